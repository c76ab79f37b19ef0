package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with a weekly status report: code, message and the figures (a single object).
 */
public class WeeklyStatusReportH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private DailyReportResponse data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DailyReportResponse getData() {
        return data;
    }
}
