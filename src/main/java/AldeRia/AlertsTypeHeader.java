package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing alert types, or to setting an alert: success code, message and the types.
 */
public class AlertsTypeHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<AlertsTypeResponse> data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<AlertsTypeResponse> getData() {
        return data;
    }
}
