package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notice for the user.
 */
public class NoticeForUserResponse {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("msgType")
    private String msgType;
    @Expose
    @SerializedName("msg")
    private String msg;

    public String getId() {
        return id;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsg() {
        return msg;
    }
}
