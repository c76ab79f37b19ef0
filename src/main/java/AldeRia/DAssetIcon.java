package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One vehicle icon.
 */
public class DAssetIcon {

    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;
    @Expose
    @SerializedName("typeName")
    private String typeName;
    @Expose
    @SerializedName("typeID")
    private String typeID;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeID() {
        return typeID;
    }
}
