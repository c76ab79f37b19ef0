/*
 * Shows one trip's details and lets the user edit two trip extras: a status picked from a list and
 * a free-text value. The edits are then posted back to the server. onCreate reads a serialized
 * PdTripDetail, fills the header and calls getTripExtras, which loads the extras by process id.
 * The first returned item backs the status field and supplies the popup choices; the second backs
 * the text field. The update button builds a JSON object keyed by both extras ids and sends it
 * through setTripExtras, so both items must have loaded first.
 */
package fragments.tripmanager.auto;

import MYView.EView;
import MYView.TView;

import AldeRia.PdExtras;
import AldeRia.PdTripDetail;
import AldeRia.PhExtras;
import AldeRia.PhtripDetail;

import Utils.DateFormate;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.VAlert;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SystemTripUpdate extends AppCompatActivity {
    @BindView(R.id.dlTitle)
    TView dlTitle;
    @BindView(R.id.txtTripName)
    TView txtTripName;
    @BindView(R.id.txtTripNumber)
    TView txtTripNumber;
    @BindView(R.id.txtTripStartTime)
    TView txtTripStartTime;
    @BindView(R.id.dlChallan)
    EView dlChallan;
    @BindView(R.id.dlVehicleStatus)
    TView dlVehicleStatus;
    @BindView(R.id.dlDISMISS)
    TView dlDISMISS;
    @BindView(R.id.dlUPDATE)
    TView dlUPDATE;
    @BindView(R.id.txtChNumberHint)
    TView txtChNumberHint;
    @BindView(R.id.txtVehStatsHint)
    TView txtVehStatsHint;
    private Activity activity;
    private VAlert vAlert;
    /**
     * First extras item from the server; its value and name fill the status field and its hint,
     * and its type pattern supplies the popup choices.
     */
    private PdExtras  chData;
    /**
     * Second extras item; its value and name fill the dlChallan text field and its hint.
     */
    private PdExtras vhclData;
    private PdTripDetail detail;
    /**
     * Popup choices; empty until updateView runs, so a status click refetches the extras instead
     * of opening the popup.
     */
    private List<String>  vehicleStatusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_system_trip_challan);
        ButterKnife.bind(this);
        activity = this;
        Bundle bundle = getIntent().getBundleExtra("data");
        // The caller must put a Bundle under "data" holding a serialized PdTripDetail under the
        // same key; without the bundle this line throws a NullPointerException.
        detail = (PdTripDetail) bundle.getSerializable("data");
        setTripDetails(detail);
        // vAlert must be set before getTripExtras, which calls showProgress on it.
        vAlert = VAlert.getInsatnce(activity);
        getTripExtras();
    }

    private void setTripDetails(PdTripDetail detail) {
        txtTripName.setText(detail.getAssetName());
        txtTripNumber.setText(detail.getTripNumber());
        txtTripStartTime.setText(DateFormate.formatSimpleServerDate(detail.getVehicleOutTime()));
    }

    @OnClick({R.id.dlDISMISS, R.id.dlUPDATE, R.id.dlVehicleStatus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dlDISMISS:
                finish();
                break;
            case R.id.dlUPDATE:
                String cNum = dlChallan.getText().toString().trim();
                // The trimmed text is checked before any network call, so a rejected entry never
                // reaches the server.
                if(!P.isOk(cNum)){
                    P.showDialog(activity,"Please add Load Status");
                    return;
                }
                // Both items are needed because their ids become the JSON keys; they stay null
                // until a fetch succeeds.
                if(chData == null || vhclData == null){
                    P.showDialog(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    return;
                }
                // JSON object mapping each extras id to its new value
                String vs = "{\""+chData.getExtrasID()+"\"  : \""+dlVehicleStatus.getText().toString()+"\" ";
                // Only the text value goes through JSONObject.quote. For example, ids 7 and 9 with
                // status Loaded and text ab"c give {"7"  : "Loaded" ,"9":"ab\"c"}.
                String cd = "\""+vhclData.getExtrasID()+"\":"+JSONObject.quote(cNum)+"}";

                String data = vs +","+cd;

                setTripExtras(data);
                break;
            case R.id.dlVehicleStatus:
                // An empty list means the extras never loaded, so a click retries the fetch.
                if(this.vehicleStatusList.size()>0){
                    showPopUp();
                }else {
                    getTripExtras();
                }
                break;
        }
    }

    private void getTripExtras() {
        vAlert.showProgress();
        GlobalApp.getRestService().getTripExtras(detail.getProcessID(), new Callback<PhExtras>() {
            @Override
            public void success(PhExtras data, Response response) {
                vAlert.hideProgress();
                // Only a body whose code is 1001 is used; a null body or any other code shows the
                // connection error.
                if(data == null || data.getCode() != 1001){
                   P.showDialog(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                   return;
                }

                List<PdExtras>  b= data.getData();
                // At least two items are required. Index 0 becomes chData and index 1 becomes
                // vhclData, and any further items are ignored.
                if(b.size()>1) {
                  chData = b.get(0);
                  vhclData = b.get(1);
                  updateView();

                }else {
                    P.showDialog(activity, "Data List size not complete");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                vAlert.hideProgress();
                P.showDialog(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void updateView(){
        dlChallan.setText(vhclData.getVariablevalue());
        txtChNumberHint.setText(vhclData.getVariableName());

        dlVehicleStatus.setText(chData.getVariablevalue());
        txtVehStatsHint.setText(chData.getVariableName());

       String s = chData.getVariableTypePattern();

        // The pattern is split on commas with no trimming, so "Open, Closed" gives the choices
        // "Open" and " Closed".
        String [] ss = s.split(",");

        // Appends without clearing, so every successful load adds its choices to any already
        // present.
        vehicleStatusList.addAll(Arrays.asList(ss));

    }


    private void showPopUp(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The adapter is rebuilt from vehicleStatusList each time the popup opens, so it always
        // reflects the current list.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity,  android.R.layout.select_dialog_item);
       for(String s:vehicleStatusList){
           arrayAdapter.add(s);
       }
        builder.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        });
        // The picked text only goes into the status field; it is sent on the next update press.
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                dlVehicleStatus.setText(strName);
            }
        });
        builder.show();

    }

    private void setTripExtras(String values){
        vAlert.showProgress();
        GlobalApp.getRestService().setTripExtras(detail.getProcessID(), values, new Callback<PhtripDetail>() {
            @Override
            public void success(PhtripDetail data, Response response) {
                vAlert.hideProgress();
                // Any non-null response has its message shown, whatever it reports, and the screen
                // stays open.
                if(data != null){
                    P.showDialog(activity, data.getMessage());

                }else {
                    P.showDialog(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                vAlert.hideProgress();
                P.showDialog(activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }
}
