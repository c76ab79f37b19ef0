package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One expense type.
 */
public class ExpenceModel {

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
