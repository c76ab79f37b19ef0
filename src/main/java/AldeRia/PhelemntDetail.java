package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply with the user's element: code, message and the element.
 */
public class PhelemntDetail {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private PdElementDetail data;

    public int getCode() {
        return code;
    }

    public PdElementDetail getData() {
        return data;
    }
}
