/*
 * Room implementation of DbVehicleController that defines schema version 15 as three tables:
 * GroupTable, VehicleTable and VoiceCommandsTable. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops and validates those tables and passes lifecycle events on to
 * registered callbacks, then builds the SQLite helper from the configured factory.
 * createInvalidationTracker lists the same three tables so observers learn of writes to them, and
 * clearAllTables empties them in one transaction. The DAO returned by vehicle() is created once
 * and shared, and the converters it needs are reported through getRequiredTypeConverters.
 */
package fragments.HomeVehicle.Database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVehicleController_Impl extends DbVehicleController {
    // Volatile so that a DAO published by one thread inside the synchronized block in vehicle() is
    // seen fully built by threads that read it without locking.
    private volatile DaoVehicle _daoVehicle;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The delegate carries schema version 15; when the stored version differs and no migration
        // applies, the builder's destructive fallback leads RoomOpenHelper to call dropAllTables
        // and then createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(15) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Each statement uses IF NOT EXISTS, so rerunning it on an existing file changes
                // nothing; columns backed by Java int fields are INTEGER NOT NULL, and every other
                // column accepts null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupname` TEXT, `status` TEXT, `assetGroupID` TEXT, `lastUpdateTime` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceID` TEXT, `assetName` TEXT, `assetSubName` TEXT, `assetID` TEXT, `acRelaySystem` TEXT, `relaySystem` TEXT, `speed` INTEGER NOT NULL, `assetSubType` TEXT, `groupId` TEXT, `power` TEXT, `ignition` TEXT, `ac` TEXT, `deviceTime` TEXT, `latitude` TEXT, `longitude` TEXT, `mileAge` TEXT, `deviceStatus` TEXT, `assetIcon` TEXT, `address` TEXT, `isAreaFence` TEXT, `isOBD` TEXT, `isGPSLock` TEXT, `batteryLevel` TEXT, `heading` TEXT, `priority` TEXT, `currentStatus` TEXT, `currentStatusTime` TEXT, `rawInputs` TEXT, `distanceTravelled` INTEGER NOT NULL, `userCount` INTEGER NOT NULL, `orderValideTill` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceCommandsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT, `assetID` TEXT, `createdAt` TEXT, `count` INTEGER NOT NULL, `errorCount` INTEGER NOT NULL)");
                // The master table keeps a single row with id 42 holding the schema identity hash,
                // the same string passed as the first hash to RoomOpenHelper below, which Room
                // compares on each open to tell whether the file matches this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d236d8e6ef8cba2808f045196ba579f')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped; room_master_table stays, and its row
                // is rewritten by the INSERT OR REPLACE in createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `GroupTable`");
                _db.execSQL("DROP TABLE IF EXISTS `VehicleTable`");
                _db.execSQL("DROP TABLE IF EXISTS `VoiceCommandsTable`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // Each registered callback hears of the destructive migration after the
                        // drops and before the tables are recreated.
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(@NonNull SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase _db) {
                // The open handle is stored in mDatabase before the invalidation tracker is
                // initialized, so the tracker sets up its tracking on this same connection; user
                // onOpen callbacks run last, on a fully prepared database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before migrations run; this schema declares no FTS
                // tables, so onPostMigrate has nothing to restore.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
            }

            @Override
            @NonNull
            protected RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
                // Builds the expected GroupTable shape and compares it with what TableInfo.read
                // finds in the file; the map capacity equals the table's five columns.
                final HashMap<String, TableInfo.Column> _columnsGroupTable = new HashMap<String, TableInfo.Column>(5);
                // Column arguments are name, declared type, not-null flag, position in the primary
                // key (1 for id, 0 for columns outside it), default value and origin.
                _columnsGroupTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupTable.put("groupname", new TableInfo.Column("groupname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupTable.put("assetGroupID", new TableInfo.Column("assetGroupID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGroupTable.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroupTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGroupTable = new TableInfo("GroupTable", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
                final TableInfo _existingGroupTable = TableInfo.read(_db, "GroupTable");
                // Any difference in columns, foreign keys or indices stops validation at the first
                // table that differs, and the message names the entity with its expected and found
                // layouts, so the open fails with a readable error.
                if (!_infoGroupTable.equals(_existingGroupTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "GroupTable(fragments.HomeVehicle.Database.GroupTable).\n"
                            + " Expected:\n" + _infoGroupTable + "\n"
                            + " Found:\n" + _existingGroupTable);
                }
                // Capacity 32 matches the 32 columns declared for VehicleTable in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsVehicleTable = new HashMap<String, TableInfo.Column>(32);
                _columnsVehicleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("deviceID", new TableInfo.Column("deviceID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("assetName", new TableInfo.Column("assetName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("assetSubName", new TableInfo.Column("assetSubName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("assetID", new TableInfo.Column("assetID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("acRelaySystem", new TableInfo.Column("acRelaySystem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("relaySystem", new TableInfo.Column("relaySystem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // speed, distanceTravelled and userCount are the only non-null VehicleTable
                // columns, matching the int fields of VehicleTable; createAllTables and these maps
                // must change together, or every open fails validation.
                _columnsVehicleTable.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("assetSubType", new TableInfo.Column("assetSubType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("power", new TableInfo.Column("power", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("ignition", new TableInfo.Column("ignition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("ac", new TableInfo.Column("ac", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("deviceTime", new TableInfo.Column("deviceTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("mileAge", new TableInfo.Column("mileAge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("deviceStatus", new TableInfo.Column("deviceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("assetIcon", new TableInfo.Column("assetIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("isAreaFence", new TableInfo.Column("isAreaFence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("isOBD", new TableInfo.Column("isOBD", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("isGPSLock", new TableInfo.Column("isGPSLock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("batteryLevel", new TableInfo.Column("batteryLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("currentStatus", new TableInfo.Column("currentStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("currentStatusTime", new TableInfo.Column("currentStatusTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("rawInputs", new TableInfo.Column("rawInputs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("distanceTravelled", new TableInfo.Column("distanceTravelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("userCount", new TableInfo.Column("userCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVehicleTable.put("orderValideTill", new TableInfo.Column("orderValideTill", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVehicleTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVehicleTable = new TableInfo("VehicleTable", _columnsVehicleTable, _foreignKeysVehicleTable, _indicesVehicleTable);
                final TableInfo _existingVehicleTable = TableInfo.read(_db, "VehicleTable");
                if (!_infoVehicleTable.equals(_existingVehicleTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "VehicleTable(fragments.HomeVehicle.Database.VehicleTable).\n"
                            + " Expected:\n" + _infoVehicleTable + "\n"
                            + " Found:\n" + _existingVehicleTable);
                }
                final HashMap<String, TableInfo.Column> _columnsVoiceCommandsTable = new HashMap<String, TableInfo.Column>(6);
                _columnsVoiceCommandsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceCommandsTable.put("query", new TableInfo.Column("query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceCommandsTable.put("assetID", new TableInfo.Column("assetID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceCommandsTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceCommandsTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVoiceCommandsTable.put("errorCount", new TableInfo.Column("errorCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceCommandsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVoiceCommandsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVoiceCommandsTable = new TableInfo("VoiceCommandsTable", _columnsVoiceCommandsTable, _foreignKeysVoiceCommandsTable, _indicesVoiceCommandsTable);
                final TableInfo _existingVoiceCommandsTable = TableInfo.read(_db, "VoiceCommandsTable");
                if (!_infoVoiceCommandsTable.equals(_existingVoiceCommandsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "VoiceCommandsTable(fragments.HomeVehicle.Database.VoiceCommandsTable).\n"
                            + " Expected:\n" + _infoVoiceCommandsTable + "\n"
                            + " Found:\n" + _existingVoiceCommandsTable);
                }
                // Reached only when all three tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2d236d8e6ef8cba2808f045196ba579f", "9d26da91f166a2c28d46d3f080d96f72");
        // The SQLite file name comes from the builder configuration, which is "Vehicle" when built
        // through DbVehicleController.database, and the callback above drives create, upgrade and
        // open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables or views exist, so both maps stay empty and only the three named
        // tables are watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GroupTable", "VehicleTable", "VoiceCommandsTable");
    }

    @Override
    public void clearAllTables() {
        // The main-thread check is lifted when the builder allows main-thread queries, as
        // DbVehicleController.database does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit together, or, if one throws, endTransaction rolls them all
            // back; rows are removed, but the tables and the master row remain.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `GroupTable`");
            _db.execSQL("DELETE FROM `VehicleTable`");
            _db.execSQL("DELETE FROM `VoiceCommandsTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction closes, a full WAL checkpoint copies committed pages into the
            // main file; VACUUM then runs only when no outer transaction is open, because SQLite
            // refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the converters its implementation needs, so Room can check when
        // the database is built that each one was supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DaoVehicle.class, DaoVehicle_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations exist, so upgrades rely on supplied
        // migrations or on the destructive fallback.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public DaoVehicle vehicle() {
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check inside the lock ensures only one DaoVehicle_Impl is created even if two threads
        // miss the first check together.
        if (_daoVehicle != null) {
            return _daoVehicle;
        } else {
            synchronized (this) {
                if(_daoVehicle == null) {
                    _daoVehicle = new DaoVehicle_Impl(this);
                }
                return _daoVehicle;
            }
        }
    }
}
