package com.solmetia.vts.Voila.JobRoomDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The driver's jobs and unsent punches. One instance per process, on the application context;
 * queries run on the calling thread as the callers expect.
 */
@Database(entities = {JobTable.class, JobTempRecords.class}, version = 1, exportSchema = false)
public abstract class JobRoomController extends RoomDatabase {
    private static JobRoomController controller;

    public static JobRoomController database(Context context) {
        if (controller == null) {
            controller = Room.databaseBuilder(context.getApplicationContext(), JobRoomController.class, "Jobs")
                    .allowMainThreadQueries().fallbackToDestructiveMigration().build();
        }
        return controller;
    }

    public abstract JobInterface jobTable();
}
