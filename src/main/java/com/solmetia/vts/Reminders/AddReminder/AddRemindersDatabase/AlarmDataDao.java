/*
 * Room data-access interface for the alarm table: clearing it, inserting and deleting entities,
 * and finding or deleting rows by reminderID. Results come back directly as lists rather than
 * being observed.
 */
package com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AlarmDataDao {

    @Query("DELETE FROM alarm")
    void nukeAlarmTable();

    @Insert
    void insertAll(AlarmData... alarmData);

    @Delete
    void deleteAlarmData(AlarmData... alarmData);

    /**
     * Removes every row with the given reminderID, so duplicates of one ID go together.
     */
    @Query("DELETE FROM alarm WHERE reminderID =:id")
    void deleteReminderByID(String id);

    @Query("SELECT * FROM alarm WHERE reminderID = :id")
    List<AlarmData>getReminderByID(String id);

    @Query("SELECT * FROM alarm")
    List<AlarmData> getall();
}
