package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A voucher and the services it enables; Serializable, as callers pass it in a Bundle.
 */
public class DAddVoucher implements Serializable {

    @Expose
    @SerializedName("voucherCode")
    public String voucherCode;
    @Expose
    @SerializedName("isTracker")
    public String isTracker;
    @Expose
    @SerializedName("isDriver")
    public String isDriver;

    public String getVoucherCode() {
        return voucherCode;
    }
}
