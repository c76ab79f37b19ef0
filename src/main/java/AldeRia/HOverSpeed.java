package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with an over-speed report: success code, message and the over-speed events.
 */
public class HOverSpeed {

    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DOverSpeed> data;

    public Integer getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DOverSpeed> getData() {
        return data;
    }
}
