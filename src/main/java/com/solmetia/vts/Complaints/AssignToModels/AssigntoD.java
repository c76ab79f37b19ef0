package com.solmetia.vts.Complaints.AssignToModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One assignment of a complaint to an employee.
 */
public class AssigntoD {

    @Expose
    @SerializedName("startedAt")
    private String startedAt;
    @Expose
    @SerializedName("contactNo")
    private String contactNo;
    @Expose
    @SerializedName("empName")
    private String empName;
    @Expose
    @SerializedName("empEmailID")
    private String empEmailID;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("complaintID")
    private String complaintID;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("estimatedTime")
    private String estimatedTime;
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("feedbackEmp")
    private String feedbackEmp;
    @Expose
    @SerializedName("cancelReason")
    private String cancelReason;
    @Expose
    @SerializedName("feedbackAdmin")
    private String feedbackAdmin;
    @Expose
    @SerializedName("assignmentID")
    private String assignmentID;
    @Expose
    @SerializedName("feedbackCustomer")
    private String feedbackCustomer;

    public String getStartedAt() {
        return startedAt;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEmpEmailID() {
        return empEmailID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getComplaintID() {
        return complaintID;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getFeedbackEmp() {
        return feedbackEmp;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getFeedbackAdmin() {
        return feedbackAdmin;
    }

    public String getAssignmentID() {
        return assignmentID;
    }

    public String getFeedbackCustomer() {
        return feedbackCustomer;
    }
}
