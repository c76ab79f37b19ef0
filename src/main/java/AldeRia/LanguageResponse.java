package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One language offered: its id and name.
 */
public class LanguageResponse {

    @Expose
    @SerializedName("langID")
    private String langID;
    @Expose
    @SerializedName("langName")
    private String langName;

    public String getLangID() {
        return langID;
    }

    public String getLangName() {
        return langName;
    }
}
