package com.solmetia.vts.xssecure_mobile_tracker_pro.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to registering the phone tracker: success code, message, mileage, device key and last
 * update time.
 */
public class ModelRegister {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("mileAge")
    private String mileAge;
    @Expose
    @SerializedName("deviceKey")
    private String deviceKey;
    @Expose
    @SerializedName("lastupdate")
    private String lastupdate;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getMileAge() {
        return mileAge;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getLastupdate() {
        return lastupdate;
    }
}
