package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with one vehicle's live state: success code and the state (a single object).
 */
public class LiveTrackingHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("data")
    private LiveTrackingResponse data;

    public int getSuccess() {
        return success;
    }

    public LiveTrackingResponse getData() {
        return data;
    }
}
