package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing vehicle icons: code, message and the icons.
 */
public class HAssetIcon {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DAssetIcon> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DAssetIcon> getData() {
        return data;
    }
}
