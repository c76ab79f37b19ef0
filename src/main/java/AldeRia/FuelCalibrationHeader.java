package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with a vehicle's fuel calibration: success code and tank maximum.
 */
public class FuelCalibrationHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("maxfuel")
    private String maxfuel;

    public int getSuccess() {
        return success;
    }

    public String getMaxfuel() {
        return maxfuel;
    }
}
