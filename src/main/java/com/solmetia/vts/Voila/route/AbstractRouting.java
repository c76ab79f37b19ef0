package com.solmetia.vts.Voila.route;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the directions service for a path in the background and tells the listener on the main
 * thread: onRoutingStart, then onRoutingSuccess with the routes and the index of the shortest, or
 * onRoutingFailure.
 */
public abstract class AbstractRouting extends AsyncTask<Void, Void, List<Route>> {

    public enum TravelMode {
        DRIVING("driving");

        protected final String sValue;

        TravelMode(String sValue) {
            this.sValue = sValue;
        }
    }

    private final RoutingListener listener;
    private RouteException error;

    protected AbstractRouting(RoutingListener listener) {
        this.listener = listener;
    }

    /** The request address for the directions service. */
    protected abstract String constructURL();

    @Override
    protected void onPreExecute() {
        if (listener != null) listener.onRoutingStart();
    }

    @Override
    protected List<Route> doInBackground(Void... voids) {
        try {
            return parse(download(constructURL()));
        } catch (RouteException e) {
            error = e;
        } catch (IOException | JSONException e) {
            error = new RouteException(e.toString());
        }
        return null;
    }

    @Override
    protected void onPostExecute(List<Route> routes) {
        if (listener == null) return;
        if (routes == null) {
            listener.onRoutingFailure(error);
            return;
        }
        int shortest = 0;
        for (int i = 1; i < routes.size(); i++) {
            if (routes.get(i).getDistanceValue() < routes.get(shortest).getDistanceValue()) shortest = i;
        }
        listener.onRoutingSuccess(routes, shortest);
    }

    @Override
    protected void onCancelled() {
        if (listener != null) listener.onRoutingCancelled();
    }

    private static String download(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads the service's JSON answer: status, then per route the overview polyline, the bounds
     * and the summed length of its legs.
     */
    static List<Route> parse(String json) throws JSONException, RouteException {
        JSONObject answer = new JSONObject(json);
        String status = answer.optString("status");
        if (!"OK".equals(status)) {
            throw new RouteException(status + " " + answer.optString("error_message"));
        }
        JSONArray jsonRoutes = answer.getJSONArray("routes");
        List<Route> routes = new ArrayList<>();
        for (int i = 0; i < jsonRoutes.length(); i++) {
            JSONObject jsonRoute = jsonRoutes.getJSONObject(i);
            JSONObject box = jsonRoute.getJSONObject("bounds");
            LatLngBounds bounds = new LatLngBounds(latLng(box.getJSONObject("southwest")), latLng(box.getJSONObject("northeast")));
            JSONArray legs = jsonRoute.getJSONArray("legs");
            int metres = 0;
            for (int l = 0; l < legs.length(); l++) {
                metres += legs.getJSONObject(l).getJSONObject("distance").getInt("value");
            }
            String text = legs.length() == 1
                    ? legs.getJSONObject(0).getJSONObject("distance").getString("text")
                    : kmText(metres);
            List<LatLng> points = decodePolyline(jsonRoute.getJSONObject("overview_polyline").getString("points"));
            routes.add(new Route(points, bounds, metres, text));
        }
        return routes;
    }

    /** The text of a distance of several legs, in kilometres to one decimal: "43.4 km". */
    public static String kmText(int metres) {
        return String.format(java.util.Locale.US, "%.1f km", metres / 1000.0);
    }

    private static LatLng latLng(JSONObject point) throws JSONException {
        return new LatLng(point.getDouble("lat"), point.getDouble("lng"));
    }

    /**
     * The encoded-polyline format: per point, latitude and longitude deltas in 1e-5 degrees,
     * zig-zag signed, in 5-bit chunks offset by 63.
     */
    static List<LatLng> decodePolyline(String encoded) {
        List<LatLng> points = new ArrayList<>();
        int index = 0, lat = 0, lng = 0;
        while (index < encoded.length()) {
            int[] value = new int[2];
            for (int k = 0; k < 2; k++) {
                int shift = 0, result = 0, b;
                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                value[k] = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
            }
            lat += value[0];
            lng += value[1];
            points.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return points;
    }
}
