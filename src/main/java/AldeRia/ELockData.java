package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * E-lock and OBD readings of a vehicle; Serializable, as callers pass it in a Bundle.
 */
public class ELockData implements Serializable {

    @Expose
    @SerializedName("lockCount")
    private String lockCount;
    @Expose
    @SerializedName("lockStatus")
    private String lockStatus;
    @Expose
    @SerializedName("intelTemp")
    private String intelTemp;
    @Expose
    @SerializedName("calculatedValueLoad")
    private String calculatedValueLoad;
    @Expose
    @SerializedName("controlModuleVoltage")
    private String controlModuleVoltage;
    @Expose
    @SerializedName("coolentTemp")
    private String coolentTemp;
    @Expose
    @SerializedName("engineSpeed")
    private String engineSpeed;
    @Expose
    @SerializedName("fuelPressure")
    private String fuelPressure;
    @Expose
    @SerializedName("instantFueCunsup")
    private String instantFueCunsup;
    @Expose
    @SerializedName("throttleAP")
    private String throttleAP;
    @Expose
    @SerializedName("throttle")
    private String throttle;
    @Expose
    @SerializedName("OBD_Speed")
    private String OBD_Speed;

    public String getLockCount() {
        return lockCount;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getIntelTemp() {
        return intelTemp;
    }

    public String getCalculatedValueLoad() {
        return calculatedValueLoad;
    }

    public String getControlModuleVoltage() {
        return controlModuleVoltage;
    }

    public String getCoolentTemp() {
        return coolentTemp;
    }

    public String getEngineSpeed() {
        return engineSpeed;
    }

    public String getFuelPressure() {
        return fuelPressure;
    }

    public String getInstantFueCunsup() {
        return instantFueCunsup;
    }

    public String getThrottleAP() {
        return throttleAP;
    }

    public String getThrottle() {
        return throttle;
    }

    public String getOBD_Speed() {
        return OBD_Speed;
    }
}
