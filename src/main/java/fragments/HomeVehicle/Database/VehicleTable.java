/*
 * Serializable row object whose public fields line up by name with the VehicleTable columns
 * declared in DbVehicleController_Impl, plus two helpers that turn stored values into display and
 * map forms.
 */
package fragments.HomeVehicle.Database;

import com.google.android.gms.maps.model.LatLng;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.Serializable;

public class VehicleTable implements Serializable {
    public int id;
    public String deviceID;
    public String assetName;
    public String assetSubName;
    public String assetID;
    public String acRelaySystem;
    public String relaySystem;
    /**
     * The int fields here and below are the NOT NULL INTEGER columns of the table; a speed of 42
     * comes back from getSpeed as the string "42".
     */
    public int speed;
    public String assetSubType;
    public String groupId;
    public String power;
    public String ignition;
    public String ac;
    public String deviceTime;
    /**
     * Coordinates are kept as strings, and position() passes both to P.convert as they are stored.
     */
    public String latitude;
    public String longitude;
    public String mileAge;
    public String deviceStatus;
    public String assetIcon;
    public String address;
    public String isAreaFence;
    public String isOBD;
    public String isGPSLock;
    public String batteryLevel;
    public String heading;
    public String priority;
    public String currentStatus;
    public String currentStatusTime;
    public String rawInputs;
    public int distanceTravelled;
    public int userCount;
    public String orderValideTill;

    public String getSpeed(){
        return String.valueOf(speed);
    }

    public LatLng position(){
        return P.convert(latitude,longitude);
    }
}
