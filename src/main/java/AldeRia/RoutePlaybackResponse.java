package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One track point of a route playback.
 */
public class RoutePlaybackResponse {

    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("speed")
    private String speed;
    @Expose
    @SerializedName("mileAge")
    private String mileAge;
    @Expose
    @SerializedName("deviceTime")
    private String deviceTime;
    @Expose
    @SerializedName("otherInfo")
    private String otherInfo;
    @Expose
    @SerializedName("stopageTime")
    private String stopageTime;
    @Expose
    @SerializedName("batteryLevel")
    private String batteryLevel;
    @Expose
    @SerializedName("rawInputs")
    private String rawInputs;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSpeed() {
        return speed;
    }

    public String getMileAge() {
        return mileAge;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getStopageTime() {
        return stopageTime;
    }

    public void setStopageTime(String stopageTime) {
        this.stopageTime = stopageTime;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public String getRawInputs() {
        return rawInputs;
    }
}
