package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One complaint with its status and remarks.
 */
public class GetComplaintsResponse {

    @Expose
    @SerializedName("creationdatetime")
    private String creationdatetime;
    @Expose
    @SerializedName("ticketNo")
    private String ticketNo;
    @Expose
    @SerializedName("complaintID")
    private String complaintID;
    @Expose
    @SerializedName("complaint")
    private String complaint;
    @Expose
    @SerializedName("assignedTo")
    private String assignedTo;
    @Expose
    @SerializedName("statusofComplaint")
    private String statusofComplaint;
    @Expose
    @SerializedName("remarksByAdmin")
    private String remarksByAdmin;
    @Expose
    @SerializedName("feedback")
    private String feedback;

    public String getCreationdatetime() {
        return creationdatetime;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getcomplaintID() {
        return complaintID;
    }

    public String getComplaint() {
        return complaint;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public String getStatusofComplaint() {
        return statusofComplaint;
    }

    public String getRemarksByAdmin() {
        return remarksByAdmin;
    }

    public String getFeedback() {
        return feedback;
    }
}
