package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing vouchers: code, message and the vouchers.
 */
public class HMyUnit {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DMyUnit> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DMyUnit> getData() {
        return data;
    }
}
