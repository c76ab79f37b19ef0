package com.solmetia.vts.xssecure_mobile_tracker_pro.realm;

import android.content.Context;
import android.location.Location;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmDataDao;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The app's own local store (a Room database, despite the name): inbox messages, pending delivery
 * reports, positions waiting for upload and reminders. One instance per process, on the
 * application context; queries run on the calling thread as the callers expect.
 */
@Database(entities = {DBNotification.class, DbPendingMsg.class, DbTrackServer.class, AlarmData.class}, version = 2, exportSchema = false)
public abstract class RealmController extends RoomDatabase {
    private static RealmController instance;

    public static RealmController getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), RealmController.class, "xssecure_local")
                    .allowMainThreadQueries().addMigrations(new Migration(1, 2) {
                        @Override
                        public void migrate(SupportSQLiteDatabase db) {
                            db.execSQL("ALTER TABLE notification ADD COLUMN sendertype TEXT");
                        }
                    }).fallbackToDestructiveMigration().build();
        }
        return instance;
    }

    public abstract RealmDao realm();

    public abstract AlarmDataDao alarm();

    public void saveNotification(DBNotification notification) {
        realm().insertNotification(notification);
    }

    public List<DBNotification> getAll(String from) {
        return realm().getNotifications(from);
    }

    public void deleteAllNotifi() {
        realm().deleteNotifications();
    }

    public void deleteSingleNotifi(int notifyid) {
        realm().deleteNotification(notifyid);
    }

    /**
     * Id of the newest stored message, or null when there is none: the server sends what came
     * after it.
     */
    public String getMsgId() {
        DBNotification last = realm().getLastNotification();
        return last == null ? null : last.msg_id;
    }

    public String getSentAt() {
        DBNotification last = realm().getLastNotification();
        return last == null ? null : last.sentat;
    }

    public void insertPendingMessage(DbPendingMsg msg) {
        realm().insertPendingMessage(msg);
    }

    public void saveTrackServer(Location location, String status, String speed, double distance, String battery) {
        DbTrackServer track = new DbTrackServer();
        track.lat = String.valueOf(location.getLatitude());
        track.lng = String.valueOf(location.getLongitude());
        track.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(location.getTime()));
        track.status = status;
        track.speed = speed;
        track.distance = distance;
        track.battery = battery;
        realm().insertTrack(track);
    }

    public int countTrackData() {
        return realm().countTracks();
    }

    public List<DbTrackServer> get25TracksData() {
        return realm().get25Tracks();
    }

    public void deleteTrackRecord(DbTrackServer track) {
        realm().deleteTrack(track);
    }

    public void insertAlarmData(AlarmData alarmData) {
        alarm().insertAll(alarmData);
    }

    public List<AlarmData> getAllAlarmData() {
        return alarm().getall();
    }

    public void deleteAlarmByID(String reminderID) {
        alarm().deleteReminderByID(reminderID);
    }

    public void deleteReminderTable() {
        alarm().nukeAlarmTable();
    }
}
