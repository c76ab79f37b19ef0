package com.solmetia.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A driver's privacy settings; callers read the public fields.
 */
public class DDriverPrivacy {

    @Expose
    @SerializedName("gmailAccount")
    public String gmailAccount;
    @Expose
    @SerializedName("password")
    public String password;
    @Expose
    @SerializedName("isAllowExit")
    public String isAllowExit;
    @Expose
    @SerializedName("isAllowHome")
    public String isAllowHome;
    @Expose
    @SerializedName("isChargingWakeup")
    public String isChargingWakeup;
    @Expose
    @SerializedName("isNeverSleep")
    public String isNeverSleep;
    @Expose
    @SerializedName("isRunOnStartup")
    public String isRunOnStartup;
    @Expose
    @SerializedName("isKillApp")
    public String isKillApp;
}
