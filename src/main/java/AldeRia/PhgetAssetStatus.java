package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with the fleet status counts: success code and the counts.
 */
public class PhgetAssetStatus {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("data")
    private PdgetAssetStatus data;

    public int getSuccess() {
        return success;
    }

    public PdgetAssetStatus getData() {
        return data;
    }
}
