package com.solmetia.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One parent element.
 */
public class DParentEle {

    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;

    public String getUsername() {
        return username;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
