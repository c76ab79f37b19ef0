package com.solmetia.vts.XSSecureReports.LiveTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.LiveTracking.Trip.SearchCityCallbackActivity;
import com.solmetia.vts.XSSecureReports.ReportsOnSampleDataTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * A trip started from the live screen of a vehicle with no running trip (Truck 1, the third row):
 * More, Start trip, a name, a destination city picked in the city search, Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTripTest {

    private StandInServer backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    @Test
    public void aPickedCityGoesOutWithTheTripStart() throws Exception {
        backend = AppDriver.backend();
        Activity live = LiveTrackingFromVehicleRowTest.openFromRow(backend, 2);
        TextView battery = live.findViewById(R.id.batteryValue);
        AppDriver.waitFor("the truck's live reading", () -> "18%".equals(battery.getText().toString()));
        live.findViewById(R.id.aMore).performClick();
        AppDriver.idle();
        live.findViewById(R.id.morStartTrip).performClick();
        Dialog trip = ShadowDialog.getLatestDialog();
        assertEquals("Start trip", ((TextView) trip.findViewById(R.id.tripTitle)).getText().toString());
        ((EditText) trip.findViewById(R.id.tripEnterName)).setText("Market run");
        trip.findViewById(R.id.layoutDestination).performClick();

        Activity city = AppDriver.next(live);
        assertTrue(city instanceof SearchCityCallbackActivity);
        ((EditText) city.findViewById(R.id.etCity)).setText("Shel");
        RecyclerView cities = city.findViewById(R.id.rvCities);
        AppDriver.waitFor("the cities", () -> cities.getAdapter() != null && cities.getChildCount() == 2);
        AppDriver.show(city, "search-city");
        ReportsOnSampleDataTest.tap(cities, 1);
        shadowOf(live).receiveResult(city.getIntent(), shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());

        Dialog filled = ShadowDialog.getLatestDialog();
        TextView address = filled.findViewById(R.id.tripAddress);
        AppDriver.waitFor("the start address", () -> !"No Address Found".contentEquals(address.getText()));
        filled.findViewById(R.id.tripStart).performClick();
        StandInServer.Call checkOut = AppDriver.firstCall(backend, "checkOut");
        assertEquals("[3]", String.valueOf(checkOut.fields.get("assetID")));
        assertEquals("[Market run]", String.valueOf(checkOut.fields.get("tripName")));
        assertEquals("[2]", String.valueOf(checkOut.fields.get("destinationID")));
    }
}
