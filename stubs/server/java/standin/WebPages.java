// Stand-in for the plain web hosts the app names in code, which can't be had: the help page host
// (http://track.example, SupportActivity) and the weather icon host (http://openweathermap.org,
// VehicleLiveTrackingActivity). As a web server does, it answers a GET with the file at the request
// path under its data folder (404 when there is none), typed by the file's ending. Data sets:
// stubs/server/data/track.example and stubs/server/data/openweathermap.org.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WebPages implements HttpHandler {

    private final File dataDir;

    public WebPages(File dataDir) {
        this.dataDir = dataDir;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        File file = new File(dataDir, path);
        boolean found = !path.contains("..") && file.isFile();
        byte[] out = found ? Files.readAllBytes(file.toPath()) : ("no file " + path).getBytes(StandardCharsets.UTF_8);
        String name = file.getName();
        ex.getResponseHeaders().set("Content-Type", !found ? "text/plain; charset=UTF-8"
                : name.endsWith(".png") ? "image/png"
                : name.endsWith(".html") ? "text/html; charset=UTF-8" : "application/octet-stream");
        ex.sendResponseHeaders(found ? 200 : 404, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
