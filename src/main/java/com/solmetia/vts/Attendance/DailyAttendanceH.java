package com.solmetia.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a day's attendance: code, message and the records.
 */
public class DailyAttendanceH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DailyAttendanceD> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DailyAttendanceD> getData() {
        return data;
    }
}
