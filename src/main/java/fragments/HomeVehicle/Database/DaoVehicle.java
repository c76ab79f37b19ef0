package fragments.HomeVehicle.Database;

import java.util.List;

/**
 * Queries on the vehicle tables. DbVehicleController carries no @Database, so Room does not
 * generate the implementation: DaoVehicle_Impl is written in its generated form.
 */
public interface DaoVehicle {

    /** SELECT * FROM VehicleTable ORDER BY CAST(priority AS INTEGER), id */
    List<VehicleTable> getVehicles();

    /** SELECT * FROM VehicleTable WHERE groupId = :groupId ORDER BY CAST(priority AS INTEGER), id */
    List<VehicleTable> getVehiclesByGroup(String groupId);

    /** SELECT * FROM VehicleTable WHERE assetID = :assetID LIMIT 1 */
    VehicleTable getVehicleByAssetID(String assetID);

    /** SELECT * FROM VehicleTable WHERE deviceID = :deviceID LIMIT 1 */
    VehicleTable getVehicleByDeviceID(String deviceID);

    /** INSERT OR REPLACE: a row with id 0 is added, any other id overwrites that row. */
    void saveVehicle(VehicleTable vehicle);

    /** SELECT * FROM GroupTable ORDER BY id */
    List<GroupTable> getGroups();

    /** SELECT * FROM GroupTable WHERE assetGroupID = :assetGroupID LIMIT 1 */
    GroupTable getGroup(String assetGroupID);

    /** SELECT assetGroupID FROM GroupTable WHERE groupname = :groupname LIMIT 1 */
    String getGroupID(String groupname);

    /** INSERT OR REPLACE, as saveVehicle. */
    void saveGroup(GroupTable group);

    /** SELECT * FROM VoiceCommandsTable */
    List<VoiceCommandsTable> getVoiceCommands();
}
