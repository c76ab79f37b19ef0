package com.solmetia.vts.FuelAssessment;

import AldeRia.AddAssetHeader;

import MYView.EView;
import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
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

import com.solmetia.vts.FuelAssessment.PojoExpense.ViewExpenseD;
import com.solmetia.vts.FuelAssessment.PojoExpense.ViewExpenseH;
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
 * Adds an expense for one asset, or edits one (extras ISUPDATE, ID, DEVICEID, ACCOUNTID from
 * ExpenseAdapter), which also shows the approval rows. Choosing the fuel option hands over to
 * AddfuelActivity with the chosen asset. A service expense asks for the distance, an insurance
 * expense for its renewal date.
 */
public class AddExpenseActivity extends AppCompatActivity {

    TView Ttitle, headingassetgroup, valueassetgroup, headingasset, valueasset, headingselectoption,
            valueoption, headingDatetime, valuedatetime, headingpayment, valuepayment, headingexpensetype,
            valueexpensetype, headingDistance, headingprice, headingcomment, headingreceipt, tvsubmit,
            valuerenewdatetime, valueApprovedStatus;
    EView etDistance, etprice, etcomment, etreceiptnum, etApprovedamount;
    RelativeLayout rlRenewDatetime, rlDistance, rlApprovedStatus, rlApprovedAmount;

    private Activity activity;
    private SessionPraference session;
    private ProgressDialog dialog;
    private boolean isUpdate;
    private String id = "", deviceID = "", groupID = "", approvedStatus = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_expense);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(this);

        Ttitle.setText(P.ttf("ADD_EXPENSE"));
        headingassetgroup.setText(P.ttf("TXT_GROUP"));
        headingasset.setText(P.ttf("ASSET"));
        headingselectoption.setText(P.ttf("EXPENSE_TYPE"));
        headingDatetime.setText(P.ttf("DATE_TIME"));
        headingpayment.setText(P.ttf("PAYMENT_MODE"));
        headingDistance.setText(P.ttf("TXT_DISTANCE"));
        headingprice.setText(P.ttf("TXT_AMOUNT"));
        headingreceipt.setText(P.ttf("RECEIPT_NUMBER"));
        headingcomment.setText(P.ttf("COMMENT"));
        tvsubmit.setText(P.ttf("TXT_SAVE"));
        headingexpensetype.setVisibility(View.GONE);
        valueexpensetype.setVisibility(View.GONE);
        rlDistance.setVisibility(View.GONE);
        rlRenewDatetime.setVisibility(View.GONE);
        valuepayment.setText(P.ttf("CASH"));
        valuedatetime.setText(now());

        isUpdate = getIntent().getBooleanExtra("ISUPDATE", false);
        rlApprovedStatus.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        rlApprovedAmount.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        if (isUpdate) {
            id = getIntent().getStringExtra("ID");
            deviceID = getIntent().getStringExtra("DEVICEID");
            getExpense(getIntent().getStringExtra("ACCOUNTID"));
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    }

    /**
     * Loads the account's expenses and fills the form from the one being edited.
     */
    private void getExpense(String accountID) {
        GlobalApp.getRestService().getExpense("", "", accountID, new Callback<ViewExpenseH>() {
            @Override
            public void success(ViewExpenseH h, Response response) {
                if (h.getCode() != 1001 || h.getData() == null) return;
                for (ViewExpenseD d : h.getData()) {
                    if (!id.equals(d.getId())) continue;
                    valueoption.setText(d.getName());
                    valuedatetime.setText(d.getDateTime());
                    valuepayment.setText(d.getPaymentMode());
                    etprice.setText(d.getCost());
                    etreceiptnum.setText(d.getReceiptNumber());
                    etcomment.setText(d.getRemarks());
                    etApprovedamount.setText(d.getApprovedAmount());
                    approvedStatus = d.getApprovedStatus();
                    valueApprovedStatus.setText(approvedStatus.equals("1") ? P.ttf("APPROVED") : P.ttf("PENDING"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_Back:
                finish();
                break;
            case R.id.rl2: {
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
            case R.id.rl3: {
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
            case R.id.rl5: {
                final List<String> options = Arrays.asList(P.ttf("FUEL"), P.ttf("SERVICE"), P.ttf("INSURANCE"), P.ttf("OTHER"));
                pick(P.ttf("EXPENSE_TYPE"), options, position -> {
                    if (position == 0) {
                        Intent fuel = new Intent(activity, AddfuelActivity.class);
                        if (!deviceID.isEmpty()) {
                            fuel.putExtra("DEVICEID", deviceID);
                            fuel.putExtra("ASSETNAME", valueasset.getText().toString());
                            fuel.putExtra("GROUPNAME", valueassetgroup.getText().toString());
                        }
                        startActivity(fuel);
                        finish();
                        return;
                    }
                    valueoption.setText(options.get(position));
                    rlDistance.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                    rlRenewDatetime.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                });
                break;
            }
            case R.id.rl9:
                pickDateTime(valuedatetime);
                break;
            case R.id.rlRenewDatetime:
                pickDateTime(valuerenewdatetime);
                break;
            case R.id.rl10: {
                final List<String> modes = Arrays.asList(P.ttf("CASH"), P.ttf("CARD"), P.ttf("ONLINE"));
                pick(P.ttf("PAYMENT_MODE"), modes, position -> valuepayment.setText(modes.get(position)));
                break;
            }
            case R.id.rlApprovedStatus: {
                final List<String> states = Arrays.asList(P.ttf("PENDING"), P.ttf("APPROVED"));
                pick(P.ttf("TXT_STATUS"), states, position -> {
                    approvedStatus = String.valueOf(position);
                    valueApprovedStatus.setText(states.get(position));
                });
                break;
            }
            case R.id.tvsubmit:
                submit();
                break;
        }
    }

    private void pickDateTime(final TView into) {
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(activity, (p, y, m, d) -> {
            c.set(y, m, d);
            new TimePickerDialog(activity, (t, h, min) -> {
                c.set(Calendar.HOUR_OF_DAY, h);
                c.set(Calendar.MINUTE, min);
                into.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:00", Locale.ENGLISH).format(c.getTime()));
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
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
        String price = etprice.getText().toString().trim();
        if (TextUtils.isEmpty(deviceID)) {
            Toast.makeText(activity, P.Lng("TXT_SELECT_ASSET"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(valueoption.getText()) || TextUtils.isEmpty(price)) {
            Toast.makeText(activity, P.ttf("ENTER_EXPENSE_AND_AMOUNT"), Toast.LENGTH_SHORT).show();
            return;
        }
        dialog = P.getDialog(activity);
        GlobalApp.getRestService().addExpense(id, session.get("accountID"), session.get("xssecure_userid"), deviceID,
                valueoption.getText().toString(), valuedatetime.getText().toString(), valuepayment.getText().toString(),
                etDistance.getText().toString(), price, etreceiptnum.getText().toString(), etcomment.getText().toString(),
                valuerenewdatetime.getText().toString(), isUpdate ? approvedStatus : "",
                isUpdate ? etApprovedamount.getText().toString() : "", new Callback<AddAssetHeader>() {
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
