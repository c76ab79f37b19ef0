package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One driver without a vehicle.
 */
public class PdNonAssociateDriver {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("empID")
    private String empID;

    public String getName() {
        return name;
    }

    public String getEmpID() {
        return empID;
    }
}
