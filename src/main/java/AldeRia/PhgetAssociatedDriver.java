package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply listing drivers associated with vehicles: code, message and the page.
 */
public class PhgetAssociatedDriver {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private DgetAssociatedDriver data;

    public int getCode() {
        return code;
    }

    public DgetAssociatedDriver getData() {
        return data;
    }
}
