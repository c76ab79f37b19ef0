package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import Utils.SessionPraference;
import standin.StandInServer;

/**
 * The start of the app, as the README's start command runs it: the launcher with no host set goes to
 * the host-name screen, which refuses an empty host, takes the backend stand-in's address as a user
 * types it, stores the language content, and comes back through the splash to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void firstStartSetsTheHostAndReachesTheLogin() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            Activity splash = AppDriver.launch();
            assertTrue(splash instanceof SplashActivity);
            Activity host = AppDriver.next(splash);
            assertTrue(host instanceof ChangeHostNameActivity);
            AppDriver.show(host, "1-host-name");

            EditText field = host.findViewById(R.id.edtEnterHostname);
            field.setText("");
            host.findViewById(R.id.btnChangeHostname).performClick();
            AppDriver.idle();
            assertTrue(backend.calls().isEmpty());

            field.setText("127.0.0.1:" + backend.port());
            host.findViewById(R.id.btnChangeHostname).performClick();
            SessionPraference session = SessionPraference.getIns(host);
            AppDriver.waitFor("the host stored", () -> session.getBoolenData("IsSetHost"));
            assertEquals("http://127.0.0.1:" + backend.port(), session.getStringData("hostname"));

            AppDriver.runService(); // DownloadLanguageService
            AppDriver.waitFor("the language content", () -> session.getBoolenData("IS_LangSet"));
            assertTrue(!"NA".equals(session.getStringData("TXT_OK")));

            Activity splashAgain = AppDriver.next(host);
            assertTrue(splashAgain instanceof SplashActivity);
            Activity login = AppDriver.next(splashAgain);
            assertTrue(login instanceof LoginActivity);
            AppDriver.show(login, "2-login");
        } finally {
            backend.stop();
        }
    }
}
