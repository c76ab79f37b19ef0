package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One summary report row.
 */
public class DSummary {

    @Expose
    @SerializedName("mileAge")
    private String mileAge;
    @Expose
    @SerializedName("deviceTime")
    private String deviceTime;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("speedKPH")
    private String speedKPH;

    public String getMileAge() {
        return mileAge;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSpeedKPH() {
        return speedKPH;
    }
}
