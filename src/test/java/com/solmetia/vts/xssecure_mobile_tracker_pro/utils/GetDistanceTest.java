package com.solmetia.vts.xssecure_mobile_tracker_pro.utils;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Metres between two fixes: the live screen re-geocodes past 800 m, P.GetSpeed divides by 1000. */
@RunWith(RobolectricTestRunner.class)
public class GetDistanceTest {

    @Test
    public void givesGreatCircleMetresForPointsAndFixes() {
        // one degree of latitude on a 6371 km sphere
        assertEquals(111195, GetDistance.distFrom(new LatLng(12, 77), new LatLng(13, 77)), 1);
        assertEquals(0, GetDistance.distFrom(new LatLng(12, 77), new LatLng(12, 77)), 1e-9);

        Location a = new Location("gps"), b = new Location("gps");
        a.setLatitude(12.9716); a.setLongitude(77.5946);
        b.setLatitude(12.9716); b.setLongitude(77.6046);
        assertEquals(GetDistance.distFrom(new LatLng(12.9716, 77.5946), new LatLng(12.9716, 77.6046)),
                GetDistance.distFrom(a, b), 1e-9);
        assertEquals(1084, GetDistance.distFrom(a, b), 1);
    }
}
