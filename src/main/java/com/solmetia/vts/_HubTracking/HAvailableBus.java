package com.solmetia.vts._HubTracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the driver's vehicle list: code 1001 with one FakeModel per vehicle.
 */
public class HAvailableBus {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<FakeModel> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<FakeModel> getData() {
        return data;
    }
}
