package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stop and its length in seconds.
 */
public class StoppageReportResponse {

    @Expose
    @SerializedName("stopDeviceTime")
    private String stopDeviceTime;
    @Expose
    @SerializedName("timediff")
    private String timediff;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;

    public String getStopDeviceTime() {
        return stopDeviceTime;
    }

    public String getTimediff() {
        return timediff;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
