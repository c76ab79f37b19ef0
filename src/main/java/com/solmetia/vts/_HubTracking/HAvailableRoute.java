package com.solmetia.vts._HubTracking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solmetia.vts.Voila.Pojo.PDGetRoute;

import java.util.List;

/**
 * Reply to a vehicle's route plans: code 1001 with the routes the driver can run.
 */
public class HAvailableRoute {
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<PDGetRoute> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PDGetRoute> getData() {
        return data;
    }
}
