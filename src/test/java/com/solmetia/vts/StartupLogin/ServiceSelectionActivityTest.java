package com.solmetia.vts.StartupLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;
import com.solmetia.vts._HubTracking.CheckVoucherActivity;
import com.solmetia.vts._HubTracking.TrackHubActivity;
import com.solmetia.vts.jobPlan.JobListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/** The phone modes picked after the OTP, each opening its home screen with the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServiceSelectionActivityTest {

    private StandInServer server;
    private SessionPraference session;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** Service selection as the OTP screen leaves it: host set, phone logged in. */
    private Activity open() throws Exception {
        server = AppDriver.backend();
        session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
        session.storeStringData("hostname", "http://127.0.0.1:" + server.port());
        com.solmetia.vts.GlobalApp.setRestAdapter(session.getStringData("hostname"));
        session.storeStringData("phoneN_um", "9876543210");
        session.storeBoolenData("isphoneN_um", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ServiceSelectionActivity.class));
    }

    @Test
    public void driverModeOpensTheHubAfterTheVoucherCheck() throws Exception {
        Activity select = open();
        select.findViewById(R.id.modeDriver).performClick();
        Activity hub = AppDriver.next(select);
        assertTrue(hub instanceof TrackHubActivity);
        assertEquals("MODEDRIVER", session.getStringData("SR_VOUCHER_TYPE"));
        assertEquals("R-7", session.getStringData("KEY_DRIVER_REGID"));

        Activity check = AppDriver.next(hub);
        assertTrue(check instanceof CheckVoucherActivity);
        AppDriver.waitFor("the voucher checked", check::isFinishing);
        shadowOf(hub).receiveResult(check.getIntent(), shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        AppDriver.idle();
        assertEquals("V-100", session.getStringData("MVOUCHERCODE"));
        assertEquals(View.VISIBLE, hub.findViewById(R.id.fabBusDriver).getVisibility());
        AppDriver.show(hub, "hub");
    }

    @Test
    public void jobPlanModeOpensTheJobList() throws Exception {
        Activity select = open();
        select.findViewById(R.id.modeJobPlan).performClick();
        Activity jobs = AppDriver.next(select);
        assertTrue(jobs instanceof JobListActivity);
        AppDriver.waitFor("the job list", () -> shows(jobs, "J-1001"));
        AppDriver.show(jobs, "job-list");
    }

    private static boolean shows(Activity activity, String text) {
        try {
            return AppDriver.show(activity, "job-list").contains(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
