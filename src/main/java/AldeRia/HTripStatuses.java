package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing trip statuses, or to setting one: code, message and the statuses.
 */
public class HTripStatuses {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DTripStatuses> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DTripStatuses> getData() {
        return data;
    }
}
