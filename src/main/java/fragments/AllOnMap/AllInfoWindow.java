/*
 * Builds the custom popup shown when a vehicle marker on a Google map is tapped. The map calls
 * getInfoWindow with the marker, whose tag carries the vehicle record, and the record's fields are
 * formatted into a freshly inflated layout. The address given to the constructor is shown for
 * every marker this adapter serves. Two helpers turn flag strings into coloured ON/OFF labels.
 */
package fragments.AllOnMap;

import MYView.TView;

import Utils.DTime;
import Utils.DateFormate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.solmetia.vts.R;

import fragments.HomeVehicle.Database.VehicleTable;

public class AllInfoWindow implements GoogleMap.InfoWindowAdapter {

    private LayoutInflater inflater;
    private Activity context;
    private String address;

    /**
     * The address is fixed at construction, so showing a different address needs a new adapter
     * instance.
     */
    public AllInfoWindow(Activity ctx, String add) {
        context = ctx;
        address = add;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on every call. Because this method returns a non-null view, the
        // map uses it as the whole window and never asks getInfoContents.
        View view = inflater.inflate(R.layout.layout_info_window_live_all, null);
        DTime time = new DTime();

        TView v_vehicle_name = (TView) view.findViewById(R.id.txtVehicleName);
        TView v_vehicle_time = (TView) view.findViewById(R.id.txtVehicleTime);
        TView v_vehicle_status = (TView) view.findViewById(R.id.txtStatus);
        TView v_vehicle_timeago = (TView) view.findViewById(R.id.txtVehicleTimeago);
        TView v_vehicle_ac = (TView) view.findViewById(R.id.txtAcValue);
        TView v_vehicle_ignition = (TView) view.findViewById(R.id.txtIgnitionValue);
        TView v_vehicle_power = (TView) view.findViewById(R.id.txtPowerValue);
        TView v_speed = (TView) view.findViewById(R.id.txtSpeedValue);
        TView v_distance = (TView) view.findViewById(R.id.txtDistanceValue);
        TView v_location = (TView) view.findViewById(R.id.addressText);
        TView v_battery = (TView) view.findViewById(R.id.txtBatterLevel);
        // The marker's tag must be a VehicleTable before the window opens, or the cast fails.
        VehicleTable modal = (VehicleTable) marker.getTag();
        v_vehicle_name.setText(modal.assetName);

        // currentStatusTime must be an integer string, or parseInt throws and no window is built.
        v_vehicle_status.setText(modal.currentStatus + "(" + DateFormate.formatMSeconds2(Integer.parseInt(modal.currentStatusTime)) + ")");
        v_vehicle_timeago.setText(time.mformat(DateFormate.getDateFromString(modal.deviceTime)));
        v_vehicle_time.setText(DateFormate.formateServerDate(modal.deviceTime).toLowerCase());
        v_battery.setText(modal.batteryLevel + "%");
        v_location.setText(address);
        // Strips the unit, so "12.5km" is shown as "12.5".
        v_distance.setText(modal.mileAge.replace("km", ""));
        // Device status "3" hides the speed behind a dash. deviceStatus must not be null.
        if (modal.deviceStatus.equals("3")) {
            v_speed.setText("-");
        } else {
            v_speed.setText(modal.getSpeed());
        }
        setValue(v_vehicle_ac, modal.ac);
        // Power uses the opposite mapping from AC and ignition: "0" means ON.
        setPowerValue(v_vehicle_power, modal.power);
        setValue(v_vehicle_ignition, modal.ignition);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Only "1" gives green ON. Any other value, including an empty string, gives red OFF, and a
     * null value throws.
     */
    private void setValue(TView txtView, String val) {
        if (val.equalsIgnoreCase("1")) {
            txtView.setText("ON");
            txtView.setTextColor(ContextCompat.getColor(context, R.color.status_green));
        } else {
            txtView.setTextColor(ContextCompat.getColor(context, R.color.status_red));
            txtView.setText("OFF");
        }
    }

    /**
     * Mirror of setValue: "0" gives green ON, and any other value gives red OFF.
     */
    private void setPowerValue(TView txtView, String val) {
        if (val.equalsIgnoreCase("0")) {
            txtView.setTextColor(ContextCompat.getColor(context, R.color.status_green));
            txtView.setText("ON");
        } else {
            txtView.setTextColor(ContextCompat.getColor(context, R.color.status_red));
            txtView.setText("OFF");
        }
    }
}
