package fragments.tripmanager.manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.ReportsOnSampleDataTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import fragments.tripmanager.TripManagerActivity;
import standin.StandInServer;

/**
 * The trip manager's manual tab, from the drawer, on the sample trips: Van 2's trip is still out,
 * so a tap on it opens the check-in form, and checking in sends the trip and the reading.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ManualTripFragmentTest {

    @Test
    public void aTripStillOutIsCheckedInWithItsReading() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            Fragment manual = manualTrips(backend);
            RecyclerView list = manual.getView().findViewById(R.id.recycleView);
            AppDriver.show(manual.getActivity(), "trip-manager-manual");

            ReportsOnSampleDataTest.tap(list, 0);
            Dialog form = ShadowDialog.getLatestDialog();
            assertEquals("Van 2", ((TextView) form.findViewById(R.id.txtHead)).getText().toString());
            ((TextView) form.findViewById(R.id.strtMtrReadng)).setText("958400");
            form.findViewById(R.id.txtStart).performClick();
            StandInServer.Call checkIn = AppDriver.firstCall(backend, "checkIn");
            assertEquals("3", checkIn.fields.get("processID").get(0));
            assertEquals("958400", checkIn.fields.get("reading").get(0));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aCheckOutWithoutAVehicleIsNotSent() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            manualTrips(backend).getView().findViewById(R.id.startTrip).performClick();
            Dialog form = ShadowDialog.getLatestDialog();
            ((TextView) form.findViewById(R.id.txtPlace)).setText("Depot to north yard");
            form.findViewById(R.id.txtEnd).performClick();
            Thread.sleep(500); // for a request to reach the stand-in
            AppDriver.idle();
            assertTrue(backend.calls().stream().noneMatch(c -> c.method.equals("checkOut")));
        } finally {
            backend.stop();
        }
    }

    /** The trip manager's manual tab, from the drawer, once it lists the sample trips. */
    private static Fragment manualTrips(StandInServer backend) throws Exception {
        AppDriver.loggedInFleetOwner(backend);
        Activity trips = AppDriver.fromDrawer(R.id.item_tripManager);
        assertTrue(trips instanceof TripManagerActivity);
        Fragment manual = ((AppCompatActivity) trips).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ManualTripFragment).findFirst().get();
        RecyclerView list = manual.getView().findViewById(R.id.recycleView);
        AppDriver.waitFor("the manual trips", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return manual;
    }
}
