package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Temperatures of a weather reply; callers read the public field.
 */
public class WeatherTemp {

    @Expose
    @SerializedName("temp")
    public double temp;
}
