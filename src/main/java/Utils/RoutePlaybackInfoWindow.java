/*
 * Builds the whole info window for a route playback marker from the RoutePlaybackResponse in its
 * tag. It shows date, stoppage time, distance, speed, battery, the fixed address, and AC, power
 * and ignition states. getInfoContents returns null because getInfoWindow already supplies the
 * full view with its own frame.
 */
package Utils;

import MYView.TView;

import AldeRia.RoutePlaybackResponse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

public class RoutePlaybackInfoWindow implements GoogleMap.InfoWindowAdapter {
    private LayoutInflater inflater;
    private String address;

    public RoutePlaybackInfoWindow(Activity context, String address) {
        this.address = address;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View v = inflater.inflate(R.layout.infowindow_routeplayback, null);
        String stoppageTime = "0";
        TView txtAc = (TView) v.findViewById(R.id.txtAcValue);
        TView txtIgnition = (TView) v.findViewById(R.id.txtIgnitionValue);
        TView txtPower = (TView) v.findViewById(R.id.txtPowerValue);
        TView txtSpeed = (TView) v.findViewById(R.id.txtSpeedValue);
        TView txtDistance = (TView) v.findViewById(R.id.txtDistanceValue);
        TView txtInfoDate = v.findViewById(R.id.infoDateText);

        TView txtInfoTime = v.findViewById(R.id.infoTimeText);

        TView addressText = v.findViewById(R.id.addressText);
        TView batterLevel = v.findViewById(R.id.txtBatterLevel);

        RoutePlaybackResponse rp = (RoutePlaybackResponse) marker.getTag();
        batterLevel.setText(rp.getBatteryLevel()+"%");

        // stoppageTime stays "0" if the getter throws.
        try {
            stoppageTime = rp.getStopageTime();
        } catch (Exception e) {
        }

        addressText.setText(address);
        txtInfoDate.setText(DateFormate.formatSimpleServerDate(rp.getDeviceTime()));

        txtInfoTime.setText(stoppageTime);

        // The stoppage row is hidden whenever P.isOk does not accept the value.
        if (!P.isOk(stoppageTime)) {
            txtInfoTime.setVisibility(View.GONE);
        }

        // Mileage text is parsed and shown to one decimal place, so "12.36" shows as "12.4".
        txtDistance.setText(String.format("%.1f", Double.parseDouble(rp.getMileAge())));
        txtSpeed.setText(rp.getSpeed());
        String rawInput = rp.getRawInputs();
        if (P.isOk(rawInput)) {
            // Only an eight-character input string is decoded: its first character is power, the
            // second ignition and the third AC. So "10100000" shows power ON, ignition OFF and AC
            // ON. Any other string leaves the layout's default text.
            if (rawInput.length() == 8) {
                String ip_raw1 = rawInput.substring(0, 1);
                String ip_raw2 = rawInput.substring(1, 2);
                String ip_raw3 = rawInput.substring(2, 3);
                setValue(txtAc, ip_raw3);
                setValue(txtPower, ip_raw1);
                setValue(txtIgnition, ip_raw2);
            }
        }
        return v;
    }

    /**
     * "1" shows ON, and any other value, including "0", shows OFF.
     */
    private void setValue(TView txt, String value) {
        if (value.equalsIgnoreCase("1")) {
            txt.setText("ON");
        } else {
            txt.setText("OFF");
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
