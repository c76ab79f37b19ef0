/*
 * Shows a fuel report for one vehicle over a time window. onCreate binds the views, reads the
 * vehicle and date range from the intent's "data" bundle, and then sends the report request.
 * getDataFromBundle has to run before getFuelReport, because the request uses the assetId,
 * fromDate and toDate fields it fills in. A response with code 1001 puts the fuel entries in a
 * FuelReportAdater and shows the maximum fuel value. Any other code, or a network failure, clears
 * the list and shows a message in fuelreportnodata.
 */
package com.solmetia.vts;

import MYView.TView;

import AldeRia.FuelReportD;
import AldeRia.FuelReportH;

import Utils.DateFormate;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FuelReportActivityNew extends AppCompatActivity {


    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.fuelreportnodata)
    TView fuelreportnodata;
    @BindView(R.id.fuelrv)
    RecyclerView recycleView;
    @BindView(R.id.tvassetname)
    TView tvassetname;
    /**
     * Kept as the Context for the layout manager and the adapter, which also uses it to inflate
     * rows.
     */
    private Activity activity;
    private String fromDate, toDate;
    @BindView(R.id.fromtodate)
    TView fromtodate;
    @BindView(R.id.valuemaxfuel)
    TView valuemaxfuel;
    /**
     * Stays null when the intent has no "data" bundle, and is then passed to the request
     * unchanged.
     */
    private String assetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuelreport_new);
        // Must run before any @BindView field is used, because those fields are null until
        // binding.
        ButterKnife.bind(this);
        activity = this;
        getDataFromBundle();
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        Ttitle.setText(P.Lng("PAGE_FUELREPORT"));
        getFuelReport();
    }

    @OnClick(R.id.Tback)
    public void onClick() {
        finish();
    }

    private void getDataFromBundle() {
        // The bundle carries a serialized VehicleTable under "data" and the range bounds as
        // strings under "sDate" and "eDate".
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            VehicleTable vehicle = (VehicleTable) bundle.getSerializable("data");
            assetId = vehicle.assetID;
            String assetNanme = vehicle.assetName;
            fromDate = bundle.getString("sDate");
            toDate = bundle.getString("eDate");

            // The range header is written only when both bounds are present: the date part of
            // fromDate, then the times of fromDate and toDate in parentheses, separated by " - ".
            if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)) {

                String todate = DateFormate.getonlyDateDDMMMYYYY(fromDate)
                        + " (" + DateFormate.getonlyTimeHHMM(fromDate)
                        + " - " + DateFormate.getonlyTimeHHMM(toDate) + ")";

                fromtodate.setText(todate);

            }

            if (!TextUtils.isEmpty(assetNanme)) {
                tvassetname.setText(assetNanme);
            }
        }
    }


    private void getFuelReport() {
        GlobalApp.getRestService().getfuelReport(assetId, toDate, fromDate, new Callback<FuelReportH>() {
            @Override
            public void success(FuelReportH fuelReportH, Response response) {
                // Only code 1001 counts as success; any other code shows the server's message
                // instead of rows.
                if (fuelReportH.getCode() == 1001) {
                    fuelreportnodata.setVisibility(View.GONE);
                    List<FuelReportD> data = new ArrayList<>();
                    // The placeholder list is replaced at once, so the adapter holds the returned
                    // list itself and calls size() on it.
                    data = fuelReportH.getFueldata();
                    FuelReportAdater fuelReportAdater = new FuelReportAdater(activity, data);
                    recycleView.setAdapter(fuelReportAdater);
                    // The localized litre word is appended straight after the number, with no
                    // space added.
                    valuemaxfuel.setText(fuelReportH.getMaxfuel() + P.Lng("TXT_LITRE"));
                } else {
                    fuelreportnodata.setVisibility(View.VISIBLE);
                    // Clearing the adapter removes rows left over from an earlier successful
                    // response.
                    recycleView.setAdapter(null);
                    fuelreportnodata.setText(fuelReportH.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Every failure kind gets the same localized connection-error text, and only the
                // message is logged.
                P.rint("MSG ^^ " + error.getMessage());
                fuelreportnodata.setVisibility(View.VISIBLE);
                recycleView.setAdapter(null);
                fuelreportnodata.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }
}
