package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with the job creator's element: code, message and the element.
 */
public class PhCreatedBy {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private PdCreatedBy data;

    public int getCode() {
        return code;
    }

    public PdCreatedBy getData() {
        return data;
    }
}
