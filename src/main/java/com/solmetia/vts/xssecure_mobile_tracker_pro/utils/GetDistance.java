package com.solmetia.vts.xssecure_mobile_tracker_pro.utils;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Great-circle (haversine) distance in metres between two points.
 */
public class GetDistance {
    private static final double EARTH_RADIUS_M = 6371000;

    public static double distFrom(LatLng a, LatLng b) {
        return distFrom(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    public static double distFrom(Location a, Location b) {
        return distFrom(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    private static double distFrom(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return EARTH_RADIUS_M * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
