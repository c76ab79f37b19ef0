/*
 * Shows one vehicle's AC report for a chosen date range. onCreate binds the views, reads the
 * vehicle and both dates from the intent's bundle, and requests the report from the REST service.
 * The response either fills the list through AcAdapter or shows an error card. Labels are replaced
 * with session-stored text after the request has started. Try again repeats the whole bundle read
 * and request, while back and exit close the screen.
 */
package com.solmetia.vts.XSSecureReports.AcReports;

import MYView.TView;

import AldeRia.AcReportHeader;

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

public class AcReportActivity extends AppCompatActivity {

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
     * Holds this screen as the Context used by preferences, the layout manager and the adapter,
     * including inside the request callbacks.
     */
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);
        // This fixed title is replaced two calls later, when changeLanguage writes the session
        // value for PAGE_ACREPORT.
        txtTitleReport.setText("AC Report");
        // Must be set before getBundle, because the request it starts uses activity when the
        // response arrives.
        activity = this;
        getBundle();
        changeLanguage();
    }

    private void changeLanguage() {
        SessionPraference sessionPraference = SessionPraference.getIns(activity);
        txtTitleReport.setText(sessionPraference.getStringData("PAGE_ACREPORT"));
        errorTryAgain.setText(sessionPraference.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(sessionPraference.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(sessionPraference.getStringData("TXT_LOADING"));
    }

    /**
     * Expects a bundle under "data" that holds a serializable VehicleTable under "data" and the
     * date strings "sDate" and "eDate". If the extra is absent, getBundleExtra returns null and
     * the next line throws. The method runs again on each retry.
     */
    private void getBundle() {
        Bundle innerBundle = getIntent().getBundleExtra("data");
        VehicleTable temp = (VehicleTable) innerBundle.getSerializable("data");
        String sDate = innerBundle.getString("sDate");
        String eDate = innerBundle.getString("eDate");
        txtTitle.setText(temp.assetName);
        // The subtitle reads as the formatted start date, then " to ", then the formatted end
        // date.
        txtSubTitle.setText(DateFormate.formatSimpleServerDate(sDate) + " to " + DateFormate.formatSimpleServerDate(eDate));
        getACReports(sDate, eDate, temp.assetID);
    }

    private void getACReports(String sDate, String eDate, String assetId) {
        // The error card is hidden and the progress card shown first, so a retry starts from the
        // loading state.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().acReport(assetId, sDate, eDate, new Callback<AcReportHeader>() {
            @Override
            public void success(AcReportHeader acReportHeader, Response response) {
                // The progress card is hidden on every outcome, before the result is examined.
                cardProgressBar.setVisibility(View.GONE);
                if (response != null) {
                    // Only a success code of 1001 fills the list; any other code puts the server's
                    // message in the error card.
                    if (acReportHeader.getSuccess() == 1001) {
                        // A layout manager and a new adapter are set on each success, so a
                        // successful retry replaces the earlier list.
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new AcAdapter(activity, acReportHeader.getData()));
                    } else {
                        // For a failure reported by the server, retry is hidden and exit remains.
                        // Nothing in this class makes retry visible again.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", acReportHeader.getMessage());
                    }

                } else {
                    // A null response is shown with the same connection message that failure uses.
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

    /**
     * Shows the card first, then hands it with the activity to P.upView, then fills in the title
     * and message.
     */
    private void showErrorLayout(String title, String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(msg);
    }

    /**
     * Back and exit both just finish. Retry calls getBundle, which reads the intent again and
     * sends a new request.
     */
    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                getBundle();
                break;
        }
    }
}
