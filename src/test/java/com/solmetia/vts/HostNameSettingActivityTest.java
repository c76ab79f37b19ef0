package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.solmetia.vts.StartupLogin.StartupLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The settings screen of the login: its language card lists the languages and stores the one picked. */
@RunWith(RobolectricTestRunner.class)
public class HostNameSettingActivityTest {

    @Test
    public void pickedLanguageIsStoredWithItsContent() throws Exception {
        StandInServer server = AppDriver.backend();
        try {
            SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
            session.storeStringData("hostname", "http://127.0.0.1:" + server.port());
            session.storeStringData("PARENT_ID", "1");
            Activity login = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), StartupLoginActivity.class));
            login.findViewById(R.id.imgChangeSettings).performClick();
            Activity settings = AppDriver.next(login);
            assertTrue(settings instanceof HostNameSettingActivity);

            settings.findViewById(R.id.LangCard).performClick();
            ListView[] list = new ListView[1];
            AppDriver.waitFor("the language list", () -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && (list[0] = dialog.findViewById(R.id.listfilter)) != null
                        && list[0].getCount() > 0;
            });
            list[0].performItemClick(list[0].getAdapter().getView(0, null, list[0]), 0, 0);
            AppDriver.waitFor("the language stored", () -> "English".equals(session.getStringData("LANG_NAME")));
            assertEquals("1", session.getStringData("LANG_ID"));
            assertEquals("Address not found", session.getStringData("ADDRESS_NOT_FOUND"));
            assertTrue(AppDriver.next(settings) instanceof SplashActivity);
        } finally {
            server.stop();
        }
    }
}
