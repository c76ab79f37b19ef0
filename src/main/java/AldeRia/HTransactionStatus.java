package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with a payment's status: code, message and the status.
 */
public class HTransactionStatus {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private DTransactionStatus data;

    public int getCode() {
        return code;
    }

    public DTransactionStatus getData() {
        return data;
    }
}
