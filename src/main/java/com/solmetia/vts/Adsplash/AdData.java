/*
 * Holds one ad parsed by Gson from a JSON reply. Every field is kept as a String exactly as the
 * JSON gives it, including the durations. Every field carries @Expose, so all of them are read and
 * written even by a Gson built to skip unmarked fields. Each @SerializedName fixes the JSON key,
 * so renaming a Java field does not change which key it reads. Being Serializable lets
 * GetAdService put the whole object into a broadcast Intent as its "data" extra.
 */
package com.solmetia.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdData implements Serializable {

    @SerializedName("logKey")
    @Expose
    private String logKey;

    @SerializedName("pkgID")
    @Expose
    private String pkgID;

    /**
     * The JSON key is maxduration, but the field and its accessors are named duration, so
     * getDuration returns what the reply sent under maxduration.
     */
    @SerializedName("maxduration")
    @Expose
    private String duration;

    /**
     * This key keeps the camel-case spelling minDuration, unlike maxduration above, so the two
     * keys must be matched exactly as written.
     */
    @SerializedName("minDuration")
    @Expose
    private String minDuration;

    @SerializedName("adType")
    @Expose
    private String adType;
    @SerializedName("adUrl")
    @Expose
    private String adUrl;
    @SerializedName("downloadUrl")
    @Expose
    private String downloadUrl;
    /**
     * Stored as raw text with no parsing or validation here; any format it has must be handled by
     * whoever reads it.
     */
    @SerializedName("allowedDays")
    @Expose
    private String allowedDays;
    @SerializedName("screenType")
    @Expose
    private String screenType;
    @SerializedName("saleContact")
    @Expose
    private String saleContact;

    @SerializedName("website")
    @Expose
    private String website;

    @SerializedName("clickUrl")
    @Expose
    private String clickUrl;


    public String getLogKey() {
        return logKey;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public String getPkgID() {
        return pkgID;
    }

    public void setPkgID(String pkgID) {
        this.pkgID = pkgID;
    }

    /**
     * The value is not converted to a number here, so callers comparing durations must parse it
     * themselves and handle null or non-numeric text.
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(String minDuration) {
        this.minDuration = minDuration;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getAllowedDays() {
        return allowedDays;
    }

    public void setAllowedDays(String allowedDays) {
        this.allowedDays = allowedDays;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getSaleContact() {
        return saleContact;
    }

    public void setSaleContact(String saleContact) {
        this.saleContact = saleContact;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

}
