package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One certificate link.
 */
public class DDownloadCertificate {

    @Expose
    @SerializedName("url")
    public String url;
}
