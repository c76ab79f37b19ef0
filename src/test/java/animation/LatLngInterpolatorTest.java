package animation;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

/** The marker of a moving vehicle is animated along these interpolations. */
public class LatLngInterpolatorTest {

    @Test
    public void linearFixedTakesTheShortWayAcrossTheDateLine() {
        LatLng a = new LatLng(10, 170), b = new LatLng(20, -170);
        LatLng mid = new LatLngInterpolator.LinearFixed().interpolate(0.5f, a, b);
        assertEquals(15, mid.latitude, 1e-9);
        assertEquals(180, Math.abs(mid.longitude), 1e-9);
        // the plain linear one sweeps the long way round, through longitude 0
        assertEquals(0, new LatLngInterpolator.Linear().interpolate(0.5f, a, b).longitude, 1e-9);
    }

    @Test
    public void sphericalFollowsTheGreatCircleAndKeepsCoincidentPoints() {
        LatLng a = new LatLng(0, 0), b = new LatLng(0, 90);
        LatLngInterpolator spherical = new LatLngInterpolator.Spherical();
        LatLng quarter = spherical.interpolate(0.25f, a, b);
        assertEquals(0, quarter.latitude, 1e-9);
        assertEquals(22.5, quarter.longitude, 1e-6);
        assertEquals(b.longitude, spherical.interpolate(1f, a, b).longitude, 1e-6);
        assertEquals(a, spherical.interpolate(0.7f, a, new LatLng(0, 0)));
    }
}
