package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing packages: code, message and the packages.
 */
public class HPackage {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DPackage> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DPackage> getData() {
        return data;
    }
}
