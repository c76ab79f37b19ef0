package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing a vehicle's area fences: code, message and the fences.
 */
public class AreafenceByIdH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<AreafenceByIdD> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<AreafenceByIdD> getData() {
        return data;
    }
}
