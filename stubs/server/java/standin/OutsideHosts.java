// Stand-ins for the outside hosts the app names in code (not the real hosts, which can't be had),
// each answering on this machine at the host's own port, to which stubs/server/hosts points the
// name (-Djdk.net.hosts.file). Port 80 (HTTP): the ad network api.adservice.example (its stored
// replies, stubs/server/data/adnet), the help page host track.example and the weather icon host
// openweathermap.org (WebPages). Port 443 (HTTPS, with the self-signed certificate
// stubs/server/standin.p12 for both names, which the app's JVM trusts through
// -Djavax.net.ssl.trustStore): Google's directions and distance matrix services
// maps.googleapis.com (Maps, computed) and the weather service api.openweathermap.org (its stored
// reply, stubs/server/data/api.openweathermap.org/weather.json, for GET data/2.5/weather).
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class OutsideHosts {

    private static final File DATA = new File("stubs/server/data");
    private static final File KEYSTORE = new File("stubs/server/standin.p12");
    private static final char[] PASSWORD = "standin".toCharArray();

    private OutsideHosts() {
    }

    /** Port 80: the ad network, the help page and the weather icons. */
    public static StandInServer startHttp() throws IOException {
        return StandInServer.start(80, new File(DATA, "adnet"))
                .host("track.example", new WebPages(new File(DATA, "track.example")))
                .host("openweathermap.org", new WebPages(new File(DATA, "openweathermap.org")));
    }

    /** Port 443: directions and distance matrix, and the weather. */
    public static StandInServer startHttps() throws IOException {
        return StandInServer.start(443, new File(DATA, "api.openweathermap.org"), tls())
                .host("maps.googleapis.com", new Maps(new File(DATA, "maps.googleapis.com")));
    }

    /**
     * The server side of TLS with the stand-in's certificate, from the first provider that has it:
     * under Robolectric that is Conscrypt, which Robolectric puts first (the JDK's own TLS then
     * fails to start, as Conscrypt's EC parameters reject some of its curves).
     */
    static SSLContext tls() throws IOException {
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Starts both (ports 80 and 443 need root); runs until killed. */
    public static void main(String[] args) throws IOException {
        startHttp();
        startHttps();
        System.out.println("[stand-in] outside hosts on ports 80 and 443, answering from " + DATA);
    }
}
