package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing vehicle groups: success code and the groups.
 */
public class AllAssetsGroupResponse {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("assetGroup")
    private List<AllAssetGroupDetailResponse> assetGroup;

    public int getSuccess() {
        return success;
    }

    public List<AllAssetGroupDetailResponse> getAssetGroup() {
        return assetGroup;
    }
}
