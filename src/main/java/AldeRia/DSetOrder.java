/*
 * Holds the reply to placing an order, as Gson decodes it: a payment URL, order and transaction
 * ids, an expiry, the paid amount and a key. There are getters but no setters, so the values come
 * only from deserialisation, or from direct writes to the public paymentURL field.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DSetOrder {

    @SerializedName("paymentURL")
    @Expose
    public String paymentURL;
    @SerializedName("orderID")
    @Expose
    private String orderID;
    @SerializedName("transactionID")
    @Expose
    private String transactionID;
    @SerializedName("expiryOn")
    @Expose
    private String expiryOn;
    /**
     * Because this is an int, a response without the key leaves it at 0, so a zero payment can't
     * be told apart from a missing one.
     */
    @SerializedName("paidAmount")
    @Expose
    private int paidAmount;
    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }

    public int getPaidAmount() {
        return paidAmount;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getExpiryOn() {
        return expiryOn;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getPaymentURL() {
        return paymentURL;
    }
}
