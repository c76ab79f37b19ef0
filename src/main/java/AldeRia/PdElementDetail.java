package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's element id.
 */
public class PdElementDetail {

    @Expose
    @SerializedName("elementID")
    private String elementID;

    public String getElementID() {
        return elementID;
    }
}
