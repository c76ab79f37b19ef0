package com.solmetia.vts.XSSecureReports.LiveTracking.Areafence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One area fence; Serializable, as callers pass it in an Intent.
 */
public class PojoViewAreafD implements Serializable {

    @Expose
    @SerializedName("routeName")
    private String routeName;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("deviceRouteID")
    private String deviceRouteID;

    public String getRouteName() {
        return routeName;
    }

    public String getAddress() {
        return address;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }

    public String getDeviceRouteID() {
        return deviceRouteID;
    }
}
