package fragments.HomeVehicle.Database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DaoVehicle in the form Room 2.4 generates (written by hand: DbVehicleController has no
 * @Database for the processor to start from). Values are bound as parameters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoVehicle_Impl implements DaoVehicle {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VehicleTable> __insertionAdapterOfVehicleTable;

  private final EntityInsertionAdapter<GroupTable> __insertionAdapterOfGroupTable;

  public DaoVehicle_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVehicleTable = new EntityInsertionAdapter<VehicleTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `VehicleTable` (`id`,`deviceID`,`assetName`,`assetSubName`,`assetID`,`acRelaySystem`,`relaySystem`,`speed`,`assetSubType`,`groupId`,`power`,`ignition`,`ac`,`deviceTime`,`latitude`,`longitude`,`mileAge`,`deviceStatus`,`assetIcon`,`address`,`isAreaFence`,`isOBD`,`isGPSLock`,`batteryLevel`,`heading`,`priority`,`currentStatus`,`currentStatusTime`,`rawInputs`,`distanceTravelled`,`userCount`,`orderValideTill`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleTable value) {
        stmt.bindLong(1, value.id);
        if (value.deviceID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceID);
        }
        if (value.assetName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.assetName);
        }
        if (value.assetSubName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.assetSubName);
        }
        if (value.assetID == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.assetID);
        }
        if (value.acRelaySystem == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.acRelaySystem);
        }
        if (value.relaySystem == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.relaySystem);
        }
        stmt.bindLong(8, value.speed);
        if (value.assetSubType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.assetSubType);
        }
        if (value.groupId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.groupId);
        }
        if (value.power == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.power);
        }
        if (value.ignition == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ignition);
        }
        if (value.ac == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ac);
        }
        if (value.deviceTime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.deviceTime);
        }
        if (value.latitude == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.longitude);
        }
        if (value.mileAge == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.mileAge);
        }
        if (value.deviceStatus == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.deviceStatus);
        }
        if (value.assetIcon == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.assetIcon);
        }
        if (value.address == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.address);
        }
        if (value.isAreaFence == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.isAreaFence);
        }
        if (value.isOBD == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isOBD);
        }
        if (value.isGPSLock == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.isGPSLock);
        }
        if (value.batteryLevel == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.batteryLevel);
        }
        if (value.heading == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.heading);
        }
        if (value.priority == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.priority);
        }
        if (value.currentStatus == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.currentStatus);
        }
        if (value.currentStatusTime == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.currentStatusTime);
        }
        if (value.rawInputs == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.rawInputs);
        }
        stmt.bindLong(30, value.distanceTravelled);
        stmt.bindLong(31, value.userCount);
        if (value.orderValideTill == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.orderValideTill);
        }
      }
    };
    this.__insertionAdapterOfGroupTable = new EntityInsertionAdapter<GroupTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GroupTable` (`id`,`groupname`,`status`,`assetGroupID`,`lastUpdateTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupTable value) {
        stmt.bindLong(1, value.id);
        if (value.groupname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.groupname);
        }
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
        if (value.assetGroupID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.assetGroupID);
        }
        if (value.lastUpdateTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lastUpdateTime);
        }
      }
    };
  }

  @Override
  public List<VehicleTable> getVehicles() {
    final String _sql = "SELECT * FROM VehicleTable ORDER BY CAST(priority AS INTEGER), id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_fragmentsHomeVehicleDatabaseVehicleTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VehicleTable> getVehiclesByGroup(final String groupId) {
    final String _sql = "SELECT * FROM VehicleTable WHERE groupId = ? ORDER BY CAST(priority AS INTEGER), id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_fragmentsHomeVehicleDatabaseVehicleTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VehicleTable getVehicleByAssetID(final String assetID) {
    final String _sql = "SELECT * FROM VehicleTable WHERE assetID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final VehicleTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_fragmentsHomeVehicleDatabaseVehicleTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VehicleTable getVehicleByDeviceID(final String deviceID) {
    final String _sql = "SELECT * FROM VehicleTable WHERE deviceID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final VehicleTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_fragmentsHomeVehicleDatabaseVehicleTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveVehicle(final VehicleTable vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleTable.insert(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GroupTable> getGroups() {
    final String _sql = "SELECT * FROM GroupTable ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GroupTable> _result = new ArrayList<GroupTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_fragmentsHomeVehicleDatabaseGroupTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GroupTable getGroup(final String assetGroupID) {
    final String _sql = "SELECT * FROM GroupTable WHERE assetGroupID = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetGroupID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetGroupID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GroupTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_fragmentsHomeVehicleDatabaseGroupTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getGroupID(final String groupname) {
    final String _sql = "SELECT assetGroupID FROM GroupTable WHERE groupname = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveGroup(final GroupTable group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupTable.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VoiceCommandsTable> getVoiceCommands() {
    final String _sql = "SELECT * FROM VoiceCommandsTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<VoiceCommandsTable> _result = new ArrayList<VoiceCommandsTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_fragmentsHomeVehicleDatabaseVoiceCommandsTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private VehicleTable __entityCursorConverter_fragmentsHomeVehicleDatabaseVehicleTable(Cursor cursor) {
    final VehicleTable _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndex(cursor, "deviceID");
    final int _cursorIndexOfAssetName = CursorUtil.getColumnIndex(cursor, "assetName");
    final int _cursorIndexOfAssetSubName = CursorUtil.getColumnIndex(cursor, "assetSubName");
    final int _cursorIndexOfAssetID = CursorUtil.getColumnIndex(cursor, "assetID");
    final int _cursorIndexOfAcRelaySystem = CursorUtil.getColumnIndex(cursor, "acRelaySystem");
    final int _cursorIndexOfRelaySystem = CursorUtil.getColumnIndex(cursor, "relaySystem");
    final int _cursorIndexOfSpeed = CursorUtil.getColumnIndex(cursor, "speed");
    final int _cursorIndexOfAssetSubType = CursorUtil.getColumnIndex(cursor, "assetSubType");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(cursor, "groupId");
    final int _cursorIndexOfPower = CursorUtil.getColumnIndex(cursor, "power");
    final int _cursorIndexOfIgnition = CursorUtil.getColumnIndex(cursor, "ignition");
    final int _cursorIndexOfAc = CursorUtil.getColumnIndex(cursor, "ac");
    final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndex(cursor, "deviceTime");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfMileAge = CursorUtil.getColumnIndex(cursor, "mileAge");
    final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndex(cursor, "deviceStatus");
    final int _cursorIndexOfAssetIcon = CursorUtil.getColumnIndex(cursor, "assetIcon");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "address");
    final int _cursorIndexOfIsAreaFence = CursorUtil.getColumnIndex(cursor, "isAreaFence");
    final int _cursorIndexOfIsOBD = CursorUtil.getColumnIndex(cursor, "isOBD");
    final int _cursorIndexOfIsGPSLock = CursorUtil.getColumnIndex(cursor, "isGPSLock");
    final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndex(cursor, "batteryLevel");
    final int _cursorIndexOfHeading = CursorUtil.getColumnIndex(cursor, "heading");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(cursor, "priority");
    final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndex(cursor, "currentStatus");
    final int _cursorIndexOfCurrentStatusTime = CursorUtil.getColumnIndex(cursor, "currentStatusTime");
    final int _cursorIndexOfRawInputs = CursorUtil.getColumnIndex(cursor, "rawInputs");
    final int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndex(cursor, "distanceTravelled");
    final int _cursorIndexOfUserCount = CursorUtil.getColumnIndex(cursor, "userCount");
    final int _cursorIndexOfOrderValideTill = CursorUtil.getColumnIndex(cursor, "orderValideTill");
    _entity = new VehicleTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfDeviceID != -1) {
      if (cursor.isNull(_cursorIndexOfDeviceID)) {
        _entity.deviceID = null;
      } else {
        _entity.deviceID = cursor.getString(_cursorIndexOfDeviceID);
      }
    }
    if (_cursorIndexOfAssetName != -1) {
      if (cursor.isNull(_cursorIndexOfAssetName)) {
        _entity.assetName = null;
      } else {
        _entity.assetName = cursor.getString(_cursorIndexOfAssetName);
      }
    }
    if (_cursorIndexOfAssetSubName != -1) {
      if (cursor.isNull(_cursorIndexOfAssetSubName)) {
        _entity.assetSubName = null;
      } else {
        _entity.assetSubName = cursor.getString(_cursorIndexOfAssetSubName);
      }
    }
    if (_cursorIndexOfAssetID != -1) {
      if (cursor.isNull(_cursorIndexOfAssetID)) {
        _entity.assetID = null;
      } else {
        _entity.assetID = cursor.getString(_cursorIndexOfAssetID);
      }
    }
    if (_cursorIndexOfAcRelaySystem != -1) {
      if (cursor.isNull(_cursorIndexOfAcRelaySystem)) {
        _entity.acRelaySystem = null;
      } else {
        _entity.acRelaySystem = cursor.getString(_cursorIndexOfAcRelaySystem);
      }
    }
    if (_cursorIndexOfRelaySystem != -1) {
      if (cursor.isNull(_cursorIndexOfRelaySystem)) {
        _entity.relaySystem = null;
      } else {
        _entity.relaySystem = cursor.getString(_cursorIndexOfRelaySystem);
      }
    }
    if (_cursorIndexOfSpeed != -1) {
      _entity.speed = cursor.getInt(_cursorIndexOfSpeed);
    }
    if (_cursorIndexOfAssetSubType != -1) {
      if (cursor.isNull(_cursorIndexOfAssetSubType)) {
        _entity.assetSubType = null;
      } else {
        _entity.assetSubType = cursor.getString(_cursorIndexOfAssetSubType);
      }
    }
    if (_cursorIndexOfGroupId != -1) {
      if (cursor.isNull(_cursorIndexOfGroupId)) {
        _entity.groupId = null;
      } else {
        _entity.groupId = cursor.getString(_cursorIndexOfGroupId);
      }
    }
    if (_cursorIndexOfPower != -1) {
      if (cursor.isNull(_cursorIndexOfPower)) {
        _entity.power = null;
      } else {
        _entity.power = cursor.getString(_cursorIndexOfPower);
      }
    }
    if (_cursorIndexOfIgnition != -1) {
      if (cursor.isNull(_cursorIndexOfIgnition)) {
        _entity.ignition = null;
      } else {
        _entity.ignition = cursor.getString(_cursorIndexOfIgnition);
      }
    }
    if (_cursorIndexOfAc != -1) {
      if (cursor.isNull(_cursorIndexOfAc)) {
        _entity.ac = null;
      } else {
        _entity.ac = cursor.getString(_cursorIndexOfAc);
      }
    }
    if (_cursorIndexOfDeviceTime != -1) {
      if (cursor.isNull(_cursorIndexOfDeviceTime)) {
        _entity.deviceTime = null;
      } else {
        _entity.deviceTime = cursor.getString(_cursorIndexOfDeviceTime);
      }
    }
    if (_cursorIndexOfLatitude != -1) {
      if (cursor.isNull(_cursorIndexOfLatitude)) {
        _entity.latitude = null;
      } else {
        _entity.latitude = cursor.getString(_cursorIndexOfLatitude);
      }
    }
    if (_cursorIndexOfLongitude != -1) {
      if (cursor.isNull(_cursorIndexOfLongitude)) {
        _entity.longitude = null;
      } else {
        _entity.longitude = cursor.getString(_cursorIndexOfLongitude);
      }
    }
    if (_cursorIndexOfMileAge != -1) {
      if (cursor.isNull(_cursorIndexOfMileAge)) {
        _entity.mileAge = null;
      } else {
        _entity.mileAge = cursor.getString(_cursorIndexOfMileAge);
      }
    }
    if (_cursorIndexOfDeviceStatus != -1) {
      if (cursor.isNull(_cursorIndexOfDeviceStatus)) {
        _entity.deviceStatus = null;
      } else {
        _entity.deviceStatus = cursor.getString(_cursorIndexOfDeviceStatus);
      }
    }
    if (_cursorIndexOfAssetIcon != -1) {
      if (cursor.isNull(_cursorIndexOfAssetIcon)) {
        _entity.assetIcon = null;
      } else {
        _entity.assetIcon = cursor.getString(_cursorIndexOfAssetIcon);
      }
    }
    if (_cursorIndexOfAddress != -1) {
      if (cursor.isNull(_cursorIndexOfAddress)) {
        _entity.address = null;
      } else {
        _entity.address = cursor.getString(_cursorIndexOfAddress);
      }
    }
    if (_cursorIndexOfIsAreaFence != -1) {
      if (cursor.isNull(_cursorIndexOfIsAreaFence)) {
        _entity.isAreaFence = null;
      } else {
        _entity.isAreaFence = cursor.getString(_cursorIndexOfIsAreaFence);
      }
    }
    if (_cursorIndexOfIsOBD != -1) {
      if (cursor.isNull(_cursorIndexOfIsOBD)) {
        _entity.isOBD = null;
      } else {
        _entity.isOBD = cursor.getString(_cursorIndexOfIsOBD);
      }
    }
    if (_cursorIndexOfIsGPSLock != -1) {
      if (cursor.isNull(_cursorIndexOfIsGPSLock)) {
        _entity.isGPSLock = null;
      } else {
        _entity.isGPSLock = cursor.getString(_cursorIndexOfIsGPSLock);
      }
    }
    if (_cursorIndexOfBatteryLevel != -1) {
      if (cursor.isNull(_cursorIndexOfBatteryLevel)) {
        _entity.batteryLevel = null;
      } else {
        _entity.batteryLevel = cursor.getString(_cursorIndexOfBatteryLevel);
      }
    }
    if (_cursorIndexOfHeading != -1) {
      if (cursor.isNull(_cursorIndexOfHeading)) {
        _entity.heading = null;
      } else {
        _entity.heading = cursor.getString(_cursorIndexOfHeading);
      }
    }
    if (_cursorIndexOfPriority != -1) {
      if (cursor.isNull(_cursorIndexOfPriority)) {
        _entity.priority = null;
      } else {
        _entity.priority = cursor.getString(_cursorIndexOfPriority);
      }
    }
    if (_cursorIndexOfCurrentStatus != -1) {
      if (cursor.isNull(_cursorIndexOfCurrentStatus)) {
        _entity.currentStatus = null;
      } else {
        _entity.currentStatus = cursor.getString(_cursorIndexOfCurrentStatus);
      }
    }
    if (_cursorIndexOfCurrentStatusTime != -1) {
      if (cursor.isNull(_cursorIndexOfCurrentStatusTime)) {
        _entity.currentStatusTime = null;
      } else {
        _entity.currentStatusTime = cursor.getString(_cursorIndexOfCurrentStatusTime);
      }
    }
    if (_cursorIndexOfRawInputs != -1) {
      if (cursor.isNull(_cursorIndexOfRawInputs)) {
        _entity.rawInputs = null;
      } else {
        _entity.rawInputs = cursor.getString(_cursorIndexOfRawInputs);
      }
    }
    if (_cursorIndexOfDistanceTravelled != -1) {
      _entity.distanceTravelled = cursor.getInt(_cursorIndexOfDistanceTravelled);
    }
    if (_cursorIndexOfUserCount != -1) {
      _entity.userCount = cursor.getInt(_cursorIndexOfUserCount);
    }
    if (_cursorIndexOfOrderValideTill != -1) {
      if (cursor.isNull(_cursorIndexOfOrderValideTill)) {
        _entity.orderValideTill = null;
      } else {
        _entity.orderValideTill = cursor.getString(_cursorIndexOfOrderValideTill);
      }
    }
    return _entity;
  }

  private GroupTable __entityCursorConverter_fragmentsHomeVehicleDatabaseGroupTable(Cursor cursor) {
    final GroupTable _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfGroupname = CursorUtil.getColumnIndex(cursor, "groupname");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfAssetGroupID = CursorUtil.getColumnIndex(cursor, "assetGroupID");
    final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndex(cursor, "lastUpdateTime");
    _entity = new GroupTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfGroupname != -1) {
      if (cursor.isNull(_cursorIndexOfGroupname)) {
        _entity.groupname = null;
      } else {
        _entity.groupname = cursor.getString(_cursorIndexOfGroupname);
      }
    }
    if (_cursorIndexOfStatus != -1) {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _entity.status = null;
      } else {
        _entity.status = cursor.getString(_cursorIndexOfStatus);
      }
    }
    if (_cursorIndexOfAssetGroupID != -1) {
      if (cursor.isNull(_cursorIndexOfAssetGroupID)) {
        _entity.assetGroupID = null;
      } else {
        _entity.assetGroupID = cursor.getString(_cursorIndexOfAssetGroupID);
      }
    }
    if (_cursorIndexOfLastUpdateTime != -1) {
      if (cursor.isNull(_cursorIndexOfLastUpdateTime)) {
        _entity.lastUpdateTime = null;
      } else {
        _entity.lastUpdateTime = cursor.getString(_cursorIndexOfLastUpdateTime);
      }
    }
    return _entity;
  }

  private VoiceCommandsTable __entityCursorConverter_fragmentsHomeVehicleDatabaseVoiceCommandsTable(Cursor cursor) {
    final VoiceCommandsTable _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfQuery = CursorUtil.getColumnIndex(cursor, "query");
    final int _cursorIndexOfAssetID = CursorUtil.getColumnIndex(cursor, "assetID");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfCount = CursorUtil.getColumnIndex(cursor, "count");
    final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndex(cursor, "errorCount");
    _entity = new VoiceCommandsTable();
    if (_cursorIndexOfId != -1) {
      _entity.id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfQuery != -1) {
      if (cursor.isNull(_cursorIndexOfQuery)) {
        _entity.query = null;
      } else {
        _entity.query = cursor.getString(_cursorIndexOfQuery);
      }
    }
    if (_cursorIndexOfAssetID != -1) {
      if (cursor.isNull(_cursorIndexOfAssetID)) {
        _entity.assetID = null;
      } else {
        _entity.assetID = cursor.getString(_cursorIndexOfAssetID);
      }
    }
    if (_cursorIndexOfCreatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _entity.createdAt = null;
      } else {
        _entity.createdAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
    }
    if (_cursorIndexOfCount != -1) {
      _entity.count = cursor.getInt(_cursorIndexOfCount);
    }
    if (_cursorIndexOfErrorCount != -1) {
      _entity.errorCount = cursor.getInt(_cursorIndexOfErrorCount);
    }
    return _entity;
  }
}
