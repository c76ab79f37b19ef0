package fragments.HomeVehicle;

import AldeRia.AllAssetGroupDetailResponse;
import AldeRia.AssetsDetailResponse;
import AldeRia.LiveTrackingResponse;

import android.content.Context;

import fragments.FilterDashboardVehicles.ModelFilterDashboard;
import fragments.HomeVehicle.Database.DaoVehicle;
import fragments.HomeVehicle.Database.DbVehicleController;
import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.Database.VoiceCommandsTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The local copy of the account's groups and vehicles that the lists, the map and the filters
 * read, kept in the Room database DbVehicleController. One instance per process; once built, a
 * null context is fine.
 */
public class VehicleDatabase {
    private static VehicleDatabase instance;
    private final DbVehicleController controller;
    private final DaoVehicle dao;

    private VehicleDatabase(Context context) {
        controller = DbVehicleController.database(context);
        dao = controller.vehicle();
    }

    public static VehicleDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new VehicleDatabase(context);
        }
        return instance;
    }

    public List<VehicleTable> getVehiclesList() {
        return dao.getVehicles();
    }

    public List<VehicleTable> getVehiclesListByGroupID(String groupId) {
        return dao.getVehiclesByGroup(groupId);
    }

    public int getVehicleCount() {
        return dao.getVehicles().size();
    }

    /**
     * Device ids joined with commas, in list order, e.g. "11,12,13".
     */
    public String getVehiclesIDs() {
        StringBuilder builder = new StringBuilder();
        for (VehicleTable vehicle : dao.getVehicles()) {
            if (builder.length() > 0) builder.append(",");
            builder.append(vehicle.deviceID);
        }
        return builder.toString();
    }

    public List<GroupTable> getVehicleGroups() {
        return dao.getGroups();
    }

    public int getGroupCount() {
        return dao.getGroups().size();
    }

    public String getGroupID(String groupName) {
        return dao.getGroupID(groupName);
    }

    public List<VoiceCommandsTable> getVoiceCommands() {
        return dao.getVoiceCommands();
    }

    /**
     * Adds a group or, when its assetGroupID is stored already, refreshes it.
     */
    public void saveGroups(AllAssetGroupDetailResponse response) {
        GroupTable group = dao.getGroup(response.getAssetGroupID());
        if (group == null) group = new GroupTable();
        group.assetGroupID = response.getAssetGroupID();
        group.groupname = response.getGroupname();
        group.status = response.getStatus();
        group.lastUpdateTime = response.getLastUpdateTime();
        dao.saveGroup(group);
    }

    /**
     * Adds each vehicle or, when its assetID is stored already, refreshes it; the user's order
     * (priority) and open count stay.
     */
    public void saveVehicleInformation(List<AssetsDetailResponse> list) {
        for (AssetsDetailResponse asset : list) {
            VehicleTable vehicle = dao.getVehicleByAssetID(asset.getAssetID());
            if (vehicle == null) vehicle = new VehicleTable();
            vehicle.assetID = asset.getAssetID();
            vehicle.assetName = asset.getAssetName();
            vehicle.assetSubName = asset.getAssetSubName();
            vehicle.assetSubType = asset.getAssetSubType();
            vehicle.assetIcon = asset.getAssetIcon();
            vehicle.groupId = asset.getGroupId();
            vehicle.acRelaySystem = asset.getAcRelaySystem();
            vehicle.relaySystem = asset.getRelaySystem();
            vehicle.address = asset.getAddress();
            vehicle.isAreaFence = asset.getIsAreaFence();
            vehicle.isOBD = asset.getIsOBD();
            vehicle.orderValideTill = asset.getOrderValideTill();
            setLive(vehicle, asset);
            dao.saveVehicle(vehicle);
        }
    }

    /**
     * Writes the live part of each row (position, speed, status…) onto the vehicle with the same
     * deviceID; rows for unknown devices are skipped.
     */
    public void updateVehicleRefreshLive(List<AssetsDetailResponse> list) {
        for (AssetsDetailResponse live : list) {
            VehicleTable vehicle = dao.getVehicleByDeviceID(live.getDeviceID());
            if (vehicle == null) continue;
            setLive(vehicle, live);
            dao.saveVehicle(vehicle);
        }
    }

    private static void setLive(VehicleTable vehicle, AssetsDetailResponse live) {
        vehicle.deviceID = live.getDeviceID();
        vehicle.speed = number(live.getSpeed());
        vehicle.power = live.getPower();
        vehicle.ignition = live.getIgnition();
        vehicle.ac = live.getAc();
        vehicle.deviceTime = live.getDeviceTime();
        vehicle.latitude = live.getLatitude();
        vehicle.longitude = live.getLongitude();
        vehicle.mileAge = live.getMileAge();
        vehicle.deviceStatus = live.getDeviceStatus();
        vehicle.isGPSLock = live.getIsGPSLock();
        vehicle.batteryLevel = live.getBattery();
        vehicle.heading = live.getHeading();
        vehicle.currentStatus = live.getCurrentStatus();
        vehicle.currentStatusTime = String.valueOf(live.getCurrentStatusTime());
        vehicle.rawInputs = live.getRawInputs();
        vehicle.distanceTravelled = live.getDistanceTravelled();
    }

    /**
     * The live screen's latest reading for one device.
     */
    public void updateVehicleInformation(LiveTrackingResponse live, String deviceID) {
        VehicleTable vehicle = dao.getVehicleByDeviceID(deviceID);
        if (vehicle == null) return;
        vehicle.speed = number(live.getSpeed());
        vehicle.power = live.getPower();
        vehicle.ignition = live.getIgnition();
        vehicle.ac = live.getAc();
        vehicle.deviceTime = live.getDeviceTime();
        vehicle.latitude = live.getLatitude();
        vehicle.longitude = live.getLongitude();
        vehicle.mileAge = live.getMileAge();
        vehicle.deviceStatus = live.getDeviceStatus();
        vehicle.batteryLevel = live.getBatteryLevel();
        vehicle.heading = live.getHeading();
        vehicle.currentStatus = live.getCurrentStatus();
        vehicle.currentStatusTime = String.valueOf(live.getCurrentStatusTime());
        vehicle.rawInputs = live.getRawInputs();
        vehicle.distanceTravelled = live.getDistanceTravelled();
        dao.saveVehicle(vehicle);
    }

    public void updatePriority(String assetID, String priority) {
        VehicleTable vehicle = dao.getVehicleByAssetID(assetID);
        if (vehicle == null) return;
        vehicle.priority = priority;
        dao.saveVehicle(vehicle);
    }

    public void updateAssetIcon(String assetID, String iconUrl) {
        VehicleTable vehicle = dao.getVehicleByAssetID(assetID);
        if (vehicle == null) return;
        vehicle.assetIcon = iconUrl;
        dao.saveVehicle(vehicle);
    }

    public String getAssetIcon(String assetID) {
        VehicleTable vehicle = dao.getVehicleByAssetID(assetID);
        return vehicle == null ? null : vehicle.assetIcon;
    }

    /**
     * How often the user opened this vehicle (userCount).
     */
    public int getCount(String assetID) {
        VehicleTable vehicle = dao.getVehicleByAssetID(assetID);
        return vehicle == null ? 0 : vehicle.userCount;
    }

    public void saveCount(int count, String assetID) {
        VehicleTable vehicle = dao.getVehicleByAssetID(assetID);
        if (vehicle == null) return;
        vehicle.userCount = count;
        dao.saveVehicle(vehicle);
    }

    /**
     * The vehicles the dashboard filter lets through, as a new list: of the chosen group (if any),
     * in one of the chosen states (a currentStatus token, the filter's "IDLE" matching the stored
     * "IDEL", or unreachable: deviceStatus "3"; no state chosen lets every state through), above
     * the speed limit and beyond the travelled distance when those are on.
     */
    public List<VehicleTable> superVehicleFilter(ModelFilterDashboard filter) {
        List<VehicleTable> all = filter.groupTable != null
                ? dao.getVehiclesByGroup(filter.groupTable.assetGroupID) : dao.getVehicles();
        List<String> states = new ArrayList<>();
        for (String state : new String[]{filter.isMoving, filter.isParked, filter.isTow, filter.isIdle}) {
            if (state != null) states.add("IDLE".equals(state) ? "IDEL" : state);
        }
        boolean anyState = !states.isEmpty() || filter.isUnreachable;
        List<VehicleTable> result = new ArrayList<>();
        for (VehicleTable vehicle : all) {
            boolean inState = states.contains(vehicle.currentStatus)
                    || (filter.isUnreachable && "3".equals(vehicle.deviceStatus));
            if (anyState && !inState) continue;
            if (filter.isOverSpeedShow && vehicle.speed <= filter.overSpeedLimit) continue;
            if (filter.isDistanceTravelledShow && vehicle.distanceTravelled <= filter.travelledDistance) continue;
            result.add(vehicle);
        }
        return result;
    }

    /**
     * Empties the groups, vehicles and voice commands (account changed or user logged out).
     */
    public void deleteVehicleDatabase() {
        controller.clearAllTables();
    }

    private static int number(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
