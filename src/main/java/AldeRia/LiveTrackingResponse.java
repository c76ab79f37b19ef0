/*
 * Holds one live status snapshot of a tracked asset as decoded by Gson: status and its time,
 * device and update times, position, speed, mileage, battery, voltages and input flags.
 * Coordinates arrive as strings, and position() passes them to P.convert to get a LatLng for the
 * map. Most fields have getter and setter pairs. heading, deviceStatus, assetSubType,
 * currentMileAge and distanceTravelled have getters only, so within this class they are set only
 * by deserialisation.
 */
package AldeRia;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

public class LiveTrackingResponse {
    /**
     * The verification flags are kept as strings rather than booleans, so callers compare their
     * text.
     */
    @SerializedName("isVerifyRC")
    @Expose
    private String isVerifyRC;

    @SerializedName("isVerifyVideo")
    @Expose
    private String isVerifyVideo;

    @SerializedName("DisplayName")
    @Expose
    private String displayName;

    @SerializedName("currentStatus")
    @Expose
    private String currentStatus;

    /**
     * currentStatusTime is an int, so a missing key leaves it at 0.
     */
    @SerializedName("currentStatusTime")
    @Expose
    private int currentStatusTime;

    @SerializedName("DeviceTime")
    @Expose
    private String deviceTime;


    @SerializedName("lastUpdatedAt")
    @Expose
    private String lastUpdatedAt;

    @SerializedName("Latitude")
    @Expose
    private String latitude;

    @SerializedName("Longitude")
    @Expose
    private String longitude;

    @SerializedName("Speed")
    @Expose
    private String speed;

    @SerializedName("mileAge")
    @Expose
    private String mileAge;

    @SerializedName("batteryLevel")
    @Expose
    private String batteryLevel;

    @SerializedName("AssociatedDevice")
    @Expose
    private String associatedDevice;

    @SerializedName("RawInputs")
    @Expose
    private String rawInputs;

    /**
     * deviceStatus starts as an empty string, so a response that omits the key gives "" rather
     * than null, while an explicit JSON null still sets null.
     */
    @Expose
    @SerializedName("deviceStatus")
    private String deviceStatus = "";

    @Expose
    @SerializedName("heading")
    private String heading;
    @Expose
    @SerializedName("assetSubType")
    private String assetSubType;
    /**
     * currentMileAge is a double read from its own key, separate from the string mileAge field;
     * the two are never converted into each other here.
     */
    @Expose
    @SerializedName("currentMileAge")
    private double currentMileAge;
    /**
     * distanceTravelled is an int, so Gson rejects a JSON value with a fractional part for this
     * key, and a missing key leaves 0.
     */
    @Expose
    @SerializedName("distanceTravelled")
    private int distanceTravelled;

    @SerializedName("MinVoltage")
    @Expose
    private String minVoltage;

    @SerializedName("MaxVoltage")
    @Expose
    private String maxVoltage;

    @SerializedName("ac")
    @Expose
    private String ac;

    @SerializedName("power")
    @Expose
    private String power;
    @SerializedName("ignition")
    @Expose
    private String ignition;

    public String getIsVerifyRC() {
        return isVerifyRC;
    }

    public void setIsVerifyRC(String isVerifyRC) {
        this.isVerifyRC = isVerifyRC;
    }

    public String getIsVerifyVideo() {
        return isVerifyVideo;
    }

    public void setIsVerifyVideo(String isVerifyVideo) {
        this.isVerifyVideo = isVerifyVideo;
    }

    public int getDistanceTravelled() {
        return distanceTravelled;
    }

    public double getCurrentMileAge() {
        return currentMileAge;
    }

    public String getHeading() {
        return heading;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getAssetSubType() {
        return assetSubType;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getCurrentStatusTime() {
        return currentStatusTime;
    }

    public void setCurrentStatusTime(int currentStatusTime) {
        this.currentStatusTime = currentStatusTime;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(String lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getMileAge() {
        return mileAge;
    }

    public void setMileAge(String mileAge) {
        this.mileAge = mileAge;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAssociatedDevice() {
        return associatedDevice;
    }

    public void setAssociatedDevice(String associatedDevice) {
        this.associatedDevice = associatedDevice;
    }

    public String getRawInputs() {
        return rawInputs;
    }

    public void setRawInputs(String rawInputs) {
        this.rawInputs = rawInputs;
    }

    public String getMinVoltage() {
        return minVoltage;
    }

    public void setMinVoltage(String minVoltage) {
        this.minVoltage = minVoltage;
    }

    public String getMaxVoltage() {
        return maxVoltage;
    }

    public void setMaxVoltage(String maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public String getAc() {
        return ac;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getIgnition() {
        return ignition;
    }

    public void setIgnition(String ignition) {
        this.ignition = ignition;
    }

    /**
     * Builds a new LatLng from the current string coordinates on each call, so any change made
     * through the latitude or longitude setters shows up at once. How empty or malformed values
     * are handled is left to P.convert.
     */
    public LatLng position() {
        return P.convert(latitude, longitude);
    }
}
