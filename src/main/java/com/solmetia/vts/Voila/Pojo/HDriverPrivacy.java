package com.solmetia.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with a driver's privacy settings; callers read the public fields.
 */
public class HDriverPrivacy {

    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("data")
    public DDriverPrivacy data;
}
