package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One trip status.
 */
public class DTripStatuses {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("shortCode")
    private String shortCode;

    public String getName() {
        return name;
    }

    public String getShortCode() {
        return shortCode;
    }
}
