package com.solmetia.vts.Reminders.ViewReminders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reminder.
 */
public class PojoViewRemD {

    @Expose
    @SerializedName("reminderDate")
    private String reminderDate;
    @Expose
    @SerializedName("reminderTime")
    private String reminderTime;
    @Expose
    @SerializedName("reminderID")
    private String reminderID;
    @Expose
    @SerializedName("reminder")
    private String reminder;
    @Expose
    @SerializedName("categoryImage")
    private String categoryImage;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("reminderInterval")
    private String reminderInterval;
    @Expose
    @SerializedName("reminderSleepAfter")
    private String reminderSleepAfter;
    @Expose
    @SerializedName("reminderStartAfter")
    private String reminderStartAfter;
    @Expose
    @SerializedName("reminderTillDate")
    private String reminderTillDate;
    @Expose
    @SerializedName("repeatDays")
    private String repeatDays;
    @Expose
    @SerializedName("repeatType")
    private String repeatType;
    @Expose
    @SerializedName("userID")
    private String userID;

    public String getReminderDate() {
        return reminderDate;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public String getReminderID() {
        return reminderID;
    }

    public String getReminder() {
        return reminder;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getReminderInterval() {
        return reminderInterval;
    }

    public String getReminderSleepAfter() {
        return reminderSleepAfter;
    }

    public String getReminderStartAfter() {
        return reminderStartAfter;
    }

    public String getReminderTillDate() {
        return reminderTillDate;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public String getUserID() {
        return userID;
    }
}
