package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a stoppage report: success code, message and the stops.
 */
public class StoppageReportHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("playBack")
    private List<StoppageReportResponse> playBack;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<StoppageReportResponse> getPlayBack() {
        return playBack;
    }
}
