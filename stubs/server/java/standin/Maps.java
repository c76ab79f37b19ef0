// Stand-in for Google's Directions and Distance Matrix web services (https://maps.googleapis.com,
// paths /maps/api/directions/json and /maps/api/distancematrix/json): not the real services, which
// can't be had. Each answer is computed from the request, nothing is stored: the route runs
// straight from the origin through each way point to the destination, each leg as long as the
// great-circle distance between its ends and as long in time as that distance takes at 40 km/h
// (SPEED). The matrix gives the same figures for each origin-destination pair. A point is "lat,lng"
// or a place name from places.txt in the data folder (the spoken destinations of the voice
// command); a name not there is NOT_FOUND, and a request without origin or destination gets
// INVALID_REQUEST, as the real services answer.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Maps implements HttpHandler {

    /** The one speed of every leg, in km/h. */
    public static final double SPEED = 40;
    private static final double EARTH_RADIUS = 6371008.8;

    private final File dataDir;

    public Maps(File dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String path = ex.getRequestURI().getPath();
        String json = path.endsWith("/directions/json") ? directions(q)
                : path.endsWith("/distancematrix/json") ? matrix(q) : null;
        byte[] out = (json == null ? "{\"status\":\"NOT_FOUND\"}" : json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(json == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private String directions(Map<String, String> q) throws IOException {
        if (blank(q.get("origin")) || blank(q.get("destination"))) {
            return error("INVALID_REQUEST", "Invalid request. Missing the '"
                    + (blank(q.get("origin")) ? "origin" : "destination") + "' parameter.", "routes");
        }
        List<String> names = new ArrayList<>();
        names.add(q.get("origin"));
        if (!blank(q.get("waypoints"))) {
            for (String w : q.get("waypoints").split("\\|")) {
                if (w.startsWith("optimize:")) continue;
                names.add(w.startsWith("via:") ? w.substring(4) : w);
            }
        }
        names.add(q.get("destination"));
        List<double[]> points = new ArrayList<>();
        for (String name : names) {
            double[] p = point(name);
            if (p == null) return error("NOT_FOUND", "", "routes");
            points.add(p);
        }
        boolean imperial = "imperial".equals(q.get("units"));
        StringBuilder legs = new StringBuilder();
        double south = 90, west = 180, north = -90, east = -180;
        for (int i = 0; i < points.size(); i++) {
            double[] p = points.get(i);
            south = Math.min(south, p[0]);
            north = Math.max(north, p[0]);
            west = Math.min(west, p[1]);
            east = Math.max(east, p[1]);
            if (i == 0) continue;
            if (i > 1) legs.append(',');
            legs.append('{').append(figures(points.get(i - 1), p, imperial))
                    .append(",\"start_location\":").append(latLng(points.get(i - 1)))
                    .append(",\"end_location\":").append(latLng(p))
                    .append(",\"start_address\":").append(string(names.get(i - 1)))
                    .append(",\"end_address\":").append(string(names.get(i))).append('}');
        }
        return "{\"status\":\"OK\",\"routes\":[{\"summary\":\"straight\",\"bounds\":{\"southwest\":"
                + latLng(new double[]{south, west}) + ",\"northeast\":" + latLng(new double[]{north, east})
                + "},\"legs\":[" + legs + "],\"overview_polyline\":{\"points\":" + string(encode(points))
                + "},\"warnings\":[],\"waypoint_order\":[]}]}";
    }

    private String matrix(Map<String, String> q) throws IOException {
        if (blank(q.get("origins")) || blank(q.get("destinations"))) {
            return error("INVALID_REQUEST", "Invalid request. Missing the '"
                    + (blank(q.get("origins")) ? "origins" : "destinations") + "' parameter.", "rows");
        }
        String[] origins = q.get("origins").split("\\|");
        String[] destinations = q.get("destinations").split("\\|");
        boolean imperial = "imperial".equals(q.get("units"));
        StringBuilder rows = new StringBuilder();
        for (int o = 0; o < origins.length; o++) {
            rows.append(o > 0 ? "," : "").append("{\"elements\":[");
            for (int d = 0; d < destinations.length; d++) {
                double[] from = point(origins[o]), to = point(destinations[d]);
                rows.append(d > 0 ? "," : "").append(from == null || to == null ? "{\"status\":\"NOT_FOUND\"}"
                        : "{" + figures(from, to, imperial) + ",\"status\":\"OK\"}");
            }
            rows.append("]}");
        }
        return "{\"status\":\"OK\",\"origin_addresses\":" + strings(origins) + ",\"destination_addresses\":"
                + strings(destinations) + ",\"rows\":[" + rows + "]}";
    }

    /** "distance" and "duration" of the straight leg between two points, values and words. */
    private static String figures(double[] from, double[] to, boolean imperial) {
        double metres = greatCircle(from, to);
        long seconds = Math.round(metres / (SPEED / 3.6));
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        String time = minutes < 60 ? minutes + (minutes == 1 ? " min" : " mins")
                : minutes / 60 + (minutes < 120 ? " hour" : " hours")
                + (minutes % 60 == 0 ? "" : " " + minutes % 60 + (minutes % 60 == 1 ? " min" : " mins"));
        double miles = metres / 1609.344;
        String length = imperial ? (miles < 0.1 ? Math.round(metres * 3.28084) + " ft" : format("%.1f mi", miles))
                : metres < 1000 ? Math.round(metres) + " m" : format("%.1f km", metres / 1000);
        return "\"distance\":{\"value\":" + Math.round(metres) + ",\"text\":" + string(length)
                + "},\"duration\":{\"value\":" + seconds + ",\"text\":" + string(time) + "}";
    }

    /** Metres along the great circle between two points (haversine, mean earth radius). */
    static double greatCircle(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** The encoded-polyline format: rounded 1e-5 degree deltas, zig-zag signed, 5-bit chunks + 63. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    /** "lat,lng", or a name listed in places.txt ("name lat,lng" per line); null when neither. */
    private double[] point(String text) throws IOException {
        String t = text.trim();
        String[] ll = t.split(",");
        try {
            if (ll.length == 2) return new double[]{Double.parseDouble(ll[0]), Double.parseDouble(ll[1])};
        } catch (NumberFormatException notANumber) {
            // a place name
        }
        File places = new File(dataDir, "places.txt");
        if (!places.isFile()) return null;
        for (String line : Files.readAllLines(places.toPath(), StandardCharsets.UTF_8)) {
            int split = line.lastIndexOf(' ');
            if (line.startsWith("#") || split < 0) continue;
            if (line.substring(0, split).trim().equalsIgnoreCase(t)) return point(line.substring(split + 1));
        }
        return null;
    }

    private static String error(String status, String message, String list) {
        return "{\"status\":\"" + status + "\",\"error_message\":" + string(message) + ",\"" + list + "\":[]}";
    }

    private static String latLng(double[] p) {
        return "{\"lat\":" + p[0] + ",\"lng\":" + p[1] + "}";
    }

    private static String strings(String[] values) {
        StringBuilder out = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) out.append(i > 0 ? "," : "").append(string(values[i]));
        return out.append(']').toString();
    }

    private static String string(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static String format(String pattern, double value) {
        return String.format(Locale.US, pattern, value);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
