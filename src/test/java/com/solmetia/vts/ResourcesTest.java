package com.solmetia.vts;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every layout inflates: a screen whose layout can't inflate can't open. */
    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> failed = new ArrayList<>();
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            // a fresh screen each time: a <fragment> id may be added once per activity
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            try {
                activity.getLayoutInflater().inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                Throwable c = e; while (c.getCause() != null) c = c.getCause(); failed.add(name + ": " + c);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    /** Ids the code writes as numbers keep those numbers. */
    @Test
    public void numericIdsHoldTheirValues() {
        assertEquals(2131296325, R.id.Tback);
        assertEquals(2131296330, R.id.Ttitle);
        assertEquals(2131296527, R.id.backImage);
        assertEquals(2131296564, R.id.bottomClose);
        assertEquals(2131297017, R.id.errorExit);
        assertEquals(2131297019, R.id.errorLayout);
        assertEquals(2131297021, R.id.errorMessage);
        assertEquals(2131297026, R.id.errorTryAgain);
        assertEquals(2131298156, R.id.rlBotm);
        assertEquals(2131298711, R.id.txtBTime);
        assertEquals(2131299219, R.id.viewBottomSheet);
        assertEquals(2131298701, R.id.txtAssetLocationAddress);
        assertEquals(2131298760, R.id.txtDeviceTime);
        assertEquals(2131297509, R.id.jobCompleted_LL);
        assertEquals(2131297521, R.id.jobUpcoming_LL);
        assertEquals(2131298260, R.id.shareNavigation);
        assertEquals(2131298287, R.id.sosNavigation);
        assertEquals(2131298519, R.id.trackRunning);
        assertEquals(2131298522, R.id.track_Navigate);
        assertEquals(2131298527, R.id.track_job);
        assertEquals(2131298530, R.id.track_startButton);
        assertEquals(2131298531, R.id.trackjobAll);
        assertEquals(2131820545, R.raw.reminderalarm);
        assertEquals(2131820546, R.raw.ring);
    }
}
