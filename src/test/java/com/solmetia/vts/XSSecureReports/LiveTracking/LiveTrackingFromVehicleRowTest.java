package com.solmetia.vts.XSSecureReports.LiveTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.LiveTracking.Streetview.StreetviewActivity;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import Utils.SessionPraference;
import fragments.AddAlerts.AddLiveAlert;
import standin.StandInServer;

/**
 * Live tracking as the fleet owner opens it: a tap on a row of the vehicle list opens the vehicle's
 * live screen, which shows the stand-in's live reading (battery, ignition, no SOS) and sets alerts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveTrackingFromVehicleRowTest {

    private StandInServer backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    /** The live screen of a vehicle, opened from its row (0 for the first) on the fleet owner's main screen. */
    public static Activity openFromRow(StandInServer backend, int row) throws Exception {
        SessionPraference session = AppDriver.loggedInFleetOwner(backend);
        session.storeStringData("accountID", "10");
        session.storeStringData("SR_VOUCHER_TYPE", "MODEXSSECURE");

        Activity main = AppDriver.mainWithFleet(backend);
        RecyclerView list = main.findViewById(R.id.recycleView);
        list.scrollToPosition(row);
        AppDriver.idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return AppDriver.next(main);
    }

    @Test
    public void rowOpensTheVehiclesLiveReading() throws Exception {
        backend = AppDriver.backend();
        Activity live = openFromRow(backend, 0);
        assertTrue(live instanceof VehicleLiveTrackingActivity);

        TextView battery = live.findViewById(R.id.batteryValue);
        AppDriver.waitFor("the live reading", () -> "90%".equals(battery.getText().toString()));
        assertEquals("ON", ((TextView) live.findViewById(R.id.ignitionValue)).getText().toString());
        assertEquals(View.GONE, live.findViewById(R.id.tvsos).getVisibility());
        assertTrue(backend.calls().stream().anyMatch(c -> c.method.equals("getLiveTracking")
                && c.fields.get("assetID").get(0).equals("1")));
        TextView trip = live.findViewById(R.id.recTripName);
        AppDriver.waitFor("Van 1's running trip", () -> "TR-1003".equals(trip.getText().toString()));
        AppDriver.show(live, "live-tracking");
    }

    /** Van 2 has no running trip: its live screen shows none, and More → Start trip starts one. */
    @Test
    public void aVehicleWithoutARunningTripShowsNone() throws Exception {
        backend = AppDriver.backend();
        Activity live = openFromRow(backend, 1);
        TextView battery = live.findViewById(R.id.batteryValue);
        AppDriver.waitFor("Van 2's live reading", () -> "64%".equals(battery.getText().toString())
                && backend.calls().stream().anyMatch(c -> c.method.equals("getRunningTrip")));
        Thread.sleep(200); // the running trip's reply reaches the main looper
        AppDriver.idle();
        assertEquals(View.GONE, live.findViewById(R.id.btnTripRecodingLive).getVisibility());
        live.findViewById(R.id.aMore).performClick();
        AppDriver.idle();
        live.findViewById(R.id.morStartTrip).performClick();
        assertEquals("Start trip", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tripTitle)).getText().toString());
    }

    /** Van 2 (status "0") shows its reading's status text in the banner above the address. */
    @Test
    public void vanTwosLiveScreenShowsItsStatus() throws Exception {
        backend = AppDriver.backend();
        Activity live = openFromRow(backend, 1);
        TextView banner = live.findViewById(R.id.unreachable);
        AppDriver.waitFor("Van 2's status", () -> "IDEL from 05 mins 00 secs".equals(banner.getText().toString()));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.isShown() && banner.getHeight() > 0);
        AppDriver.show(live, "live-status");
    }

    /** Van 2's subscription ends in 5 days: its live screen opens with the days left. */
    @Test
    public void rowOfAVehicleEndingSoonOpensItsLiveScreenWithTheDaysLeft() throws Exception {
        String soon = LocalDate.now().plusDays(5) + " 23:59:59";
        backend = AppDriver.backend(AppDriver.sampleDataWith("2026-12-28 23:59:59", soon,
                "getAllAssets.json", "getAllAssetsLiveData.json"));
        Activity live = openFromRow(backend, 1);

        assertEquals("Van 2", ((TextView) live.findViewById(R.id.txtAssetName)).getText().toString());
        assertEquals("5", ((TextView) live.findViewById(R.id.tvDays)).getText().toString());
        assertEquals(View.VISIBLE, live.findViewById(R.id.tvDaysLeft).getVisibility());
        AppDriver.show(live, "live-tracking-days-left");
    }

    @Test
    public void anAlertIsSetWithTheChosenNotificationType() throws Exception {
        backend = AppDriver.backend();
        Activity live = openFromRow(backend, 0);
        live.findViewById(R.id.aMore).performClick();
        AppDriver.idle();
        live.findViewById(R.id.morAddAlert).performClick();
        Activity alerts = AppDriver.next(live);
        assertTrue(alerts instanceof AddLiveAlert);
        RecyclerView rules = alerts.findViewById(R.id.recycleView);
        AppDriver.waitFor("the alert rules", () -> rules.getChildCount() > 0);
        rules.getChildAt(0).performClick();
        AppDriver.show(alerts, "live-alert");

        alerts.findViewById(R.id.addAlert).performClick();
        AppDriver.waitFor("the notification types", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("SMS", types.getAdapter().getItem(1));
        types.performItemClick(types.getChildAt(1), 1, 1);
        StandInServer.Call set = AppDriver.firstCall(backend, "setAlert");
        assertEquals("1", set.fields.get("ruleID").get(0));
        assertEquals("2", set.fields.get("notificationTypeID").get(0));
    }

    @Test
    public void nearbyVehiclesLieWithinTheRadius() throws Exception {
        backend = AppDriver.backend();
        Activity live = openFromRow(backend, 0);
        TextView battery = live.findViewById(R.id.batteryValue);
        AppDriver.waitFor("the live reading", () -> "90%".equals(battery.getText().toString()));

        live.findViewById(R.id.aMore).performClick();
        AppDriver.idle();
        live.findViewById(R.id.morNearMe).performClick();
        AppDriver.idle();
        live.findViewById(R.id.nrMyAssets).performClick();
        RecyclerView near = live.findViewById(R.id.recycleViewNearest);
        AppDriver.waitFor("the nearby vehicles", () -> near.getAdapter() != null && near.getChildCount() == 2);
        double radius = backend.calls().stream().filter(c -> c.method.equals("getNearestAsset"))
                .mapToDouble(c -> Double.parseDouble(c.fields.get("radius").get(0))).findFirst().orElse(0);
        for (int i = 0; i < near.getChildCount(); i++) {
            String distance = ((TextView) near.getChildAt(i).findViewById(R.id.txtNearDistance)).getText().toString();
            assertTrue(distance + " within " + radius, Double.parseDouble(distance.replace(" KM", "")) < radius);
        }
        AppDriver.show(live, "live-nearby");
    }

    /** The street-view pegman dragged onto the map opens street view at the dropped point. */
    @Test
    public void thePegmanDroppedOnTheMapOpensStreetViewThere() throws Exception {
        backend = AppDriver.backend();
        Activity live = openFromRow(backend, 0);
        TextView battery = live.findViewById(R.id.batteryValue);
        AppDriver.waitFor("the live reading", () -> "90%".equals(battery.getText().toString()));
        View pegman = live.findViewById(R.id.imgstreetview);
        ViewGroup map = live.findViewById(R.id.rldropview);
        long t = SystemClock.uptimeMillis();
        pegman.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));

        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            DragEvent drag = ReflectionHelpers.callConstructor(DragEvent.class); // as the window hands them on
            ReflectionHelpers.setField(drag, "mAction", action);
            ReflectionHelpers.setField(drag, "mX", map.getWidth() / 2f);
            ReflectionHelpers.setField(drag, "mY", map.getHeight() / 2f);
            ReflectionHelpers.setField(drag, "mLocalState", pegman);
            map.dispatchDragEvent(drag);
        }
        Intent street = shadowOf(live).getNextStartedActivity();
        assertEquals(StreetviewActivity.class.getName(), street.getComponent().getClassName());
        assertEquals(28.61450, street.getDoubleExtra("slat", 0), 0.0001); // the map is centred on the van
        assertEquals(77.21010, street.getDoubleExtra("slng", 0), 0.0001);

        live.getWindow().getDecorView().requestLayout();
        AppDriver.idle();
        assertEquals(View.VISIBLE, pegman.getVisibility());
        AppDriver.show(live, "live-pegman-dropped");
    }
}
