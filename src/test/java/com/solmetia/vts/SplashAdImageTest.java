package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.solmetia.vts.Adsplash.GetAdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import Utils.SessionPraference;
import standin.StandInServer;

/**
 * The splash ad of a later start (host, language and login stored): the ad network's image ad is
 * fetched from its address and shown on the splash screen instead of closing at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SplashAdImageTest {

    @Test
    public void imageAdIsShown() throws Exception {
        StandInServer backend = AppDriver.backend();
        StandInServer adNetwork = AppDriver.adNetwork();
        try {
            SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
            session.storeBoolenData("IsSetHost", true);
            session.storeStringData("hostname", "http://127.0.0.1:" + backend.port());
            GlobalApp.setRestAdapter(session.getStringData("hostname"));
            session.storeBoolenData("IS_LangSet", true);
            session.storeBoolenData("IsLoggedIn", true);

            Activity splash = AppDriver.launch();
            Application app = RuntimeEnvironment.getApplication();
            Intent[] ad = new Intent[1];
            AppDriver.waitFor("the ad requested", () -> {
                for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
                    if (i.getComponent().getClassName().equals(GetAdService.class.getName())) return (ad[0] = i) != null;
                }
                return false;
            });
            Robolectric.buildService(GetAdService.class, ad[0]).create().startCommand(0, 1);

            ImageView image = splash.findViewById(R.id.myadImage);
            AppDriver.waitFor("the ad image", () -> image.getDrawable() != null);
            assertEquals(View.VISIBLE, splash.findViewById(R.id.adView).getVisibility());
            AppDriver.show(splash, "splash-ad");
        } finally {
            adNetwork.stop();
            backend.stop();
        }
    }
}
