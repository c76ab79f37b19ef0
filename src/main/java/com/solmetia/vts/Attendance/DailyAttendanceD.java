package com.solmetia.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attendance record of a day.
 */
public class DailyAttendanceD {

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("completionAt")
    private String completionAt;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("routeName")
    private String routeName;
    @Expose
    @SerializedName("stoppageName")
    private String stoppageName;
    @Expose
    @SerializedName("dropTime")
    private String dropTime;

    public String getType() {
        return type;
    }

    public String getCompletionAt() {
        return completionAt;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getStoppageName() {
        return stoppageName;
    }

    public String getDropTime() {
        return dropTime;
    }
}
