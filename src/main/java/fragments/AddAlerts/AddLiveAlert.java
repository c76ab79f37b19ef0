/*
 * Lets the user attach an alert rule to one vehicle. The screen loads the account's alert rules
 * into a list, and the row the user taps stores its rule ID in ruleID. The add button then fetches
 * the notification types and shows them in a single-choice dialog. Picking one posts the rule, the
 * chosen type and the vehicle's device ID to the REST service. Every request runs asynchronously
 * through Retrofit callbacks, and accountID and userID are read from the session in onCreate
 * before the first request goes out.
 */
package fragments.AddAlerts;

import MYView.TView;

import AldeRia.AlertsTypeHeader;
import AldeRia.AlertsTypeResponse;
import AldeRia.DNotificationType;
import AldeRia.HNotificationType;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddLiveAlert extends AppCompatActivity {


    @BindView(R.id.txtVehicleName)
    TView txtVehicleName;
    @BindView(R.id.txtVehicleTitle)
    TView txtVehicleTitle;
    @BindView(R.id.cardSearch)
    CardView cardSearch;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.viewAlert)
    TView viewAlert;
    @BindView(R.id.addAlert)
    TView addAlert;
    @BindView(R.id.bottomAction)
    RelativeLayout bottomAction;
    @BindView(R.id.prgressBar)
    android.widget.ProgressBar prgressBar;
    @BindView(R.id.txtLiveAlertHeading)
    TView txtLiveAlertHeading;
    /**
     * Kept as the context for dialogs, the adapter and helpers used inside the anonymous Retrofit
     * and dialog callbacks.
     */
    private Activity activity;
    private String userID;
    private String accountID;
    private SessionPraference session;
    private VehicleTable mAssetInfo;
    /**
     * Public because AlertAdapter writes it when a row is tapped; it stays null until then, and
     * the add button checks it before going further.
     */
    public String ruleID;
    private ProgressBar bar;
    /**
     * Notification ID picked in the dialog, written by its click handler immediately before
     * addApiAlert reads it.
     */
    private String alertType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content transitions must be requested before setContentView, or requestFeature throws;
        // the guard limits this to API 21 and later, where these transition classes exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setExitTransition(new Explode());
        }
        setContentView(R.layout.activity_live_alert);
        // Binding has to follow setContentView so the annotated views exist in the window.
        ButterKnife.bind(this);
        activity = this;
        bar = ProgressBar.getInsatnce(this);
        // The launching intent must carry a serialized VehicleTable under the key "data"; without
        // it mAssetInfo is null and the next line throws.
        mAssetInfo = (VehicleTable) getIntent().getSerializableExtra("data");
        txtVehicleName.setText(mAssetInfo.assetName);
        P.getAddressFromLocation(P.convert(mAssetInfo.latitude, mAssetInfo.longitude), activity, new P.GeocoderHandler(txtVehicleTitle));
        session = SessionPraference.getIns(activity);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // Both IDs are read before getAlerts runs so the first request carries them.
        accountID = session.getStringData("accountID");
        userID = session.getStringData("UserID");
        getAlerts();
        setLanguage();

    }

    private void setLanguage() {
        txtLiveAlertHeading.setText(P.ttf("CHOOSE_ALERT_RULE"));
        viewAlert.setText(P.Lng("VIEW_ALERT"));
        addAlert.setText(P.Lng("ADD_ALERT"));
    }

    /**
     * Back and the error card's exit button both close the screen, try-again reruns the rule
     * request, and add only proceeds once a rule has been chosen.
     */
    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit, R.id.viewAlert, R.id.addAlert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                getAlerts();
                break;

            case R.id.viewAlert:
                P.open(activity, AlertsFragment.class, false);
                break;
            case R.id.addAlert:
                // If no rule row has been tapped yet, a dialog asks for one and no
                // notification-type request is made.
                if (!P.isOk(ruleID)) {
                    P.showDialog(activity, "Please select alert rule");
                    return;
                }
                getNotificationType();
                break;
        }
    }

    /**
     * Posts the alert with the current accountID, userID, vehicle device ID, ruleID and alertType.
     * The blocking progress bar covers the request and is hidden in both callbacks. A success code
     * of 1001 and any other code both show the server's message; a null body or a transport
     * failure shows the connection error text.
     */
    private void addApiAlert() {
        bar.showProgress();
        GlobalApp.getRestService().setAlert(accountID, userID, mAssetInfo.deviceID, ruleID, alertType, new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader header, Response response) {
                bar.hideProgress();
                if (header != null) {
                    if (header.getSuccess() == 1001) {
                        P.showDialog(activity, header.getMessage());
                    } else {
                        P.showDialog(activity, header.getMessage());
                    }
                } else {
                    P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

                }


            }

            @Override
            public void failure(RetrofitError error) {
                bar.hideProgress();
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });

    }

    /**
     * Loads the alert rules: the inline spinner shows and the error card hides. On success code
     * 1001, a new AlertAdapter replaces any previous one, so the selection tint starts fresh.
     * Other codes put the server message in the error card, and a null body or network failure
     * shows the connection error.
     */
    private void getAlerts() {
        prgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        GlobalApp.getRestService().getAlertsType(accountID, userID, new Callback<AlertsTypeHeader>() {
            @Override
            public void success(AlertsTypeHeader data, Response response) {
                prgressBar.setVisibility(View.GONE);
                if (data != null) {
                    if (data.getSuccess() == 1001) {
                        List<AlertsTypeResponse> alertTypes = data.getData();
                        recycleView.setAdapter(new AlertAdapter(AddLiveAlert.this, alertTypes));
                    } else {
                        showErrorMessgae(data.getMessage());
                    }
                } else {
                    showErrorMessgae(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                prgressBar.setVisibility(View.GONE);
                showErrorMessgae(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }

    /**
     * Only reveals the card; getAlerts hides it again when the user retries.
     */
    private void showErrorMessgae(String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        errorMessage.setText(msg);
    }

    /**
     * This response is checked through getCode, not getSuccess. A failed request shows the error
     * card.
     */
    private void getNotificationType() {
        GlobalApp.getRestService().getNotificationType(accountID, new Callback<HNotificationType>() {
            @Override
            public void success(HNotificationType data, Response response) {
                prgressBar.setVisibility(View.GONE);
                if (data != null) {
                    if (data.getCode() == 1001) {
                        showDialogNotification(data.getData());
                    } else {
                        showErrorMessgae(data.getMessage());
                    }
                } else {
                    showErrorMessgae(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                prgressBar.setVisibility(View.GONE);
                showErrorMessgae(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Adds names in the same order as data, so the index clicked in the dialog maps straight back
     * to the matching DNotificationType.
     */
    private void showDialogNotification(final List<DNotificationType> data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Choose Notification Type");
        ArrayAdapter < String > adapter = new ArrayAdapter<>(activity, android.R.layout.select_dialog_singlechoice);
        for (DNotificationType type : data) {
            adapter.add(type.getNotificationTypeName());
        }
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Choosing a row stores that type's notification ID and sends the alert at once;
                // dismissing the dialog without a choice sends nothing.
                alertType = data.get(i).getNotificationID();
                addApiAlert();

            }
        });
        builder.show();
    }
}
