package com.solmetia.vts.FuelAssessment;

import AldeRia.AddAssetHeader;

import MYView.EView;
import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Records a fuel refill for one asset: litres, price per litre, refill time, payment mode, receipt
 * number, meter reading and a comment, posted with addFuel. AddExpenseActivity opens it with the
 * asset already chosen (extras DEVICEID, ASSETNAME, GROUPNAME); the asset rows pick another one from
 * the local vehicle table. Approval is not part of a new entry, so its rows stay hidden.
 */
public class AddfuelActivity extends AppCompatActivity {

    TView Ttitle, headingassetgroup, valueassetgroup, headingasset, headinglitre, valueasset,
            headingpayment, valuepayment, headingAmount, valueAmount, headingcomment, headingreceipt,
            headingmeter, tvsubmit, headingrefilldatetime, valuerefilldatetime, valueApprovedStatus;
    EView etlitre, etComment, etreceiptnumber, etManualMeterReadin, etprice, etApprovedamount;
    RelativeLayout rlMeterReading, rlApprovedAmount, rlApprovedStatus;

    private Activity activity;
    private SessionPraference session;
    private ProgressDialog dialog;
    private String deviceID = "", groupID = "";
    private final Calendar refill = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addfuel);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(this);

        Ttitle.setText(P.ttf("ADD_FUEL"));
        headingassetgroup.setText(P.ttf("TXT_GROUP"));
        headingasset.setText(P.ttf("ASSET"));
        headingrefilldatetime.setText(P.ttf("REFILL_DATE_TIME"));
        headinglitre.setText(P.ttf("LITRE"));
        headingAmount.setText(P.ttf("TXT_AMOUNT"));
        headingpayment.setText(P.ttf("PAYMENT_MODE"));
        headingreceipt.setText(P.ttf("RECEIPT_NUMBER"));
        headingmeter.setText(P.ttf("ODO_READING"));
        headingcomment.setText(P.ttf("COMMENT"));
        tvsubmit.setText(P.ttf("TXT_SAVE"));
        rlApprovedAmount.setVisibility(View.GONE);
        rlApprovedStatus.setVisibility(View.GONE);

        if (getIntent().getStringExtra("DEVICEID") != null) {
            deviceID = getIntent().getStringExtra("DEVICEID");
            valueasset.setText(getIntent().getStringExtra("ASSETNAME"));
            valueassetgroup.setText(getIntent().getStringExtra("GROUPNAME"));
        }
        valuepayment.setText(P.ttf("CASH"));
        valuerefilldatetime.setText(refillTime());
    }

    private String refillTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(refill.getTime());
    }

    /**
     * Litres times price per litre, or "" until both are numbers.
     */
    private String amount() {
        try {
            double total = Double.parseDouble(etlitre.getText().toString()) * Double.parseDouble(etprice.getText().toString());
            return String.valueOf(P.twoPlaceNumber(total));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl1: {
                final List<GroupTable> groups = VehicleDatabase.getInstance(activity).getVehicleGroups();
                List<String> names = new ArrayList<>();
                for (GroupTable g : groups) names.add(g.groupname);
                pick(P.Lng("SELECT_ASSET_GROUP"), names, position -> {
                    groupID = groups.get(position).assetGroupID;
                    valueassetgroup.setText(groups.get(position).groupname);
                    deviceID = "";
                    valueasset.setText("");
                });
                break;
            }
            case R.id.rl2: {
                VehicleDatabase db = VehicleDatabase.getInstance(activity);
                final List<VehicleTable> assets = groupID.isEmpty() ? db.getVehiclesList() : db.getVehiclesListByGroupID(groupID);
                List<String> names = new ArrayList<>();
                for (VehicleTable v : assets) names.add(v.assetName);
                pick(P.Lng("TXT_SELECT_ASSET"), names, position -> {
                    deviceID = assets.get(position).deviceID;
                    valueasset.setText(assets.get(position).assetName);
                });
                break;
            }
            case R.id.rl3:
                new DatePickerDialog(activity, (p, y, m, d) -> {
                    refill.set(y, m, d);
                    new TimePickerDialog(activity, (t, h, min) -> {
                        refill.set(Calendar.HOUR_OF_DAY, h);
                        refill.set(Calendar.MINUTE, min);
                        valuerefilldatetime.setText(refillTime());
                    }, refill.get(Calendar.HOUR_OF_DAY), refill.get(Calendar.MINUTE), true).show();
                }, refill.get(Calendar.YEAR), refill.get(Calendar.MONTH), refill.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.rl5: {
                final List<String> modes = Arrays.asList(P.ttf("CASH"), P.ttf("CARD"), P.ttf("ONLINE"));
                pick(P.ttf("PAYMENT_MODE"), modes, position -> valuepayment.setText(modes.get(position)));
                break;
            }
            case R.id.headingAmount:
                valueAmount.setText(amount());
                break;
            case R.id.tvsubmit:
                submit();
                break;
        }
    }

    interface OnPick {
        void picked(int position);
    }

    /**
     * A list dialog in the dialog_groups layout; a tap hands back the position and closes it.
     */
    private void pick(String heading, List<String> items, final OnPick onPick) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_groups, null);
        final AlertDialog alert = new AlertDialog.Builder(activity).setView(layout).create();
        ((TView) layout.findViewById(R.id.heading_groups)).setText(heading);
        RecyclerView rv = layout.findViewById(R.id.groups_rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new PaymentDialogAdapter(activity, items));
        rv.addOnItemTouchListener(new MyRecycleItemClick(activity, (v, position) -> {
            onPick.picked(position);
            alert.dismiss();
        }));
        alert.show();
    }

    private void submit() {
        String litre = etlitre.getText().toString().trim();
        String price = etprice.getText().toString().trim();
        if (TextUtils.isEmpty(deviceID)) {
            Toast.makeText(activity, P.Lng("TXT_SELECT_ASSET"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(litre) || TextUtils.isEmpty(price) || amount().isEmpty()) {
            Toast.makeText(activity, P.ttf("ENTER_LITRE_AND_PRICE"), Toast.LENGTH_SHORT).show();
            return;
        }
        valueAmount.setText(amount());
        dialog = P.getDialog(activity);
        GlobalApp.getRestService().addFuel(session.get("accountID"), session.get("xssecure_userid"), deviceID,
                litre, price, amount(), valuerefilldatetime.getText().toString(), valuepayment.getText().toString(),
                etreceiptnumber.getText().toString(), etManualMeterReadin.getText().toString(),
                etComment.getText().toString(), new Callback<AddAssetHeader>() {
                    @Override
                    public void success(AddAssetHeader header, Response response) {
                        dialog.dismiss();
                        Toast.makeText(activity, "" + header.getMessage(), Toast.LENGTH_SHORT).show();
                        if (header.getSuccess() == 1001) finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dialog.dismiss();
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
