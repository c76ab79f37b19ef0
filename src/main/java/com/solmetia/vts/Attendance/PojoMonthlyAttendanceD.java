package com.solmetia.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One person's attendance in a month: the days present.
 */
public class PojoMonthlyAttendanceD {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("totalAttendance")
    private String totalAttendance;
    @Expose
    @SerializedName("attendance")
    private List<String> attendance;
    @Expose
    @SerializedName("elementID")
    private String elementID;

    public String getName() {
        return name;
    }

    public String getTotalAttendance() {
        return totalAttendance;
    }

    public List<String> getAttendance() {
        return attendance;
    }

    public String getElementID() {
        return elementID;
    }
}
