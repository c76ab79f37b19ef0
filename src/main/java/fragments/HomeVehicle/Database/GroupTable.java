package fragments.HomeVehicle.Database;

import java.io.Serializable;

/**
 * A vehicle group as stored in the GroupTable table; Serializable so it can travel in an Intent.
 */
public class GroupTable implements Serializable {
    public int id;
    public String groupname;
    public String status;
    public String assetGroupID;
    public String lastUpdateTime;
}
