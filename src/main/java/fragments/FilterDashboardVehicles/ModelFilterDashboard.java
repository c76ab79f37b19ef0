package fragments.FilterDashboardVehicles;

import fragments.HomeVehicle.Database.GroupTable;

import java.io.Serializable;

/**
 * The home list's filter: the chosen group, the status tokens (null when off), the unreachable
 * flag and the over-speed and travelled-distance limits. Serializable, as it travels in an Intent.
 */
public class ModelFilterDashboard implements Serializable {

    public int selectedPosition;
    public String isMoving;
    public String isParked;
    public String isTow;
    public String isIdle;
    public boolean isUnreachable;
    public boolean isDistanceTravelledShow;
    public boolean isOverSpeedShow;
    public int travelledDistance;
    public int overSpeedLimit;
    public GroupTable groupTable;
}
