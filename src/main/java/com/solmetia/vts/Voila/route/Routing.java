package com.solmetia.vts.Voila.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * A route request through the given way points (first = start, last = end, the rest in between),
 * made with Routing.Builder and started with execute().
 */
public class Routing extends AbstractRouting {
    private static final String DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/json";
    private final TravelMode travelMode;
    private final List<LatLng> waypoints;

    private Routing(Builder builder) {
        super(builder.listener);
        this.travelMode = builder.travelMode;
        this.waypoints = builder.waypoints;
    }

    @Override
    protected String constructURL() {
        StringBuilder url = new StringBuilder(DIRECTIONS_URL)
                .append("?origin=").append(point(waypoints.get(0)))
                .append("&destination=").append(point(waypoints.get(waypoints.size() - 1)))
                .append("&mode=").append(travelMode.sValue);
        if (waypoints.size() > 2) {
            url.append("&waypoints=");
            for (int i = 1; i < waypoints.size() - 1; i++) {
                if (i > 1) url.append("%7C");
                url.append(point(waypoints.get(i)));
            }
        }
        return url.toString();
    }

    private static String point(LatLng latLng) {
        return latLng.latitude + "," + latLng.longitude;
    }

    public static class Builder {
        private TravelMode travelMode = TravelMode.DRIVING;
        private RoutingListener listener;
        private List<LatLng> waypoints;

        public Builder travelMode(TravelMode travelMode) {
            this.travelMode = travelMode;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder waypoints(List<LatLng> waypoints) {
            this.waypoints = waypoints;
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
