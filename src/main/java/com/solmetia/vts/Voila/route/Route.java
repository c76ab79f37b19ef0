package com.solmetia.vts.Voila.route;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

/**
 * One path the directions service proposed: its points, the box around them and its length.
 */
public class Route {
    private final List<LatLng> points;
    private final LatLngBounds bounds;
    private final int distanceValue;
    private final String distanceText;

    public Route(List<LatLng> points, LatLngBounds bounds, int distanceValue, String distanceText) {
        this.points = points;
        this.bounds = bounds;
        this.distanceValue = distanceValue;
        this.distanceText = distanceText;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions getPolyOptions() {
        return new PolylineOptions().addAll(points);
    }

    public LatLngBounds getLatLgnBounds() {
        return bounds;
    }

    /** Length in metres. */
    public int getDistanceValue() {
        return distanceValue;
    }

    /** Length as the service words it, e.g. "12.3 km". */
    public String getDistanceText() {
        return distanceText;
    }
}
