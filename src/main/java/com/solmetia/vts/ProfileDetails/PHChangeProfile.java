package com.solmetia.vts.ProfileDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a profile change: success code, message and the profile.
 */
public class PHChangeProfile {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private PDChangeProfile data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public PDChangeProfile getData() {
        return data;
    }
}
