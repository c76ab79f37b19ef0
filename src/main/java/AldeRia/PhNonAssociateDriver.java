package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing drivers without a vehicle: code, message and the drivers.
 */
public class PhNonAssociateDriver {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<PdNonAssociateDriver> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PdNonAssociateDriver> getData() {
        return data;
    }
}
