/*
 * Holds a beacon's ID and MAC address, which Gson reads from the keys beaconID and beaconMac; a
 * key missing from the JSON leaves its field null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddedBleResponse {
    @SerializedName("beaconID")
    @Expose
    private String beaconID;

    @SerializedName("beaconMac")
    @Expose
    private String beaconMac;


    public String getBeaconID() {
        return beaconID;
    }

    public void setBeaconID(String assetID) {
        this.beaconID = assetID;
    }

    public String getBeaconMac() {
        return beaconMac;
    }

    public void setBeaconMac(String beaconMac) {
        this.beaconMac = beaconMac;
    }
}
