package com.solmetia.vts.Complaints.ViewComplaintsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing complaints: code, message and the complaints.
 */
public class PhComplaints {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private List<PdComplaints> data;

    public int getCode() {
        return code;
    }

    public List<PdComplaints> getData() {
        return data;
    }
}
