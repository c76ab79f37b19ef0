package com.solmetia.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing an element's parents: code, message and the parents.
 */
public class HParentEle {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DParentEle> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DParentEle> getData() {
        return data;
    }
}
