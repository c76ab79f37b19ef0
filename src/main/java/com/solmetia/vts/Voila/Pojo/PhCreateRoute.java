package com.solmetia.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to creating a route: code, message and the route.
 */
public class PhCreateRoute {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private PdCreateRoute data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PdCreateRoute getData() {
        return data;
    }
}
