/*
 * Loads and shows the SOS report for one asset on one day. onCreate binds the views, then
 * getBundle reads the asset and date from the launching intent and calls getSosReports, which asks
 * the REST service and, in its callback, either fills the list with a SosReportAdapter or shows
 * the error card. The progress card and error card are toggled around each request, so what stays
 * visible matches the last outcome. The retry button repeats the whole path from getBundle, so it
 * re-reads the intent extras rather than any saved state.
 */
package com.solmetia.vts.XSSecureReports.SosReport;

import MYView.TView;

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

public class SosActivity extends AppCompatActivity {
    /**
     * Held so the anonymous callbacks and helpers can use the activity as a Context.
     */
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
        // This fixed text is replaced by changeLanguage below with the stored string for
        // PAGE_SOSREPORT.
        txtTitleReport.setText("SOS Report");
        // activity must be set before getBundle, since the request and its callbacks use it.
        activity = this;
        getBundle();
        changeLanguage();
    }

    /**
     * Takes the visible labels from SessionPraference string keys, so the shown wording comes from
     * stored data rather than resources.
     */
    private void changeLanguage() {
        final SessionPraference pref = SessionPraference.getIns(activity);

        txtTitleReport.setText(pref.getStringData("PAGE_SOSREPORT"));
        errorTryAgain.setText(pref.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(pref.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(pref.getStringData("TXT_LOADING"));

    }

    private void getBundle() {
        // The caller must put a Bundle under extra "data" holding a serializable VehicleTable,
        // also under "data", and the day as "onlyStartDate"; the raw date goes to the server and
        // only a formatted copy is shown.
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable asset = (VehicleTable) bundle.getSerializable("data");
        String onlyStartDate = bundle.getString("onlyStartDate");
        txtTitle.setText(asset.assetName);
        txtSubTitle.setText(DateFormate.formateServerOnlyDate(onlyStartDate));
        getSosReports(onlyStartDate, asset.assetID);
    }

    private void getSosReports(String startDateTime, String assetID) {
        // The error card is hidden and the progress card shown before each request, retries
        // included; both callbacks hide the progress card first.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().sosReport(startDateTime, assetID, new Callback<HSosReport>() {
            @Override
            public void success(HSosReport hSosReport, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (response != null) {
                    // 1001 is the server's success code
                    if (hSosReport.getSuccess() == 1001) {
                        // The layout manager and a new adapter are set only on success, so a list
                        // from an earlier load stays until a later success replaces it.
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new SosReportAdapter(activity, hSosReport.getData()));
                    } else {
                        // On a non-success code the Try Again button is hidden and the server's
                        // own message is shown under a fixed title.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", hSosReport.getMessage());
                    }
                } else {
                    // A success callback with no Response is shown the same way as a network
                    // failure.
                    showErrorLayout(activity.getResources().getString(R.string.internet_connection_failed), activity.getResources().getString(R.string.there_is_no_internet));

                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(activity.getResources().getString(R.string.internet_connection_failed), activity.getResources().getString(R.string.there_is_no_internet));

            }
        });
    }

    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    /**
     * Back and Exit both close the screen; Try Again reruns getBundle and so sends the request
     * again.
     */
    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.errorTryAgain:
                getBundle();
                break;
            case R.id.errorExit:
                finish();
                break;
        }
    }
}
