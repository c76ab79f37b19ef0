package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a mileage report: success code, message and the day rows.
 */
public class MileageReportHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("mileagelist")
    private List<MileageReportResponse> mileagelist;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<MileageReportResponse> getMileagelist() {
        return mileagelist;
    }
}
