package com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One reminder as the server sent it, kept in the "alarm" table so alarms can be set again
 * without the network.
 */
@Entity(tableName = "alarm")
public class AlarmData {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String reminderDate;
    private String reminderTime;
    private String reminderID;
    private String reminder;
    private String categoryImage;
    private String categoryName;
    private String createdAt;
    private String reminderInterval;
    private String reminderSleepAfter;
    private String reminderStartAfter;
    private String reminderTillDate;
    private String repeatDays;
    private String repeatType;
    private String userID;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(String reminderDate) {
        this.reminderDate = reminderDate;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getReminderID() {
        return reminderID;
    }

    public void setReminderID(String reminderID) {
        this.reminderID = reminderID;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getReminderInterval() {
        return reminderInterval;
    }

    public void setReminderInterval(String reminderInterval) {
        this.reminderInterval = reminderInterval;
    }

    public String getReminderSleepAfter() {
        return reminderSleepAfter;
    }

    public void setReminderSleepAfter(String reminderSleepAfter) {
        this.reminderSleepAfter = reminderSleepAfter;
    }

    public String getReminderStartAfter() {
        return reminderStartAfter;
    }

    public void setReminderStartAfter(String reminderStartAfter) {
        this.reminderStartAfter = reminderStartAfter;
    }

    public String getReminderTillDate() {
        return reminderTillDate;
    }

    public void setReminderTillDate(String reminderTillDate) {
        this.reminderTillDate = reminderTillDate;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
