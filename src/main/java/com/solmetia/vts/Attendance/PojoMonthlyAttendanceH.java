package com.solmetia.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a month's attendance: code, message, the month's total and a row per person.
 */
public class PojoMonthlyAttendanceH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("monthlyTotal")
    private String monthlyTotal;
    @Expose
    @SerializedName("data")
    private List<PojoMonthlyAttendanceD> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getMonthlyTotal() {
        return monthlyTotal;
    }

    public List<PojoMonthlyAttendanceD> getData() {
        return data;
    }
}
