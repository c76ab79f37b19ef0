/*
 * Holds the complaint identifier that Gson maps to and from the JSON key complaintID, exposed
 * through a plain getter and setter.
 */
package com.solmetia.vts.Complaints.AddComplaintsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddComplaintD {

    @SerializedName("complaintID")
    @Expose
    private String complaintID;

    public String getComplaintID() {
        return complaintID;
    }

    public void setComplaintID(String complaintID) {
        this.complaintID = complaintID;
    }

}
