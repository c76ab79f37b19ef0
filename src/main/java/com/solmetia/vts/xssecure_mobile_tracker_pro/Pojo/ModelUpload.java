package com.solmetia.vts.xssecure_mobile_tracker_pro.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a track upload: success code, message and the last update time.
 */
public class ModelUpload {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("lastupdatedtime")
    private String lastupdatedtime;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getLastupdatedtime() {
        return lastupdatedtime;
    }
}
