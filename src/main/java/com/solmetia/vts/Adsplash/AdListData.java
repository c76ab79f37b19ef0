/*
 * Models one entry of the slider-ad list that Gson parses from the "data" array of AdListHeader,
 * and carries it between components as a Parcelable. writeToParcel writes the twelve String fields
 * in a fixed order, and the Parcel constructor reads them back in that same order. The two methods
 * must therefore change together: adding, removing or reordering a field on only one side shifts
 * every later value into the wrong field. Android uses CREATOR to rebuild single instances and
 * arrays from a Parcel, for example when a receiver reads the list that GetAdService broadcasts.
 */
package com.solmetia.vts.Adsplash;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdListData implements Parcelable {

    @SerializedName("logKey")
    @Expose
    private String logKey;

    @SerializedName("adKey")
    @Expose
    private String adKey;

    /**
     * Unlike AdData, this field keeps the JSON name maxduration, so its accessors are
     * getMaxduration and setMaxduration.
     */
    @SerializedName("maxduration")
    @Expose
    private String maxduration;

    @SerializedName("minDuration")
    @Expose
    private String minDuration;

    @SerializedName("downloadUrl")
    @Expose
    private String downloadUrl;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("adUrl")
    @Expose
    private String adUrl;

    @SerializedName("adType")
    @Expose
    private String adType;

    @SerializedName("saleContact")
    @Expose
    private String saleContact;


    @SerializedName("screenType")
    @Expose
    private String screenType;

    @SerializedName("clickUrl")
    @Expose
    private String clickUrl;

    @SerializedName("website")
    @Expose
    private String website;

    /**
     * readValue returns whatever writeValue stored, including null, so fields missing from the
     * JSON come back as null rather than as empty strings. The cast to String assumes that each
     * slot was written by writeToParcel in this order.
     */
    protected AdListData(Parcel in) {
        logKey = (String) in.readValue(String.class.getClassLoader());
        adKey = (String) in.readValue(String.class.getClassLoader());
        maxduration = (String) in.readValue(String.class.getClassLoader());
        minDuration = (String) in.readValue(String.class.getClassLoader());
        downloadUrl = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        adUrl = (String) in.readValue(String.class.getClassLoader());
        adType = (String) in.readValue(String.class.getClassLoader());
        saleContact = (String) in.readValue(String.class.getClassLoader());
        screenType = (String) in.readValue(String.class.getClassLoader());
        clickUrl = (String) in.readValue(String.class.getClassLoader());
        website = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No-argument constructor that Gson uses when parsing and that code can use to build entries
     * by hand; every field stays null until it is set.
     */
    public AdListData() {
    }

    public String getLogKey() {
        return logKey;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public String getAdKey() {
        return adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getMaxduration() {
        return maxduration;
    }

    public void setMaxduration(String maxduration) {
        this.maxduration = maxduration;
    }

    public String getMinDuration() {
        return minDuration;
    }

    public void setMinDuration(String minDuration) {
        this.minDuration = minDuration;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getSaleContact() {
        return saleContact;
    }

    public void setSaleContact(String saleContact) {
        this.saleContact = saleContact;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * writeValue writes a type tag before each value, so null fields survive the round trip. The
     * flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(logKey);
        dest.writeValue(adKey);
        dest.writeValue(maxduration);
        dest.writeValue(minDuration);
        dest.writeValue(downloadUrl);
        dest.writeValue(description);
        dest.writeValue(adUrl);
        dest.writeValue(adType);
        dest.writeValue(saleContact);
        dest.writeValue(screenType);
        dest.writeValue(clickUrl);
        dest.writeValue(website);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<AdListData> CREATOR = new Creator<AdListData>() {
        @Override
        public AdListData createFromParcel(Parcel in) {
            return new AdListData(in);
        }

        @Override
        public AdListData[] newArray(int size) {
            return new AdListData[size];
        }
    };
}
