package com.solmetia.vts.StartupLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import Utils.SessionPraference;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts._HubTracking.TrackHubActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceSelectionActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandInServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void pickingDriverModeStoresItAndOpensTheHub() throws Exception {
        Files.write(new File(data.getRoot(), "selectService.json").toPath(),
                "{\"code\":1001,\"message\":\"ok\",\"data\":{\"voucherCode\":\"V-100\",\"driverRegID\":\"R-7\"}}".getBytes());
        server = StandInServer.start(0, data.getRoot());
        SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
        session.storeStringData("hostname", "http://127.0.0.1:" + server.port());
        GlobalApp.setRestAdapter(session.getStringData("hostname"));
        session.storeStringData("phoneN_um", "9876543210");

        ServiceSelectionActivity activity = Robolectric.buildActivity(ServiceSelectionActivity.class).setup().get();
        activity.findViewById(R.id.modeDriver).performClick();

        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("no screen opened", next);
        assertEquals(TrackHubActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MODEDRIVER", session.getStringData("SR_VOUCHER_TYPE"));
        assertEquals("V-100", session.getStringData("VOUCHERCODE"));
        assertEquals("R-7", session.getStringData("KEY_DRIVER_REGID"));
        assertEquals("MODEDRIVER", server.calls().get(0).fields.get("mode").get(0));
    }
}
