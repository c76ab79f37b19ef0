package com.solmetia.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import standin.OutsideHosts;
import standin.StandInServer;

/**
 * The help page from the main screen's drawer: the page its web view loads is served (Robolectric's
 * WebView fetches nothing, so the test asks for the same address as the web view would).
 */
@RunWith(RobolectricTestRunner.class)
public class SupportActivityTest {

    @Test
    public void theHelpPageLoads() throws Exception {
        StandInServer backend = AppDriver.backend();
        StandInServer web = OutsideHosts.startHttp();
        try {
            AppDriver.loggedInFleetOwner(backend);

            Activity help = AppDriver.fromDrawer(R.id.item_help);
            assertTrue(help instanceof SupportActivity);

            String page = shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl();
            HttpURLConnection get = (HttpURLConnection) new URL(page).openConnection();
            assertEquals(200, get.getResponseCode());
            assertTrue(get.getContentType().startsWith("text/html"));
            assertTrue(new String(get.getInputStream().readAllBytes(), "UTF-8").contains("<title>Help</title>"));
        } finally {
            backend.stop();
            web.stop();
        }
    }
}
