package fragments.HomeVehicle;

import static org.junit.Assert.assertEquals;

import AldeRia.AllAssetGroupDetailResponse;
import AldeRia.AssetsResponse;


import com.google.gson.Gson;

import fragments.FilterDashboardVehicles.ModelFilterDashboard;
import fragments.HomeVehicle.Database.VehicleTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
