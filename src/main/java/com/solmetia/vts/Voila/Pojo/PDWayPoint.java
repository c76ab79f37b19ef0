package com.solmetia.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One way point of a route.
 */
public class PDWayPoint {

    @Expose
    @SerializedName("latitude")
    public String latitude;
    @Expose
    @SerializedName("longitude")
    public String longitude;
    @Expose
    @SerializedName("source")
    public String source;
    @Expose
    @SerializedName("isDisplayed")
    public String isDisplayed;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSource() {
        return source;
    }

    public String getIsDisplayed() {
        return isDisplayed;
    }
}
