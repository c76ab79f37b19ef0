package com.solmetia.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing a route's way points: code, message and the points.
 */
public class PHWayPoint {

    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    private List<PDWayPoint> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PDWayPoint> getData() {
        return data;
    }
}
