/*
 * Animates Google Maps markers by posting a Runnable to a Handler and reposting it until a
 * time-based progress value is done. animateMarker shows a marker and drops it onto its position
 * with a bounce by shrinking its vertical anchor. markerSlowAnimation slides a marker from the top
 * edge of the screen down to a target over one second. new Handler() binds to the calling thread's
 * Looper, so both methods must be called from a thread that has one, normally the main thread.
 */
package com.solmetia.vts.Voila;

import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class AnimateMarker {

    public static void animateMarker(final Marker marker, final LatLng toPosition) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new BounceInterpolator();
        marker.setVisible(true);
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Progress spans 2500 ms, and BounceInterpolator turns the linear fraction into a
                // curve that bounces on its way to 1.
                float t = interpolator.getInterpolation((float) elapsed / 2500);
                float repeat = Math.max(1 - t, 0);
                // Anchor y of 6 * repeat + 1 lifts the icon above its point: at t = 0 the anchor
                // is 7 icon heights, at t = 0.5 it is 4, and at t = 1 it is 1, with the icon's
                // bottom edge on the point.
                marker.setAnchor(0.5f, 6 * repeat + 1);
                marker.setPosition(toPosition);
                // Reposting stops once repeat reaches 0, that is once t is at least 1.
                if (repeat > 0.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    public static void markerSlowAnimation(final LatLng target, final Marker marker, final Projection projection) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Point targetPoint = projection.toScreenLocation(target);
        // Keeps the target's screen x but moves to row 0, so the marker starts at the top edge of
        // the visible map directly above the target.
        targetPoint.y = (int) 0.0;
        final LatLng startLatLng = projection.fromScreenLocation(targetPoint);
        final long duration = 1000;
        final Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // min clamps t at exactly 1 so the last frame lands on the target; for example, at
                // 250 ms t is 0.25 and the marker is a quarter of the way from the start to the
                // target.
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed / duration));
                double lng = t * target.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * target.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    // Post again 10ms later.
                    handler.postDelayed(this, 10);
                }
            }
        });
    }
}
