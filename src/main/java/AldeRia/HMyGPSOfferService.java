package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing orders: code, message and the orders.
 */
public class HMyGPSOfferService {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DMyGpsOfferService> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DMyGpsOfferService> getData() {
        return data;
    }
}
