/*
 * Gson model for one asset's live detail: its identity, device state such as ignition, power, AC
 * and relays, position, speed, mileage, battery, and flags for OBD, GPS lock and area fence. Most
 * fields map from JSON keys through @SerializedName. address, lastdatetime and favouritestatus
 * carry no annotations; Gson would read them only from keys with those exact field names, and
 * setters exist for them. heading starts as an empty string, and the class is Serializable so a
 * whole instance can be written out with all its fields.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because the class is Serializable, every field here must be Serializable too; all are String or
 * int, so Java serialization writes them without extra work.
 */
public class AssetsDetailResponse implements Serializable {
    @SerializedName("ac")
    @Expose
    private String ac;
    @SerializedName("acRelaySystem")
    @Expose
    private String acRelaySystem;
    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("assetIcon")
    @Expose
    private String assetIcon;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("assetSubName")
    @Expose
    private String assetSubName;
    @SerializedName("assetSubType")
    @Expose
    private String assetSubType;
    @SerializedName("batteryLevel")
    @Expose
    private String batteryLevel;
    @SerializedName("currentStatus")
    @Expose
    private String currentStatus;
    /**
     * currentStatusTime and distanceTravelled are ints. An absent key leaves 0, and a value that
     * is not a whole number makes Gson throw while parsing.
     */
    @SerializedName("currentStatusTime")
    @Expose
    private int currentStatusTime;
    @SerializedName("distanceTravelled")
    @Expose
    private int distanceTravelled;
    @SerializedName("deviceID")
    @Expose
    private String deviceID;
    @SerializedName("deviceStatus")
    @Expose
    private String deviceStatus;
    @SerializedName("deviceTime")
    @Expose
    private String deviceTime;
    @SerializedName("groupId")
    @Expose
    private String groupId;
    @SerializedName("ignition")
    @Expose
    private String ignition;
    @SerializedName("power")
    @Expose
    private String power;
    @SerializedName("relaySystem")
    @Expose
    private String relaySystem;
    /**
     * speed and mileAge come as strings, unlike distanceTravelled above; for example, a speed of
     * "60" must be parsed before it can be compared with a number.
     */
    @SerializedName("speed")
    @Expose
    private String speed;
    @SerializedName("mileAge")
    @Expose
    private String mileAge;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("isOBD")
    @Expose
    private String isOBD;
    @SerializedName("isGPSLock")
    @Expose
    private String isGPSLock;
    @SerializedName("isAreaFence")
    @Expose
    private String isAreaFence;
    @SerializedName("rawInputs")
    @Expose
    private String rawInputs;
    @SerializedName("orderValideTill")
    @Expose
    private String orderValideTill;
    private String address;
    private String lastdatetime;
    private String favouritestatus;
    /**
     * Initialised to an empty string, so when the heading key is missing, getHeading returns ""
     * instead of null; this relies on Gson calling the class's no-argument constructor.
     */
    @SerializedName("heading")
    @Expose
    private String heading = "";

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

    /**
     * Read-only, since there is no setter: only parsing or deserialization sets this value.
     */
    public int getDistanceTravelled() {
        return distanceTravelled;
    }

    /**
     * The getter is named getBattery but returns batteryLevel, and there is no setter for it.
     */
    public String getBattery() {
        return batteryLevel;
    }

    public String getHeading() {
        return heading;
    }

    /**
     * isGPSLock has a setter here, while isOBD and isAreaFence are read-only; all three hold the
     * raw string flag from the JSON.
     */
    public void setIsGPSLock(String isGPSLock) {
        this.isGPSLock = isGPSLock;
    }

    public String getIsAreaFence() {
        return isAreaFence;
    }

    public String getIsGPSLock() {
        return isGPSLock;
    }

    public String getIsOBD() {
        return isOBD;
    }

    public String getAssetIcon() {
        return assetIcon;
    }

    public void setAssetIcon(String assetIcon) {
        this.assetIcon = assetIcon;
    }

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public String getAssetSubName() {
        return assetSubName;
    }

    public void setAssetSubName(String assetSubName) {
        this.assetSubName = assetSubName;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getAcRelaySystem() {
        return acRelaySystem;
    }

    public void setAcRelaySystem(String acRelaySystem) {
        this.acRelaySystem = acRelaySystem;
    }

    public String getRelaySystem() {
        return relaySystem;
    }

    public void setRelaySystem(String relaySystem) {
        this.relaySystem = relaySystem;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getAssetSubType() {
        return assetSubType;
    }

    public void setAssetSubType(String assetSubType) {
        this.assetSubType = assetSubType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getAc() {
        return ac;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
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

    public String getMileAge() {
        return mileAge;
    }

    public void setMileAge(String mileAge) {
        this.mileAge = mileAge;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The getter and setter differ in case (getLastDateTime versus setLastdatetime), so any lookup
     * of the accessors by name must use these exact spellings.
     */
    public String getLastDateTime() {
        return lastdatetime;
    }

    public void setLastdatetime(String lastdatetime) {
        this.lastdatetime = lastdatetime;
    }

    /**
     * Returns favouritestatus, which has no annotated JSON key; it stays null until
     * setFavouriteStatus is called, unless a key named favouritestatus itself appears.
     */
    public String getFavouriteStatus() {
        return favouritestatus;
    }

    public void setFavouriteStatus(String favouritestatus) {
        this.favouritestatus = favouritestatus;
    }

    public String getRawInputs() {
        return rawInputs;
    }

    public void setRawInputs(String rawInputs) {
        this.rawInputs = rawInputs;
    }

    /**
     * orderValideTill keeps the server's spelling, both as the JSON key and in the accessor names.
     */
    public String getOrderValideTill() {
        return orderValideTill;
    }

    public void setOrderValideTill(String orderValideTill) {
        this.orderValideTill = orderValideTill;
    }
}
