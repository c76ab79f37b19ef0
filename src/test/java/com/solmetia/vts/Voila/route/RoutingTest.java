package com.solmetia.vts.Voila.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The route drawn between job stops: the directions answer read into polylines and lengths. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {

    @Test
    public void readsRoutesAndRefusesAnErrorStatus() throws Exception {
        String answer = "{\"status\":\"OK\",\"routes\":[{"
                + "\"bounds\":{\"southwest\":{\"lat\":38.5,\"lng\":-126.453},\"northeast\":{\"lat\":43.252,\"lng\":-120.2}},"
                + "\"legs\":[{\"distance\":{\"value\":700000,\"text\":\"700 km\"}},{\"distance\":{\"value\":50000,\"text\":\"50 km\"}}],"
                + "\"overview_polyline\":{\"points\":\"_p~iF~ps|U_ulLnnqC_mqNvxq`@\"}}]}";
        List<Route> routes = AbstractRouting.parse(answer);
        Route route = routes.get(0);
        assertEquals(750000, route.getDistanceValue());
        assertEquals("750.0 km", route.getDistanceText());
        assertEquals(3, route.getPoints().size());
        assertEquals(40.7, route.getPoints().get(1).latitude, 1e-9);
        assertEquals(-126.453, route.getPoints().get(2).longitude, 1e-9);
        assertEquals(43.252, route.getLatLgnBounds().northeast.latitude, 1e-9);

        try {
            AbstractRouting.parse("{\"status\":\"REQUEST_DENIED\",\"error_message\":\"no key\"}");
            fail();
        } catch (RouteException e) {
            assertEquals("REQUEST_DENIED no key", e.getMessage());
        }
    }
}
