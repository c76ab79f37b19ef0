package com.solmetia.vts.XSSecureReports.checkinout;

import MYView.TView;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Area-fence check-in/out report of one vehicle for "days" days from the chosen date (the report
 * bundle from ReportsActivity), listed with CheckInOutAdapter.
 */
public class CheckInOutActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    private RecyclerView recycleView;
    private View errorLayout, cardProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        activity = this;
        recycleView = findViewById(R.id.recycleView);
        errorLayout = findViewById(R.id.errorLayout);
        cardProgressBar = findViewById(R.id.cardProgressBar);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));

        SessionPraference session = SessionPraference.getIns(activity);
        ((TView) findViewById(R.id.txtTitleReport)).setText(P.ttf("CHECK_AREAFANCE_REPORT"));
        ((TView) findViewById(R.id.errorTryAgain)).setText(session.getStringData("TXT_TRY_AGAIN"));
        ((TView) findViewById(R.id.errorExit)).setText(session.getStringData("TXT_EXIT"));
        ((TView) findViewById(R.id.txtProgressLoading)).setText(session.getStringData("TXT_LOADING"));
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.errorExit).setOnClickListener(this);
        findViewById(R.id.errorTryAgain).setOnClickListener(this);
        getBundle();
    }

    private void getBundle() {
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable vehicle = (VehicleTable) bundle.getSerializable("data");
        String date = bundle.getString("onlyStartDate");
        String days = bundle.getString("days");
        ((TView) findViewById(R.id.txtTitle)).setText(vehicle.assetName);
        ((TView) findViewById(R.id.txtSubTitle)).setText(DateFormate.format_Date(date) + " (" + days + ")");
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().checkInOutReport(vehicle.assetID, date, days, new Callback<HCheckInOut>() {
            @Override
            public void success(HCheckInOut h, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (h.getCode() == 1001) {
                    recycleView.setAdapter(new CheckInOutAdapter(activity, h.getData()));
                } else {
                    findViewById(R.id.errorTryAgain).setVisibility(View.GONE);
                    showError("Message", h.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showError(getString(R.string.internet_connection_failed), getString(R.string.there_is_no_internet));
            }
        });
    }

    private void showError(String title, String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        ((TView) findViewById(R.id.errorTitle)).setText(title);
        ((TView) findViewById(R.id.errorMessage)).setText(msg);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.errorTryAgain)
            getBundle();
        else
            finish();
    }
}
