package com.solmetia.vts.StartupLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The voucher (read by the job-plan lists as "VOUCHERCODE") and the driver registration id (read
 * by the hub's trip and attendance calls as "KEY_DRIVER_REGID") for the picked mode.
 */
public class DServiceSelection {
    @SerializedName("voucherCode")
    @Expose
    private String voucherCode;
    @SerializedName("driverRegID")
    @Expose
    private String driverRegID;

    public String getVoucherCode() {
        return voucherCode;
    }

    public String getDriverRegID() {
        return driverRegID;
    }
}
