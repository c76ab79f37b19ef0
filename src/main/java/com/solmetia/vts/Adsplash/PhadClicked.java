package com.solmetia.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the reply to an ad click: its code and the ad's download and website links.
 */
public class PhadClicked {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("downloadUrl")
    @Expose
    private String downloadUrl;
    @SerializedName("website")
    @Expose
    private String website;

    public int getCode() {
        return code;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

}
