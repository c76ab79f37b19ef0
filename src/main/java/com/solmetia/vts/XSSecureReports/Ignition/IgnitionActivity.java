/*
 * Shows an ignition report for one vehicle and date range as a list, with a progress card while
 * loading and an error card when loading fails. onCreate binds the views, then getBundle reads the
 * vehicle and dates from the launching intent, fills the header and calls getIgnationReports. That
 * method issues an asynchronous REST request whose callback hides the progress card and then
 * either installs an IgnitionReportAdapter on the list or calls showErrorLayout. Label texts are
 * replaced with strings from SessionPraference. The try-again button repeats the whole getBundle
 * path, so a retry re-reads the intent and requests the same range again.
 */
package com.solmetia.vts.XSSecureReports.Ignition;

import MYView.TView;

import AldeRia.IgnitionReportHeader;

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

public class IgnitionActivity extends AppCompatActivity {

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

    /**
     * Held so the anonymous callback and the helpers can pass this activity as a Context without
     * writing IgnitionActivity.this.
     */
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        // Must run after setContentView and before any field is used; it fills every @BindView
        // field, and a layout missing one of those ids stops startup here.
        ButterKnife.bind(this);
        // Placeholder heading only; changeLanguage below overwrites it with the session string for
        // the same label.
        txtTitleReport.setText("Ignition Report");
        activity = this;
        getBundle();
        changeLanguage();
    }

    private void changeLanguage() {
        // Each label is looked up by its own key; because this runs after getBundle, the request
        // has already started when the labels change.
        SessionPraference sessionPraference = SessionPraference.getIns(activity);
        txtTitleReport.setText(sessionPraference.getStringData("PAGE_INGNITIONREPORT"));
        errorTryAgain.setText(sessionPraference.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(sessionPraference.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(sessionPraference.getStringData("TXT_LOADING"));
    }

    private void getBundle() {
        // The launching intent must carry a Bundle under "data" holding the VehicleTable (also
        // under "data") plus the sDate and eDate strings; none of these are checked for null here.
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable mVehicle = (VehicleTable) bundle.getSerializable("data");
        String sDate = bundle.getString("sDate");
        String eDate = bundle.getString("eDate");

        txtTitle.setText(mVehicle.assetName);
        // The dates go to the request in their raw form; only the subtitle uses the display
        // format, joining the start and end with " to ".
        txtSubTitle.setText(DateFormate.formatSimpleServerDate(sDate) + " to " + DateFormate.formatSimpleServerDate(eDate));

        getIgnationReports(sDate, eDate, mVehicle.assetID);

    }

    private void getIgnationReports(String sDate, String eDate, String assetID) {
        // Hides any earlier error card before showing progress, so a retry starts from the loading
        // state.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().ignitionReport(assetID, sDate, eDate, new Callback<IgnitionReportHeader>() {
            @Override
            public void success(IgnitionReportHeader ignitionReportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // A null Response is treated like a network failure and gets the same messages as
                // failure().
                if (response != null) {
                    // Only the exact code 1001 counts as data; any other value shows the server's
                    // own message instead.
                    if (ignitionReportHeader.getSuccess() == 1001) {
                        // A new layout manager and a new adapter are set on each successful load,
                        // replacing any rows from an earlier attempt.
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new IgnitionReportAdapter(activity, ignitionReportHeader.getData()));
                    } else {
                        // Retry is hidden for server-reported messages, leaving Exit as the way
                        // out of the error card.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", ignitionReportHeader.getMessage());
                    }
                } else
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));

            }

            @Override
            public void failure(RetrofitError error) {
                // Any RetrofitError, whatever its kind, ends in the same no-internet message.
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));

            }
        });
    }


    /**
     * The error card is shared by server messages and connection failures; the title and message
     * overwrite whatever the previous error set.
     */
    private void showErrorLayout(String title, String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(msg);
    }

    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.errorTryAgain:
                // Retry reruns the full intent read, header fill and request, not only the network
                // call.
                getBundle();
                break;
            case R.id.errorExit:
                finish();
                break;
        }
    }
}
