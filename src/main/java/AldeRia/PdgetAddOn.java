package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One add-on and its rate.
 */
public class PdgetAddOn {

    @Expose
    @SerializedName("addOnName")
    private String addOnName;
    @Expose
    @SerializedName("rate")
    private String rate;

    public String getAddOnName() {
        return addOnName;
    }

    public String getRate() {
        return rate;
    }
}
