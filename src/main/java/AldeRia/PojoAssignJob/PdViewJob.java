package AldeRia.PojoAssignJob;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One job; Parcelable, as callers pass it in an Intent.
 */
public class PdViewJob implements Parcelable {

    @Expose
    @SerializedName("jobDetails")
    private String jobDetails;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("ticketNo")
    private String ticketNo;
    @Expose
    @SerializedName("assignTo")
    private String assignTo;
    @Expose
    @SerializedName("jobStatus")
    private String jobStatus;
    @Expose
    @SerializedName("jobID")
    private String jobID;
    @Expose
    @SerializedName("jobDate")
    private String jobDate;
    @Expose
    @SerializedName("uniqueID")
    private String uniqueID;

    protected PdViewJob(Parcel in) {
        jobDetails = in.readString();
        name = in.readString();
        categoryName = in.readString();
        createdAt = in.readString();
        address = in.readString();
        ticketNo = in.readString();
        assignTo = in.readString();
        jobStatus = in.readString();
        jobID = in.readString();
        jobDate = in.readString();
        uniqueID = in.readString();
    }

    public static final Creator<PdViewJob> CREATOR = new Creator<PdViewJob>() {
        @Override
        public PdViewJob createFromParcel(Parcel in) {
            return new PdViewJob(in);
        }

        @Override
        public PdViewJob[] newArray(int size) {
            return new PdViewJob[size];
        }
    };

    public String getJobDetails() {
        return jobDetails;
    }

    public String getName() {
        return name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAddress() {
        return address;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getJobID() {
        return jobID;
    }

    public String getJobDate() {
        return jobDate;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobDetails);
        dest.writeString(name);
        dest.writeString(categoryName);
        dest.writeString(createdAt);
        dest.writeString(address);
        dest.writeString(ticketNo);
        dest.writeString(assignTo);
        dest.writeString(jobStatus);
        dest.writeString(jobID);
        dest.writeString(jobDate);
        dest.writeString(uniqueID);
    }
}
