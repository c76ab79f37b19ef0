package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the push-token registration: success code.
 */
public class GCMRegisterResponse {

    @Expose
    @SerializedName("success")
    private int success;

    public int getSuccess() {
        return success;
    }
}
