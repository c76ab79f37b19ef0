package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with every vehicle's daily report: success code (as text) and the rows.
 */
public class AllVehiclesReportH {

    @Expose
    @SerializedName("success")
    private String success;
    @Expose
    @SerializedName("data")
    private List<AllVehiclesReportD> data;

    public String getSuccess() {
        return success;
    }

    public List<AllVehiclesReportD> getData() {
        return data;
    }
}
