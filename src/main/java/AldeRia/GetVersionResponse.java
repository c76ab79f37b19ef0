package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the app-version check: success code, whether the update is forced and where to get it.
 */
public class GetVersionResponse {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("isForceUpdate")
    private String isForceUpdate;
    @Expose
    @SerializedName("updateurl")
    private String updateurl;

    public int getSuccess() {
        return success;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getUpdateurl() {
        return updateurl;
    }
}
