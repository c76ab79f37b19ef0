package com.solmetia.vts.Voila;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.solmetia.vts.AppDriver;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts._HubTracking.HAvailableRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileReader;

import Utils.SessionPraference;
import standin.StandInServer;

/**
 * The driver's job map opens with the route it is given as "pojo" (a route as the backend sends it)
 * and shows its four job tabs, with their strips, at the foot of a 360x640dp screen; the tab the
 * screen selects by itself after loading the jobs (All) gets the accent strip.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrackActivityTest {

    @Test
    public void opensWithItsRouteAndShowsTheJobStrips() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            // the driver has let the app use the location, as the screen asks on its first start
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
            session.storeStringData("hostname", "http://127.0.0.1:" + backend.port());
            GlobalApp.setRestAdapter(session.getStringData("hostname"));
            HAvailableRoute routes;
            try (FileReader json = new FileReader("stubs/server/data/backend/getAvailableRoute.json")) {
                routes = new Gson().fromJson(json, HAvailableRoute.class);
            }
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrackActivity.class)
                    .putExtra("pojo", routes.getData().get(0));

            Activity screen = AppDriver.start(intent);
            View all = screen.findViewById(R.id.stripJobAll);
            // the screen clicks its All tab itself, 2 s after the route's jobs have come
            AppDriver.waitFor("the All tab chosen", () -> all.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) all.getBackground()).getColor() == ContextCompat.getColor(screen, R.color.colorAccent));
            assertTrue(backend.calls().stream().anyMatch(c -> c.method.equals("getRouteJobs")));
            AppDriver.show(screen, "track-activity");

            int screenHeight = screen.getWindow().getDecorView().getHeight();
            for (int id : new int[]{R.id.stripJobAll, R.id.stripJobRunning, R.id.stripJobUpcoming, R.id.stripJobComplete}) {
                View strip = screen.findViewById(id);
                int[] at = new int[2];
                strip.getLocationOnScreen(at);
                assertTrue(strip.isShown() && strip.getHeight() > 0 && at[1] + strip.getHeight() <= screenHeight);
            }
            assertEquals(routes.getData().get(0).getDestinationAddress(), ((TextView) screen.findViewById(R.id.track_destination)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
