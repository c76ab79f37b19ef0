package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing job categories: code, message and the categories.
 */
public class PhCategoryType {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private List<PdCategoryType> data;

    public int getCode() {
        return code;
    }

    public List<PdCategoryType> getData() {
        return data;
    }
}
