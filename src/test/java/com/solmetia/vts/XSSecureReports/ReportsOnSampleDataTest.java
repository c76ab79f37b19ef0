package com.solmetia.vts.XSSecureReports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;
import com.solmetia.vts.SpeedViewActivity;
import com.solmetia.vts.XSSecureReports.AcReports.AcReportActivity;
import com.solmetia.vts.XSSecureReports.DailyReports.DailyReportsActivity;
import com.solmetia.vts.XSSecureReports.DistanceReports.DistanceReportsActivity;
import com.solmetia.vts.XSSecureReports.IdletimeReport.IdletimeActivity;
import com.solmetia.vts.XSSecureReports.Ignition.IgnitionActivity;
import com.solmetia.vts.XSSecureReports.LiveTracking.LiveTrackingFromVehicleRowTest;
import com.solmetia.vts.XSSecureReports.RoutePlayback.CreateRouteWork.CreateRouteActivity;
import com.solmetia.vts.XSSecureReports.RoutePlayback.CreateRouteWork.GetAddress;
import com.solmetia.vts.XSSecureReports.RoutePlayback.RoutePlaybackActivity;
import com.solmetia.vts.XSSecureReports.SnapshootReports.SnapShootStep1Activity;
import com.solmetia.vts.XSSecureReports.SnapshootReports.SnapStep2Activity;
import com.solmetia.vts.XSSecureReports.SosReport.SosActivity;
import com.solmetia.vts.XSSecureReports.SpeedAnalysis.SpeedReportActivity;
import com.solmetia.vts.XSSecureReports.StoppageReport.StoppageReportActivity;
import com.solmetia.vts.XSSecureReports.SummaryReports.SummaryReportActivity;
import com.solmetia.vts.XSSecureReports.TripReports.TripReportActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The reports of a vehicle as the fleet owner reaches them (vehicle row, live screen, Reports, a
 * report, Apply): each one lists the day's rows of the stand-in's sample reply.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportsOnSampleDataTest {

    private StandInServer backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    /** The report at the given place of the Reports grid, applied for today. */
    private Activity report(int position) throws Exception {
        Activity reports = reportsOf(0);
        tap(shownAt(reports.findViewById(R.id.reportsRecycleView), position), position);
        reports.findViewById(R.id.actionApplyDate).performClick();
        return AppDriver.next(reports);
    }

    /** The Reports grid of the vehicle in the given row of the main list. */
    private Activity reportsOf(int row) throws Exception {
        if (backend == null) backend = AppDriver.backend();
        Activity live = LiveTrackingFromVehicleRowTest.openFromRow(backend, row);
        live.findViewById(R.id.aReports).performClick();
        Activity reports = AppDriver.next(live);
        assertTrue(reports instanceof ReportsActivity);
        return reports;
    }

    /** The speed gauge (the grid's fifteenth item) of the vehicle in the given row, once its reading is in. */
    private Activity gauge(int row) throws Exception {
        Activity reports = reportsOf(row);
        tap(shownAt(reports.findViewById(R.id.reportsRecycleView), 14), 14);
        Activity gauge = AppDriver.next(reports);
        TextView ignition = gauge.findViewById(R.id.assetIgnition);
        AppDriver.waitFor("the gauge's reading", () -> ignition.getText().toString().matches("On|Off"));
        ((SpeedViewActivity) gauge).stopLiveTrack(); // as onStop does: the poll's Timer thread would outlive the test
        return gauge;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The list as its screen lays it out, scrolled to the given place. */
    private static RecyclerView shownAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.idle();
        return list;
    }

    public static void tap(RecyclerView list, int position) {
        AppDriver.tap(list, list.findViewHolderForAdapterPosition(position).itemView);
        AppDriver.idle();
    }

    /** The screen's list once its reply has arrived, with the number of rows it holds. */
    private static int rows(Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recycleView);
        AppDriver.waitFor("the rows of " + screen.getClass().getSimpleName(),
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void ignitionReportListsItsSpans() throws Exception {
        Activity screen = report(7);
        assertTrue(screen instanceof IgnitionActivity);
        assertEquals(2, rows(screen));
        AppDriver.show(screen, "report-ignition");
    }

    @Test
    public void acReportListsItsSpans() throws Exception {
        Activity screen = report(9);
        assertTrue(screen instanceof AcReportActivity);
        assertEquals(2, rows(screen));
    }

    @Test
    public void sosReportListsItsAlarms() throws Exception {
        Activity screen = report(17);
        assertTrue(screen instanceof SosActivity);
        assertEquals(2, rows(screen));
    }

    @Test
    public void distanceReportListsItsLegs() throws Exception {
        Activity screen = report(3);
        assertTrue(screen instanceof DistanceReportsActivity);
        assertEquals(2, rows(screen));
    }

    @Test
    public void tripReportListsTripsAndTotals() throws Exception {
        Activity screen = report(1);
        assertTrue(screen instanceof TripReportActivity);
        assertEquals(2, rows(screen));
        assertEquals("2 hours 06 mins", ((TextView) screen.findViewById(R.id.txtTotalRunning)).getText().toString());
    }

    @Test
    public void snapshotReportOpensAnHoursPictures() throws Exception {
        Activity hours = report(2);
        assertTrue(hours instanceof SnapShootStep1Activity);
        assertEquals(4, rows(hours));
        RecyclerView grid = shownAt(hours.findViewById(R.id.recycleView), 0);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity pictures = AppDriver.next(hours);
        assertTrue(pictures instanceof SnapStep2Activity);
        assertEquals(2, rows(pictures));
        assertEquals("09:00", backend.calls().stream().filter(c -> c.method.equals("getAllSnapshots"))
                .map(c -> c.fields.get("hours").get(0)).findFirst().orElse(""));
    }

    @Test
    public void idleTimeReportListsItsStops() throws Exception {
        Activity screen = report(15);
        assertTrue(screen instanceof IdletimeActivity);
        assertEquals(2, rows(screen));
    }

    @Test
    public void stoppageShareTellsHowLongTheVehicleStood() throws Exception {
        Activity screen = report(5);
        assertTrue(screen instanceof StoppageReportActivity);
        rows(screen);
        tap(screen.findViewById(R.id.recycleView), 0); // the stop of 1520 s
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(m -> map[0] = m);
        AppDriver.idle();
        map[0].onMarkerClickListener.onMarkerClick(map[0].markers.get(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_shareTV).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Stopped for  25 mins 20 secs at "));
    }

    @Test
    public void dailyReportReadsTheOdometerInKm() throws Exception {
        Activity screen = report(4);
        assertTrue(screen instanceof DailyReportsActivity);
        TextView odometer = screen.findViewById(R.id.txtodoStart);
        AppDriver.waitFor("the day's report", () -> odometer.length() > 0);
        assertEquals("1200 Km", odometer.getText().toString());
        AppDriver.show(screen, "report-daily");
    }

    @Test
    public void routePlaybackAndItsCreateRouteReadTheKmTravelled() throws Exception {
        Activity playback = report(0);
        assertTrue(playback instanceof RoutePlaybackActivity);
        TextView travelled = playback.findViewById(R.id.txtDistanceValue);
        AppDriver.waitFor("the playback", () -> travelled.getText().toString().matches("[0-9.]+"));
        assertEquals("3.7", travelled.getText().toString());
        AppDriver.show(playback, "route-playback");

        playback.findViewById(R.id.chkStoppage).performClick();
        playback.findViewById(R.id.btnCreateRoute).performClick();
        Activity create = AppDriver.next(playback);
        assertTrue(create instanceof CreateRouteActivity);
        assertEquals("3.7Km (Travelled)", ((TextView) create.findViewById(R.id.tvTravelled)).getText().toString());
        AppDriver.show(create, "route-playback-create");
    }

    @Test
    public void aWaypointTakenOffWithItsCrossStaysOffTheCreatedRoute() throws Exception {
        Activity playback = report(0);
        AppDriver.waitFor("the playback", () -> text(playback, R.id.txtDistanceValue).matches("[0-9.]+"));
        playback.findViewById(R.id.chkStoppage).performClick();
        playback.findViewById(R.id.btnCreateRoute).performClick();
        Activity create = AppDriver.next(playback);
        List<LatLng> points = create.getIntent().getParcelableArrayListExtra("ROUTE");
        Thread.sleep(500); // the device's geocoder finds no address for any point
        AppDriver.idle();
        GetAddress geocoder = (GetAddress) create; // its answers, as a geocoder that knows the places gives them
        geocoder.onAddressLoaded(1000, address(0)); // the source
        geocoder.onAddressLoaded(2000, address(points.size() - 1)); // the destination
        for (int i = 0; i < points.size(); i++) geocoder.onAddressLoaded(i, address(i));

        RecyclerView waypoints = create.findViewById(R.id.waypointRecycle);
        assertEquals(points.size() - 2, waypoints.getAdapter().getItemCount());
        waypoints.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cross).performClick();
        ((TextView) create.findViewById(R.id.etRouteName)).setText("Depot run");
        create.findViewById(R.id.btnCreateRoute).performClick();
        String route = AppDriver.firstCall(backend, "updateRoute").fields.values().stream()
                .flatMap(List::stream).filter(v -> v.startsWith("(")).findFirst().get();
        assertEquals(route, points.size() - 1, route.chars().filter(c -> c == '[').count() - 1);
        assertTrue(route, !route.contains("Stop 1 Delhi"));
    }

    private static Address address(int i) {
        Address address = new Address(java.util.Locale.ENGLISH);
        address.setAddressLine(0, "Stop " + i);
        address.setLocality("Delhi");
        address.setCountryName("India");
        return address;
    }

    @Test
    public void speedReportSendsTheSlotItsRowShows() throws Exception {
        Activity reports = reportsOf(0);
        tap(shownAt(reports.findViewById(R.id.reportsRecycleView), 6), 6);
        assertEquals("5 mins", text(reports, R.id.actionTimeSlot));
        reports.findViewById(R.id.actionApplyDate).performClick();
        assertTrue(AppDriver.next(reports) instanceof SpeedReportActivity);
        assertEquals("300", AppDriver.firstCall(backend, "speedReport").fields.get("slotTime").get(0));
    }

    @Test
    public void areaFenceDaysFromTheFirstOfLastMonthCountToItsEnd() throws Exception {
        Activity reports = reportsOf(0);
        tap(shownAt(reports.findViewById(R.id.reportsRecycleView), 13), 13);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        ((DatePicker) reports.findViewById(R.id.datePicker)).updateDate(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH), 1);
        int length = lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        int days = Integer.parseInt(text(reports, R.id.edtOverSpeedSlot).replace(" days", ""));
        assertTrue(days + " days from the 1st of a " + length + "-day month", days >= length - 1 && days <= length);
    }

    @Test
    public void aLaterPageThatFailsTakesTheSummarysLoadingCardAway() throws Exception {
        File data = AppDriver.sampleDataWith("", "");
        Files.delete(new File(data, "dailySummaryReport.end.json").toPath()); // page 2 is answered 404
        backend = AppDriver.backend(data);
        Activity screen = report(11);
        RecyclerView list = screen.findViewById(R.id.recycleView);
        AppDriver.waitFor("the first page's rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        AppDriver.waitFor("page 2", () -> backend.calls().stream().filter(c -> c.method.equals("dailySummaryReport")).count() == 2);
        Thread.sleep(500); // for its failure to reach the main looper
        AppDriver.idle();
        assertEquals(View.GONE, screen.findViewById(R.id.cardProgressBar).getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void summaryOfADayWithoutEntriesListsNone() throws Exception {
        File data = AppDriver.sampleDataWith("", "");
        Files.copy(new File(data, "dailySummaryReport.end.json").toPath(), new File(data, "dailySummaryReport.json").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        backend = AppDriver.backend(data);
        Activity screen = report(11);
        assertTrue(screen instanceof SummaryReportActivity);
        AppDriver.firstCall(backend, "dailySummaryReport");
        Thread.sleep(500); // for its answer to reach the main looper
        AppDriver.idle();
        RecyclerView list = screen.findViewById(R.id.recycleView);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void gaugeReadsIgnitionAcAndFuelFromTheRawInputs() throws Exception {
        Activity van1 = gauge(0); // 111004C9: ignition and AC on, fuel 0x4C9 between 11.5 and 12.6 V
        assertEquals("On", text(van1, R.id.assetIgnition));
        assertEquals("On", text(van1, R.id.assetac));
        assertEquals("31.82", text(van1, R.id.assetFuel));
        AppDriver.show(van1, "gauge-van1");
    }

    @Test
    public void gaugeWithTheIgnitionOffShowsNoFuel() throws Exception {
        Activity truck1 = gauge(2); // 000004BA: parked with the ignition off
        assertEquals("Off", text(truck1, R.id.assetIgnition));
        assertEquals("--", text(truck1, R.id.assetFuel));
    }

    @Test
    public void vanTwosGaugeShowsVanTwoOnceBothCallsAreAnswered() throws Exception {
        List<String> names = new ArrayList<>(); // each name a reply puts on the gauge, from its creation on
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new NamesShown(names));
        Activity van2 = gauge(1);
        Thread.sleep(500); // for every answer to reach the main looper
        AppDriver.idle();
        assertTrue(backend.calls().stream() // onCreate's call, too, goes out once the vehicle is read from the bundle
                .filter(c -> c.method.equals("getLiveTracking")).allMatch(c -> c.fields.containsKey("assetID")));
        assertEquals(Set.of("Van 2"), new HashSet<>(names)); // each answer puts Van 2 on the gauge
        assertEquals("Off", text(van2, R.id.assetac)); // 110004E2
        assertEquals("64 %", text(van2, R.id.assetBattery));
    }

    /** Records every name the gauge is given once its onCreate has run. */
    private static class NamesShown implements Application.ActivityLifecycleCallbacks {
        private final List<String> names;

        NamesShown(List<String> names) {
            this.names = names;
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle state) {
            if (!(activity instanceof SpeedViewActivity)) return;
            ((TextView) activity.findViewById(R.id.assestNameLivee)).addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                public void onTextChanged(CharSequence s, int start, int before, int count) {}
                public void afterTextChanged(Editable s) { names.add(s.toString()); }
            });
        }

        public void onActivityCreated(Activity activity, Bundle state) {}
        public void onActivityStarted(Activity activity) {}
        public void onActivityResumed(Activity activity) {}
        public void onActivityPaused(Activity activity) {}
        public void onActivityStopped(Activity activity) {}
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        public void onActivityDestroyed(Activity activity) {}
    }
}
