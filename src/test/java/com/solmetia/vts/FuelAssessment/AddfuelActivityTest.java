package com.solmetia.vts.FuelAssessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.solmetia.vts.AppDriver;
import standin.StandInServer;

/** A fuel entry, opened from the expense form with its asset, is posted with litres times price. */
@RunWith(RobolectricTestRunner.class)
public class AddfuelActivityTest {

    @Test
    public void postsTheRefillWithItsAmount() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            GlobalApp.setRestAdapter("http://127.0.0.1:" + backend.port());
            Intent fromExpenseForm = new Intent(RuntimeEnvironment.getApplication(), AddfuelActivity.class)
                    .putExtra("DEVICEID", "D-17").putExtra("ASSETNAME", "Truck 17").putExtra("GROUPNAME", "Fleet");
            AddfuelActivity screen = Robolectric.buildActivity(AddfuelActivity.class, fromExpenseForm).setup().get();
            ((EditText) screen.findViewById(R.id.etlitre)).setText("40");
            ((EditText) screen.findViewById(R.id.etprice)).setText("95.5");
            screen.findViewById(R.id.tvsubmit).performClick();
            for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }

            assertTrue(screen.isFinishing());
            assertEquals("addFuel", backend.calls().get(0).method);
            Map<String, List<String>> sent = backend.calls().get(0).fields;
            assertEquals("D-17", sent.get("deviceID").get(0));
            assertEquals("3820.0", sent.get("amount").get(0));
        } finally {
            backend.stop();
        }
    }
}
