package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a trip report: success code, message, the devices and the totals.
 */
public class TripReportHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("device")
    private List<Object> device;
    @Expose
    @SerializedName("avgspeed")
    private String avgspeed;
    @Expose
    @SerializedName("calculatedDistance")
    private String calculatedDistance;
    @Expose
    @SerializedName("maxspeed")
    private String maxspeed;
    @Expose
    @SerializedName("runningTime")
    private String runningTime;
    @Expose
    @SerializedName("stopageTime")
    private String stopageTime;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Object> getDevice() {
        return device;
    }

    public String getAvgspeed() {
        return avgspeed;
    }

    public String getCalculatedDistance() {
        return calculatedDistance;
    }

    public String getMaxspeed() {
        return maxspeed;
    }

    public String getRunningTime() {
        return runningTime;
    }

    public String getStopageTime() {
        return stopageTime;
    }
}
