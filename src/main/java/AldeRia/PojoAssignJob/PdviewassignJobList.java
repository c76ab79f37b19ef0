/*
 * Holds one job record from a server response: when Gson parses the response, each field takes the
 * JSON value under the key in its @SerializedName, and the record can then be passed between
 * Android components as a Parcelable. Thirty fields are plain strings, including coordinates,
 * times and the distance, while six are typed as Object and keep whatever JSON shape arrived. The
 * Parcel constructor and writeToParcel are a matched pair that must list the fields in the same
 * sequence. CREATOR is the entry point that both the framework and PhviewAssignJobList use to
 * rebuild instances from a Parcel.
 */
package AldeRia.PojoAssignJob;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdviewassignJobList implements Parcelable {
    @Expose
    @SerializedName("jobID")
    private String jobID ;
    @Expose
    @SerializedName("accountID")
    private String accountID ;
    @Expose
    @SerializedName("ticketNo")
    private String ticketNo ;
    @Expose
    @SerializedName("elementID")
    private String elementID ;
    /**
     * Coordinates are kept as the text received and nothing in this class parses them, so a value
     * such as "12.97" has to be converted by whoever needs a number, and an empty or malformed
     * value only causes trouble at that point.
     */
    @Expose
    @SerializedName("reqLatitude")
    private String reqLatitude ;
    @Expose
    @SerializedName("reqLongitude")
    private String reqLongitude ;
    @Expose
    @SerializedName("jobDetails")
    private String jobDetails ;
    @Expose
    @SerializedName("jobDate")
    private String jobDate;
    @Expose
    @SerializedName("address")
    private String address ;
    @Expose
    @SerializedName("assignmentID")
    private String assignmentID;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("jobTime")
    private String jobTime ;
    @Expose
    @SerializedName("estimatedTime")
    private String estimatedTime ;
    @Expose
    @SerializedName("startedAt")
    private String startedAt;
    /**
     * The start and completion positions follow the same text-only rule as the requested position.
     */
    @Expose
    @SerializedName("startLat")
    private String startLat;
    @Expose
    @SerializedName("startLong")
    private String startLong ;
    @Expose
    @SerializedName("feedbackEmp")
    private String feedbackEmp ;
    @Expose
    @SerializedName("feedbackAdmin")
    private String feedbackAdmin ;
    @Expose
    @SerializedName("feedbackCustomer")
    private String feedbackCustomer ;
    @Expose
    @SerializedName("compLat")
    private String compLat ;
    @Expose
    @SerializedName("compLong")
    private String compLong ;
    @Expose
    @SerializedName("cancelReason")
    private String cancelReason ;
    @Expose
    @SerializedName("assignedBy")
    private String assignedBy ;

    /**
     * This accessor sits among the field declarations, but member order inside the class affects
     * neither Gson nor the Parcel layout. Only the explicit read and write sequences fix that
     * layout.
     */
    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * The distance is also kept as text, so any unit or rounding is whatever the server sent.
     */
    @Expose
    @SerializedName("distance")
    private String distance ;
    @Expose
    @SerializedName("status")
    private String status ;
    @Expose
    @SerializedName("categoryID")
    private String categoryID ;
    @Expose
    @SerializedName("uniqueID")
    private String uniqueID ;
    @Expose
    @SerializedName("name")
    private String name ;
    @Expose
    @SerializedName("categoryName")
    private String categoryName ;
    @Expose
    @SerializedName("assignedTo")
    private String assignedTo ;
    /**
     * These six fields are declared as Object, so Gson fills each with whatever the JSON holds:
     * null, a String, a Double for any number, a Boolean, a List for an array or a Map for an
     * object. Code reading them has to check the runtime type before casting.
     */
    @Expose
    @SerializedName("attachment")
    private Object attachment;
    @Expose
    @SerializedName("canceledAt")
    private Object canceledAt ;
    @Expose
    @SerializedName("customerSign")
    private Object customerSign ;
    @Expose
    @SerializedName("finishedAt")
    private Object finishedAt;
    @Expose
    @SerializedName("completedAt")
    private Object completedAt;
    @Expose
    @SerializedName("cancelBy")
    private Object cancelBy;

    /**
     * Reads the thirty strings and six values in exactly the order writeToParcel writes them. A Parcel carries no
     * field names, so adding, removing or moving a field on one side only shifts every later value
     * into the wrong field. A null string is read back as null.
     */
    protected PdviewassignJobList(Parcel in) {
        jobID = in.readString();
        accountID = in.readString();
        ticketNo = in.readString();
        elementID = in.readString();
        reqLatitude = in.readString();
        reqLongitude = in.readString();
        jobDetails = in.readString();
        jobDate = in.readString();
        address = in.readString();
        assignmentID = in.readString();
        createdAt = in.readString();
        jobTime = in.readString();
        estimatedTime = in.readString();
        startedAt = in.readString();
        startLat = in.readString();
        startLong = in.readString();
        feedbackEmp = in.readString();
        feedbackAdmin = in.readString();
        feedbackCustomer = in.readString();
        compLat = in.readString();
        compLong = in.readString();
        cancelReason = in.readString();
        assignedBy = in.readString();
        distance = in.readString();
        status = in.readString();
        categoryID = in.readString();
        uniqueID = in.readString();
        name = in.readString();
        categoryName = in.readString();
        assignedTo = in.readString();
        // readValue reads the type tag that writeValue stored in front of each value and rebuilds
        // a value of that kind; the class loader is only needed for Parcelable or Serializable
        // values. A JSON object that Gson stored as a map comes back as a HashMap, so the concrete
        // map class can differ after a round trip.
        attachment = in.readValue(PdviewassignJobList.class.getClassLoader());
        canceledAt = in.readValue(PdviewassignJobList.class.getClassLoader());
        customerSign = in.readValue(PdviewassignJobList.class.getClassLoader());
        finishedAt = in.readValue(PdviewassignJobList.class.getClassLoader());
        completedAt = in.readValue(PdviewassignJobList.class.getClassLoader());
        cancelBy = in.readValue(PdviewassignJobList.class.getClassLoader());
    }

    /**
     * The framework finds this public static field by its name to rebuild instances, for example
     * from an Intent extra or a Bundle. createFromParcel delegates to the Parcel constructor, and
     * newArray only allocates an array of nulls of the requested length.
     */
    public static final Creator<PdviewassignJobList> CREATOR = new Creator<PdviewassignJobList>() {
        @Override
        public PdviewassignJobList createFromParcel(Parcel in) {
            return new PdviewassignJobList(in);
        }

        @Override
        public PdviewassignJobList[] newArray(int size) {
            return new PdviewassignJobList[size];
        }
    };

    /**
     * None of the accessors below validates or copies anything: a setter accepts null or any
     * string, and the new value is what the next writeToParcel sends.
     */
    public String getJobID() {
        return jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public String getElementID() {
        return elementID;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public String getReqLatitude() {
        return reqLatitude;
    }

    public void setReqLatitude(String reqLatitude) {
        this.reqLatitude = reqLatitude;
    }

    public String getReqLongitude() {
        return reqLongitude;
    }

    public void setReqLongitude(String reqLongitude) {
        this.reqLongitude = reqLongitude;
    }

    public String getJobDetails() {
        return jobDetails;
    }

    public void setJobDetails(String jobDetails) {
        this.jobDetails = jobDetails;
    }

    public String getJobDate() {
        return jobDate;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAssignmentID() {
        return assignmentID;
    }

    public void setAssignmentID(String assignmentID) {
        this.assignmentID = assignmentID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getJobTime() {
        return jobTime;
    }

    public void setJobTime(String jobTime) {
        this.jobTime = jobTime;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getStartLong() {
        return startLong;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLong(String startLong) {
        this.startLong = startLong;
    }

    public String getFeedbackEmp() {
        return feedbackEmp;
    }

    public void setFeedbackEmp(String feedbackEmp) {
        this.feedbackEmp = feedbackEmp;
    }

    public String getFeedbackAdmin() {
        return feedbackAdmin;
    }

    public void setFeedbackAdmin(String feedbackAdmin) {
        this.feedbackAdmin = feedbackAdmin;
    }

    /**
     * Callers get the raw Object and must test its type; after a Parcel round trip, a JSON-object
     * value is a HashMap rather than the map Gson created.
     */
    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public Object getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(Object finishedAt) {
        this.finishedAt = finishedAt;
    }

    public String getFeedbackCustomer() {
        return feedbackCustomer;
    }

    public void setFeedbackCustomer(String feedbackCustomer) {
        this.feedbackCustomer = feedbackCustomer;
    }

    public Object getCustomerSign() {
        return customerSign;
    }

    public void setCustomerSign(Object customerSign) {
        this.customerSign = customerSign;
    }

    public Object getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(Object completedAt) {
        this.completedAt = completedAt;
    }

    public String getCompLat() {
        return compLat;
    }

    public void setCompLat(String compLat) {
        this.compLat = compLat;
    }

    public String getCompLong() {
        return compLong;
    }

    public void setCompLong(String compLong) {
        this.compLong = compLong;
    }

    public Object getCanceledAt() {
        return canceledAt;
    }

    public void setCanceledAt(Object canceledAt) {
        this.canceledAt = canceledAt;
    }

    public String getAssignedBy() {
        return assignedBy;
    }

    public void setAssignedBy(String assignedBy) {
        this.assignedBy = assignedBy;
    }

    public Object getCancelBy() {
        return cancelBy;
    }

    public void setCancelBy(Object cancelBy) {
        this.cancelBy = cancelBy;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    /**
     * Write half of the contract with the Parcel constructor: the same thirty-six fields in the same
     * order. The flags argument plays no part because only strings and plain values are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and writes a marker that readString turns back into null, so
        // unset fields survive a round trip as null.
        dest.writeString(jobID);
        dest.writeString(accountID);
        dest.writeString(ticketNo);
        dest.writeString(elementID);
        dest.writeString(reqLatitude);
        dest.writeString(reqLongitude);
        dest.writeString(jobDetails);
        dest.writeString(jobDate);
        dest.writeString(address);
        dest.writeString(assignmentID);
        dest.writeString(createdAt);
        dest.writeString(jobTime);
        dest.writeString(estimatedTime);
        dest.writeString(startedAt);
        dest.writeString(startLat);
        dest.writeString(startLong);
        dest.writeString(feedbackEmp);
        dest.writeString(feedbackAdmin);
        dest.writeString(feedbackCustomer);
        dest.writeString(compLat);
        dest.writeString(compLong);
        dest.writeString(cancelReason);
        dest.writeString(assignedBy);
        dest.writeString(distance);
        dest.writeString(status);
        dest.writeString(categoryID);
        dest.writeString(uniqueID);
        dest.writeString(name);
        dest.writeString(categoryName);
        dest.writeString(assignedTo);
        // writeValue writes a type tag before each value and handles null, String, boxed numbers,
        // Boolean, Map and List among other types, which covers every shape Gson puts into an
        // Object field. If a setter stores an object of a type Parcel cannot marshal, this call
        // throws a RuntimeException.
        dest.writeValue(attachment);
        dest.writeValue(canceledAt);
        dest.writeValue(customerSign);
        dest.writeValue(finishedAt);
        dest.writeValue(completedAt);
        dest.writeValue(cancelBy);
    }

    /**
     * Zero declares that the parcel contains no file descriptors, which matches the fact that only
     * strings and tagged plain values are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
