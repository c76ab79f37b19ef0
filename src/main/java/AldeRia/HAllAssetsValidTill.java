package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing vehicles with their validity: code, message and the vehicles.
 */
public class HAllAssetsValidTill {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DAllAssetsValidTill> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DAllAssetsValidTill> getData() {
        return data;
    }
}
