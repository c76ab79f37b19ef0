package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day's report figures; all text, as callers put them straight into views.
 */
public class DailyReportResponse {

    @Expose
    @SerializedName("startDeviceTime")
    private String startDeviceTime;
    @Expose
    @SerializedName("endDeviceTime")
    private String endDeviceTime;
    @Expose
    @SerializedName("startLatitude")
    private String startLatitude;
    @Expose
    @SerializedName("startLongitude")
    private String startLongitude;
    @Expose
    @SerializedName("endLatitude")
    private String endLatitude;
    @Expose
    @SerializedName("endLongitude")
    private String endLongitude;
    @Expose
    @SerializedName("maxSpeedLatitude")
    private String maxSpeedLatitude;
    @Expose
    @SerializedName("maxSpeedLongitude")
    private String maxSpeedLongitude;
    @Expose
    @SerializedName("maxSpeed")
    private String maxSpeed;
    @Expose
    @SerializedName("distance")
    private String distance;
    @Expose
    @SerializedName("parkCount")
    private String parkCount;
    @Expose
    @SerializedName("parkedTime")
    private String parkedTime;
    @Expose
    @SerializedName("movedTime")
    private String movedTime;
    @Expose
    @SerializedName("odoStartReading")
    private String odoStartReading;
    @Expose
    @SerializedName("odoEndReading")
    private String odoEndReading;
    @Expose
    @SerializedName("overspeedCount")
    private String overspeedCount;
    @Expose
    @SerializedName("idleTime")
    private String idleTime;
    @Expose
    @SerializedName("idleCount")
    private String idleCount;

    public String getStartDeviceTime() {
        return startDeviceTime;
    }

    public String getEndDeviceTime() {
        return endDeviceTime;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public String getMaxSpeedLatitude() {
        return maxSpeedLatitude;
    }

    public String getMaxSpeedLongitude() {
        return maxSpeedLongitude;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public String getDistance() {
        return distance;
    }

    public String getParkCount() {
        return parkCount;
    }

    public String getParkedTime() {
        return parkedTime;
    }

    public String getMovedTime() {
        return movedTime;
    }

    public String getOdoStartReading() {
        return odoStartReading;
    }

    public String getOdoEndReading() {
        return odoEndReading;
    }

    public String getOverspeedCount() {
        return overspeedCount;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public String getIdleCount() {
        return idleCount;
    }
}
