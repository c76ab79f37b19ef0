package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with a vehicle's e-lock state: code, message and the readings.
 */
public class ELockHead {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private ELockData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ELockData getData() {
        return data;
    }
}
