package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One weather condition.
 */
public class Weather {

    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("main")
    private String main;

    public String getIcon() {
        return icon;
    }

    public String getMain() {
        return main;
    }
}
