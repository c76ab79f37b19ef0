package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with a vehicle's DVR access: code, message and the DVR details.
 */
public class HDvrDetail {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private DdvrDetail data;

    public int getCode() {
        return code;
    }

    public DdvrDetail getData() {
        return data;
    }
}
