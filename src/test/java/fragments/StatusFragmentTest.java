package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import fragments.HomeVehicle.VehicleDatabase;
import standin.StandInServer;

/** The status tab of the fleet owner's drawer: the last days' distance of the vehicle picked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StatusFragmentTest {

    private StandInServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    private static Menu drawer(Activity main) {
        return ((NavigationView) main.findViewById(R.id.navigationHlp)).getMenu();
    }

    @Test
    public void aVehicleWithOneDayOfDistanceShowsNoGridOfTheVehicleBefore() throws Exception {
        File data = AppDriver.sampleDataWith("", "");
        backend = AppDriver.backend(data);
        Activity main = AppDriver.mainWithFleet(backend);
        drawer(main).performIdentifierAction(R.id.item_status, 0);
        AppDriver.idle();
        RecyclerView grid = main.findViewById(R.id.rvDistanceTravelled);
        AppDriver.waitFor("the first vehicle's days", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);

        main.findViewById(R.id.tvAssetSelection).performClick();
        Activity search = AppDriver.next(main);
        String other = VehicleDatabase.getInstance(main).getVehiclesList().get(1).assetID;
        Files.write(new File(data, "mileageReport." + other + ".json").toPath(), ("{\"success\":1001,\"message\":\"OK\","
                + "\"mileagelist\":[{\"km\":\"12\",\"date\":\"2026-12-15\",\"kmInt\":12}]}").getBytes(StandardCharsets.UTF_8));
        ((RecyclerView) search.findViewById(R.id.recycleView)).getChildAt(1).performClick();
        shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        TextView total = main.findViewById(R.id.tvTotalKm);
        AppDriver.waitFor("the picked vehicle's day", () -> total.getText().toString().startsWith("12 "));
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void theTabOpensBeforeTheFleetIsStored() throws Exception {
        backend = AppDriver.backend();
        AppDriver.loggedInFleetOwner(backend);
        Activity main = AppDriver.next(AppDriver.launch()); // the fleet's first download has not run
        drawer(main).performIdentifierAction(R.id.item_status, 0);
        AppDriver.idle();
        assertTrue(main.findViewById(R.id.tvAssetSelection).isShown());
    }

    @Test
    public void theTabClosedBeforeItsRepliesArriveLeavesTheAppRunning() throws Exception {
        backend = AppDriver.backend();
        Activity main = AppDriver.mainWithFleet(backend);
        FragmentManager fragments = ((AppCompatActivity) main).getSupportFragmentManager();
        drawer(main).performIdentifierAction(R.id.item_status, 0);
        fragments.executePendingTransactions(); // the tab opens and asks for its figures
        fragments.popBackStackImmediate(); // and is left with Back before they come
        AppDriver.firstCall(backend, "mileageReport");
        Thread.sleep(500); // for the replies to reach the main looper
        AppDriver.idle();
        assertTrue(fragments.getFragments().stream().noneMatch(f -> f instanceof StatusFragment));
    }
}
