/*
 * Shows the alerts already set for the account held in the session and lets the user add a new
 * one. onCreate binds the views and builds the connectivity check and session reader, then init
 * sets up the list and reads the account id, user id and title from the session. Each onResume
 * fetches the alert list from the server when online, then shows either an AllAlertAdapter or the
 * no-alerts text. The add button opens a dialog whose two fields open pickers: asset names from
 * the local vehicle database and alert types from a server call. A pick fills deviceid or ruleId,
 * which setAlertToServer sends before fetching the list again; showProgress and hideProgress share
 * one progress dialog across these calls.
 */
package fragments.AddAlerts;

import AldeRia.AlertsTypeHeader;
import AldeRia.AlertsTypeResponse;
import AldeRia.GetAlertResponse;
import AldeRia.GetAlertsHeader;

import Utils.ConnectionDetector;
import Utils.Constants;
import Utils.SessionPraference;

import adapter.AllAlertAdapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.solmetia.vts.BaseActivity;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlertsFragment extends BaseActivity {

    @BindView(R.id.recycle_alerts)
    RecyclerView recycleAlerts;
    @BindView(R.id.txt_noalerts)
    AppCompatTextView txtNoAlert;
    @BindView(R.id.lay_alertroot)
    CoordinatorLayout layAlertRoot;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;

    /**
     * Set to this Activity in onCreate and used as the context for dialogs, the adapter and the
     * session reader.
     */
    private Activity activity;
    /**
     * Read from the session in getDataFromSession and passed to every server call; onCreate sets
     * them before the first onResume fetch.
     */
    private String accountId,userId;
    private ConnectionDetector detector;
    private SessionPraference session;
    private ProgressDialog progressDialog;
    private AlertDialog dialog;
    /**
     * Text fields that act as pickers: a click opens showListDialog instead of taking typed input.
     * They are reassigned each time the add dialog is built.
     */
    private AppCompatEditText spinAlert,spinAlertType;
    /**
     * list_deviceId is rebuilt by getAllAssets in step with the asset names, so index i in both
     * lists is the same vehicle. listAlertType holds the rule names in the order of listType.
     */
    private List<String> list_deviceId,listAlertType;
    /**
     * The chosen device and rule; null means nothing chosen yet, and setAlertToServer refuses to
     * send while either is null.
     */
    private String deviceid,ruleId;
    private List<AlertsTypeResponse> listType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_alerts);
        ButterKnife.bind(this);
        activity=this;
        detector=new ConnectionDetector(this);
        session=new SessionPraference(activity);
        init();
    }

    private void getDataFromSession() {
        accountId=session.getStringData("accountID");
        userId=session.getStringData("UserID");
        Ttitle.setText(session.getStringData("PAGE_SET_ALERTS").toUpperCase());
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on first display and on every return to this screen, so the list is
        // fetched again each time.
        if (detector.isConnectingToInternet()){
            getAllSetAlerts();
        }else
            Snackbar.make(layAlertRoot,Constants.KEY_NOINERNET,Snackbar.LENGTH_LONG).show();
    }

    private void init() {
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        recycleAlerts.setLayoutManager(manager);
        recycleAlerts.setHasFixedSize(true);
        getDataFromSession();
    }

    private void showDialogforAlert() {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        View dialogview=LayoutInflater.from(activity).inflate(R.layout.dialog_alert,null);
        builder.setView(dialogview);
        builder.setCancelable(false);
        spinAlert=dialogview.findViewById(R.id.setalert_spin);
        spinAlertType=dialogview.findViewById(R.id.alerttype_spin);
        AppCompatTextView btnSetAlert=dialogview.findViewById(R.id.btn_set_alert);
        AppCompatTextView btnCancel=dialogview.findViewById(R.id.btn_alertcancel);
        AppCompatTextView txt_alert_title=dialogview.findViewById(R.id.txt_alert_title);
        spinAlert.setHint(session.getStringData("TXT_ASSET_NAME"));
        txt_alert_title.setText(session.getStringData("PAGE_SET_ALERTS"));
        btnCancel.setText(session.getStringData("TXT_CANCEL").toUpperCase());
        spinAlertType.setHint(session.getStringData("TXT_ALERT_TYPE"));
        btnSetAlert.setText(session.getStringData("PAGE_SET_ALERTS").toUpperCase());
        // Cleared on each dialog open so a pick from an earlier dialog is not sent with the new
        // one.
        deviceid=null;
        ruleId=null;
        // Returns null when the database has no vehicles; the asset field's click handler then
        // does nothing.
        final List<String> listName=getAllAssets();
        if (detector.isConnectingToInternet()) {
            // Alert types arrive asynchronously, so until the reply lands listAlertType may still
            // be null and the type field ignores clicks.
            getAlertsType();
        }else
            Snackbar.make(layAlertRoot,Constants.KEY_NOINERNET,Snackbar.LENGTH_LONG).show();
        spinAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listName!=null && listName.size()>0)
                    showListDialog(listName,"name");
            }
        });
        spinAlertType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listAlertType!=null && listAlertType.size()>0)
                    showListDialog(listAlertType,"alerttype");
            }
        });

        btnSetAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed after this whether or not the request went out,
                // including when setAlertToServer stops on a missing selection.
                if (detector.isConnectingToInternet()){
                    setAlertToServer();
                }else
                    Snackbar.make(layAlertRoot,Constants.KEY_NOINERNET,Snackbar.LENGTH_LONG).show();
                if (dialog!=null)
                    dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog!=null)
                    dialog.dismiss();
            }
        });
        dialog=builder.create();
        dialog.show();
    }

    /**
     * Opens a list picker; TAG chooses the title and which selection field the tapped row fills
     * ("name" for assets, "alerttype" for rules).
     */
    private void showListDialog(final List<String> list, final String TAG) {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        LayoutInflater inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=inflater.inflate(R.layout.dialog_filter,null);
        builder.setView(view);
        // builder.show() both creates and shows the dialog; this local shadows the field, so
        // dismissing it closes only the picker and leaves the add dialog open.
        final AlertDialog dialog=builder.show();
        AppCompatTextView txtTitle=view.findViewById(R.id.titlefilter);
        ListView listOfFilter=view.findViewById(R.id.listfilter);
        // Shows each string of list in the spintext view of layout_text.
        ArrayAdapter dialogAdapter=new ArrayAdapter(activity,R.layout.layout_text,R.id.spintext,list);
        if (TAG.equalsIgnoreCase("name")) {
            txtTitle.setText(session.getStringData("TXT_ASSET_NAME"));
        }else if (TAG.equalsIgnoreCase("alerttype")){
            txtTitle.setText("Type of Alert");
        }
        listOfFilter.setAdapter(dialogAdapter);
        listOfFilter.setTextFilterEnabled(true);
        listOfFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (TAG.equalsIgnoreCase("name")){
                    if (list_deviceId.size()>0) {
                        // The tapped position indexes both lists: with names [A, B, C] and device
                        // ids [d1, d2, d3], tapping row 1 sets deviceid to d2 and the field text
                        // to B.
                        deviceid=list_deviceId.get(position);
                        spinAlert.setText(list.get(position).toString());
                    }
                }else if (TAG.equalsIgnoreCase("alerttype")){
                    if (listType.size()>0) {
                        spinAlertType.setText(list.get(position).toString());
                        // The row position also indexes listType, because listAlertType was built
                        // from listType in the same order.
                        ruleId=listType.get(position).getRuleID();
                    }
                }
                if (dialog!=null)
                    dialog.dismiss();
            }
        });
    }

    /**
     * Reads every stored vehicle and returns their asset names, filling list_deviceId with their
     * device ids in the same order as a side effect.
     */
    private List<String> getAllAssets() {
        VehicleDatabase database=VehicleDatabase.getInstance(this);
        List<VehicleTable> listVehicle=database.getVehiclesList();
        if (listVehicle.size()>0){
            List<String> listName=new ArrayList<>();
            list_deviceId=new ArrayList<>();
            for (int i=0;i<listVehicle.size();i++) {
                VehicleTable vehicleDashBoard = listVehicle.get(i);
                listName.add(vehicleDashBoard.assetName);
                list_deviceId.add(vehicleDashBoard.deviceID);
            }
            return listName;
        }else
            return null;
    }

    /**
     * Loads the alert list under the progress dialog. Only a success value of 1001 is taken as a
     * list reply; any other value shows the no-alerts text without clearing the adapter, while a
     * network failure clears the adapter as well.
     */
    private void getAllSetAlerts(){
        showProgress();
        GlobalApp.getRestService().getAllAlerts(accountId, userId, new Callback<GetAlertsHeader>() {
            @Override
            public void success(GetAlertsHeader getAlertsHeader, Response response) {
                if (getAlertsHeader.getSuccess()==1001){
                    hideProgress();
                    List<GetAlertResponse> listAlerts=getAlertsHeader.getData();
                    // An empty list clears the adapter so stale rows don't remain beside the
                    // no-alerts text.
                    if (listAlerts.size()>0) {
                        recycleAlerts.setAdapter(new AllAlertAdapter(activity,listAlerts,accountId,userId,layAlertRoot));
                        txtNoAlert.setVisibility(View.GONE);
                    }else {
                        recycleAlerts.setAdapter(null);
                        txtNoAlert.setVisibility(View.VISIBLE);
                    }
                }else{
                    txtNoAlert.setVisibility(View.VISIBLE);
                    hideProgress();
                }
            }
            @Override
            public void failure(RetrofitError error) {
                hideProgress();
                recycleAlerts.setAdapter(null);
                txtNoAlert.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Loads the selectable alert rules with no progress dialog, so the add dialog stays usable
     * while it runs.
     */
    private void getAlertsType() {
        GlobalApp.getRestService().getAlertsType(accountId, userId, new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader alertsTypeHeader, Response response) {
                if (alertsTypeHeader.getSuccess()==1001){
                    listType=alertsTypeHeader.getData();
                    int size=listType.size();
                    List<String> listAlert=new ArrayList<>();
                    if (size>0){
                        for (int i=0;i<size;i++){
                            listAlert.add(listType.get(i).getAlertRuleName());
                        }
                        // listAlertType is replaced only when the reply held at least one name, so
                        // an empty reply leaves any earlier names in place.
                        if (listAlert.size()>0){
                            listAlertType=listAlert;
                        }
                    }
                }
            }
            @Override
            public void failure(RetrofitError error) {
                Snackbar.make(layAlertRoot,Constants.KEY_NOCONNECTION,Snackbar.LENGTH_LONG).show();
            }
        });
    }

    private void setAlertToServer() {
        if (deviceid==null || ruleId==null) {
            Snackbar.make(layAlertRoot,"Select an asset and an alert type",Snackbar.LENGTH_LONG).show();
            return;
        }
        showProgress();
        // Sends the chosen device and rule along with the account and user ids; on success the
        // list is fetched again so the new alert appears.
        GlobalApp.getRestService().setAlert(accountId, userId, deviceid, ruleId, "4", new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader alertsTypeHeader, Response response) {
                if (alertsTypeHeader.getSuccess()==1001){
                    // Hide before refreshing. getAllSetAlerts() creates its own progress dialog.
                    hideProgress();
                    getAllSetAlerts();// for getting updated alert list from server
                    Snackbar.make(layAlertRoot,"Alert set successfully",Snackbar.LENGTH_LONG).show();
                }else{
                    hideProgress();
                    Snackbar.make(layAlertRoot,"Unable to set alert. Try later",Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideProgress();
                Snackbar.make(layAlertRoot,Constants.KEY_NOCONNECTION,Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Handles the toolbar clicks: back_alert closes this screen and addalert opens the add dialog.
     */
    @OnClick({R.id.back_alert, R.id.addalert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_alert:
                finish();
                break;
            case R.id.addalert:
                showDialogforAlert();
                break;
        }
    }

    /**
     * Each call dismisses any dialog still shown, then creates a new one and replaces the
     * reference, so calls must pair with hideProgress().
     */
    private void showProgress() {
        hideProgress();
        progressDialog=new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    /**
     * Nulling the reference after dismiss makes repeated calls do nothing, which lets showProgress
     * call this first without a check.
     */
    private void hideProgress() {
        if (progressDialog!=null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
