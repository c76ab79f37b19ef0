package com.solmetia.vts.StartupLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a service pick: code 1001 with the voucher and the driver registration for the mode.
 */
public class HServiceSelection {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private DServiceSelection data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DServiceSelection getData() {
        return data;
    }
}
