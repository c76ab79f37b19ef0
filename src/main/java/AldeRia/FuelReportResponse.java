package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fuel reading.
 */
public class FuelReportResponse {

    @Expose
    @SerializedName("fuelvaluelitre")
    private String fuelvaluelitre;
    @Expose
    @SerializedName("fueltime")
    private String fueltime;
    @Expose
    @SerializedName("distancetraveled")
    private String distancetraveled;

    public String getFuelvaluelitre() {
        return fuelvaluelitre;
    }

    public String getFueltime() {
        return fueltime;
    }

    public String getDistancetraveled() {
        return distancetraveled;
    }
}
