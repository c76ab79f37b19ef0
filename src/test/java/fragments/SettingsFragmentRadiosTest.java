package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.solmetia.vts.AppDriver;
import com.solmetia.vts.MainActivity;
import com.solmetia.vts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import Utils.SessionPraference;
import standin.StandInServer;

/**
 * The settings page as the fleet owner's drawer opens it: picking a start page and a ring tone
 * stores them (currentTab: 0 dashboard, 1 live map, 2 status, 3 beacon; default_ring: 0 ring,
 * 1 reminder alarm).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsFragmentRadiosTest {

    @Test
    public void radiosStoreTheStartPageAndTheRingTone() throws Exception {
        // Robolectric's MediaPlayer knows no media until told; a device plays the raw tones
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        StandInServer backend = AppDriver.backend();
        try {
            SessionPraference session = AppDriver.loggedInFleetOwner(backend);
            session.storeBoolenData("shownotifications", true);

            Activity main = AppDriver.next(AppDriver.launch());
            assertTrue(main instanceof MainActivity);
            ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_settings, 0);
            AppDriver.idle();
            AppDriver.show(main, "settings");
            assertEquals(View.VISIBLE, main.findViewById(R.id.radio_group_ringtone).getVisibility());

            main.findViewById(R.id.radio_viewall).performClick();
            assertEquals(1, session.getIntdata("currentTab"));
            main.findViewById(R.id.radio_beacon).performClick();
            assertEquals(3, session.getIntdata("currentTab"));

            main.findViewById(R.id.radio_ring2).performClick();
            assertEquals(1, session.getIntdata("default_ring"));
            main.findViewById(R.id.radio_ring1).performClick();
            assertEquals(0, session.getIntdata("default_ring"));
        } finally {
            backend.stop();
        }
    }
}
