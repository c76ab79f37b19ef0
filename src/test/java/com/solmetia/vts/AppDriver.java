package com.solmetia.vts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import Utils.SessionPraference;
import butterknife.internal.DebouncingOnClickListener;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.HomeVehicle.VehicleUpdateService;
import standin.StandInServer;

/**
 * Drives the app as Android would under Robolectric: starts what the app starts (activities and
 * services), lets the main looper run while Retrofit's threads answer, and shows a screen.
 */
public final class AppDriver {

    private AppDriver() {
    }

    public static StandInServer backend() throws Exception {
        return backend(new File("stubs/server/data/backend"));
    }

    /**
     * A backend stand-in answering from the given data folder, at the start of a test, on the app
     * as freshly installed: the fleet that an earlier test stored in the database singleton is gone.
     */
    public static StandInServer backend(File data) throws Exception {
        releaseClicks();
        VehicleDatabase.getInstance(RuntimeEnvironment.getApplication()).deleteVehicleDatabase();
        return StandInServer.start(0, data);
    }

    /**
     * A copy of the sample backend data in which the given replies have a text replaced, e.g. a fixed
     * sample date by one relative to today, so that a test holds on any later day.
     */
    public static File sampleDataWith(String text, String replacement, String... replies) throws IOException {
        Path from = Paths.get("stubs/server/data/backend");
        Path to = Files.createTempDirectory("backend");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.equals(from)) Files.copy(file, to.resolve(from.relativize(file).toString()));
            }
        }
        for (String reply : replies) {
            Path file = to.resolve(reply);
            Files.write(file, new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                    .replace(text, replacement).getBytes(StandardCharsets.UTF_8));
        }
        return to.toFile();
    }

    /**
     * ButterKnife lets clicks through again from a post to the main looper, which Robolectric
     * empties between tests: a test that ends on a click would leave the next test's clicks ignored.
     */
    private static void releaseClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    public static StandInServer adNetwork() throws Exception {
        // api.adservice.example points at 127.0.0.1 through stubs/server/hosts (surefire argLine)
        return StandInServer.start(80, new File("stubs/server/data/adnet"));
    }

    /** A fleet owner who has set the host (the backend stand-in) and logged in, as the app stores it. */
    public static SessionPraference loggedInFleetOwner(StandInServer backend) {
        SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
        session.storeBoolenData("IsSetHost", true);
        session.storeStringData("hostname", "http://127.0.0.1:" + backend.port());
        GlobalApp.setRestAdapter(session.getStringData("hostname"));
        session.storeBoolenData("IsSkip", true);
        session.storeBoolenData("IsLoggedIn", true);
        session.storeStringData("xssecure_userid", "101");
        session.storeStringData("SR_VOUCHER_TYPE", "MODEXSSECURE");
        return session;
    }

    /** The launcher activity of the manifest, started as the launcher starts it. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("a launcher activity", launch);
        return start(launch);
    }

    public static Activity start(Intent intent) throws Exception {
        releaseClicks();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until the condition holds (Retrofit answers on the main looper). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            idle();
            Thread.sleep(25);
        }
        fail("waited for " + what);
    }

    /** Waits for the stand-in to receive a call of the method, and returns the first such call. */
    public static StandInServer.Call firstCall(StandInServer backend, String method) throws InterruptedException {
        waitFor(method, () -> backend.calls().stream().anyMatch(c -> c.method.equals(method)));
        return backend.calls().stream().filter(c -> c.method.equals(method)).findFirst().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    /** The fleet owner's main screen, logged in, once the app's update service has listed the sample fleet. */
    public static Activity mainWithFleet(StandInServer backend) throws Exception {
        loggedInFleetOwner(backend);
        Activity main = next(launch());
        assertTrue(main instanceof MainActivity);
        runService(VehicleUpdateService.class);
        RecyclerView list = main.findViewById(R.id.recycleView);
        waitFor("the vehicle rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return main;
    }

    /** The screen that an item of the fleet owner's drawer opens, from the main screen the app starts on. */
    public static Activity fromDrawer(int item) throws Exception {
        Activity main = next(launch());
        assertTrue(main instanceof MainActivity);
        return fromDrawer(main, item);
    }

    /** The screen that an item of the given main screen's drawer opens. */
    public static Activity fromDrawer(Activity main, int item) throws Exception {
        ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(item, 0);
        return next(main);
    }

    /** A finger's tap, down then up, at the middle of the view, sent to the view that holds it. */
    public static void tap(View within, View view) {
        int[] outer = new int[2], inner = new int[2];
        within.getLocationInWindow(outer);
        view.getLocationInWindow(inner);
        float x = inner[0] - outer[0] + view.getWidth() / 2f, y = inner[1] - outer[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        within.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        within.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Starts the activity the given one has opened, after waiting for it. */
    public static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor("the next screen after " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    /** Runs the service the app has started last, as Android would. */
    public static Service runService() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("a started service", intent);
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /** Runs the given service from among those the app has started, as Android would. */
    public static Service runService(Class<? extends Service> type) throws Exception {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("a started " + type.getSimpleName(), intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
    }

    /** Prints the screen (activity, texts and buttons) and saves it as target/screens/NAME.png. */
    public static String show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        String screen = activity.getClass().getName() + texts;
        System.out.println("SCREEN " + screen);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap)); // starts the screen's entry animations; let them end
            idle();
            root.draw(new Canvas(bitmap));
            File out = new File("target/screens/" + name + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("PNG " + out);
        }
        return screen;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(view instanceof Button ? "\n  [" : "\n  ").append(((TextView) view).getText())
                    .append(view instanceof Button ? "]" : "");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
