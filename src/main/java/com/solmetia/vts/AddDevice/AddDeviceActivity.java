/*
 * Lets the user register a tracking device by naming the asset, entering a coupon when the device
 * is paid and choosing a group, while the IMEI, phone number, network operator and paid flag
 * arrive as Intent extras. The add button checks the input along one of three paths, chosen by
 * whether the session holds an accountID and whether the local vehicle database has any groups;
 * addDevice then sends the request through the app's REST service. On a 1001 reply with an
 * account, it starts VehicleUpdateService and shows confirmDialog at once. Without an account it
 * starts GetInfoService, and the receiver later turns a "newinfobcast" broadcast into the same
 * refresh and dialog. The group chosen in GetGroupsResultActivity reaches gropid through
 * onActivityResult.
 */
package com.solmetia.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import Utils.SessionPraference;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.AddDevice.GetAccountInfoService.GetInfoService;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MainActivity;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.VAlert;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.HomeVehicle.VehicleUpdateService;
import fragments.SearchVehicle.GetGroupsResultActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddDeviceActivity extends AppCompatActivity {
    AppCompatActivity activity;
    SessionPraference session;
    @BindView(R.id.txt_distance_heading)
    AppCompatTextView txtDistanceHeading;
    @BindView(R.id.et_assetname)
    EView etAssetname;
    @BindView(R.id.adddevice)
    TView adddevice;
    @BindView(R.id.tv_selectgroup)
    TView tvSelectgroup;
    /**
     * Copied from the launching Intent in onCreate and passed unchanged to the addDevice request;
     * getStringExtra gives null for any extra that is absent.
     */
    private String imeinnum, phonenum, networkoperator;
    @BindView(R.id.et_couponcode)
    EView et_couponcode;
    /**
     * A value of "1" shows the coupon field and requires it before sending; any other value hides
     * the field and sends an empty coupon.
     */
    private String ispaid;
    private VAlert alert;
    private VehicleDatabase database;
    /**
     * Asset group ID picked in GetGroupsResultActivity; it stays null until a group is chosen, and
     * addDevice sends it as the group only when the session has an accountID.
     */
    private String gropid;
    /**
     * Request code that onActivityResult matches to recognise the group picker's reply.
     */
    private static final int GROUPCODE = 0;
    // Receives the result of the account lookup started for users without an account
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent arg1) {

            // An ISOK extra of true means the device is ready, so vehicle data is refreshed and
            // the success dialog is offered; a missing ISOK counts as false, and the broadcast's
            // message extra is toasted.
            if (arg1.getBooleanExtra("ISOK", false)) {
                activity.startService(new Intent(activity, VehicleUpdateService.class));
                confirmDialog(P.Lng("DEVICE_ADDED_SUCCESSFULY"));
            } else {
                Toast.makeText(arg0, arg1.getStringExtra("message"), Toast.LENGTH_SHORT).show();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adddevice);
        // Must run right after setContentView and before any bound field is used, because the
        // @BindView fields are null until then.
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(this);
        database = VehicleDatabase.getInstance(activity);
        alert = VAlert.getInsatnce(activity);

        Intent intent = getIntent();
        imeinnum = intent.getStringExtra("imeinum");
        phonenum = intent.getStringExtra("phonenum");
        networkoperator = intent.getStringExtra("networkname");

        ispaid = intent.getStringExtra("ispaid");

        // Coupon entry is offered only for paid devices, and onClick repeats the same "1" test
        // before it demands a coupon.
        if (ispaid.equals("1"))
            et_couponcode.setVisibility(View.VISIBLE);
        else
            et_couponcode.setVisibility(View.GONE);

        // The group selector appears only when the database holds at least one group, which
        // matches the onClick branch that requires a group only in that case.
        if (database.getGroupCount() > 0)
            tvSelectgroup.setVisibility(View.VISIBLE);
        else
            tvSelectgroup.setVisibility(View.GONE);

        // The receiver is registered only when P.isOk rejects the stored accountID, because only
        // then does addDevice hand off to GetInfoService instead of confirming directly. On API 33
        // and above it is marked not exported, so only the app's own broadcasts reach it.
        if (!P.isOk(session.get("accountID")))
            if (Build.VERSION.SDK_INT >= 33)
                activity.registerReceiver(receiver, new IntentFilter("newinfobcast"), Context.RECEIVER_NOT_EXPORTED);
            else
                activity.registerReceiver(receiver, new IntentFilter("newinfobcast"));

        setLang();
    }

    /**
     * Each label and hint takes its text from P.Lng under its own key; the heading and the button
     * share ADD_DEVICE.
     */
    private void setLang() {
        txtDistanceHeading.setText(P.Lng("ADD_DEVICE"));
        tvSelectgroup.setText(P.Lng("SELECT_ASSET_GROUP"));
        etAssetname.setHint(P.Lng("ENTER_ASSET_NAME"));
        et_couponcode.setHint(P.Lng("ENTER_COUPON_CODE"));
        adddevice.setText(P.Lng("ADD_DEVICE"));
    }

    @OnClick({R.id.back, R.id.adddevice, R.id.tv_selectgroup})
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.tv_selectgroup:
                // The GroupTable chosen here comes back in onActivityResult under request code
                // GROUPCODE.
                startActivityForResult(new Intent(activity, GetGroupsResultActivity.class), GROUPCODE);
                break;
            case R.id.adddevice:

                String assetname = etAssetname.getText().toString();

                // There are three validation paths. With no accountID, only the name is checked,
                // plus the coupon when paid. With an accountID and groups, a group must be chosen
                // first. With an accountID but no groups, the checks match the first path.
                // Example: a signed-in user with 2 groups types "Truck" but picks no group, so the
                // SELECT_ASSET_GROUP dialog appears and nothing is sent.
                if (!P.isOk(session.get("accountID"))) {

                    if (P.isOk(assetname)) {

                        if (ispaid.equals("1")) {

                            String couponcode = et_couponcode.getText().toString();

                            if (P.isOk(couponcode))
                                addDevice(assetname, couponcode);
                            else
                                P.showDialog(activity, P.Lng("ENTER_VALID_COUPONCODE"));

                        } else
                            addDevice(assetname, "");
                    } else
                        P.showDialog(activity, P.Lng("ENTER_VALID_NAME"));

                } else {

                    // The group count is read from the database again on every click instead of
                    // reusing the value from onCreate.
                    if (database.getGroupCount() > 0) {

                        if (P.isOk(gropid)) {

                            if (P.isOk(assetname)) {

                                if (ispaid.equals("1")) {

                                    String couponcode = et_couponcode.getText().toString();
                                    if (P.isOk(couponcode))
                                        addDevice(assetname, couponcode);
                                    else
                                        P.showDialog(activity, P.Lng("ENTER_VALID_COUPONCODE"));

                                } else
                                    addDevice(assetname, "");
                            } else
                                P.showDialog(activity, P.Lng("ENTER_VALID_NAME"));

                        } else
                            P.showDialog(activity, P.Lng("SELECT_ASSET_GROUP"));
                    } else {
                        if (P.isOk(assetname)) {

                            if (ispaid.equals("1")) {

                                String couponcode = et_couponcode.getText().toString();
                                if (P.isOk(couponcode))
                                    addDevice(assetname, couponcode);
                                else
                                    P.showDialog(activity, P.Lng("ENTER_VALID_COUPONCODE"));

                            } else
                                addDevice(assetname, "");
                        } else
                            P.showDialog(activity, P.Lng("ENTER_VALID_NAME"));

                    }
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick is handled; a cancelled pick leaves the earlier gropid and
        // selector text in place.
        if (requestCode == GROUPCODE && resultCode == RESULT_OK) {

            // The picker returns a GroupTable as a Serializable under "data"; its assetGroupID
            // becomes gropid and its groupname replaces the selector text.
            GroupTable obj = (GroupTable) data.getSerializableExtra("data");
            gropid = obj.assetGroupID;
            tvSelectgroup.setText(obj.groupname);


        }

    }

    /**
     * Sends the registration with the parent ID and stored phone number from the session plus the
     * Intent values. userid and assetgrpid stay "0" unless the session has an accountID; in that
     * case they become accountID and gropid, which is still null when no groups exist. The
     * progress indicator stays up until a callback runs.
     */
    public void addDevice(final String assetname, String couponcode) {

        String userid = "0";
        String assetgrpid = "0";

        if (P.isOk(session.get("accountID"))) {
            userid = session.get("accountID");
            assetgrpid = gropid;
        }

        alert.showProgress();

        // Retrofit calls success or failure later, and both paths hide the progress indicator
        // first.
        GlobalApp.getRestService().addDevice(session.get("PARENT_ID"), imeinnum, phonenum, session.get("phoneN_um"), userid, assetname, assetgrpid, networkoperator, couponcode, new Callback<PHAddDevice>() {
            @Override
            public void success(PHAddDevice pojoViewRemH, Response response) {
                alert.hideProgress();

                // This screen treats a response code of 1001 as success; any other code shows the
                // server's message in a dialog.
                if (pojoViewRemH.getSuccess() == 1001) {

                    // The cached vehicle data is dropped before a refresh is started, either right
                    // here or later through the broadcast receiver.
                    VehicleDatabase.getInstance(activity).deleteVehicleDatabase();

                    if (P.isOk(session.get("accountID"))) {
                        activity.startService(new Intent(activity, VehicleUpdateService.class));
                        confirmDialog(pojoViewRemH.getMessage());

                    } else {
                        // Without an account, GetInfoService is started only if it is not already
                        // running, and its result arrives later through the receiver.
                        if (!P.isMyServiceRunning(activity, GetInfoService.class)) {
                            activity.startService(new Intent(activity, GetInfoService.class));
                        }
                    }

                } else {
                    P.showDialog(activity, pojoViewRemH.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                alert = VAlert.getInsatnce(activity);
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is registered only in the no-account case, so unregistering can throw when
        // it was never registered; that exception is swallowed.
        try {
            activity.unregisterReceiver(receiver);
        } catch (Exception e) {

        }
    }

    /**
     * Reuses the payment dialog layout with its coupon field hidden and shows msg under a message
     * heading. Back or an outside touch cannot close it. Cancel only closes it, while the
     * dashboard button ends this task's activities with finishAffinity and then opens MainActivity
     * through P.open.
     */
    public void confirmDialog(String msg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_payment, null);
        builder.setView(view);

        final AlertDialog aldialog = builder.create();

        TView hdialog = (TView) view.findViewById(R.id.hdialog);
        TView h2dialog = (TView) view.findViewById(R.id.h2dialog);

        TView btnsave = (TView) view.findViewById(R.id.btnsave);
        TView btncancel = (TView) view.findViewById(R.id.btncancel);

        EView ecouponcode = (EView) view.findViewById(R.id.ecouponcode);
        ecouponcode.setVisibility(View.GONE);

        hdialog.setText(P.Lng("TXT_MESAGE"));
        h2dialog.setText(msg);
        btnsave.setText(P.Lng("DASHBOARD"));
        btncancel.setText(P.Lng("TXT_CANCEL"));

        aldialog.setCancelable(false);

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aldialog.dismiss();

            }
        });
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aldialog.dismiss();
                finishAffinity();
                P.open(activity, MainActivity.class, true);
            }
        });
        aldialog.show();

    }
}
