/*
 * Holds one trip record that Gson fills from JSON: vehicle in and out times, meter and portal
 * readings, speeds, stop count, places, addresses and remarks. The class implements Serializable,
 * so the whole object, including fields that have no getter, can be written with Java
 * serialization. Every value, numbers included, stays as the raw String from the JSON. No
 * difference, duration or speed is computed here; differenceReading, for instance, is whatever
 * value the JSON supplied. Many fields have both a getter and a setter, while the rest have only a
 * getter.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so all the fields below are carried along
 * whether or not they have accessors.
 */
public class PdTripDetail implements Serializable {

    @Expose
    @SerializedName("processID")
    private String processID;
    @Expose
    @SerializedName("accountID")
    private String accountID;
    @Expose
    @SerializedName("assetID")
    private String assetID;
    @Expose
    @SerializedName("driverID")
    private String driverID;
    @Expose
    @SerializedName("tripNumber")
    private String tripNumber;
    /**
     * Speeds and the over-speed count are kept as text, so comparing or averaging them means
     * converting each string first.
     */
    @Expose
    @SerializedName("averageSpeed")
    private String averageSpeed;
    @Expose
    @SerializedName("maxSpeed")
    private String maxSpeed;
    @Expose
    @SerializedName("overSpeedCount")
    private String overSpeedCount;
    @Expose
    @SerializedName("cronStatus")
    private String cronStatus;
    @Expose
    @SerializedName("cronOverSpeedStatus")
    private String cronOverSpeedStatus;
    @Expose
    @SerializedName("tripStatus")
    private String tripStatus;
    @Expose
    @SerializedName("creatorType")
    private String creatorType;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * updatedAt and createdAt are stored as received, with no date parsing or check that one comes
     * after the other.
     */
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("load_status")
    private String loadStatus;
    @Expose
    @SerializedName("tripPlace")
    private String tripPlace;
    @Expose
    @SerializedName("vehicleInTime")
    private String vehicleInTime;
    @Expose
    @SerializedName("inPortalReading")
    private String inPortalReading;
    /**
     * This key begins with a capital I, unlike "outAudoMeterReading". Gson matches keys
     * case-sensitively, so that capital must be kept or this field stays null.
     */
    @Expose
    @SerializedName("InAudoMeterReading")
    private String inAudoMeterReading;
    @Expose
    @SerializedName("vehicleOutTime")
    private String vehicleOutTime;
    @Expose
    @SerializedName("outAudoMeterReading")
    private String outAudoMeterReading;
    @Expose
    @SerializedName("outPortalReading")
    private String outPortalReading;
    /**
     * Kept as received. Nothing here checks it against the in and out portal readings or
     * recomputes it from them, and the same holds for the two diffIn fields.
     */
    @Expose
    @SerializedName("differenceReading")
    private String differenceReading;
    @Expose
    @SerializedName("diffInVehicleMeterReading")
    private String diffInVehicleMeterReading;
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("stopCount")
    private String stopCount;
    @Expose
    @SerializedName("currentStatus")
    private String currentStatus;
    @Expose
    @SerializedName("diffInVehiclePortalReading")
    private String diffInVehiclePortalReading;
    @Expose
    @SerializedName("outAddress")
    private String outAddress;
    @Expose
    @SerializedName("inAddress")
    private String inAddress;
    /**
     * The key is "challan_number" while the field is challanNumber. Parsing depends only on the
     * key string.
     */
    @Expose
    @SerializedName("challan_number")
    private String challanNumber;
    @Expose
    @SerializedName("assetName")
    private String assetName;
    @Expose
    @SerializedName("outRemarks")
    private String outRemarks;

    @Expose
    @SerializedName("inRemarks")
    private String inRemarks;

    public String getTripNumber() {
        return tripNumber;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Changes only this in-memory copy; nothing in this class sends the new status anywhere.
     */
    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getChallanNumber() {
        return challanNumber;
    }

    public String getLoadStatus() {
        return loadStatus;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getProcessID() {
        return processID;
    }

    /**
     * Setters like this one let code adjust a trip in memory. Gson does not use them, because it
     * writes the fields directly by reflection.
     */
    public void setProcessID(String processID) {
        this.processID = processID;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public String getVehicleOutTime() {
        return vehicleOutTime;
    }

    public void setVehicleOutTime(String vehicleOutTime) {
        this.vehicleOutTime = vehicleOutTime;
    }

    public String getVehicleInTime() {
        return vehicleInTime;
    }

    public void setVehicleInTime(String vehicleInTime) {
        this.vehicleInTime = vehicleInTime;
    }

    public String getOutAudoMeterReading() {
        return outAudoMeterReading;
    }

    public void setOutAudoMeterReading(String outAudoMeterReading) {
        this.outAudoMeterReading = outAudoMeterReading;
    }

    public String getInAudoMeterReading() {
        return inAudoMeterReading;
    }

    public void setInAudoMeterReading(String inAudoMeterReading) {
        this.inAudoMeterReading = inAudoMeterReading;
    }

    public String getInPortalReading() {
        return inPortalReading;
    }

    public void setInPortalReading(String inPortalReading) {
        this.inPortalReading = inPortalReading;
    }

    public String getOutPortalReading() {
        return outPortalReading;
    }

    public void setOutPortalReading(String outPortalReading) {
        this.outPortalReading = outPortalReading;
    }

    public String getDifferenceReading() {
        return differenceReading;
    }

    public void setDifferenceReading(String differenceReading) {
        this.differenceReading = differenceReading;
    }

    public String getDiffInVehicleMeterReading() {
        return diffInVehicleMeterReading;
    }

    public void setDiffInVehicleMeterReading(String diffInVehicleMeterReading) {
        this.diffInVehicleMeterReading = diffInVehicleMeterReading;
    }

    public String getDiffInVehiclePortalReading() {
        return diffInVehiclePortalReading;
    }

    public void setDiffInVehiclePortalReading(String diffInVehiclePortalReading) {
        this.diffInVehiclePortalReading = diffInVehiclePortalReading;
    }

    public String getOutRemarks() {
        return outRemarks;
    }

    public void setOutRemarks(String outRemarks) {
        this.outRemarks = outRemarks;
    }

    public String getInRemarks() {
        return inRemarks;
    }

    public void setInRemarks(String inRemarks) {
        this.inRemarks = inRemarks;
    }

    public String getTripPlace() {
        return tripPlace;
    }

    public void setTripPlace(String tripPlace) {
        this.tripPlace = tripPlace;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStopCount() {
        return stopCount;
    }

    public void setStopCount(String stopCount) {
        this.stopCount = stopCount;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    /**
     * overSpeedCount has no setter, and neither do the fields returned by the getters below it.
     * Outside this class their values come from parsing or deserialization.
     */
    public String getOverSpeedCount() {
        return overSpeedCount;
    }


    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getDriverID() {
        return driverID;
    }


    public String getStatus() {
        return status;
    }

    public String getCronStatus() {
        return cronStatus;
    }

    public String getCronOverSpeedStatus() {
        return cronOverSpeedStatus;
    }

    public String getTripStatus() {
        return tripStatus;
    }


    public String getInAddress() {
        return inAddress;
    }


    public String getOutAddress() {
        return outAddress;
    }


    public String getCreatorType() {
        return creatorType;
    }

}
