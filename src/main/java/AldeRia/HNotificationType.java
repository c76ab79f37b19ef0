package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing notification types: code, message and the types.
 */
public class HNotificationType {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DNotificationType> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DNotificationType> getData() {
        return data;
    }
}
