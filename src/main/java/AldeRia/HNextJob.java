package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a phone login, a trip finish or a location-on-demand update: code, message and whether
 * an OTP follows.
 */
public class HNextJob {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("isOTP")
    private String isOTP;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getIsOTP() {
        return isOTP;
    }
}
