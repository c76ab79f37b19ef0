package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fleet status counts.
 */
public class PdgetAssetStatus {

    @Expose
    @SerializedName("totalAssets")
    private int totalAssets;
    @Expose
    @SerializedName("acAssets")
    private int acAssets;
    @Expose
    @SerializedName("unPluggedPowerAssets")
    private int unPluggedPowerAssets;
    @Expose
    @SerializedName("overSpeedAssets")
    private int overSpeedAssets;
    @Expose
    @SerializedName("notWorkingAssets")
    private String notWorkingAssets;
    @Expose
    @SerializedName("movingAssets")
    private String movingAssets;
    @Expose
    @SerializedName("stopedAssets")
    private String stopedAssets;
    @Expose
    @SerializedName("parkAssets")
    private String parkAssets;
    @Expose
    @SerializedName("workingAssets")
    private String workingAssets;

    public int getTotalAssets() {
        return totalAssets;
    }

    public int getAcAssets() {
        return acAssets;
    }

    public int getUnPluggedPowerAssets() {
        return unPluggedPowerAssets;
    }

    public int getOverSpeedAssets() {
        return overSpeedAssets;
    }

    public String getNotWorkingAssets() {
        return notWorkingAssets;
    }

    public String getMovingAssets() {
        return movingAssets;
    }

    public String getStopedAssets() {
        return stopedAssets;
    }

    public String getParkAssets() {
        return parkAssets;
    }

    public String getWorkingAssets() {
        return workingAssets;
    }
}
