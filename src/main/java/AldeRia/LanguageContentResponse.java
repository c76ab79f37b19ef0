package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One UI text of a language: its content code and text.
 */
public class LanguageContentResponse {

    @Expose
    @SerializedName("contentCode")
    private String contentCode;
    @Expose
    @SerializedName("langContentText")
    private String langContentText;
    @Expose
    @SerializedName("langID")
    private String langID;

    public String getContentCode() {
        return contentCode;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public String getLangContentText() {
        return langContentText;
    }

    public void setLangContentText(String langContentText) {
        this.langContentText = langContentText;
    }

    public void setLangID(String langID) {
        this.langID = langID;
    }
}
