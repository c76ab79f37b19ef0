package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle without a driver.
 */
public class PdNonAssocAsset {

    @Expose
    @SerializedName("assetName")
    private String assetName;
    @Expose
    @SerializedName("assetID")
    private String assetID;

    public String getAssetName() {
        return assetName;
    }

    public String getAssetID() {
        return assetID;
    }
}
