package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle without an order.
 */
public class PdUnAsscAsset {

    @Expose
    @SerializedName("assetName")
    private String assetName;
    @Expose
    @SerializedName("assetType")
    private String assetType;
    @Expose
    @SerializedName("assetID")
    private String assetID;

    public String getAssetName() {
        return assetName;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getAssetID() {
        return assetID;
    }
}
