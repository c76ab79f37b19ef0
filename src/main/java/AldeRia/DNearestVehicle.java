package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One nearby vehicle and its distance.
 */
public class DNearestVehicle {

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
    @SerializedName("assetName")
    private String assetName;
    @Expose
    @SerializedName("distance")
    private String distance;

    public String getDeviceTime() {
        return deviceTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getDistance() {
        return distance;
    }
}
