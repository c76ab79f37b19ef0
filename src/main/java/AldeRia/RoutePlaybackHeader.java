package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with a route playback: success code, message and the track points.
 */
public class RoutePlaybackHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("playBack")
    private List<RoutePlaybackResponse> playBack;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<RoutePlaybackResponse> getPlayBack() {
        return playBack;
    }
}
