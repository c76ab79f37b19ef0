package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One driver associated with a vehicle.
 */
public class PdgetAssociatedDriver {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("contactno")
    private String contactno;
    @Expose
    @SerializedName("empCode")
    private String empCode;
    @Expose
    @SerializedName("assetName")
    private String assetName;
    @Expose
    @SerializedName("id")
    private String id;

    public String getName() {
        return name;
    }

    public String getContactno() {
        return contactno;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getId() {
        return id;
    }
}
