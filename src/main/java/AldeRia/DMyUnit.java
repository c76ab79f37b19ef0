package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One voucher and the services it enables.
 */
public class DMyUnit {

    @Expose
    @SerializedName("voucherCode")
    private String voucherCode;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("isDriver")
    public String isDriver;
    @Expose
    @SerializedName("isTracker")
    public String isTracker;
    @Expose
    @SerializedName("isJobPlan")
    public String isJobPlan;
    @Expose
    @SerializedName("voucherID")
    private String voucherID;

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getIsDriver() {
        return isDriver;
    }

    public String getIsTracker() {
        return isTracker;
    }

    public String getIsJobPlan() {
        return isJobPlan;
    }

    public String getVoucherID() {
        return voucherID;
    }
}
