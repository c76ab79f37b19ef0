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
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private DdvrDetail data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DdvrDetail getData() {
        return data;
    }
}
