package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One client.
 */
public class PdSelectClient {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("elementID")
    private String elementID;
    @Expose
    @SerializedName("accountID")
    private String accountID;

    public String getName() {
        return name;
    }

    public String getElementID() {
        return elementID;
    }

    public String getAccountID() {
        return accountID;
    }
}
