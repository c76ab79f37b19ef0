package com.solmetia.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model that holds only the download and website links of an ad.
 */
public class PdadClicked {

    @SerializedName("downloadUrl")
    @Expose
    private String downloadUrl;
    @SerializedName("website")
    @Expose
    private String website;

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
