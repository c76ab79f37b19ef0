package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing routes, or to associating one with a vehicle: code, message and the routes.
 */
public class HCreatedRoute {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DCreatedRoute> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DCreatedRoute> getData() {
        return data;
    }
}
