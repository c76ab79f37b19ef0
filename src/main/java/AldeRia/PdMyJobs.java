/*
 * Holds one job record that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Gson sets the private fields by their @SerializedName keys. The Parcel constructor
 * and writeToParcel copy the same 36 strings in one fixed order, and CREATOR links the two when a
 * Parcel is turned back into an object. Every value is a String, including coordinates, timestamps
 * and distance, so nothing here parses or checks them. After creation, setFeedbackCustomer is the
 * only method that changes a field.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdMyJobs implements Parcelable {

    /**
     * jobID holds the first slot in the parcel layout, and employeeID holds the last. A new field
     * has to be placed at the same slot in both the constructor and writeToParcel.
     */
    @Expose
    @SerializedName("jobID")
    private String jobID;
    @Expose
    @SerializedName("accountID")
    private String accountID;
    @Expose
    @SerializedName("ticketNo")
    private String ticketNo;
    @Expose
    @SerializedName("elementID")
    private String elementID;
    /**
     * The requested latitude and longitude stay as text, as do startLat/startLong and
     * compLat/compLong below. Any numeric use needs its own conversion, and a null or non-numeric
     * value must be handled there.
     */
    @Expose
    @SerializedName("reqLatitude")
    private String reqLatitude;
    @Expose
    @SerializedName("reqLongitude")
    private String reqLongitude;
    @Expose
    @SerializedName("jobDetails")
    private String jobDetails;
    @Expose
    @SerializedName("assignmentID")
    private String assignmentID;
    /**
     * Timestamps such as createdAt, startedAt, finishedAt, completedAt and canceledAt are stored
     * as text exactly as the JSON gives them. No date parsing or ordering check happens in this
     * class.
     */
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("jobTime")
    private String jobTime;
    @Expose
    @SerializedName("estimatedTime")
    private String estimatedTime;
    @Expose
    @SerializedName("startedAt")
    private String startedAt;
    @Expose
    @SerializedName("startLat")
    private String startLat;
    @Expose
    @SerializedName("startLong")
    private String startLong;
    @Expose
    @SerializedName("feedbackEmp")
    private String feedbackEmp;
    @Expose
    @SerializedName("feedbackAdmin")
    private String feedbackAdmin;
    @Expose
    @SerializedName("attachment")
    private String attachment;
    @Expose
    @SerializedName("finishedAt")
    private String finishedAt;
    @Expose
    @SerializedName("feedbackCustomer")
    private String feedbackCustomer;
    /**
     * customerSign is stored as whatever string the JSON carries for that key. Nothing in this
     * class decodes it or checks its size.
     */
    @Expose
    @SerializedName("customerSign")
    private String customerSign;
    @Expose
    @SerializedName("completedAt")
    private String completedAt;
    @Expose
    @SerializedName("compLat")
    private String compLat;
    @Expose
    @SerializedName("compLong")
    private String compLong;
    @Expose
    @SerializedName("canceledAt")
    private String canceledAt;
    @Expose
    @SerializedName("cancelReason")
    private String cancelReason;
    @Expose
    @SerializedName("assignedBy")
    private String assignedBy;
    @Expose
    @SerializedName("cancelBy")
    private String cancelBy;
    /**
     * distance is a String like the rest, so a value such as "12.5" stays text until a caller
     * converts it.
     */
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("categoryID")
    private String categoryID;
    @Expose
    @SerializedName("uniqueID")
    private String uniqueID;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("jobDate")
    private String jobDate;
    @Expose
    @SerializedName("employeeID")
    private String employeeID;

    /**
     * Reads the 36 strings back in exactly the order writeToParcel wrote them. A Parcel carries no
     * field names, so a missing, extra or swapped read shifts later values into the wrong fields.
     * For example, if the ticketNo read were removed, elementID would receive the ticket number
     * and every later field would get the value of the one before it. Null strings survive the
     * round trip, because writeString and readString carry null.
     */
    protected PdMyJobs(Parcel in) {
        jobID = in.readString();
        accountID = in.readString();
        ticketNo = in.readString();
        elementID = in.readString();
        reqLatitude = in.readString();
        reqLongitude = in.readString();
        jobDetails = in.readString();
        assignmentID = in.readString();
        createdAt = in.readString();
        jobTime = in.readString();
        estimatedTime = in.readString();
        startedAt = in.readString();
        startLat = in.readString();
        startLong = in.readString();
        feedbackEmp = in.readString();
        feedbackAdmin = in.readString();
        attachment = in.readString();
        finishedAt = in.readString();
        feedbackCustomer = in.readString();
        customerSign = in.readString();
        completedAt = in.readString();
        compLat = in.readString();
        compLong = in.readString();
        canceledAt = in.readString();
        cancelReason = in.readString();
        assignedBy = in.readString();
        cancelBy = in.readString();
        distance = in.readString();
        status = in.readString();
        categoryID = in.readString();
        uniqueID = in.readString();
        name = in.readString();
        categoryName = in.readString();
        address = in.readString();
        jobDate = in.readString();
        employeeID = in.readString();
    }

    /**
     * Android looks up this public static field by name when it rebuilds the object from a Parcel.
     * createFromParcel hands off to the constructor above, and newArray returns an array of the
     * requested size filled with nulls.
     */
    public static final Creator<PdMyJobs> CREATOR = new Creator<PdMyJobs>() {
        @Override
        public PdMyJobs createFromParcel(Parcel in) {
            return new PdMyJobs(in);
        }

        @Override
        public PdMyJobs[] newArray(int size) {
            return new PdMyJobs[size];
        }
    };

    public String getJobID() {
        return jobID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getElementID() {
        return elementID;
    }

    public String getReqLatitude() {
        return reqLatitude;
    }

    public String getReqLongitude() {
        return reqLongitude;
    }

    public String getJobDetails() {
        return jobDetails;
    }

    public String getAssignmentID() {
        return assignmentID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getJobTime() {
        return jobTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLong() {
        return startLong;
    }

    public String getFeedbackEmp() {
        return feedbackEmp;
    }

    public String getFeedbackAdmin() {
        return feedbackAdmin;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getFinishedAt() {
        return finishedAt;
    }

    public String getFeedbackCustomer() {
        return feedbackCustomer;
    }

    /**
     * The only setter in the class. It changes this instance alone, and the new value reaches
     * another component only if the object is parcelled again after this call.
     */
    public void setFeedbackCustomer(String feedbackCustomer) {
        this.feedbackCustomer = feedbackCustomer;
    }

    public String getCustomerSign() {
        return customerSign;
    }

    public String getCompletedAt() {
        return completedAt;
    }

    public String getCompLat() {
        return compLat;
    }

    public String getCompLong() {
        return compLong;
    }

    public String getCanceledAt() {
        return canceledAt;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getAssignedBy() {
        return assignedBy;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public String getDistance() {
        return distance;
    }

    public String getStatus() {
        return status;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getName() {
        return name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAddress() {
        return address;
    }

    public String getJobDate() {
        return jobDate;
    }

    public String getEmployeeID() {
        return employeeID;
    }

    /**
     * Returns 0 because every value written is a String and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The order below must match the constructor read for read, because the
     * Parcel keeps no field names to tell the values apart.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobID);
        dest.writeString(accountID);
        dest.writeString(ticketNo);
        dest.writeString(elementID);
        dest.writeString(reqLatitude);
        dest.writeString(reqLongitude);
        dest.writeString(jobDetails);
        dest.writeString(assignmentID);
        dest.writeString(createdAt);
        dest.writeString(jobTime);
        dest.writeString(estimatedTime);
        dest.writeString(startedAt);
        dest.writeString(startLat);
        dest.writeString(startLong);
        dest.writeString(feedbackEmp);
        dest.writeString(feedbackAdmin);
        dest.writeString(attachment);
        dest.writeString(finishedAt);
        dest.writeString(feedbackCustomer);
        dest.writeString(customerSign);
        dest.writeString(completedAt);
        dest.writeString(compLat);
        dest.writeString(compLong);
        dest.writeString(canceledAt);
        dest.writeString(cancelReason);
        dest.writeString(assignedBy);
        dest.writeString(cancelBy);
        dest.writeString(distance);
        dest.writeString(status);
        dest.writeString(categoryID);
        dest.writeString(uniqueID);
        dest.writeString(name);
        dest.writeString(categoryName);
        dest.writeString(address);
        dest.writeString(jobDate);
        dest.writeString(employeeID);
    }

}
