package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One check-in/check-out pair.
 */
public class DCheckInOut {

    @Expose
    @SerializedName("routeName")
    private String routeName;
    @Expose
    @SerializedName("inDeviceTime")
    private String inDeviceTime;
    @Expose
    @SerializedName("outDeviceTime")
    private String outDeviceTime;
    @Expose
    @SerializedName("inLatitude")
    private String inLatitude;
    @Expose
    @SerializedName("inLongitude")
    private String inLongitude;
    @Expose
    @SerializedName("outLatitude")
    private String outLatitude;
    @Expose
    @SerializedName("outLongitude")
    private String outLongitude;

    public String getRouteName() {
        return routeName;
    }

    public String getInDeviceTime() {
        return inDeviceTime;
    }

    public String getOutDeviceTime() {
        return outDeviceTime;
    }

    public String getInLatitude() {
        return inLatitude;
    }

    public String getInLongitude() {
        return inLongitude;
    }

    public String getOutLatitude() {
        return outLatitude;
    }

    public String getOutLongitude() {
        return outLongitude;
    }
}
