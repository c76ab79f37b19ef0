package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing the alerts set: success code and the alerts.
 */
public class GetAlertsHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("data")
    private List<GetAlertResponse> data;

    public int getSuccess() {
        return success;
    }

    public List<GetAlertResponse> getData() {
        return data;
    }
}
