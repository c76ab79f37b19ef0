package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing vehicles: success code, the vehicle rows and their live data.
 */
public class AssetsResponse {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("assetGroup")
    private List<AssetsDetailResponse> assetGroup;
    @Expose
    @SerializedName("liveData")
    private List<AssetsDetailResponse> liveData;

    public int getSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public List<AssetsDetailResponse> getAssetGroup() {
        return assetGroup;
    }

    public List<AssetsDetailResponse> getLiveData() {
        return liveData;
    }
}
