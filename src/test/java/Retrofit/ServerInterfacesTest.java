package Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.solmetia.vts.GlobalApp;

import retrofit.Callback;
import retrofit.mime.TypedFile;
import standin.StandInServer;

/**
 * Retrofit 1 reads a method's annotations on its first call only: every method of both interfaces
 * is called once, against the stand-ins, and each reply must arrive parsed into its model.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerInterfacesTest {

    @Test
    public void everyBackendCallIsAnsweredWithItsModel() throws Exception {
        StandInServer backend = StandInServer.start(0, new File("stubs/server/data/backend"));
        try {
            // the services the app builds for the hostname the host-name screen stores
            GlobalApp.setRestAdapter("http://127.0.0.1:" + backend.port());
            callAll(RestService.class, GlobalApp.getRestService(), backend);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void everyAdNetworkCallIsAnsweredWithItsModel() throws Exception {
        // api.adservice.example is 127.0.0.1 through stubs/server/hosts (surefire argLine)
        StandInServer adnet = StandInServer.start(80, new File("stubs/server/data/adnet"));
        try {
            callAll(AdNetService.class, GlobalApp.getAdNetService(), adnet);
        } finally {
            adnet.stop();
        }
    }

    /** Calls each method once with made-up arguments and checks each reply's model and code. */
    private static void callAll(Class<?> api, Object service, StandInServer server) throws Exception {
        File upload = File.createTempFile("upload", ".jpg");
        Files.write(upload.toPath(), new byte[]{1, 2, 3});
        Map<String, Object> replies = new TreeMap<>();
        List<String> failures = new ArrayList<>();
        int expected = 0;
        for (Method m : api.getDeclaredMethods()) {
            if (m.getName().equals("getWeather")) continue; // the weather host's call, not the backend's
            Class<?>[] types = m.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length - 1; i++) {
                args[i] = types[i] == String.class ? "v" + i
                        : types[i] == TypedFile.class ? new TypedFile("image/jpeg", upload)
                        : types[i] == double.class ? (Object) 12.5 : (Object) 3.5f;
            }
            Class<?> model = (Class<?>) ((ParameterizedType)
                    m.getGenericParameterTypes()[types.length - 1]).getActualTypeArguments()[0];
            String key = m.getName() + "/" + model.getSimpleName();
            args[types.length - 1] = Proxy.newProxyInstance(Callback.class.getClassLoader(),
                    new Class<?>[]{Callback.class}, (proxy, method, a) -> {
                        if (method.getName().equals("success")) replies.put(key, a[0]);
                        else if (method.getName().equals("failure")) failures.add(key + ": " + a[0]);
                        return null;
                    });
            m.invoke(service, args);
            expected++;
        }
        long end = System.currentTimeMillis() + 60_000;
        while (replies.size() + failures.size() < expected && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(new ArrayList<String>(), failures);
        assertEquals(expected, replies.size());
        for (Map.Entry<String, Object> e : replies.entrySet()) {
            Object reply = e.getValue();
            assertTrue(e.getKey(), reply != null && reply.getClass().getSimpleName()
                    .equals(e.getKey().substring(e.getKey().indexOf('/') + 1)));
            Integer code = code(reply);
            if (code != null) assertTrue(e.getKey() + " code parsed", code > 0);
        }
        assertEquals(expected, server.calls().size());
    }

    /** The reply's success code, where its model has one. */
    private static Integer code(Object reply) throws Exception {
        for (String name : new String[]{"getSuccess", "getCode"}) {
            try {
                Object v = reply.getClass().getMethod(name).invoke(reply);
                if (v instanceof Integer) return (Integer) v;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }
}
