package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day's mileage.
 */
public class MileageReportResponse {

    @Expose
    @SerializedName("km")
    private String km;
    @Expose
    @SerializedName("fuelconsumed")
    private String fuelconsumed;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("kmInt")
    private int kmInt;

    public String getKm() {
        return km;
    }

    public String getFuelconsumed() {
        return fuelconsumed;
    }

    public String getDate() {
        return date;
    }

    public int getKmInt() {
        return kmInt;
    }
}
