/*
 * Shows a one-day mileage report for a single vehicle in a two-column grid. onCreate binds views
 * and calls getBundle, which fills the title and subtitle and starts getMileageReports. The
 * callback hides the progress card and either installs a MileageAdapter or shows the error card
 * through showErrorLayout. Try again runs getBundle again with the same intent data, while exit
 * and back close the screen.
 */
package com.solmetia.vts.XSSecureReports.MilageReports;

import MYView.TView;

import AldeRia.MileageReportHeader;

import Utils.DateFormate;
import Utils.SessionPraference;
import Utils.SpacesItemDecoration;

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

public class MileageReportActivity extends AppCompatActivity {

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
        // This English title is replaced moments later in changeLanguage by the session's
        // localized string.
        txtTitleReport.setText("Mileage Report");
        activity = this;
        getBundle();
        changeLanguage();
    }

    private void changeLanguage() {
        SessionPraference session = SessionPraference.getIns(activity);
        // Texts are looked up by key in the session's stored string data.
        txtTitleReport.setText(session.getStringData("PAGE_MILEAGEREPORT"));
        errorTryAgain.setText(session.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(session.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));
    }

    /**
     * The intent must carry a Bundle under "data" holding a serializable VehicleTable under "data"
     * and a date string under "sDate". The subtitle shows the date in display form, while the
     * request gets the P.toDate conversion of the same string.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable asset = (VehicleTable) bundle.getSerializable("data");
        String startDate = bundle.getString("sDate");
        txtTitle.setText(asset.assetName);
        txtSubTitle.setText(DateFormate.getonlyDateDDMMMYYYY(startDate));
        getMileageReports(P.toDate(startDate), asset.assetID);
    }


    private void getMileageReports(String startDate, String assetid) {
        // Any earlier error card is hidden and progress shown before the request, so a retry
        // starts from a clean screen.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().mileageReport(assetid, startDate, new Callback<MileageReportHeader>() {
            @Override
            public void success(MileageReportHeader mileageReports, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // A null Response is handled like a network failure.
                if (response != null) {
                    // 1001 is the success code; any other value shows the server's message.
                    if (mileageReports.getSuccess() == 1001) {
                        int spacing = getResources().getDimensionPixelSize(R.dimen._3ROR);
                        // The layout manager and spacing decoration are set here on each
                        // successful load.
                        recycleView.setLayoutManager(new GridLayoutManager(activity, 2));
                        recycleView.addItemDecoration(new SpacesItemDecoration(spacing));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new MileageAdapter(activity, mileageReports.getMileagelist()));
                    } else {
                        // For a server-side error the retry button is hidden, leaving exit as the
                        // only action.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", mileageReports.getMessage());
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
        // The card is made visible and animated before its texts are filled.
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @OnClick({ R.id.errorTryAgain, R.id.errorExit, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.errorTryAgain:
                // Retry re-reads the intent extras and sends the request again.
                getBundle();
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
