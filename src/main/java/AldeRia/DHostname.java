package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One host (reseller) entry; callers read the public fields.
 */
public class DHostname {

    @Expose
    @SerializedName("logoPath")
    public String logoPath;
    @Expose
    @SerializedName("parentID")
    public String parentID;
    @Expose
    @SerializedName("parentName")
    public String parentName;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("salemobile")
    public String salemobile;
    @Expose
    @SerializedName("salesEmailID")
    public String salesEmailID;
    @Expose
    @SerializedName("webURL")
    public String webURL;
    @Expose
    @SerializedName("website")
    public String website;
    @Expose
    @SerializedName("showPoweredBy")
    public String showPoweredBy;
    @Expose
    @SerializedName("textPoweredBy")
    public String textPoweredBy;
    @Expose
    @SerializedName("defaultLangID")
    public String defaultLangID;
    @Expose
    @SerializedName("langName")
    public String langName;
}
