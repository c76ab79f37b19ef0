package com.solmetia.vts.Complaints.ViewComplaintsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One complaint; Serializable, as callers pass it in an Intent.
 */
public class PdComplaints implements Serializable {

    @Expose
    @SerializedName("assetName")
    private String assetName;
    @Expose
    @SerializedName("ticketNo")
    private String ticketNo;
    @Expose
    @SerializedName("complaintDate")
    private String complaintDate;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("complaintDetails")
    private String complaintDetails;
    @Expose
    @SerializedName("assignedTo")
    private String assignedTo;
    @Expose
    @SerializedName("complaintStatus")
    private String complaintStatus;

    public String getAssetName() {
        return assetName;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public String getAddress() {
        return address;
    }

    public String getComplaintDetails() {
        return complaintDetails;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }
}
