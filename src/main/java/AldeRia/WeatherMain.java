package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Weather reply: status code, the temperatures and the conditions.
 */
public class WeatherMain {

    @Expose
    @SerializedName("cod")
    private int cod;
    @Expose
    @SerializedName("main")
    private WeatherTemp main;
    @Expose
    @SerializedName("weather")
    private List<Weather> weather;

    public int getCod() {
        return cod;
    }

    public WeatherTemp getMain() {
        return main;
    }

    public List<Weather> getWeather() {
        return weather;
    }
}
