package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to a login: success code, message and the user rows.
 */
public class LoginResponse {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("xsgts")
    private List<LoginXSGTResponse> xsgts;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<LoginXSGTResponse> getXsgts() {
        return xsgts;
    }
}
