package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One track coupon.
 */
public class CouponDetailResponse {

    @Expose
    @SerializedName("couponcode")
    private String couponcode;
    @Expose
    @SerializedName("mobilenumber")
    private String mobilenumber;
    @Expose
    @SerializedName("validtill")
    private String validtill;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("couponID")
    private String couponID;
    @Expose
    @SerializedName("accountID")
    private String accountID;
    @Expose
    @SerializedName("deviceID")
    private String deviceID;

    public String getCouponcode() {
        return couponcode;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public String getValidtill() {
        return validtill;
    }

    public String getStatus() {
        return status;
    }

    public String getCouponID() {
        return couponID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getDeviceID() {
        return deviceID;
    }
}
