// Stand-in for the tracking backend and for the ad network: not the real servers, which can't be
// had. It answers every call (a POST, or a GET of no file) with the stored JSON reply <dataDir>/<last path segment>.json (404 when
// there is none), its ${field} placeholders filled with the values the call sent, and records what
// each call sent (method and form or multipart fields). No other logic: it commands no device. Data
// sets: stubs/server/data/backend and stubs/server/data/adnet.
// One stand-in may answer several hosts on its port, told apart by the request's Host header: an
// added host is answered by its own handler with its own data folder (OutsideHosts), the others as
// above. It speaks HTTP or, given a certificate, HTTPS. Query parameters are recorded as fields.
// Started in-process by tests (start) or from the command line (main, see README.md).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

/**
 * Besides the stored replies: a request for a page past the first gets <method>.end.json (the "no
 * more" reply its caller checks), a request with a field value that has a stored reply of its own
 * (<method>.<value>.json, e.g. one vehicle's or one status's) gets that one, and a GET of a file in
 * the data folder gets that file. In a reply, ${field} stands for the value the call sent for that
 * field, so a saved item comes back as sent.
 */
public class StandInServer {

    /** One request as received: the method (last path segment) and its fields in order. */
    public static class Call {
        public final String method;
        public final Map<String, List<String>> fields;

        Call(String method, Map<String, List<String>> fields) {
            this.method = method;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return method + " " + fields;
        }
    }

    private final HttpServer server;
    private final File dataDir;
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, HttpHandler> hostHandlers = new ConcurrentHashMap<>();

    private StandInServer(int port, File dataDir, SSLContext tls) throws IOException {
        this.dataDir = dataDir;
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", port);
        if (tls == null) {
            server = HttpServer.create(address, 0);
        } else {
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            server = https;
        }
        server.createContext("/", this::handle);
    }

    /** Starts a stand-in on 127.0.0.1:port (0 picks a free port) answering from dataDir. */
    public static StandInServer start(int port, File dataDir) throws IOException {
        return start(port, dataDir, null);
    }

    /** The same over HTTPS with the given certificate (null: plain HTTP). */
    public static StandInServer start(int port, File dataDir, SSLContext tls) throws IOException {
        StandInServer s = new StandInServer(port, dataDir, tls);
        s.server.start();
        return s;
    }

    /** Requests for the named host (Host header) go to the given handler, after being recorded. */
    public StandInServer host(String name, HttpHandler handler) {
        hostHandlers.put(name, handler);
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The calls received so far, oldest first. */
    public List<Call> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        File file = new File(dataDir, method);
        if ("GET".equals(ex.getRequestMethod()) && !hostHandlers.containsKey(host) && file.isFile()) {
            file(ex, file);
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Call call = new Call(method, parse(type == null ? "" : type, body));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) call.fields.putAll(parse("", query.getBytes(StandardCharsets.UTF_8)));
        calls.add(call);
        System.out.println("[stand-in " + port() + "] " + call);
        if (hostHandlers.containsKey(host)) {
            hostHandlers.get(host).handle(ex);
            return;
        }

        File reply = laterPage(call) ? new File(dataDir, method + ".end.json")
                : call.fields.values().stream().flatMap(List::stream).map(v -> new File(dataDir, method + "." + v + ".json"))
                        .filter(File::isFile).findFirst().orElse(new File(dataDir, method + ".json"));
        byte[] out = reply.isFile() ? fill(Files.readString(reply.toPath()), call).getBytes(StandardCharsets.UTF_8)
                : ("{\"message\":\"no stored reply for " + method + "\"}").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(reply.isFile() ? 200 : 404, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A page past the first (a "page" field above 1) gets the caller's "no more" reply. */
    private static boolean laterPage(Call call) {
        List<String> page = call.fields.get("page");
        return page != null && page.get(0).matches("0*([2-9]|[1-9][0-9]+)");
    }

    /** ${field} in a reply becomes the call's (first) value of that field, as JSON string text; unknown names stay. */
    private static String fill(String reply, Call call) {
        return Pattern.compile("\\$\\{(\\w+)}").matcher(reply).replaceAll(m -> Matcher.quoteReplacement(
                call.fields.containsKey(m.group(1)) ? call.fields.get(m.group(1)).get(0).replaceAll("[\"\\\\]", "\\\\$0") : m.group()));
    }

    /** A GET answers the file of that name in the data folder (the images the app loads). */
    private void file(HttpExchange ex, File file) throws IOException {
        System.out.println("[stand-in " + port() + "] GET " + file.getName());
        String type = java.net.URLConnection.guessContentTypeFromName(file.getName());
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        byte[] out = Files.readAllBytes(file.toPath());
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, List<String>> parse(String type, byte[] body) {
        Map<String, List<String>> fields = new LinkedHashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) {
            // Bytes as ISO-8859-1 keep their positions; text parts are decoded as UTF-8 after.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(b.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                String v = file.find() ? "file " + file.group(1) + " (" + value.length() + " bytes)"
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                fields.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(v);
            }
        } else if (body.length > 0) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        return fields;
    }

    /** Arguments: pairs of port and data folder, one stand-in each; runs until killed. */
    public static void main(String[] args) throws IOException {
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: StandInServer <port> <dataDir> [<port> <dataDir> ...]");
            System.exit(2);
        }
        for (int i = 0; i < args.length; i += 2) {
            StandInServer s = start(Integer.parseInt(args[i]), new File(args[i + 1]));
            System.out.println("[stand-in " + s.port() + "] answering from " + args[i + 1]);
        }
    }
}
