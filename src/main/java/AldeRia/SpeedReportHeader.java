package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a speed report: success code, message and the rows.
 */
public class SpeedReportHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("speedlist")
    private List<SpeedReportResponse> speedlist;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<SpeedReportResponse> getSpeedlist() {
        return speedlist;
    }
}
