package fragments.route_association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/** Routes → Show route when the route's waypoints can't be had: the error card's Exit closes the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowRouteErrorTest {

    @Test
    public void exitOnTheErrorCardClosesTheRoute() throws Exception {
        StandInServer backend = AppDriver.backend(AppDriver.sampleDataWith("\"code\": 1001", "\"code\": 1002", "getRouteWayPoints.json"));
        try {
            AppDriver.loggedInFleetOwner(backend);
            Activity show = firstSavedRoute();
            AppDriver.waitFor("the error card", () -> show.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, show.findViewById(R.id.bottom_sheet).getVisibility());
            AppDriver.show(show, "showroute-error");

            AppDriver.idle();
            show.findViewById(R.id.error_exit).performClick();
            assertTrue(show.isFinishing());
        } finally {
            backend.stop();
        }
    }

    /** Routes, from the drawer → the first saved route's Show route. */
    public static Activity firstSavedRoute() throws Exception {
        Activity routes = AppDriver.fromDrawer(R.id.item_addRoute);
        RecyclerView saved = routes.findViewById(R.id.recycleView);
        AppDriver.waitFor("the saved routes", () -> saved.getChildCount() > 0);
        saved.getChildAt(0).findViewById(R.id.showroute).performClick();
        Activity show = AppDriver.next(routes);
        assertTrue(show instanceof ShowRouteActivity);
        return show;
    }
}
