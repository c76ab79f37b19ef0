package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.solmetia.vts.ApServices.DownloadLanguageService;
import com.solmetia.vts.StartupLogin.ServiceSelectionActivity;
import com.solmetia.vts.StartupLogin.StartupLoginActivity;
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
public class OtpActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandInServer server;
    private SessionPraference session;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /** Starts the stand-in answering verifyOtp with the reply, then the screen after a phone login (SMS read allowed). */
    private OtpActivity open(String reply) throws Exception {
        Files.write(new File(data.getRoot(), "verifyOtp.json").toPath(), reply.getBytes());
        server = AppDriver.backend(data.getRoot());
        Context app = RuntimeEnvironment.getApplication();
        session = SessionPraference.getIns(app);
        session.storeStringData("hostname", "http://127.0.0.1:" + server.port());
        GlobalApp.setRestAdapter(session.getStringData("hostname"));
        session.storeStringData("phoneN_um", "9876543210");
        session.storeBoolenData("ISOTP", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        return Robolectric.buildActivity(OtpActivity.class).setup().get();
    }

    private Intent verify(OtpActivity activity) throws Exception {
        activity.findViewById(R.id.btnVerifyOtp).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null && server.calls().isEmpty(); i++) Thread.sleep(25);
        for (int i = 0; i < 80 && next == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** The phone login from its screen: country list, number, code by SMS, then the mode's home. */
    @Test
    public void phoneLoginGoesThroughOtpToTheHomeOfItsMode() throws Exception {
        server = AppDriver.backend();
        session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
        session.storeStringData("hostname", "http://127.0.0.1:" + server.port());
        session.storeStringData("PARENT_ID", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), StartupLoginActivity.class));
        AppDriver.waitFor("the country list", () -> "10".equals(session.getStringData("numbrlength")));
        login.startService(new Intent(login, DownloadLanguageService.class)); // as the splash starts it
        AppDriver.runService(DownloadLanguageService.class);
        AppDriver.waitFor("the language content", () -> !"NA".equals(session.getStringData("TXT_OK")));
        ((EditText) login.findViewById(R.id.input_email)).setText("9876543210");
        login.findViewById(R.id.btn_login).performClick();

        Activity otp = AppDriver.next(login);
        assertTrue(otp instanceof OtpActivity);
        assertEquals("VERIFY", ((TextView) otp.findViewById(R.id.btnVerifyOtp)).getText().toString());
        otp.sendBroadcast(new Intent("sms").putExtra("smsCode", "4321 "));
        AppDriver.idle();
        otp.findViewById(R.id.btnVerifyOtp).performClick();
        Activity select = AppDriver.next(otp);
        assertTrue(select instanceof ServiceSelectionActivity);
        assertEquals("Mobile tracker", ((TextView) select.findViewById(R.id.modeMobile)).getText().toString());
        assertTrue(session.getBoolenData("isphoneN_um"));
        assertFalse(session.getBoolenData("ISOTP"));

        select.findViewById(R.id.modeMobile).performClick();
        assertTrue(AppDriver.next(select) instanceof TrackHubActivity);
        assertEquals("MODEMOBILE", session.getStringData("SR_VOUCHER_TYPE"));
        assertEquals("9876543210 4321", server.calls().stream().filter(c -> c.method.equals("verifyOtp"))
                .map(c -> c.fields.get("phone").get(0) + " " + c.fields.get("otp").get(0)).findFirst().orElse(""));
    }

    @Test
    public void rejectedCodeStoresNoLogin() throws Exception {
        OtpActivity activity = open("{\"code\":2001,\"message\":\"Invalid OTP\"}");
        ((EditText) activity.findViewById(R.id.inputOtp)).setText("1111");

        assertNull(verify(activity));
        assertFalse(session.getBoolenData("isphoneN_um"));
        assertTrue(session.getBoolenData("ISOTP"));
    }
}
