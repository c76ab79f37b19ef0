/*
 * Computes points between two coordinates for marker animation, where fraction 0 gives the start
 * and 1 gives the end. Spherical follows the great-circle arc, Linear blends latitude and
 * longitude separately, and LinearFixed also picks the shorter way around in longitude. None of
 * the classes holds fields, so one instance can serve any number of calls.
 */
package animation;

import com.google.android.gms.maps.model.LatLng;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

/**
 * An interpolator that provides estimates for intermediate points between two LatLng coordinates.
 * To be used with {@link #interpolate} method.
 */
public interface LatLngInterpolator {

    LatLng interpolate(final float fraction,
                       final LatLng a,
                       final LatLng b);

    class Spherical implements LatLngInterpolator {

        @Override
        public LatLng interpolate(final float fraction,
                                  final LatLng a,
                                  final LatLng b) {
            double fromLat = toRadians(a.latitude);
            double fromLng = toRadians(a.longitude);
            double toLat = toRadians(b.latitude);
            double toLng = toRadians(b.longitude);
            double cosFromLat = cos(fromLat);
            double cosToLat = cos(toLat);

            // Computes Spherical interpolation coefficients.
            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = sin(angle);
            // The angle lies in [0, π] because asin returns [0, π/2]. A sine this small means the
            // points coincide or are almost antipodal, and dividing by it would blow up, so the
            // start is returned for every fraction.
            if (sinAngle < 1E-6){
                return a;
            }
            // These are slerp weights: at fraction 0 they are 1 and 0, and at 1 they are 0 and 1.
            // For a 90° arc at 0.5, each is sin(45°)/sin(90°) ≈ 0.707.
            double a1 = sin((1 - fraction) * angle) / sinAngle;
            double a2 = sin(fraction * angle) / sinAngle;

            // Converts from polar to vector and interpolate.
            double x = a1 * cosFromLat * cos(fromLng) + a2 * cosToLat * cos(toLng);
            double y = a1 * cosFromLat * sin(fromLng) + a2 * cosToLat * sin(toLng);
            double z = a1 * sin(fromLat) + a2 * sin(toLat);

            // Converts interpolated vector back to polar.
            double lat = atan2(z, sqrt(x * x + y * y));
            double lng = atan2(y, x);
            return new LatLng(toDegrees(lat), toDegrees(lng));
        }

        /**
         * Returns the central angle in radians, from 0 to π; the inputs must already be in
         * radians.
         */
        private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            // Haversine's formula
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            return 2 * asin(sqrt(Math.pow(sin(dLat / 2), 2) +
                    cos(fromLat) * cos(toLat) * Math.pow(sin(dLng / 2), 2)));
        }
    }

    class Linear implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            // Each component moves in proportion, so latitude 10 to 20 at fraction 0.25 gives
            // 12.5.
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;

            double lng = lngDelta * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }

    class LinearFixed implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;
            // Take the shortest path across the 180th meridian.
            if (Math.abs(lngDelta) > 180) {
                // From longitude 170 to -170 the raw delta is -340, which becomes 20, so fraction
                // 0.5 lands on 180 after moving 10 degrees east.
                lngDelta -= Math.signum(lngDelta) * 360.0;
            }
            double lng = lngDelta * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }
}
