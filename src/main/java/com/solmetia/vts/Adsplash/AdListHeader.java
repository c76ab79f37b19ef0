/*
 * Gson model of the slider-ad reply: a result code, which GetAdService treats as success only when
 * it equals 1001, a message, and the ad list under "data".
 */
package com.solmetia.vts.Adsplash;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdListHeader {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<AdListData> dataList;

    public int getCode() {
        return code;
    }

    public List<AdListData> getDataList() {
        return dataList;
    }
}
