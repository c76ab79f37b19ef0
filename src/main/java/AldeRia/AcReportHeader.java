package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with an AC report: success code, message and the AC periods.
 */
public class AcReportHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<AcReportResponse> data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<AcReportResponse> getData() {
        return data;
    }
}
