package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One AC-on period with its start and end places.
 */
public class AcReportResponse {

    @Expose
    @SerializedName("start")
    private String start;
    @Expose
    @SerializedName("end")
    private String end;
    @Expose
    @SerializedName("startlatitude")
    private String startlatitude;
    @Expose
    @SerializedName("startlongitude")
    private String startlongitude;
    @Expose
    @SerializedName("endlatitude")
    private String endlatitude;
    @Expose
    @SerializedName("endlongitude")
    private String endlongitude;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getStartlatitude() {
        return startlatitude;
    }

    public String getStartlongitude() {
        return startlongitude;
    }

    public String getEndlatitude() {
        return endlatitude;
    }

    public String getEndlongitude() {
        return endlongitude;
    }
}
