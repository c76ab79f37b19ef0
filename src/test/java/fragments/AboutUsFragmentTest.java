package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Utils.SessionPraference;
import standin.StandInServer;

/**
 * The About page from the drawer after a first start (host name, login), with the contacts the
 * host-name screen stored: a sales e-mail of NA hides its row, heading and all, and the other rows
 * show their heading above their value.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AboutUsFragmentTest {

    @Test
    public void aContactOfNaHidesItsHeadingWithIt() throws Exception {
        StandInServer backend = AppDriver.backend(AppDriver.sampleDataWith("sales@example.com", "NA", "changeHostName.json"));
        try {
            Activity host = AppDriver.next(AppDriver.launch());
            ((EditText) host.findViewById(R.id.edtEnterHostname)).setText("127.0.0.1:" + backend.port());
            host.findViewById(R.id.btnChangeHostname).performClick();
            SessionPraference session = SessionPraference.getIns(host);
            AppDriver.waitFor("the host stored", () -> session.getBoolenData("IsSetHost"));
            AppDriver.runService(); // DownloadLanguageService
            AppDriver.waitFor("the language content", () -> session.getBoolenData("IS_LangSet"));
            Activity login = AppDriver.next(AppDriver.next(host));
            ((EditText) login.findViewById(R.id.userid)).setText("owner@example.com");
            ((EditText) login.findViewById(R.id.userpass)).setText("secret");
            login.findViewById(R.id.submit).performClick();
            Activity services = AppDriver.next(login);
            services.findViewById(R.id.modeXssecure).performClick();
            Activity main = AppDriver.next(services);
            Activity about = AppDriver.fromDrawer(main, R.id.item_about);
            AppDriver.show(about, "about");

            assertEquals(View.GONE, about.findViewById(R.id.lay_email).getVisibility());
            assertSame(about.findViewById(R.id.lay_email), about.findViewById(R.id.txt_about_email).getParent());
            assertTrue(!about.findViewById(R.id.txt_about_email).isShown());

            View phone = about.findViewById(R.id.txt_salemob);
            assertTrue(phone.isShown());
            assertEquals("5550100", ((TextView) phone).getText().toString());
            assertSame(phone.getParent(), about.findViewById(R.id.txt_about_contact).getParent());

            about.findViewById(R.id.lay_weburl).performClick(); // the page puts the scheme before the stored host
            assertEquals("http://www.example.com", shadowOf(about).getNextStartedActivity().getDataString());
        } finally {
            backend.stop();
        }
    }
}
