package fragments.HomeVehicle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import AldeRia.AllAssetGroupDetailResponse;
import AldeRia.AssetsResponse;


import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;

import fragments.FilterDashboardVehicles.FilterDashboardActivity;

import fragments.FilterDashboardVehicles.ModelFilterDashboard;
import fragments.HomeVehicle.Database.VehicleTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

/** The local fleet the home list, the map and the dashboard filter read. */
@RunWith(RobolectricTestRunner.class)
public class VehicleDatabaseTest {
    private VehicleDatabase db;

    @Before
    public void fleetFromTheServer() {
        db = VehicleDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.deleteVehicleDatabase();
        Gson gson = new Gson();
        db.saveGroups(gson.fromJson("{\"assetGroupID\":\"g1\",\"groupname\":\"Trucks\"}", AllAssetGroupDetailResponse.class));
        db.saveGroups(gson.fromJson("{\"assetGroupID\":\"g2\",\"groupname\":\"Cars\"}", AllAssetGroupDetailResponse.class));
        db.saveVehicleInformation(assets("assetGroup", "["
                + "{\"assetID\":\"A\",\"deviceID\":\"11\",\"groupId\":\"g1\",\"currentStatus\":\"MOVING\",\"speed\":\"80\",\"deviceStatus\":\"1\"},"
                + "{\"assetID\":\"B\",\"deviceID\":\"12\",\"groupId\":\"g1\",\"currentStatus\":\"PARKED\",\"speed\":\"0\",\"deviceStatus\":\"3\"},"
                + "{\"assetID\":\"C\",\"deviceID\":\"13\",\"groupId\":\"g2\",\"currentStatus\":\"IDEL\",\"speed\":\"20\",\"distanceTravelled\":150}]"));
    }

    @Test
    public void listKeepsTheUsersOrderThroughLiveAndServerRefreshes() {
        assertEquals("11,12,13", db.getVehiclesIDs());
        assertEquals(2, db.getGroupCount());
        assertEquals("g2", db.getGroupID("Cars"));

        // the user dragged C to the top (VehicleAdapter.finishMoved)
        db.updatePriority("C", "0");
        db.updatePriority("A", "1");
        db.updatePriority("B", "2");
        db.updateVehicleRefreshLive(assets("liveData", "[{\"deviceID\":\"11\",\"speed\":\"95\",\"currentStatus\":\"MOVING\"}]"));
        db.saveVehicleInformation(assets("assetGroup", "[{\"assetID\":\"B\",\"deviceID\":\"12\",\"groupId\":\"g1\",\"assetName\":\"Bus 2\"}]"));

        List<VehicleTable> list = db.getVehiclesList();
        assertEquals("[C, A, B]", ids(list).toString());
        assertEquals(95, list.get(1).speed);
        assertEquals("Bus 2", list.get(2).assetName);
        assertEquals("[A, B]", ids(db.getVehiclesListByGroupID("g1")).toString());
    }

    @Test
    public void dashboardFilterPassesTheChosenGroupStatesAndLimits() {
        ModelFilterDashboard filter = new ModelFilterDashboard();
        filter.isMoving = "MOVING";
        filter.groupTable = db.getVehicleGroups().get(0); // Trucks
        assertEquals("[A]", ids(db.superVehicleFilter(filter)).toString());

        filter.groupTable = null;
        filter.isUnreachable = true; // one more state to let through
        assertEquals("[A, B]", ids(db.superVehicleFilter(filter)).toString());

        filter.isOverSpeedShow = true;
        filter.overSpeedLimit = 50;
        assertEquals("[A]", ids(db.superVehicleFilter(filter)).toString());

        ModelFilterDashboard distance = new ModelFilterDashboard(); // no state chosen: all states
        distance.isDistanceTravelledShow = true;
        distance.travelledDistance = 100;
        assertEquals("[C]", ids(db.superVehicleFilter(distance)).toString());

        db.deleteVehicleDatabase(); // account changed or logged out
        assertEquals(0, db.getVehicleCount());
        assertEquals(0, db.getGroupCount());
    }

    /** With more than a hundred groups and none chosen, no group's row is shown chosen. */
    @Test
    public void aNewFilterMarksNoneOfManyGroups() throws Exception {
        for (int i = 3; i <= 101; i++) {
            db.saveGroups(new Gson().fromJson("{\"assetGroupID\":\"g" + i + "\",\"groupname\":\"Group " + i + "\"}", AllAssetGroupDetailResponse.class));
        }
        Activity filter = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), FilterDashboardActivity.class));
        RecyclerView groups = filter.findViewById(R.id.recycleView);
        AppDriver.waitFor("the groups", () -> groups.getAdapter() != null);
        RecyclerView.ViewHolder row = groups.getAdapter().createViewHolder(groups, 0);
        groups.getAdapter().bindViewHolder(row, 100);
        assertEquals(0.10f, row.itemView.findViewById(R.id.imageCheckBox).getAlpha(), 1e-6);
    }

    /** From the app's start: the owner's list (moving, idle and parked vehicle), filtered on its filter screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void dashboardFilterListsIdleVehicles() throws Exception {
        db.deleteVehicleDatabase(); // a fresh install: the fleet comes from the server
        StandInServer backend = AppDriver.backend();
        try {
            Activity main = AppDriver.mainWithFleet(backend);
            RecyclerView list = main.findViewById(R.id.recycleView);

            main.findViewById(R.id.fabSort).performClick();
            assertEquals("[Van 1, Van 2, Truck 1]", names(filter(main, list, filter -> { })));
            main.findViewById(R.id.filterCardView).performClick();
            assertEquals("[Van 2]", names(filter(main, list, filter -> {
                for (int id : new int[]{R.id.chkMoving, R.id.chkParked, R.id.chkTow, R.id.chkUnreachable}) {
                    ((CompoundButton) filter.findViewById(id)).setChecked(false);
                }
            })));
        } finally {
            backend.stop();
        }
    }

    /** Applies the filter screen the list has opened, after the given choices, and returns the list. */
    private static RecyclerView filter(Activity main, RecyclerView list, java.util.function.Consumer<Activity> choose) throws Exception {
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FilterDashboardActivity.class.getName(), open.getComponent().getClassName());
        Activity filter = AppDriver.start(open);
        choose.accept(filter);
        AppDriver.show(filter, "dashboard-filter");
        filter.findViewById(R.id.btnApply).performClick();
        shadowOf(main).receiveResult(open, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppDriver.idle();
        AppDriver.show(main, "filtered-vehicles");
        return list;
    }

    private static String names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            names.add(((TextView) row.itemView.findViewById(R.id.txtAssetName)).getText().toString());
        }
        return names.toString();
    }

    private static List<AldeRia.AssetsDetailResponse> assets(String key, String rows) {
        AssetsResponse response = new Gson().fromJson("{\"" + key + "\":" + rows + "}", AssetsResponse.class);
        return key.equals("liveData") ? response.getLiveData() : response.getAssetGroup();
    }

    private static List<String> ids(List<VehicleTable> list) {
        List<String> ids = new ArrayList<>();
        for (VehicleTable vehicle : list) ids.add(vehicle.assetID);
        return ids;
    }
}
