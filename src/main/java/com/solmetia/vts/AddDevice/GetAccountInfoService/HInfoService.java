package com.solmetia.vts.AddDevice.GetAccountInfoService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with the account info: success code, message and the info (a single object).
 */
public class HInfoService {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private DInfoService data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DInfoService getData() {
        return data;
    }
}
