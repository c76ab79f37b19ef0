package com.solmetia.vts.MyAccountPack.MyPackage;

import AldeRia.DPackage;
import AldeRia.HPackage;
import AldeRia.HSetOrder;
import AldeRia.HTransactionStatus;

import MYView.TView;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MainActivity;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.MyAccountPack.WebBill;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.VehicleDatabase;
import fragments.assetinfo.validtill.AdapterPackages;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Packages for an order of the given type (extras "type", "orderID", "isRenew"): a new order
 * ("orderID" "0") or the renewal of an existing one. Paying places the order, opens the server's
 * payment page in WebBill and, on every return, asks the server for the transaction status; only
 * a SUCCESS status from the server goes on to the dashboard.
 */
public class GetPackageActivity extends AppCompatActivity {

    private Activity activity;
    private SessionPraference session;
    private String type, orderID, pkgId = "", transactionNumber = "";
    private boolean isRenew;
    private final List<DPackage> pkgList = new ArrayList<>();
    private AdapterPackages adapter;
    private RecyclerView rvPkgs;
    private View errorLayout, mProgress;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packages);
        activity = this;
        session = SessionPraference.getIns(this);
        type = getIntent().getStringExtra("type");
        orderID = getIntent().getStringExtra("orderID");
        isRenew = getIntent().getBooleanExtra("isRenew", false);

        rvPkgs = findViewById(R.id.rvPkgs);
        errorLayout = findViewById(R.id.errorLayout);
        mProgress = findViewById(R.id.mProgress);
        ((TView) findViewById(R.id.Ttitle)).setText(P.Lng(isRenew ? "TXT_RENEW" : "TXT_SELECT_PACKAGE"));
        ((TView) findViewById(R.id.tvPay)).setText(P.Lng("PAY"));
        findViewById(R.id.Tback).setOnClickListener(v -> finish());
        findViewById(R.id.errorExit).setOnClickListener(v -> finish());
        findViewById(R.id.errorTryAgain).setOnClickListener(v -> getPackages());

        rvPkgs.setLayoutManager(new LinearLayoutManager(this));
        rvPkgs.addOnItemTouchListener(new MyRecycleItemClick(activity, (view, position) -> {
            for (DPackage p : pkgList) p.isSelected = false;
            pkgList.get(position).isSelected = true;
            adapter.notifyDataSetChanged();
            pkgId = pkgList.get(position).getPackageID();
            ((TView) findViewById(R.id.tvPay)).setText(P.Lng("PAY") + " \u20B9" + pkgList.get(position).getRate());
        }));
        findViewById(R.id.tvPay).setOnClickListener(v -> {
            if (!pkgId.equals(""))
                placeOrder();
            else
                Toast.makeText(activity, P.Lng("TXT_SELECT_PACKAGE"), Toast.LENGTH_SHORT).show();
        });

        getPackages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the payment page: the server says whether it was paid.
        if (!transactionNumber.equals(""))
            getTransactionStatus();
    }

    private void showError(String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        ((TView) findViewById(R.id.errorMessage)).setText(msg);
    }

    private void getPackages() {
        errorLayout.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getPackages(session.get("accountID"), session.get("xssecure_userid"),
                session.getStringData("PARENT_ID"), type, isRenew ? "RENEW" : "ADD", new Callback<HPackage>() {
                    @Override
                    public void success(HPackage h, Response response) {
                        mProgress.setVisibility(View.GONE);
                        if (h.getCode() == 1001) {
                            pkgList.clear();
                            pkgList.addAll(h.getData());
                            adapter = new AdapterPackages(pkgList);
                            rvPkgs.setAdapter(adapter);
                        } else {
                            showError(h.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mProgress.setVisibility(View.GONE);
                        showError(Constants.KEY_NOINERNET);
                    }
                });
    }

    private void placeOrder() {
        dialog = P.getDialog(activity);
        GlobalApp.getTestService().placeOrderWithAssets(pkgId, session.get("accountID"), orderID,
                DateFormate.getCurrentTime(), "1", "", new Callback<HSetOrder>() {
                    @Override
                    public void success(HSetOrder order, Response response) {
                        dialog.dismiss();
                        if (order != null && order.getCode() == 1001) {
                            transactionNumber = order.getData().getKey();
                            Intent i = new Intent(activity, WebBill.class);
                            i.putExtra("url", order.getData().paymentURL);
                            i.putExtra("title", P.Lng("TXT_ORDER_PAYMENT"));
                            startActivity(i);
                        } else {
                            Toast.makeText(activity, order == null ? P.Lng("TXT_INTERNET_CONNECTION_ERROR") : order.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dialog.dismiss();
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void getTransactionStatus() {
        dialog = P.getDialog(activity);
        GlobalApp.getTestService().getTransactionStatus(transactionNumber, new Callback<HTransactionStatus>() {
            @Override
            public void success(HTransactionStatus status, Response response) {
                dialog.dismiss();
                // Anything but a SUCCESS from the server keeps the key, so the next return asks again.
                if (status != null && status.getCode() == 1001 && "SUCCESS".equals(status.getData().getTransactionStatus())) {
                    VehicleDatabase.getInstance(activity).deleteVehicleDatabase();
                    P.open(activity, MainActivity.class, true);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
            }
        });
    }
}
