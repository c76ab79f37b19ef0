package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a distance report: success code, message and the rows.
 */
public class DistanceReportHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("distance")
    private List<DistanceReportResponse> distance;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DistanceReportResponse> getDistance() {
        return distance;
    }
}
