package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing countries: code, message and the country rows.
 */
public class CountryHeader {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<CountryResponse> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<CountryResponse> getData() {
        return data;
    }
}
