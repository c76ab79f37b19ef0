package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One alert set on a vehicle.
 */
public class GetAlertResponse {

    @Expose
    @SerializedName("assetName")
    private String assetName;
    @Expose
    @SerializedName("alertRuleName")
    private String alertRuleName;
    @Expose
    @SerializedName("notificationTypeName")
    private String notificationTypeName;
    @Expose
    @SerializedName("deviceID")
    private String deviceID;
    @Expose
    @SerializedName("ruleID")
    private String ruleID;
    @Expose
    @SerializedName("notificationTypeID")
    private String notificationTypeID;

    public String getAssetName() {
        return assetName;
    }

    public String getAlertRuleName() {
        return alertRuleName;
    }

    public String getNotificationTypeName() {
        return notificationTypeName;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getRuleID() {
        return ruleID;
    }

    public String getNotificationTypeID() {
        return notificationTypeID;
    }
}
