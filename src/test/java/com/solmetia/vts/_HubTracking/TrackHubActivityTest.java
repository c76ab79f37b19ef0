package com.solmetia.vts._HubTracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.JobIntentService;
import androidx.test.platform.app.InstrumentationRegistry;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.AttendanceSystem.DbAttentContoller;
import com.solmetia.vts.Voila.AttendanceSystem.UpdateAttendanceService;
import com.solmetia.vts.Voila.DriverServices.DriverSettingsService;
import com.solmetia.vts.Voila.JobRoomDatabase.JobRoomController;
import com.solmetia.vts.Voila.JobRoomDatabase.JobTable;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;

import standin.StandInServer;

/** The hub a driver opens from the service selection, switched to driver mode: its privacy settings and a tag's punch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = TrackHubActivityTest.JobSchedulerWithWork.class)
public class TrackHubActivityTest {

    /** Android's job scheduler keeping each job's work (Robolectric's keeps the job only), to run it as the scheduler would. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobSchedulerWithWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<JobWorkItem> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            work.add(item);
            return super.enqueue(job, item);
        }
    }

    private static final String TAG_KEY = "04A1B2C3";
    private StandInServer backend;
    private SessionPraference session;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    private Activity openInDriverMode() throws Exception {
        File data = new File("target/hub-data");
        data.mkdirs();
        for (File f : new File("stubs/server/data/backend").listFiles()) {
            Files.copy(f.toPath(), new File(data, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.write(new File(data, "getDriverPrivacySettings.json").toPath(), ("{\"code\":1001,\"data\":{\"gmailAccount\":\"\",\"password\":\"\","
                + "\"isAllowExit\":\"0\",\"isAllowHome\":\"0\",\"isChargingWakeup\":\"1\",\"isNeverSleep\":\"1\",\"isRunOnStartup\":\"1\",\"isKillApp\":\"0\"}}").getBytes("UTF-8"));
        Files.write(new File(data, "getRouteJobs.json").toPath(), ("{\"code\":1001,\"message\":\"OK\",\"data\":[{\"assocID\":\"A-9\",\"elementID\":\"E-9\","
                + "\"name\":\"Asha Rao\",\"gender\":\"Female\",\"stoppageName\":\"Gate 2\",\"tagKey\":\"" + TAG_KEY + "\",\"isOverride\":\"0\",\"status\":\"UPCOMING\","
                + "\"lastUpdatedAt\":\"2026-12-15 10:30:00\",\"photo\":\"\"}]}").getBytes("UTF-8"));
        backend = AppDriver.backend(data);
        JobSchedulerWithWork.work.clear();
        session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
        Activity hub = TrackerRegistrationTest.hubAfterVoucherCheck(backend, R.id.modeDriver);
        hub.findViewById(R.id.fabBusDriver).performClick(); // switch to driver mode
        ShadowDialog.getLatestDialog().findViewById(R.id.switchOn).performClick();
        AppDriver.idle();
        return hub;
    }

    @Test
    public void driverModeFetchesAndStoresThePrivacySettings() throws Exception {
        openInDriverMode();
        assertEquals(1, JobSchedulerWithWork.work.size());
        DriverSettingsService service = Robolectric.buildService(DriverSettingsService.class).create().get();
        Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, JobSchedulerWithWork.work.get(0).getIntent());
        AppDriver.waitFor("the settings stored", () -> "1".equals(session.get("DisRunOnStartup")));

        StandInServer.Call call = backend.calls().get(backend.calls().size() - 1);
        assertEquals("getDriverPrivacySettings", call.method);
        assertEquals("[R-7]", String.valueOf(call.fields.get("id")));
        assertEquals("0", session.get("DisAllowExit"));
    }

    @Test
    public void aTagPunchesTheMatchingJobOfTheCurrentRoute() throws Exception {
        Activity hub = openInDriverMode();
        pick("the driver's vehicles");
        pick("the vehicle's routes");
        DbAttentContoller jobs = DbAttentContoller.getInstance(hub);
        AppDriver.waitFor("the route's jobs", () -> jobs.getAllAttendance("1").size() == 1);
        JobTable onOtherRoute = new JobTable(); // the same card's job on another route
        onOtherRoute.routeID = "2";
        onOtherRoute.tagKey = TAG_KEY;
        onOtherRoute.status = "UPCOMING";
        JobRoomController.database(hub).jobTable().insertJob(onOtherRoute);
        AppDriver.runService(SmartLocationService.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.209);
        fix.setTime(System.currentTimeMillis());
        shadowOf(hub.getSystemService(LocationManager.class)).simulateLocation(fix);
        AppDriver.idle();

        Intent tag = new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).setPackage(hub.getPackageName()).putExtra(NfcAdapter.EXTRA_TAG,
                Tag.createMockTag(new byte[]{0x04, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3}, new int[0], new Bundle[0], 0L));
        ActivityInfo to = hub.getPackageManager().resolveActivity(tag, 0).activityInfo;
        assertEquals(TrackHubActivity.class.getName(), to.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, to.launchMode); // the open hub gets it in onNewIntent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(hub, tag);

        assertEquals("RUNNING", jobs.getLastUpdated(TAG_KEY, "1").status);
        assertEquals("UPCOMING", jobs.getLastUpdated(TAG_KEY, "2").status);
        AppDriver.show(hub, "hub-punch");
        AppDriver.runService(UpdateAttendanceService.class);
        AppDriver.waitFor("the punch sent", () -> backend.calls().stream()
                .anyMatch(c -> c.method.equals("setJobCompletion") && "[A-9]".equals(String.valueOf(c.fields.get("assocID")))));
    }

    /** Picks the first row of the picker the hub shows once the server has answered. */
    private static void pick(String what) throws InterruptedException {
        Dialog[] shown = new Dialog[1];
        AppDriver.waitFor(what, () -> (shown[0] = ShadowDialog.getLatestDialog()) instanceof AlertDialog
                && shown[0].isShowing() && ((AlertDialog) shown[0]).getListView() != null);
        ((AlertDialog) shown[0]).getListView().performItemClick(null, 0, 0);
        AppDriver.idle();
    }
}
