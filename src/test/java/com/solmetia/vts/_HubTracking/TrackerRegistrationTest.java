package com.solmetia.vts._HubTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.StartupLogin.ServiceSelectionActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices.UpdateDetailsService;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import Utils.SessionPraference;
import standin.StandInServer;

/**
 * The phone tracker's registration as mobile mode starts it: the voucher allows tracking, the hub
 * registers the phone, and the backend's register code keys the tracker with its device key.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerRegistrationTest {

    private StandInServer backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    /**
     * The hub as a phone-logged-in user opens it with the given service mode, once its voucher check
     * has come back.
     */
    static Activity hubAfterVoucherCheck(StandInServer backend, int mode) throws Exception {
        SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
        session.storeStringData("hostname", "http://127.0.0.1:" + backend.port());
        GlobalApp.setRestAdapter(session.getStringData("hostname"));
        session.storeStringData("phoneN_um", "9876543210");
        session.storeBoolenData("isphoneN_um", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity select = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ServiceSelectionActivity.class));

        select.findViewById(mode).performClick();
        Activity hub = AppDriver.next(select);
        assertTrue(hub instanceof TrackHubActivity);
        Activity check = AppDriver.next(hub);
        assertTrue(check instanceof CheckVoucherActivity);
        AppDriver.waitFor("the voucher checked", check::isFinishing);
        shadowOf(hub).receiveResult(check.getIntent(), shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        AppDriver.idle();
        return hub;
    }

    @Test
    public void voucherWithTrackingRegistersThePhone() throws Exception {
        backend = AppDriver.backend();
        Activity hub = hubAfterVoucherCheck(backend, R.id.modeMobile);

        AppDriver.runService(UpdateDetailsService.class);
        SharedPreference tracker = SharedPreference.getInstance(hub);
        AppDriver.waitFor("the tracker keyed", () -> tracker.getBooleanValue("is_key"));
        assertEquals("DK-5550100-7F3A", tracker.getStringValue("device_key"));
        assertEquals("ACTIVE", tracker.getStringValue("activity"));
        assertEquals("V-100", backend.calls().stream().filter(c -> c.method.equals("doRegister"))
                .map(c -> c.fields.get("key").get(0)).findFirst().orElse(""));
    }
}
