package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle group.
 */
public class AllAssetGroupDetailResponse {

    @Expose
    @SerializedName("assetGroupID")
    private String assetGroupID;
    @Expose
    @SerializedName("groupname")
    private String groupname;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("lastUpdateTime")
    private String lastUpdateTime;

    public String getAssetGroupID() {
        return assetGroupID;
    }

    public void setAssetGroupID(String assetGroupID) {
        this.assetGroupID = assetGroupID;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getStatus() {
        return status;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }
}
