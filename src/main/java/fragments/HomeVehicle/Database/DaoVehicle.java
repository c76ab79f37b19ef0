package fragments.HomeVehicle.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Queries on the vehicle tables. DbVehicleController carries no @Database, so Room does not
 * generate the implementation: DaoVehicle_Impl is written in its generated form.
 */
@Dao
public interface DaoVehicle {

    @Query("SELECT * FROM VehicleTable ORDER BY CAST(priority AS INTEGER), id")
    List<VehicleTable> getVehicles();

    @Query("SELECT * FROM VehicleTable WHERE groupId = :groupId ORDER BY CAST(priority AS INTEGER), id")
    List<VehicleTable> getVehiclesByGroup(String groupId);

    @Query("SELECT * FROM VehicleTable WHERE assetID = :assetID LIMIT 1")
    VehicleTable getVehicleByAssetID(String assetID);

    @Query("SELECT * FROM VehicleTable WHERE deviceID = :deviceID LIMIT 1")
    VehicleTable getVehicleByDeviceID(String deviceID);

    /** A row with id 0 is added, any other id overwrites that row. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveVehicle(VehicleTable vehicle);

    @Query("SELECT * FROM GroupTable ORDER BY id")
    List<GroupTable> getGroups();

    @Query("SELECT * FROM GroupTable WHERE assetGroupID = :assetGroupID LIMIT 1")
    GroupTable getGroup(String assetGroupID);

    @Query("SELECT assetGroupID FROM GroupTable WHERE groupname = :groupname LIMIT 1")
    String getGroupID(String groupname);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveGroup(GroupTable group);

    @Query("SELECT * FROM VoiceCommandsTable")
    List<VoiceCommandsTable> getVoiceCommands();
}
