package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with the notices for a user: success code and the notices.
 */
public class NoticesForUserHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("data")
    private List<NoticeForUserResponse> data;

    public int getSuccess() {
        return success;
    }

    public List<NoticeForUserResponse> getData() {
        return data;
    }
}
