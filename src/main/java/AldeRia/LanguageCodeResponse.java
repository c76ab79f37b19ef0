package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing the languages offered: success code, message and the languages.
 */
public class LanguageCodeResponse {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("lang")
    private List<LanguageResponse> lang;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<LanguageResponse> getLang() {
        return lang;
    }
}
