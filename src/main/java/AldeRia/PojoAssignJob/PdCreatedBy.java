package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The job creator's element id.
 */
public class PdCreatedBy {

    @Expose
    @SerializedName("elementID")
    private String elementID;

    public String getElementID() {
        return elementID;
    }
}
