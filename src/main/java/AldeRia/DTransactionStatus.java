package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status of a payment.
 */
public class DTransactionStatus {

    @Expose
    @SerializedName("transactionStatus")
    private String transactionStatus;

    public String getTransactionStatus() {
        return transactionStatus;
    }
}
