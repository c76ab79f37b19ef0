package com.solmetia.vts.xssecure_mobile_tracker_pro.realm;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RealmDao {

    @Insert
    void insertNotification(DBNotification notification);

    /** Newest first, from one sender type, or every message for "ALL". */
    @Query("SELECT * FROM notification WHERE :from = 'ALL' OR sendertype = :from ORDER BY notifyid DESC")
    List<DBNotification> getNotifications(String from);

    @Query("SELECT * FROM notification ORDER BY notifyid DESC LIMIT 1")
    DBNotification getLastNotification();

    @Query("DELETE FROM notification")
    void deleteNotifications();

    @Query("DELETE FROM notification WHERE notifyid = :notifyid")
    void deleteNotification(int notifyid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPendingMessage(DbPendingMsg msg);

    @Insert
    void insertTrack(DbTrackServer track);

    @Query("SELECT COUNT(*) FROM track")
    int countTracks();

    /** The oldest 25, one upload batch. */
    @Query("SELECT * FROM track ORDER BY id LIMIT 25")
    List<DbTrackServer> get25Tracks();

    @Delete
    void deleteTrack(DbTrackServer track);
}
