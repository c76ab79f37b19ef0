package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hour with snapshots.
 */
public class GetHoursResponse {

    @Expose
    @SerializedName("hour")
    private String hour;

    public String getHour() {
        return hour;
    }
}
