/*
 * Shows one vehicle's distance report for a single day. onCreate binds the views, then getBundle
 * reads the vehicle and date from the launching intent, sets the title and subtitle, and calls
 * getDistanceReports. That request runs through the app's rest service. Its callback hides the
 * progress card, then either installs a DistanceReportAdapter over the returned list or shows the
 * error card. Try again repeats the whole getBundle path, and changeLanguage then replaces the
 * fixed labels with strings from SessionPraference.
 */
package com.solmetia.vts.XSSecureReports.DistanceReports;

import MYView.TView;

import AldeRia.DistanceReportHeader;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DistanceReportsActivity extends AppCompatActivity {

    private Activity activity;
    @BindView(R.id.txtTitle)
    TView txtTitle;
    @BindView(R.id.txtSubTitle)
    TView txtSubTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);
        // changeLanguage replaces this text shortly afterwards with the stored
        // PAGE_DISTANCEREPORTS string.
        txtTitleReport.setText("Distance Report");

        // activity must be set before getBundle runs, because the request callback and
        // showErrorLayout both use it.
        activity = this;
        getBundle();
        changeLanguage();
    }

    private void getBundle() {
        // The launching intent must carry a bundle extra "data" holding a serializable
        // VehicleTable under "data" and a date string under "sDate".
        Bundle pack = getIntent().getBundleExtra("data");
        VehicleTable vehicle = (VehicleTable) pack.getSerializable("data");
        String sDate = pack.getString("sDate");
        txtTitle.setText(vehicle.assetName);
        txtSubTitle.setText(DateFormate.getonlyDateDDMMMYYYY(sDate));
        // P.fromDate and P.toDate both build their bounds from the same sDate value, and the
        // request is sent with the vehicle's assetID.
        getDistanceReports(P.fromDate(sDate), P.toDate(sDate), vehicle.assetID);
    }

    private void getDistanceReports(String startdatetime, String enddatetime, String assetid) {
        // Any earlier error card is hidden and the progress card is shown before the request, so a
        // retry starts with only the progress card visible.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().distanceReport(assetid, startdatetime, enddatetime, new Callback<DistanceReportHeader>() {
            @Override
            public void success(DistanceReportHeader distanceReportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // A null Response is treated as a connection failure. Otherwise only a success
                // code of 1001 fills the list, and any other code shows the server's message.
                if (response != null) {
                    if (distanceReportHeader.getSuccess() == 1001) {
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new DistanceReportAdapter(activity, distanceReportHeader.getDistance()));
                    } else {
                        // Only a server-reported message hides the retry button; the
                        // connection-failure paths leave its visibility unchanged.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", distanceReportHeader.getMessage());
                    }
                } else {
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        // Back and exit both close the screen; try again reads the intent again and resends the
        // request.
        switch (view.getId()) {
            case R.id.back:
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                getBundle();
                break;
        }
    }

    private void changeLanguage() {
        SessionPraference pref = SessionPraference.getIns(activity);
        txtTitleReport.setText(pref.getStringData("PAGE_DISTANCEREPORTS"));
        errorTryAgain.setText(pref.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(pref.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(pref.getStringData("TXT_LOADING"));
    }
}
