package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city.
 */
public class DCity {

    @Expose
    @SerializedName("cityName")
    private String cityName;
    @Expose
    @SerializedName("cityID")
    private String cityID;

    public String getCityName() {
        return cityName;
    }

    public String getCityID() {
        return cityID;
    }
}
