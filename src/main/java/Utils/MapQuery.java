/*
 * Builds geo: URIs that search for a kind of place near a point, and opens them in the Google Maps
 * app. The constants are the search terms passed in as the type.
 */
package Utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

public class MapQuery {
    public static final String POLICE_STATION = "police";
    public static final String SERVICE_STATION = "auto service station";
    public static final String PETROL = "petrol station";
    public static final String ATM = "atm";
    public static final String PARKING = "parking";
    public static final String RESTAURANTS = "restaurants";
    public static final String HOTELS = "hotels";
    public static final String HOSPITAL = "hospitals";

    public static void openMap(Activity activity , Uri query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, query);
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else    P.showDialog(activity,"Google map app not found!");

    }

    /**
     * The coordinates go in as Java double text and the type as the q parameter, so (12.5, 77.6)
     * with ATM gives "geo:12.5,77.6?q=atm".
     */
    public static Uri getQuery(LatLng myLatLng , String type){
        return Uri.parse("geo:"+myLatLng.latitude+","+myLatLng.longitude+"?q="+type);
    }
}
