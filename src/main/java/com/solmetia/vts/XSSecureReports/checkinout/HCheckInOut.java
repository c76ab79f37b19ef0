package com.solmetia.vts.XSSecureReports.checkinout;

import AldeRia.DCheckInOut;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of checkInOutReport: code 1001 with one row per area-fence entry and exit.
 */
public class HCheckInOut {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DCheckInOut> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DCheckInOut> getData() {
        return data;
    }
}
