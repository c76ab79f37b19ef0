/*
 * Fills the body of a Google Maps marker info window with the live state of a vehicle, taken from
 * the marker's tag. getInfoWindow returns null, so the map keeps its default frame and asks
 * getInfoContents for the inside. getInfoContents inflates a layout, fills its labels, and colours
 * AC, ignition, power and battery by value. The address is fixed when the adapter is built, so
 * every marker shows that same address until another adapter is set.
 */
package Utils;

import MYView.TView;

import AldeRia.LiveTrackingResponse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

public class GoogleCustomInfoWindow implements GoogleMap.InfoWindowAdapter {
    private LayoutInflater inflater;
    private String address;
    private Activity activity;

    public GoogleCustomInfoWindow(Activity context , String address) {
        this.address = address;
        this.activity = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Markers tagged with anything else, or with nothing, get null, and the map then shows its
        // default title and snippet contents.
        if(!(marker.getTag() instanceof LiveTrackingResponse)){
            return null ;
        }
        View v = inflater.inflate(R.layout.layout_info_window,null);

        TView txtAcValue = v.findViewById(R.id.txtAcValue);
        TView txtFuelValue = v.findViewById(R.id.txtFuelValue);
        TView txtIgnition = v.findViewById(R.id.txtIgnitionValue);
        TView txtPower = v.findViewById(R.id.txtPowerValue);

        TView addressText = v.findViewById(R.id.addressText);
        TView viewReports = v.findViewById(R.id.txtViewReports);
        TView status = v.findViewById(R.id.status);

        txtAcValue.setText(P.ttf("TXT_AC"));
        txtIgnition.setText(P.ttf("Ignition"));
        txtPower.setText(P.ttf("TXT_POWER"));
        viewReports.setText(P.ttf("VIEW_REPORTS"));
        txtPower.setText(P.ttf("TXT_BATTERY"));

        addressText.setText(address);

        LiveTrackingResponse vehicleData = (LiveTrackingResponse) marker.getTag();
        if(vehicleData ==null){
            return null ;
        }

        String power = vehicleData.getPower();
        String ignition = vehicleData.getIgnition();
        String ac = vehicleData.getAc();

        status.setVisibility(View.VISIBLE);

        // Shows the current status text, followed in brackets by its time as formatted by
        // DateFormate.formatMSeconds2.
        status.setText(vehicleData.getCurrentStatus()+"("+DateFormate.formatMSeconds2(vehicleData.getCurrentStatusTime())+")");

        // Power uses the opposite mapping from AC and ignition.
        setPowerValue(txtPower,power);
        setValue(txtAcValue,ac);
        setValue(txtIgnition,ignition);

        // The level is parsed as an integer and compared with 20, so "19" shows in red and "20" or
        // more in green. The text is the level with a percent sign in both cases.
        if(Integer.parseInt(vehicleData.getBatteryLevel())<20){
            txtFuelValue.setText(vehicleData.getBatteryLevel()+"%");
            txtFuelValue.setTextColor(ContextCompat.getColor(activity,R.color.status_red));
        } else {
            txtFuelValue.setText(vehicleData.getBatteryLevel()+"%");
            txtFuelValue.setTextColor(ContextCompat.getColor(activity,R.color.status_green));
        }

        return v;
    }

    /**
     * Maps a flag string to a label: "1" gives ON in green, "0" gives OFF in red, and any other
     * value is shown as it is in the tt colour.
     */
    private void setValue(TView txt , String value){
        if(value.equalsIgnoreCase("1")){
            txt.setTextColor(ContextCompat.getColor(activity,R.color.status_green));
            txt.setText("ON");
        } else if(value.equalsIgnoreCase("0")){
            txt.setTextColor(ContextCompat.getColor(activity,R.color.status_red));
            txt.setText("OFF");
        } else {
            txt.setTextColor(ContextCompat.getColor(activity,R.color.tt));
            txt.setText(value);
        }
    }

    /**
     * Same as setValue with the two flags swapped: "0" gives ON in green and "1" gives OFF in red;
     * other values are shown as they are.
     */
    private void  setPowerValue(TView txt , String value){
        if(value.equalsIgnoreCase("0")){
            txt.setTextColor(ContextCompat.getColor(activity,R.color.status_green));
            txt.setText("ON");
        }else if(value.equalsIgnoreCase("1")){
            txt.setTextColor(ContextCompat.getColor(activity,R.color.status_red));
            txt.setText("OFF");
        }
        else {
            txt.setTextColor(ContextCompat.getColor(activity,R.color.tt));
            txt.setText(value);
        }
    }

    private void setFuelValue(TView txtFuelValue,String value){
        if(!value.equalsIgnoreCase("0")){
            txtFuelValue.setTextColor(activity.getResources().getColor(R.color.status_green));
            txtFuelValue.setText(value);
        } else {
            txtFuelValue.setTextColor(activity.getResources().getColor(R.color.status_red));
            txtFuelValue.setText("NA");
        }
    }
}
