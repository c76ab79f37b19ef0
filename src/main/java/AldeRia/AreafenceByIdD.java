package AldeRia;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One area fence with its points.
 */
public class AreafenceByIdD {

    @Expose
    @SerializedName("deviceRouteID")
    private int deviceRouteID;
    @Expose
    @SerializedName("fenceName")
    private String fenceName;
    @Expose
    @SerializedName("areaLatLng")
    private List<LatLng> areaLatLng;

    public int getDeviceRouteID() {
        return deviceRouteID;
    }

    public String getFenceName() {
        return fenceName;
    }

    public List<LatLng> getAreaLatLng() {
        return areaLatLng;
    }
}
