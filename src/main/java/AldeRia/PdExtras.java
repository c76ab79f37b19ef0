package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One extra field of a trip.
 */
public class PdExtras {

    @Expose
    @SerializedName("extrasID")
    private String extrasID;
    @Expose
    @SerializedName("variablevalue")
    private String variablevalue;
    @Expose
    @SerializedName("variableName")
    private String variableName;
    @Expose
    @SerializedName("variableTypePattern")
    private String variableTypePattern;

    public String getExtrasID() {
        return extrasID;
    }

    public String getVariablevalue() {
        return variablevalue;
    }

    public String getVariableName() {
        return variableName;
    }

    public String getVariableTypePattern() {
        return variableTypePattern;
    }
}
