package com.solmetia.vts.XSSecureReports.LiveTracking.Areafence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with an area fence's points and the vehicles it applies to.
 */
public class PojoGetAreafencePointsH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<Pojowaypoints> data;
    @Expose
    @SerializedName("assetLists")
    private List<PojoAssetIdsList> assetLists;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Pojowaypoints> getData() {
        return data;
    }

    public List<PojoAssetIdsList> getAssetLists() {
        return assetLists;
    }
}
