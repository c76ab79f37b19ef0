package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with fuel readings: code, message, tank maximum and the readings.
 */
public class FuelReportH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("fueldata")
    private List<FuelReportD> fueldata;
    @Expose
    @SerializedName("maxfuel")
    private String maxfuel;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<FuelReportD> getFueldata() {
        return fueldata;
    }

    public String getMaxfuel() {
        return maxfuel;
    }
}
