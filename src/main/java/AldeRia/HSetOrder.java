package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to placing an order: code, message and the order.
 */
public class HSetOrder {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private DSetOrder data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DSetOrder getData() {
        return data;
    }
}
