/*
 * Gson model for a saved route between a source and a destination, with IDs, name, account, both
 * addresses, distance, status and creation time. Only routeID, routeName and the four coordinates
 * can be changed after parsing; setComplete writes the coordinates from two map points as strings.
 */
package AldeRia;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DCreatedRoute implements Serializable {

    @SerializedName("routeID")
    @Expose
    private String routeID;
    @SerializedName("routeName")
    @Expose
    private String routeName;
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("sLatitude")
    @Expose
    private String sLatitude;
    @SerializedName("sLongitude")
    @Expose
    private String sLongitude;
    @SerializedName("sourceAddress")
    @Expose
    private String sourceAddress;
    @SerializedName("dLatitude")
    @Expose
    private String dLatitude;
    @SerializedName("dLongitude")
    @Expose
    private String dLongitude;
    @SerializedName("destinationAddress")
    @Expose
    private String destinationAddress;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteID() {
        return routeID;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getAccountID() {
        return accountID;
    }

    /**
     * The lowercase s and d in getsLatitude and getdLatitude follow the field names.
     */
    public String getsLatitude() {
        return sLatitude;
    }

    public String getsLongitude() {
        return sLongitude;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getdLatitude() {
        return dLatitude;
    }

    public String getdLongitude() {
        return dLongitude;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDistance() {
        return distance;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Writes both points with String.valueOf, so 12.97 becomes "12.97", and a value smaller than
     * 0.001 in magnitude, such as 0.0005, becomes "5.0E-4". Addresses and distance are left
     * unchanged. A null src throws before any field changes, while a null dest throws after
     * sLatitude has already been set.
     */
    public void setComplete(LatLng src, LatLng dest) {
        sLatitude = String.valueOf(src.latitude);
        dLatitude = String.valueOf(dest.latitude);
        sLongitude = String.valueOf(src.longitude);
        dLongitude = String.valueOf(dest.longitude);
    }
}
