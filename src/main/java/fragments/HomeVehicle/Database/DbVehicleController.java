/*
 * Room database class for the "Vehicle" file whose static database method hands out one shared
 * instance; Room's builder creates the DbVehicleController_Impl subclass, which supplies the real
 * open helper, invalidation tracker and DAO.
 */
package fragments.HomeVehicle.Database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class DbVehicleController extends RoomDatabase {
    public static DbVehicleController controller;

    /**
     * Later calls ignore their context and return the first instance; a schema version change with
     * no migration drops and recreates the tables rather than failing.
     */
    public static DbVehicleController database(Context context) {
        if (controller == null) {
            controller = Room.databaseBuilder(context.getApplicationContext(), DbVehicleController.class, "Vehicle")
                    .allowMainThreadQueries().fallbackToDestructiveMigration().build();

        }
        return controller;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return null;
    }

    public abstract DaoVehicle vehicle();


}
