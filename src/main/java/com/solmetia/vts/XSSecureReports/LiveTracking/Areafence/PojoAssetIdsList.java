/*
 * Gson model holding one asset id, read from and written to JSON under the key "assetID" through
 * its getter and setter.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Areafence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PojoAssetIdsList {
    @SerializedName("assetID")
    @Expose
    private String assetID;

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }
}
