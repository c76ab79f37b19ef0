package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of driver associations.
 */
public class DgetAssociatedDriver {

    @Expose
    @SerializedName("detail")
    private List<PdgetAssociatedDriver> detail;

    public List<PdgetAssociatedDriver> getDetail() {
        return detail;
    }
}
