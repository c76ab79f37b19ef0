/*
 * Shows a vehicle's daily, weekly or monthly trip summary and, on a second tab, its route drawn on
 * a Google map. Loading starts only once the map is ready: onMapReady reads the asset and dates
 * from the intent and fetches the daily report. If that succeeds, it fetches the route playback,
 * whose points are kept until the map tab is opened and are drawn then. The weekly and monthly
 * buttons request a status report for the 7 or 30 days ending on the report date and reuse the
 * same summary view. The shared ISDAILY flag must be set before setBulkView runs, because it
 * decides how odometer readings are scaled.
 */
package com.solmetia.vts.XSSecureReports.DailyReports;

import MYView.TView;

import AldeRia.DailyReportHeader;
import AldeRia.DailyReportResponse;
import AldeRia.RoutePlaybackHeader;
import AldeRia.RoutePlaybackResponse;
import AldeRia.WeeklyStatusReportH;

import Utils.DateFormate;
import Utils.DottedLine;
import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrodor.overwatch.HiveProgressView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.MySupportMapFragment;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Acts as its own map callback; the annotated fields below are views that stay null until
 * ButterKnife binds them in onCreate.
 */
public class DailyReportsActivity extends AppCompatActivity implements OnMapReadyCallback {



    /**
     * Full-screen loading card shown while a summary or status request is running.
     */
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;

    @BindView(R.id.txtReportType)
    TView txtReportType;

    @BindView(R.id.txtAssetName)
    TView txtAssetName;


    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;

    @BindView(R.id.txtDeviceTime1)
    TView txtDeviceTime1;

    @BindView(R.id.txtDeviceAddress1)
    TView txtDeviceAddress1;

    @BindView(R.id.txtDeviceTime2)
    TView txtDeviceTime2;

    @BindView(R.id.txtDeviceAddress2)
    TView txtDeviceAddress2;

    @BindView(R.id.txtOverSpeedCount)
    TView txtOverSpeedCount;

    @BindView(R.id.txtNumberOfParking)
    TView txtNumberOfParking;

    @BindView(R.id.txtDeviceOverSpeed)
    TView txtDeviceOverSpeed;

    @BindView(R.id.txtDeviceSpeed)
    TView txtDeviceSpeed;

    @BindView(R.id.txtDeviceDistanceTravelled)
    TView txtDeviceDistanceTravelled;

    @BindView(R.id.txtparkingTime)
    TView txtparkingTime;

    @BindView(R.id.txtmovingTime)
    TView txtmovingTime;

    @BindView(R.id.txtidletime)
    TView txtidletime;

    @BindView(R.id.countidletime)
    TView countidletime;

    @BindView(R.id.txtodoStart)
    TView txtodoStart;

    @BindView(R.id.txtOdoend)
    TView txtOdoend;

    @BindView(R.id.tvweeklyreport)
    TView tvweeklyreport;

    @BindView(R.id.tvmonthlyreport)
    TView tvmonthlyreport;

    @BindView(R.id.tvdailyreport)
    TView tvdailyreport;


    @BindView(R.id.hintTravelled)
    TView hintTravelled;

    @BindView(R.id.txtDistanceTravelledPlayback)
    TView txtDistanceTravelledPlayback;



    @BindView(R.id.SpeedI)
    TView SpeedI;

    @BindView(R.id.routePlayBackRl)
    RelativeLayout routePlayBackRl;


    @BindView(R.id.DistanceI)
    TView DistanceI;

    /**
     * Row of daily, weekly and monthly range buttons, hidden while the map tab is shown and shown
     * again by changeReportView.
     */
    @BindView(R.id.layoutDWM)
    LinearLayout layoutDWM;
    @BindView(R.id.infoView)
    LinearLayout infoView;
    @BindView(R.id.llChangeReports)
    LinearLayout llChangeReports;

    //Heading
    @BindView(R.id.headingMovedTime)
    TView headingMovedTime;

    @BindView(R.id.headingOverspeed)
    TView headingOverspeed;

    @BindView(R.id.headingParkedTime)
    TView headingParkedTime;

    @BindView(R.id.headingParking)
    TView headingParking;

    @BindView(R.id.headingOdoMeterEnd)
    TView headingOdoMeterEnd;
    @BindView(R.id.headingOdoMeter)
    TView headingOdoMeter;
    @BindView(R.id.headingTimes)
    TView headingTimes;
    @BindView(R.id.headingIdleTime)
    TView headingIdleTime;

    @BindView(R.id.headingTimesParked)
    TView headingTimesParked;
    @BindView(R.id.headingTimesOverspeed)
    TView headingTimesOverspeed;

    @BindView(R.id.headingIdle)
    TView headingIdle;

    @BindView(R.id.startI)
    TView startI;
    @BindView(R.id.endI)
    TView endI;


    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;


    @BindView(R.id.txtChangeReport)
    TView txtChangeReport;
    @BindView(R.id.txtChangeMap)
    TView txtChangeMap;

    @BindView(R.id.dottedView)
    DottedLine dottedView1;
    @BindView(R.id.dotted6)
    DottedLine dottedView10;
    @BindView(R.id.dotted3)
    DottedLine dottedView4;
    @BindView(R.id.dottedViewMaxspeed)
    DottedLine dottedView5;
    @BindView(R.id.dotted4)
    DottedLine dottedView6;
    @BindView(R.id.dottedIdle)
    DottedLine dottedView7;
    @BindView(R.id.dotted5)
    DottedLine dottedView8;

    @BindView(R.id.dottedParked)
    DottedLine dottedView9;


    @BindView(R.id.viewChangeReport)
    View viewChangeReport;
    @BindView(R.id.viewChangeMap)
    View viewChangeMap;



    /**
     * Spinner over the map area during the route request, separate from the full-screen
     * cardProgressBar.
     */
    @BindView(R.id.progressBar)
    HiveProgressView progressBar;

    @BindView(R.id.mapViewInfo)
    LinearLayout llmapViewInfo;

    @BindView(R.id.errorMap)
    TView errorMap;

    @BindView(R.id.errorLayout)
    CardView errorLayout;


    @BindView(R.id.errorTitle)
    TView errorTitle;

    @BindView(R.id.errorMessage)
    TView errorMessage;

    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;

    @BindView(R.id.errorExit)
    TView errorExit;


    /**
     * Tab bar for switching between summary and map; hidden at the start of each load and shown
     * again only once route data exists.
     */
    @BindView(R.id.myTab)
    RelativeLayout myTab;


    /**
     * Route points from the last successful playback request; stays null until then, and both the
     * map tab and the weekly/monthly success path check it before showing route content.
     */
    private List<RoutePlaybackResponse> dataRoutePlayback;

    /**
     * Raw start and end strings from the intent, reused by the daily button and as the anchor date
     * for the weekly and monthly ranges.
     */
    String dailystartDate,dailyendDate;

    /**
     * Set in onMapReady before any request starts, so route drawing can rely on it being present.
     */
    private GoogleMap mGoogleMap;

    @BindView(R.id.scroll)
    NestedScrollView scroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_report);
        // Binding must come before changeLanguage and every view access below, since all annotated
        // fields stay null until then.
        ButterKnife.bind(this);
        activity = this;


        session = SessionPraference.getIns(DailyReportsActivity.this);
        // The cast expects the layout's R.id.map fragment to be a MySupportMapFragment;
        // getMapAsync later calls onMapReady, which is where data loading begins.
        MySupportMapFragment mapFragment = (MySupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        mapFragment.setListener(new MySupportMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                // Stops the enclosing NestedScrollView from taking the gesture, so drags on the
                // map pan the map instead of scrolling the page.
                scroll.requestDisallowInterceptTouchEvent(true);
            }
        });

        changeLanguage();


    }



    /**
     * Context handed to the animation, guide and color helpers; assigned in onCreate.
     */
    private Activity activity;
    /**
     * Builds a step-by-step guide over the three range buttons; the listener reuses the shared
     * builder field, retargeting it on each dismissal.
     */
    private void showcase(){

        builder = new GuideView.Builder(activity)
                .setContentText(P.Lng("PAGE_DAILYREPORT"))
                .setGravity(Gravity.center)
                .setDismissType(DismissType.targetView)
                .setTargetView(tvdailyreport)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        // Walk the guide from daily to weekly to monthly, then stop
                        switch (view.getId()) {
                            case R.id.tvdailyreport:
                                // The object built on this line is discarded; the guide actually
                                // shown is rebuilt further down, after the content text has also
                                // changed.
                                builder.setTargetView(tvweeklyreport).build();
                                builder.setContentText(P.Lng("WEEKLY_REPORT"));
                                break;
                            case R.id.tvweeklyreport:
                                builder.setTargetView(tvmonthlyreport).build();
                                builder.setContentText(P.Lng("PAGE_MONTHLYREPORT"));
                                break;
                            case R.id.tvmonthlyreport:
                                // Returning skips the build and show below, so nothing appears
                                // after the monthly step.
                                return;
                        }
                        mGuideView = builder.build();
                        mGuideView.show();
                    }
                });
        mGuideView = builder.build();
        mGuideView.show();
    }





    /**
     * Fills static labels from session strings and P.Lng lookups, upper-casing most headings.
     */
    private void changeLanguage() {

        SessionPraference session = SessionPraference.getIns(DailyReportsActivity.this);
        txtReportType.setText(session.getStringData("PAGE_DAILYREPORT"));
        errorTryAgain.setText(session.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(session.getStringData("TXT_EXIT"));
        txtChangeReport.setText(session.getStringData("TXT_REPORT"));
        txtChangeMap.setText(session.getStringData("TXT_MAP"));
        hintTravelled.setText(session.getStringData("TXT_DISTANCE_TRAVELLED"));
        txtDistanceTravelledPlayback.setText(session.getStringData("TXT_LOADING"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));
        headingParking.setText(P.Lng("HEADING_PARKING").toUpperCase());
        headingIdle.setText(P.Lng("IDLE").toUpperCase());
                startI.setText(P.Lng("TXT_START").toUpperCase());
        DistanceI.setText(P.Lng("TXT_DISTANCE_TRAVELLED").toUpperCase());
        SpeedI.setText(P.Lng("TXT_MAX_SPEED").toUpperCase());
        headingIdle.setText(P.Lng("IDLE").toUpperCase());
        // This overrides the HEADING_PARKING text set above, so the "Parking" key decides what is
        // shown; headingIdle is likewise set twice with the same key.
        headingParking.setText(P.Lng("Parking").toUpperCase());
        endI.setText(P.Lng("TXT_FINISH").toUpperCase());
        tvmonthlyreport.setText(P.Lng("TXT_MONTHLY"));
        tvdailyreport.setText(P.Lng("TXT_DAILY"));
        tvweeklyreport.setText(P.Lng("TXT_WEEKLY"));

    }


    /**
     * Shared with the guide listener so each dismissal can retarget and rebuild the same guide.
     */
    private GuideView.Builder builder;
    private GuideView mGuideView;
    /**
     * Routes the tab, retry, exit and back taps. The three range buttons restyle themselves so the
     * chosen one is white on the accent shape and the others use the blue shape.
     */
    @OnClick({R.id.tvdailyreport,R.id.tvweeklyreport,R.id.tvmonthlyreport,R.id.llChangeReports,R.id.llChangeMap,R.id.errorExit,R.id.errorTryAgain, R.id.backImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;

            case R.id.llChangeMap:
                changeMapView();
                break;

            case R.id.llChangeReports:
                changeReportView();
                break;
            case R.id.errorExit:
                finish();
                break;

            case R.id.errorTryAgain:
                // Retry repeats the whole load from the intent, including the daily report and, on
                // success, the route playback.
                getBundleData();
                break;

            case R.id.tvmonthlyreport:

                tvmonthlyreport.setTextColor(getResources().getColor(R.color.white));
                tvmonthlyreport.setBackground(getResources().getDrawable(R.drawable.rect_accent));

                tvdailyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvdailyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));

                tvweeklyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvweeklyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));

                // The helper's output must match dd-MM-yyyy for the parse below to succeed; the
                // report date becomes the end of the range.
                String toDate = DateFormate.getonlyDateDDMMMYYYY2(dailystartDate);
                Date startOfRange = null;
                try {
                    startOfRange = new SimpleDateFormat("dd-MM-yyyy").parse(toDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar cal = Calendar.getInstance();
                cal.setTime(startOfRange);
                // Calendar rolls across month and year borders, so the range runs from 30 calendar
                // days before the report date up to that date.
                cal.add(Calendar.DATE, -30);
                Date tomutomento = cal.getTime();
                String fromDate= new SimpleDateFormat("dd-MM-yyyy").format(tomutomento);
                String MSG = "MSG __ " + fromDate + "* toDate * ++ " +toDate;
                // Logs the computed range before the request is sent.
                P.rint(MSG);

                getMonthlyWeeklyStatusReports(assetidTS,fromDate,toDate);


                break;

                case R.id.tvweeklyreport:

                tvmonthlyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvmonthlyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));


                tvdailyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvdailyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));


                tvweeklyreport.setTextColor(getResources().getColor(R.color.white));
                tvweeklyreport.setBackground(getResources().getDrawable(R.drawable.rect_accent));

                 toDate = DateFormate.getonlyDateDDMMMYYYY2(dailystartDate);
                startOfRange = null;
                try {
                    startOfRange = new SimpleDateFormat("dd-MM-yyyy").parse(toDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                 cal = Calendar.getInstance();
                cal.setTime(startOfRange);
                // Same computation as the monthly case, but going back 7 days.
                cal.add(Calendar.DATE, -7);
                tomutomento = cal.getTime();
                fromDate= new SimpleDateFormat("dd-MM-yyyy").format(tomutomento);
                getMonthlyWeeklyStatusReports(assetidTS,fromDate,toDate);


                break;
                case R.id.tvdailyreport:

                tvmonthlyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvmonthlyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));


                tvdailyreport.setTextColor(getResources().getColor(R.color.white));
                tvdailyreport.setBackground(getResources().getDrawable(R.drawable.rect_accent));


                tvweeklyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvweeklyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));



                 // Reloads the daily summary with the original intent strings; on success this
                 // also repeats the route playback request.
                 getDailyReports(assetidTS, dailystartDate, dailyendDate);



                break;

        }
    }


    /**
     * State shared across requests: the asset to query, whether the shown summary is daily (which
     * controls odometer scaling), and a 30-day range computed in getBundleData.
     */
    private String assetidTS;
    private boolean ISDAILY;
    private String fromDateTS;
    private String toDateTS;

    /**
     * Reads the selected vehicle and the report dates from the intent bundle stored under "data";
     * neither the bundle nor its VehicleTable is null-checked, so both must be present.
     */
    private void getBundleData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable vehicleTable = (VehicleTable) bundle.getSerializable("data");
        txtAssetName.setText(vehicleTable.assetName);

        dailystartDate = bundle.getString("sDate");
        dailyendDate = bundle.getString("eDate");

        assetidTS = vehicleTable.assetID;

        txtAssetTimeRange.setText(DateFormate.getonlyDateDDMMMYYYY(dailystartDate));
        getDailyReports(assetidTS, dailystartDate, dailyendDate);


        // Computes a 30-day window ending on the report date into fromDateTS and toDateTS;
        // Date.setDate with a day count below 1 rolls back into earlier months.
        toDateTS = DateFormate.getonlyDateDDMMMYYYY2(dailystartDate);
        Date startOfRange = null;
        try {
            startOfRange = new SimpleDateFormat("dd-MM-yyyy").parse(toDateTS);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startOfRange.setDate(startOfRange.getDate() - 30);
        fromDateTS = new SimpleDateFormat("dd-MM-yyyy").format(startOfRange);


    }

    /**
     * Loads the daily summary; the progress card covers the screen while the error card and route
     * tab bar are hidden.
     */
    private void getDailyReports(final String assetID, final String startDate, final String endDate) {

        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        myTab.setVisibility(View.GONE);

        // startDate is sent as both range bounds; endDate is passed on only to the route playback
        // request.
        GlobalApp.getRestService().dailyReport(assetID, startDate, startDate, new Callback<DailyReportHeader>() {
            @Override
            public void success(DailyReportHeader dailyReportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (dailyReportHeader != null) {
                    // 1001 is the success code checked on every response here; only the first
                    // entry of the data list is shown.
                    if (dailyReportHeader.getSuccess() == 1001) {
                        // Set before setBulkView so the odometer readings are shown without
                        // scaling.
                        ISDAILY = true;
                        infoView.setVisibility(View.VISIBLE);
                        P.upView(activity, infoView);
                        setBulkView(dailyReportHeader.getData().get(0));
                        // The route is requested only after the summary succeeds, so a failed
                        // summary leaves the map data unloaded.
                        routePlayBack(assetID, startDate, endDate);
                    } else {
                        // A server-side message hides the retry button, leaving only exit.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", dailyReportHeader.getMessage());
                    }
                } else {
                    // A null body is reported the same way as a network failure.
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


    private SessionPraference session;
    private void getMonthlyWeeklyStatusReports(final String assetID, final String startDate, final String endDate) {

        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        myTab.setVisibility(View.GONE);

        // Unlike the daily request, this sends both range bounds plus the account ID from the
        // session.
        GlobalApp.getRestService().monthlyStatusReport(assetID, startDate, endDate,session.get("accountID"), new Callback<WeeklyStatusReportH>() {
            @Override
            public void success(WeeklyStatusReportH weeklyStatusReportH, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (weeklyStatusReportH != null) {
                    if (weeklyStatusReportH.getCode() == 1001) {
                        // Cleared before setBulkView so the odometer readings are divided by 1000.
                        ISDAILY = false;
                        // The tab bar returns only if a route was loaded earlier by the daily
                        // request.
                        if (dataRoutePlayback != null) {
                            myTab.setVisibility(View.VISIBLE);
                        }
                        infoView.setVisibility(View.VISIBLE);
                        P.upView(activity, infoView);
                        setBulkView(weeklyStatusReportH.getData());
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", weeklyStatusReportH.getMessage());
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



    /**
     * Fills the summary card from one response object, used for both daily and weekly/monthly
     * data.
     */
    private void setBulkView(DailyReportResponse dailyReportResponse) {
        txtDeviceTime1.setText(DateFormate.getonlyTimeHHMM(dailyReportResponse.getStartDeviceTime()));
        txtDeviceTime2.setText(DateFormate.getonlyTimeHHMM(dailyReportResponse.getEndDeviceTime()));
        // Each address is looked up through P.getAddressFromLocation and written into its text
        // view by the GeocoderHandler, not by this method.
        P.getAddressFromLocation(P.convert(dailyReportResponse.getStartLatitude(), dailyReportResponse.getStartLongitude()), DailyReportsActivity.this, new P.GeocoderHandler(txtDeviceAddress1));
        P.getAddressFromLocation(P.convert(dailyReportResponse.getEndLatitude(), dailyReportResponse.getEndLongitude()), DailyReportsActivity.this, new P.GeocoderHandler(txtDeviceAddress2));
        P.getAddressFromLocation(P.convert(dailyReportResponse.getMaxSpeedLatitude(), dailyReportResponse.getMaxSpeedLongitude()), DailyReportsActivity.this, new P.GeocoderHandler(txtDeviceOverSpeed));

        txtDeviceSpeed.setText(dailyReportResponse.getMaxSpeed() + " km/h");
        txtDeviceDistanceTravelled.setText(dailyReportResponse.getDistance() + " km");
        txtNumberOfParking.setText(dailyReportResponse.getParkCount());
        headingTimesParked.setText(P.Lng("TIMES_PARKED"));

        // Durations arrive as whole seconds in string form and are converted to milliseconds for
        // formatMSeconds, e.g. "3600" becomes 3600000; non-numeric text throws
        // NumberFormatException.
        txtparkingTime.setText(DateFormate.formatMSeconds(Integer.parseInt(dailyReportResponse.getParkedTime()) * 1000));
        headingParkedTime.setText(P.Lng("PARKED_TIME").toUpperCase());
        txtmovingTime.setText(DateFormate.formatMSeconds(Integer.parseInt(dailyReportResponse.getMovedTime()) * 1000));
        headingMovedTime.setText(P.Lng("MOVED_TIME").toUpperCase());


        int od1 = 0;
        int od2 = 0;
        // Daily readings are shown as received. Weekly and monthly readings are divided by 1000
        // with integer division, e.g. "123456" shows as 123, and then get the same km suffix.
        if (ISDAILY) {
            od1 = Integer.parseInt(dailyReportResponse.getOdoStartReading());
            od2 = Integer.parseInt(dailyReportResponse.getOdoEndReading());
        } else {
            od1 = Integer.parseInt(dailyReportResponse.getOdoStartReading()) / 1000;
            od2 = Integer.parseInt(dailyReportResponse.getOdoEndReading()) / 1000;
        }


        txtodoStart.setText(od1 + " " + P.Lng("TXT_KM"));
        txtOdoend.setText(od2 + " " + P.Lng("TXT_KM"));


        txtOverSpeedCount.setText(dailyReportResponse.getOverspeedCount());
        headingTimesOverspeed.setText(P.Lng("TIMES_OVERSPEED"));

        //Heading
        headingOverspeed.setText(P.Lng("TXT_OVERSPEED").toUpperCase());
        headingOdoMeter.setText(P.Lng("ODO_METER").toUpperCase());
        headingOdoMeterEnd.setText(P.Lng("ODO_METER").toUpperCase());

        //IDLE Time
        if(dailyReportResponse.getIdleTime()!=null && dailyReportResponse.getIdleCount() !=null){

            // Idle data is shown only when both time and count are present; otherwise dashes
            // appear and both idle headings are blanked.
            txtidletime.setText(DateFormate.formatMSeconds(Integer.parseInt(dailyReportResponse.getIdleTime()) * 1000));
            headingIdleTime.setText(P.Lng("IDLE_TIME").toUpperCase());
            countidletime.setText(dailyReportResponse.getIdleCount());
            headingTimes.setText(P.Lng("TXT_TIMES"));
        }else{

            txtidletime.setText("--");
            countidletime.setText("--");
            headingIdleTime.setText("");
            headingTimes.setText("");
        }

        // fadeIn

        P.fadeIn(activity,startI);
        P.fadeIn(activity,endI);


        P.fadeIn(activity,SpeedI);
        P.fadeIn(activity,DistanceI);

    }

    /**
     * Shows the error card with its slide-up animation and hides the route tab bar; the title
     * parameter shadows the errorTitle field, hence this. on the assignment.
     */
    private void showErrorLayout(String errorTitle, String message) {
        myTab.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(DailyReportsActivity.this, errorLayout);
        this.errorTitle.setText(errorTitle);
        errorMessage.setText(message);



    }



    /**
     * Requests the route for the same asset, converting the dates with P.fromDate and P.toDate;
     * meanwhile the map area shows "Loading" and a spinner.
     */
    private void routePlayBack(final String assetID, String start, String end) {

        errorMap.setVisibility(View.VISIBLE);
        errorMap.setText("Loading");

        progressBar.setVisibility(View.VISIBLE);

        GlobalApp.getRestService().getroutePlayback(assetID, P.fromDate(start), P.toDate(end), new Callback<RoutePlaybackHeader>() {
            @Override
            public void success(RoutePlaybackHeader routePlaybackHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                errorMap.setVisibility(View.GONE);

                progressBar.setVisibility(View.GONE);

                if (routePlaybackHeader != null) {
                    if (routePlaybackHeader.getSuccess() == 1001) {

                        // Makes the tab bar visible and runs P.downViewHide on it, then keeps the
                        // points for changeMapView; nothing is drawn yet.
                        myTab.setVisibility(View.VISIBLE);
                        P.downViewHide(activity,myTab);
                        dataRoutePlayback = routePlaybackHeader.getPlayBack();

                    } else {


                        // Route errors stay inside the map area and do not replace the summary
                        // card.
                        showMapErrorLayout("Message", routePlaybackHeader.getMessage());
                    }
                } else {
                    showMapErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                // errorMap stays visible on failure, because showMapErrorLayout shows it with the
                // message.
                showMapErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    /**
     * Hides the map info strip and shows the message text in its place.
     */
    private void showMapErrorLayout(String errorTitle, String message) {
        llmapViewInfo.setVisibility(View.GONE);
        this.errorMap.setVisibility(View.VISIBLE);
        errorMap.setText(message);



    }


    /**
     * Draws the route: every point extends the camera bounds and the polyline, and gets a marker
     * whose icon reflects its position in the list.
     */
    private void setUpRouteOfPlayback(List<RoutePlaybackResponse> dataRoutePlayback) {
        int size = dataRoutePlayback.size();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<LatLng> points = new ArrayList<LatLng>(size);
        // The mileage of the last playback point is shown as the distance travelled, with one
        // decimal, e.g. "12.345" becomes "12.3 km". An empty list shows 0.0 km and draws nothing.
        if (size == 0) {
            txtDistanceTravelledPlayback.setText(String.format("%.1f", 0.0) + " km");
            return;
        }
        double start = Double.parseDouble(dataRoutePlayback.get(size - 1).getMileAge());
        txtDistanceTravelledPlayback.setText(String.format("%.1f", start) + " km");

        for (int i = 0; i < size; i++) {
            RoutePlaybackResponse data = dataRoutePlayback.get(i);
            LatLng point = P.convert(data.getLatitude(), data.getLongitude());

            // Add route to bounds
            builder.include(point);
            points.add(P.convert(data.getLatitude(), data.getLongitude()));

            // A single-point route gets only the green start marker, because the first branch wins
            // when the first index is also the last.
            if (i == 0) {
                addImageMarker(data, point, R.drawable.ic_location_on_green);
            } else if (i == size - 1) {
                addImageMarker(data, point, R.drawable.ic_location_on_red);
            } else {
                addImageMarker(data, point, R.drawable.ic_dot);
            }


        }
        PolylineOptions options = new PolylineOptions().width(8).color(ContextCompat.getColor(activity, R.color.colorPrimary)).addAll(points);
        // setPoints repeats the same list already added through addAll.
        mGoogleMap.addPolyline(options).setPoints(points);
        // Fits the camera to all points with 10 pixels of padding; this form of newLatLngBounds
        // needs the map view to have been laid out already.
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), 10);
        mGoogleMap.animateCamera(update);
    }


    /**
     * Set once drawing has been scheduled, so later switches to the map tab reuse the drawn route
     * instead of adding markers again.
     */
    private boolean isMapShow = false;

    /**
     * Switches to the map tab; without loaded playback data, only the tab styling changes and the
     * range buttons are hidden.
     */
    private void changeMapView() {

        layoutDWM.setVisibility(View.GONE);

        txtChangeMap.setTextColor(ContextCompat.getColor(activity, R.color.white));
        viewChangeMap.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        txtChangeReport.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        viewChangeReport.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

        if (dataRoutePlayback != null) {

            infoView.setVisibility(View.GONE);
            routePlayBackRl.setVisibility(View.VISIBLE);


            if (!isMapShow) {
                // Drawing is posted one second after the route container is made visible, so the
                // map has laid out before the camera is fitted to the bounds.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setUpRouteOfPlayback(dataRoutePlayback);
                    }
                }, 1000);
                // Set immediately, so a second tap within the delay does not schedule another
                // draw.
                isMapShow = true;
            }

        }
    }

    /**
     * Returns to the summary; route markers stay on the map for the next switch.
     */
    private void changeReportView() {
        layoutDWM.setVisibility(View.VISIBLE);
        infoView.setVisibility(View.VISIBLE);


        routePlayBackRl.setVisibility(View.GONE);

        txtChangeReport.setTextColor(ContextCompat.getColor(activity, R.color.white));
        viewChangeReport.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        txtChangeMap.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        viewChangeMap.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map must be ready before loading starts, because route drawing uses mGoogleMap.
        mGoogleMap = googleMap;
        getBundleData();


    }

    /**
     * Each marker shows the device time as its title and the speed as its snippet, and carries its
     * response object as its tag.
     */
    private void addImageMarker(RoutePlaybackResponse routePlaybackResponse, LatLng latLng, int drawable) {
        mGoogleMap.addMarker(new MarkerOptions().
                position(latLng).
                title(routePlaybackResponse.getDeviceTime()).
                snippet("Speed " + routePlaybackResponse.getSpeed() + " km/h")
                .icon(BitmapDescriptorFactory.fromResource(drawable))).setTag(routePlaybackResponse);

    }
}
