package com.solmetia.vts.Complaints.AssignToModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getComplaintAssignments: code 1001 with the jobs assigned for one complaint.
 */
public class AssigntoH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<AssigntoD> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<AssigntoD> getData() {
        return data;
    }
}
