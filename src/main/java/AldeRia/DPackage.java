/*
 * Describes one selectable package as Gson decodes it from JSON, with every value, including the
 * rate and billing cycle, kept as a string. The isSelected flag has no Gson annotations and
 * nothing in this class changes it.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DPackage {

    @SerializedName("packageID")
    @Expose
    public String packageID;
    @SerializedName("packageType")
    @Expose
    public String packageType;
    @SerializedName("packageName")
    @Expose
    public String packageName;
    @SerializedName("billingCycle")
    @Expose
    public String billingCycle;
    @SerializedName("rate")
    @Expose
    public String rate;
    @SerializedName("description")
    @Expose
    public String description;


    /**
     * This is a boxed Boolean that starts as false, so it is null only if something assigns null
     * to it.
     */
    public Boolean isSelected=false;

    public String getPackageID() {
        return packageID;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getBillingCycle() {
        return billingCycle;
    }

    public String getRate() {
        return rate;
    }

    public String getDescription() {
        return description;
    }

}
