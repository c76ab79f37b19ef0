package com.solmetia.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attendance record of a month.
 */
public class MonthlyAttenDetailPojoD {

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
    @SerializedName("stoppageName")
    private String stoppageName;
    @Expose
    @SerializedName("routeName")
    private String routeName;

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

    public String getStoppageName() {
        return stoppageName;
    }

    public String getRouteName() {
        return routeName;
    }
}
