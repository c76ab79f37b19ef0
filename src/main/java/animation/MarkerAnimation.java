/*
 * Moves or bounces a map marker over time. The three move methods differ in timing: one posts its
 * own frames through a Handler for a fixed 3000 ms, one runs a ValueAnimator for a caller-given
 * duration, and one has an ObjectAnimator set the marker's position property over 1000 ms. Each
 * leaves the coordinate math to a LatLngInterpolator. The bounce method animates the anchor
 * instead of the position.
 */
package animation;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

//implementing apis to animate marker from one point to another point
public class MarkerAnimation {

    // The GB variants glide the marker from fromPosition to the point where it stands when called.
    public static void animateMarkerToGBa(final Marker marker,
                                            final LatLng fromPosition,
                                            final LatLngInterpolator latLngInterpolator) {

        final LatLng toPosition = marker.getPosition();
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one; the frames then run on that same thread.
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();
        final float durationInMs = 3000;


        handler.post(new Runnable() {
            long elapsed;
            float t;
            float v;

            @Override
            public void run() {
                // Calculate progress using interpolator
                elapsed = SystemClock.uptimeMillis() - start;
                // Elapsed 1500 ms gives t = 0.5, which AccelerateDecelerateInterpolator maps to
                // 0.5, the midpoint of its curve. t keeps growing past 1 until the check below
                // stops posting.
                t = elapsed / durationInMs;
                v = interpolator.getInterpolation(t);

                marker.setPosition(latLngInterpolator.interpolate(v, fromPosition, toPosition));

                // Repeat till progress is complete.
                if (t < 1) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }


    public static void animateMarkerToGB(final Marker marker,
                                         final LatLng fromPosition, final LatLngInterpolator latLngInterpolator, int duration) {
        final LatLng toPosition = marker.getPosition();

        ValueAnimator valueAnimator = new ValueAnimator();

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated fraction is eased progress from 0 to 1 whatever float range is set
                // below, so that range only gives the animator something to run.
                float v = animation.getAnimatedFraction();
                LatLng newPosition = latLngInterpolator.interpolate(v, fromPosition, toPosition);
                marker.setPosition(newPosition);
            }
        });
        valueAnimator.setFloatValues(0, 5); // Ignored.
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }


    public static void animateMarkerToICS(Marker marker,
                                          LatLng finalPosition,
                                          final LatLngInterpolator latLngInterpolator) {

        TypeEvaluator<LatLng> typeEvaluator = new TypeEvaluator<LatLng>() {
            @Override
            public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
                return latLngInterpolator.interpolate(fraction, startValue, endValue);

            }
        };
        // Property.of finds getPosition and setPosition on Marker by this name. With a single
        // target value, the animator reads the marker's current position as the start.
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        ObjectAnimator animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition);
        animator.setDuration(1000);
        animator.start();
    }


    // Bounces the marker anchor, starting over when each bounce ends
    public static void setMarkerBounce(final Marker marker) {
        final Handler handler = new Handler();
        final long startTime = SystemClock.uptimeMillis();
        final long duration = 2000;

        final Interpolator interpolator = new BounceInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - startTime;
                float t = elapsed / (float)duration;
                float v = interpolator.getInterpolation(t);
                // Bounce output rises from 0 toward 1, so x falls from 1 toward 0 with bounces.
                // The anchor's vertical value therefore goes from 2.0, one image height above the
                // point, down to 1.0, where the image's bottom edge sits on the point.
                float x = 1.0f - v;
                // Clamping turns any interpolation of 1 or more into exactly 0, which sends the
                // test below to the restart branch.
                float value = Math.max(x, 0f);
                marker.setAnchor(0.5f, 1.0f + value);
                if (value > 0.0d) {
                   handler.postDelayed(this, 16);
                }else {
                    // Starts a new cycle with a fresh start time and a new Handler; this method
                    // has no exit condition of its own.
                    setMarkerBounce(marker);
                }
            }
        });
    }
}
