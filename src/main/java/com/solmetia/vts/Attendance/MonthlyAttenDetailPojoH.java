package com.solmetia.vts.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a person's attendance in a month: code, message and the records.
 */
public class MonthlyAttenDetailPojoH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private List<MonthlyAttenDetailPojoD> data;

    public int getCode() {
        return code;
    }

    public List<MonthlyAttenDetailPojoD> getData() {
        return data;
    }
}
