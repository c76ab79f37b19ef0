package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle of an order.
 */
public class PdgetAddedAsset {

    @Expose
    @SerializedName("assetName")
    private String assetName;
    @Expose
    @SerializedName("assetCode")
    private String assetCode;

    public String getAssetName() {
        return assetName;
    }

    public String getAssetCode() {
        return assetCode;
    }
}
