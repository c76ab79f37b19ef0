package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a voucher call: code, message and the voucher.
 */
public class HAddVoucher {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private DAddVoucher data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DAddVoucher getData() {
        return data;
    }
}
