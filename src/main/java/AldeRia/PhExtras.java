package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing a trip's extra fields: code, message and the fields.
 */
public class PhExtras {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private List<PdExtras> data;

    public int getCode() {
        return code;
    }

    public List<PdExtras> getData() {
        return data;
    }
}
