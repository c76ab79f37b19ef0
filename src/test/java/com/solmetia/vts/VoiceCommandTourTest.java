package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The voice tour, opened from the main screen's microphone on a first use. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoiceCommandTourTest {

    private StandInServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void startWithoutTheOverlayPermissionAsksForItAndNotNowGoesOnToVoiceCommands() throws Exception {
        backend = AppDriver.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity main = AppDriver.mainWithFleet(backend);
        main.findViewById(R.id.btnMic).performClick();
        Activity tour = AppDriver.next(main);
        assertTrue(tour instanceof VoiceCommandTour);

        ((ViewPager) tour.findViewById(R.id.viewPager)).setCurrentItem(4);
        AppDriver.idle();
        AppDriver.show(tour, "voice-tour-last-page");
        tour.findViewById(R.id.btnStart).performClick();
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertEquals("Enable", ((TextView) overlay.findViewById(R.id.btnEnable)).getText().toString());
        assertEquals("Not now", ((TextView) overlay.findViewById(R.id.btnNotnow)).getText().toString());

        overlay.findViewById(R.id.btnNotnow).performClick();
        assertTrue(tour.isFinishing());
        assertEquals(VoiceCommand.class.getName(), shadowOf(tour).getNextStartedActivity().getComponent().getClassName());
    }
}
