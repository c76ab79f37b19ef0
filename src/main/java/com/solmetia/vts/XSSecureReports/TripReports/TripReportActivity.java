/*
 * Shows a trip report for one vehicle over a time range. It reads the vehicle and the range from
 * the launching intent, requests the report from the REST service, and fills a summary panel plus
 * a list of trips. The progress card is visible while the request runs; the callback hides it and
 * then either reveals the summary and list or shows the error card. Label texts come from
 * session-stored strings rather than from resources. The back and exit views close the screen, and
 * try again repeats the whole intent read and request.
 */
package com.solmetia.vts.XSSecureReports.TripReports;

import MYView.TView;

import AldeRia.TripReportHeader;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public class TripReportActivity extends AppCompatActivity {
  @BindView(R.id.txtAssetName)
  TView txtAssetName;
  @BindView(R.id.txtAssetTimeRange)
  TView txtAssetTimeRange;
  @BindView(R.id.txtDistanceTravelled)
  TView txtDistanceTravelled;
  @BindView(R.id.txtMaxSpeed)
  TView txtMaxSpeed;
  @BindView(R.id.txtAvgSpeed)
  TView txtAvgSpeed;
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
  @BindView(R.id.ll_infoTop)
  LinearLayout llInfoTop;
  @BindView(R.id.rlInformation)
  RelativeLayout rlInformation;
  @BindView(R.id.txtTotalRunning)
  TView txtTotalRunning;
  @BindView(R.id.txtTotalStoppage)
  TView txtTotalStoppage;
  @BindView(R.id.errorTryAgain)
  TView errorTryAgain;
  @BindView(R.id.errorExit)
  TView errorExit;
  /**
   * Same object as this, kept so helpers and the adapter can be given the activity from inside the
   * anonymous callback.
   */
  private Activity activity;
  private SessionPraference session;

  @BindView(R.id.txtReportType)
  TView txtReportType;
  @BindView(R.id.hintTravelled)
  TView hintTravelled;
  @BindView(R.id.hintMaxSpeed)
  TView hintMaxSpeed;
  @BindView(R.id.hintAvgSpeed)
  TView hintAvgSpeed;
  @BindView(R.id.txtProgressLoading)
  TView txtProgressLoading;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_trip_reports);
    // Binding must come before getBundleData and changeLanguage, because both write to bound
    // views.
    ButterKnife.bind(this);
    activity = this;
    session = SessionPraference.getIns(this);
    getBundleData();
    changeLanguage();
  }

  private void changeLanguage() {
    txtReportType.setText(session.getStringData("PAGE_TRIPREPORT"));
    errorTryAgain.setText(session.getStringData("TXT_TRY_AGAIN"));
    errorExit.setText(session.getStringData("TXT_EXIT"));
    txtProgressLoading.setText(session.getStringData("TXT_LOADING"));
    hintAvgSpeed.setText(session.getStringData("TXT_AVG_SPEED"));
    hintMaxSpeed.setText(session.getStringData("TXT_MAX_SPEED"));
    hintTravelled.setText(session.getStringData("TXT_TRAVELLED"));
  }

  private void getBundleData() {
    // The intent carries a Bundle under "data", which holds the serialized VehicleTable under
    // "data" plus the strings sDate, eDate and overSpeed; a missing bundle or vehicle throws
    // NullPointerException here.
    Bundle bundle = getIntent().getBundleExtra("data");
    VehicleTable vehicle = (VehicleTable) bundle.getSerializable("data");
    txtAssetName.setText(vehicle.assetName);
    String sDate = bundle.getString("sDate");
    String eDate = bundle.getString("eDate");
    // This runs on every call, including each try-again, replacing the previous layout manager.
    recycleView.setLayoutManager(new LinearLayoutManager(activity));
    recycleView.setNestedScrollingEnabled(false);
    // Only sDate contributes a date; eDate contributes just its time, so the text reads as date,
    // start time, "to", end time.
    txtAssetTimeRange.setText(DateFormate.format_Date(sDate) +" "+ DateFormate.format_Time(sDate)+" to "+ DateFormate.format_Time(eDate));
    // The overSpeed string is parsed as a whole number and multiplied by 60, so "5" becomes 300,
    // which is sent as the stop-time argument; a null or non-numeric string throws
    // NumberFormatException.
    int minStopTime = Integer.parseInt(bundle.getString("overSpeed"));
    minStopTime = minStopTime * 60;
    String timeOverRide = minStopTime+"";
    getTripReports(vehicle.assetID, sDate, eDate, timeOverRide);
  }

  @OnClick({R.id.backImage, R.id.errorTryAgain, R.id.errorExit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.backImage:
        finish();
        break;
      case R.id.errorExit:
        finish();
        break;
      case R.id.errorTryAgain:
        // Retries by rereading the intent, so the new request uses the same vehicle and range as
        // the first one.
        getBundleData();
        break;
    }
  }

  private void getTripReports(String assetID, String from, String to, String stopTime) {
    // The progress card is shown and any earlier error card hidden before each request, so a retry
    // does not leave the old error on screen.
    cardProgressBar.setVisibility(View.VISIBLE);
    errorLayout.setVisibility(View.GONE);
    GlobalApp.getRestService().tripReport(assetID, from, to, stopTime, new Callback<TripReportHeader>() {
      @Override
      public void success(TripReportHeader tripReportHeader, Response response) {
        cardProgressBar.setVisibility(View.GONE);
        if (tripReportHeader != null) {
          // 1001 is the only code treated as success; any other code shows the server's own
          // message.
          if (tripReportHeader.getSuccess() == 1001) {
            rlInformation.setVisibility(View.VISIBLE);
            llInfoTop.setVisibility(View.VISIBLE);
            P.fadeIn(activity, llInfoTop);
            P.fadeIn(activity, rlInformation);

            // Each successful response builds a new adapter, replacing whatever list was shown
            // before.
            TripReportsAdapter adapter = new TripReportsAdapter(activity, tripReportHeader.getDevice());
            recycleView.setAdapter(adapter);

            setBlukValue(tripReportHeader);

          } else {
            // On a non-success reply the try-again view is hidden, leaving back and exit as the
            // ways off the error card.
            errorTryAgain.setVisibility(View.GONE);
            showErrorLayout("Message", tripReportHeader.getMessage());
          }
        } else {
          // A null body and a transport failure both show the same connection-failed title and
          // no-internet message.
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

  private void setBlukValue(TripReportHeader tripReportHeader) {
    // The five summary values are placed exactly as received, with no formatting or units added
    // here.
    txtAvgSpeed.setText(tripReportHeader.getAvgspeed());
    txtDistanceTravelled.setText(tripReportHeader.getCalculatedDistance());
    txtMaxSpeed.setText(tripReportHeader.getMaxspeed());
    txtTotalRunning.setText(tripReportHeader.getRunningTime());
    txtTotalStoppage.setText(tripReportHeader.getStopageTime());

  }

  /**
   * Both callbacks hide the progress card before calling this, so progress and error are not shown
   * together.
   */
  private void showErrorLayout(String title, String message) {
    errorLayout.setVisibility(View.VISIBLE);
    P.upView(activity, errorLayout);
    errorTitle.setText(title);
    errorMessage.setText(message);

  }
}
