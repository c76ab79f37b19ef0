package com.solmetia.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with one ad: code, message and the ad.
 */
public class AdHeader {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private AdData data;

    public int getCode() {
        return code;
    }

    public AdData getData() {
        return data;
    }
}
