package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One alert type.
 */
public class AlertsTypeResponse {

    @Expose
    @SerializedName("alertRuleName")
    private String alertRuleName;
    @Expose
    @SerializedName("ruleID")
    private String ruleID;

    public String getAlertRuleName() {
        return alertRuleName;
    }

    public String getRuleID() {
        return ruleID;
    }
}
