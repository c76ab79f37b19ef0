package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a daily report: success code, message and the day rows.
 */
public class DailyReportHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DailyReportResponse> data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DailyReportResponse> getData() {
        return data;
    }
}
