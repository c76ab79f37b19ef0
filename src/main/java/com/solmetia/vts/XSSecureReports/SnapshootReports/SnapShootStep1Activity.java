/*
 * Shows a three-column grid of the hour slots that have screenshots, for one vehicle on one day.
 * onCreate binds the views and calls getBundle. getBundle reads the vehicle and date from the
 * launching intent, sets the titles and calls getSnapshootHours. That method toggles the progress
 * card, asks the REST service for the hours, and either installs a SnapShootStep1Adapter or fills
 * the error card through showErrorLayout. The error card's retry button runs getBundle again, so a
 * retry re-reads the same intent extras and repeats the request. Visible labels come from
 * SessionPraference string keys.
 */
package com.solmetia.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.GetHoursHeader;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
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

public class SnapShootStep1Activity extends AppCompatActivity {

    /**
     * Kept so the anonymous Retrofit callback can hand this activity, as a Context, to the layout
     * manager, the adapter and P.upView.
     */
    private Activity activity;
    /**
     * Fetched in onCreate before changeLanguage runs, because changeLanguage reads every label
     * through it.
     */
    private SessionPraference session;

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
    @BindView(R.id.txtTitle)
    TView txtTitle;
    @BindView(R.id.txtSubTitle)
    TView txtSubTitle;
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
        // Binding must follow setContentView and come before getBundle, which writes to txtTitle,
        // txtSubTitle and the progress and error views.
        ButterKnife.bind(this);
        activity = this;

        session = SessionPraference.getIns(this);
        getBundle();

        changeLanguage();
    }

    private void changeLanguage() {
        txtTitleReport.setText(session.getStringData("PAGE_SCEERNSHOTS"));
        errorTryAgain.setText(session.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(session.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));
    }

    /**
     * Expects a Bundle under the intent extra "data" that holds a serialized VehicleTable, also
     * under "data", and a date string under "sDate". A missing bundle or vehicle throws
     * NullPointerException here.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable table = (VehicleTable) bundle.getSerializable("data");
        String sDate = bundle.getString("sDate");
        txtTitle.setText(table.assetName);
        // Only the subtitle shows the date reformatted; the raw sDate string is what goes into the
        // request.
        txtSubTitle.setText(DateFormate.getonlyDateDDMMMYYYY(sDate));
        getSnapshootHours(sDate, table.assetID);
    }


    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        // back and errorExit both just close the screen, while errorTryAgain repeats the whole
        // load from the intent extras.
        switch (view.getId()) {
            case R.id.errorExit:
                finish();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.errorTryAgain:
                getBundle();
                break;
        }
    }

    private void getSnapshootHours(final String date, final String assetID) {
        // Any earlier error card is hidden and the spinner shown before the asynchronous call, so
        // a retry starts from a clean state.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        // The callback runs after the request completes. assetID and date are final so the
        // callback can pass them on to the adapter.
        GlobalApp.getRestService().getHours(assetID, date, new Callback<GetHoursHeader>() {
            @Override
            public void success(GetHoursHeader getHoursHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (response != null) {
                    // Only a success value equal to 1001 fills the grid. Any other value shows the
                    // server's message with the retry button hidden, so the user can only exit.
                    if (getHoursHeader.getSuccess() == 1001) {
                        // The grid has three columns and nested scrolling is turned off. The
                        // adapter also gets assetID and date so a tapped hour can open the next
                        // screen.
                        recycleView.setLayoutManager(new GridLayoutManager(activity, 3));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new SnapShootStep1Adapter(activity, assetID, date, getHoursHeader.getData()));
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", getHoursHeader.getMessage());
                    }
                } else {
                    // A null response gets the same connection-failed texts as a transport error.
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }

            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                // Every RetrofitError, whatever its cause, is reported with the connection-failed
                // texts from resources.
                showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    /**
     * Used by every failure path: makes the card visible, passes it to P.upView, then fills in the
     * title and message.
     */
    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

}
