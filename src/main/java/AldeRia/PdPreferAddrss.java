package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One preferred address.
 */
public class PdPreferAddrss {

    @Expose
    @SerializedName("address")
    private String address;

    public String getAddress() {
        return address;
    }
}
