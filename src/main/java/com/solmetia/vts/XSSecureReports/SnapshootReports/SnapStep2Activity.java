/*
 * Shows a three-column grid of the screenshots taken for one vehicle within one hour of a day.
 * onCreate binds the views and calls getBundle, which reads the hour, asset ID and date from the
 * intent, sets the titles, starts getScreenshootByHours and then applies the SessionPraference
 * labels. The request toggles the progress card, then either installs a SnapStep2Adapter or fills
 * the error card through showErrorLayout. Retry runs getBundle again, which repeats both the
 * request and the label update.
 */
package com.solmetia.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.SnapsOfHourHeader;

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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SnapStep2Activity extends AppCompatActivity {

    /**
     * Held so the asynchronous callback can hand a Context to the grid, the adapter and P.upView.
     */
    private Activity activity;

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
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);
        activity = this;

        getBundle();
    }

    /**
     * Reads the Bundle nested under "data" with the keys hours, assetID and date, which are the
     * keys SnapShootStep1Adapter writes. A missing bundle throws NullPointerException.
     */
    private void getBundle() {
        Bundle bundle = getIntent().getBundleExtra("data");
        String hours = bundle.getString("hours");
        String assetID = bundle.getString("assetID");
        String date = bundle.getString("date");

        txtTitle.setText(date);
        // The prefix "From" is a fixed English word, not a SessionPraference label.
        txtSubTitle.setText("From " + hours);

        getScreenshootByHours(date, hours, assetID);

        // Runs right after the asynchronous request starts, so the labels are in place before any
        // result arrives.
        changeLanguage();
    }

    private void changeLanguage() {
        // Fetched on every call rather than kept in a field, so each retry looks it up again.
        SessionPraference preference=SessionPraference.getIns(activity);
        errorTryAgain.setText(preference.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(preference.getStringData("TXT_EXIT"));
        txtTitleReport.setText(preference.getStringData("PAGE_SCEERNSHOTS"));
        txtProgressLoading.setText(preference.getStringData("TXT_LOADING"));
    }


    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        // back and errorExit only finish the activity, while errorTryAgain repeats the whole load.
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

    private void getScreenshootByHours(String date, String hours, String assetID) {
        // Clears any earlier error card and shows the spinner before the call, so a retry starts
        // from a clean state.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getAllSnapshots(assetID, date, hours, new Callback<SnapsOfHourHeader>() {
            @Override
            public void success(SnapsOfHourHeader snapsOfHourHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (response != null) {
                    // Only a success value equal to 1001 fills the grid. Any other value hides the
                    // retry button and shows the server's message.
                    if (snapsOfHourHeader.getSuccess() == 1001) {
                        // Unlike the hours screen, nested scrolling keeps its default setting
                        // here.
                        recycleView.setLayoutManager(new GridLayoutManager(activity, 3));
                        recycleView.setAdapter(new SnapStep2Adapter(activity, snapsOfHourHeader.getData()));
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", snapsOfHourHeader.getMessage());
                    }
                } else {
                    // A null response gets the same connection-failed texts as a transport error.
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Every RetrofitError, whether from the network or elsewhere, is reported with the
                // connection-failed texts.
                cardProgressBar.setVisibility(View.GONE);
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
