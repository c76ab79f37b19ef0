package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a fuel report: success code, totals and the fuel readings.
 */
public class FuelReportHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("data")
    private List<FuelReportResponse> data;
    @Expose
    @SerializedName("sfvalue")
    private String sfvalue;
    @Expose
    @SerializedName("efvalue")
    private String efvalue;
    @Expose
    @SerializedName("sfdate")
    private String sfdate;
    @Expose
    @SerializedName("ntime")
    private String ntime;
    @Expose
    @SerializedName("totalrefillfuel")
    private String totalrefillfuel;
    @Expose
    @SerializedName("fuelConsumed")
    private String fuelConsumed;
    @Expose
    @SerializedName("distancetraveled")
    private String distancetraveled;

    public int getSuccess() {
        return success;
    }

    public List<FuelReportResponse> getData() {
        return data;
    }

    public String getSfvalue() {
        return sfvalue;
    }

    public String getEfvalue() {
        return efvalue;
    }

    public String getSfdate() {
        return sfdate;
    }

    public String getNtime() {
        return ntime;
    }

    public String getTotalrefillfuel() {
        return totalrefillfuel;
    }

    public String getFuelConsumed() {
        return fuelConsumed;
    }

    public String getDistancetraveled() {
        return distancetraveled;
    }
}
