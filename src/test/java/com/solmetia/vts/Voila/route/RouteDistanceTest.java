package com.solmetia.vts.Voila.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.ReportsOnSampleDataTest;
import com.solmetia.vts.jobPlan.JobCmpleteFragmnt;
import com.solmetia.vts.jobPlan.JobDescActivity;
import com.solmetia.vts.jobPlan.JobListActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import com.google.android.material.tabs.TabLayout;

import Utils.SessionPraference;
import fragments.route_association.CreatedRouteActivity;
import fragments.route_association.ShowRouteActivity;
import fragments.route_association.ShowRouteErrorTest;
import standin.OutsideHosts;
import standin.StandInServer;

/**
 * The road distance the app takes from the directions service (its stand-in computes it from the
 * points asked about): a driver's start of an upcoming job sends it, and a route created on the map
 * is saved with it; a job's own distance shows in kilometres. The device stands at HERE.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RouteDistanceTest {

    private static final LatLng HERE = new LatLng(28.7041, 77.1025);
    private StandInServer backend;
    private StandInServer https;
    private SessionPraference session;

    @Before
    public void startAtHere() throws Exception {
        backend = AppDriver.backend();
        https = OutsideHosts.startHttps();
        Application app = RuntimeEnvironment.getApplication();
        session = AppDriver.loggedInFleetOwner(backend);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        fixAtHere();
    }


    /** The device's position changes to HERE, as a GPS fix. */
    private static void fixAtHere() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(HERE.latitude);
        fix.setLongitude(HERE.longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(fix);
    }

    @After
    public void stop() {
        backend.stop();
        https.stop();
    }

    /** Metres between two points as Android measures them (on the ellipsoid). */
    private static double metres(LatLng a, double lat, double lng) {
        float[] result = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, lat, lng, result);
        return result[0];
    }

    private StandInServer.Call lastCall(String method) {
        List<StandInServer.Call> calls = backend.calls();
        for (int i = calls.size() - 1; i >= 0; i--) if (calls.get(i).method.equals(method)) return calls.get(i);
        return null;
    }

    /** The job list, which the app opens first for a job-plan user. */
    private Activity jobList() throws Exception {
        session.storeStringData("SR_VOUCHER_TYPE", "MODEJOBPLAN");
        Activity jobs = AppDriver.next(AppDriver.launch());
        assertTrue(jobs instanceof JobListActivity);
        return jobs;
    }

    @Test
    public void startingAnUpcomingJobSendsTheDistanceToIt() throws Exception {
        Activity jobs = jobList();
        RecyclerView upcoming = jobs.findViewById(R.id.rcyclJobRuning);
        AppDriver.waitFor("the upcoming jobs", () -> upcoming.getChildCount() > 0);

        ReportsOnSampleDataTest.tap(upcoming, 0);
        Dialog action = ShadowDialog.getLatestDialog();
        action.findViewById(R.id.startJob).performClick();
        AppDriver.waitFor("startJob", () -> lastCall("startJob") != null);

        JSONObject job = new JSONObject(new String(Files.readAllBytes(new File(
                "stubs/server/data/backend/getJobs.UPCOMING.json").toPath()), "UTF-8")).getJSONArray("data").getJSONObject(0);
        StandInServer.Call start = lastCall("startJob");
        assertEquals(String.valueOf(HERE.latitude), start.fields.get("latitude").get(0));
        double expected = metres(HERE, job.getDouble("reqLatitude"), job.getDouble("reqLongitude"));
        assertEquals(expected, Integer.parseInt(start.fields.get("distance").get(0)), expected * 0.005);
    }

    @Test
    public void theRunningAndACompletedJobShowTheirDistanceWithItsFraction() throws Exception {
        Activity jobs = jobList();
        TabLayout tabs = jobs.findViewById(R.id.tabs_myjobs);
        tabs.getTabAt(1).select();
        TextView running = jobs.findViewById(R.id.txtDistRun); // the running job's 3100 m
        AppDriver.waitFor("the running job", () -> running.length() > 0);
        AppDriver.show(jobs, "job-running");
        assertEquals("3.1 km", running.getText().toString());

        Activity job = completedJob(jobs);
        assertTrue(job instanceof JobDescActivity);
        TextView distance = job.findViewById(R.id.txtDistRun);
        AppDriver.show(job, "job-description");
        assertEquals("9.4 km", distance.getText().toString()); // the completed job's 9400 m
    }

    @Test
    public void aCompletedJobOpensOnADeviceWithoutAFix() throws Exception {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : locations.getAllProviders()) shadowOf(locations).setLastKnownLocation(provider, null); // no fix yet
        completedJob(jobList());
    }

    /** The completed job's page, from the job list's history tab, once it shows the job. */
    private static Activity completedJob(Activity jobs) throws Exception {
        ((TabLayout) jobs.findViewById(R.id.tabs_myjobs)).getTabAt(2).select();
        AppDriver.idle();
        Fragment completed = ((AppCompatActivity) jobs).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof JobCmpleteFragmnt).findFirst().get();
        RecyclerView history = completed.getView().findViewById(R.id.rcyclJobRuning);
        AppDriver.waitFor("the job history", () -> history.getChildCount() > 0);
        ReportsOnSampleDataTest.tap(history, 0);
        Activity job = AppDriver.next(jobs);
        TextView distance = job.findViewById(R.id.txtDistRun);
        AppDriver.waitFor("the job's page", () -> distance.length() > 0);
        return job;
    }

    @Test
    public void finishingTheRunningJobSendsWhereTheDeviceIs() throws Exception {
        Activity jobs = jobList();
        ((TabLayout) jobs.findViewById(R.id.tabs_myjobs)).getTabAt(1).select();
        TextView running = jobs.findViewById(R.id.txtDistRun);
        AppDriver.waitFor("the running job", () -> running.length() > 0);
        jobs.findViewById(R.id.layFinish).performClick();
        Dialog finish = ShadowDialog.getLatestDialog();
        ((EditText) finish.findViewById(R.id.edtComntStart)).setText("Done");
        finish.findViewById(R.id.startJob).performClick();
        StandInServer.Call call = AppDriver.firstCall(backend, "finishJob");
        assertEquals(String.valueOf(HERE.latitude), call.fields.get("latitude").get(0));
        assertEquals(String.valueOf(HERE.longitude), call.fields.get("longitude").get(0));
    }

    @Test
    public void aRouteCreatedOnTheMapIsSavedWithItsDistance() throws Exception {
        session.storeStringData("SR_VOUCHER_TYPE", "MODEXSSECURE");
        Activity routes = AppDriver.fromDrawer(R.id.item_addRoute);
        assertTrue(routes instanceof CreatedRouteActivity);
        RecyclerView saved = routes.findViewById(R.id.recycleView);
        AppDriver.waitFor("the saved routes", () -> saved.getChildCount() > 0);
        String first = ((android.widget.TextView) saved.getChildAt(0).findViewById(R.id.txtRouteDistance)).getText().toString();
        assertTrue(first, first.endsWith(" 5.4 Km"));
        AppDriver.show(routes, "routes");
        routes.findViewById(R.id.fabAddRoute).performClick();
        Activity create = AppDriver.next(routes);
        assertTrue(create instanceof ShowRouteActivity);

        // the source is where the device stands; the user picks the destination card and pans there
        fixAtHere();
        AppDriver.idle();
        create.findViewById(R.id.lldest).performClick();
        LatLng there = new LatLng(28.5355, 77.3910);
        ((SupportMapFragment) ((AppCompatActivity) create).getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLngZoom(there, 16)));
        AppDriver.waitFor("the route's distance", () -> ((android.widget.TextView) create.findViewById(R.id.newdistance)).length() > 0);
        AppDriver.show(create, "create-route");

        create.findViewById(R.id.newtvcreate).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.ename)).setText("To Noida");
        name.findViewById(R.id.create).performClick();
        AppDriver.waitFor("createRout", () -> lastCall("createRout") != null);

        StandInServer.Call created = lastCall("createRout");
        assertEquals(String.valueOf(there.latitude), created.fields.get("destLat").get(0));
        String distance = created.fields.get("distance").get(0);
        assertTrue(distance, distance.endsWith(" km"));
        double km = metres(HERE, there.latitude, there.longitude) / 1000;
        assertEquals(km, Double.parseDouble(distance.replace(" km", "")), km * 0.005 + 0.05);
    }

    @Test
    public void aSavedRouteOfTenPointsShowsTheDistanceOfAllItsLegs() throws Exception {
        // the saved route from its source through eight points to its destination: two routing requests
        LatLng[] route = {new LatLng(28.6139, 77.209), new LatLng(28.60, 77.20), new LatLng(28.58, 77.20), new LatLng(28.56, 77.20),
                new LatLng(28.54, 77.20), new LatLng(28.45, 77.20), new LatLng(28.6139, 77.209), new LatLng(28.6205, 77.215),
                new LatLng(28.6354, 77.225), new LatLng(28.652, 77.19)};
        StringBuilder points = new StringBuilder("\"data\": ["); // the server's first point and the sample's last give way to the ends
        for (int i = 0; i < 6; i++) points.append("{\"latitude\":\"").append(route[i].latitude).append("\",\"longitude\":\"")
                .append(route[i].longitude).append("\",\"source\":\"Stop ").append(i).append("\",\"isDisplayed\":\"1\"},");
        backend.stop();
        backend = AppDriver.backend(AppDriver.sampleDataWith("\"data\": [", points.toString(), "getRouteWayPoints.json"));
        AppDriver.loggedInFleetOwner(backend);
        Activity show = ShowRouteErrorTest.firstSavedRoute();

        double km = 0;
        for (int i = 1; i < route.length; i++) km += metres(route[i - 1], route[i].latitude, route[i].longitude) / 1000;
        double expected = km;
        TextView distance = show.findViewById(R.id.distancetravelled);
        AppDriver.waitFor("the whole route's distance", () -> distance.getText().toString().endsWith(" km")
                && Math.abs(Double.parseDouble(distance.getText().toString().replace(" km", "")) - expected) < expected * 0.005 + 0.05);
    }
}
