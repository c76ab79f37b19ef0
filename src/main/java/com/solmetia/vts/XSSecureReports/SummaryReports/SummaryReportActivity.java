/*
 * Shows one asset's daily summary report as a paged list, with a map and a bottom sheet for a
 * tapped row. onCreate binds the views, asks for the map asynchronously and reads the intent
 * bundle, which fetches page 1. Scrolling then requests further pages, and each successful page is
 * appended to the data list that the adapter also reads. Tapping a row fills the bottom sheet and,
 * once onMapReady has stored the map, moves the camera and replaces the single marker. Error cards
 * appear only while the list is still empty, so earlier rows stay visible when a later page fails.
 */
package com.solmetia.vts.XSSecureReports.SummaryReports;

import MYView.TView;

import AldeRia.DSummary;
import AldeRia.HSummary;

import Utils.DateFormate;
import Utils.EndlessScroll;
import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SummaryReportActivity extends AppCompatActivity implements OnMapReadyCallback {
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.txtBTime)
    TView txtBTime;
    @BindView(R.id.txtBValue)
    TView txtBValue;
    @BindView(R.id.bottomClose)
    ImageView bottomClose;
    @BindView(R.id.viewBottomSheet)
    LinearLayout viewBottomSheet;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;

    /**
     * Asset read from the intent; its assetID keys every report request and its name fills the
     * header.
     */
    private VehicleTable assetDetails;
    /**
     * Report date and time slot from the intent bundle, passed unchanged with every page request.
     */
    private String startDateTime, timeSlot;


    private GoogleMap mGoogleMap;
    private Marker marker;
    /**
     * Keeps the row-touch listener from being added more than once when getBundleData runs again,
     * as it does from the try-again button.
     */
    private boolean itemClickAdded;
    private BottomSheetBehavior sheetBehavior;
    /**
     * The adapter is built over this same list object, so pages are appended here and the adapter
     * is only notified; replacing the list would leave the adapter showing the old one.
     */
    private List<DSummary> data = new ArrayList<>();
    private SummaryAdapter adapter;
    private Activity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summery_report);
        ButterKnife.bind(this);

        sheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
        activity = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setNestedScrollingEnabled(false);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady; until then mGoogleMap stays null and taps skip
        // the map steps.
        mapFragment.getMapAsync(this);
        EndlessScroll scrollListener = new EndlessScroll(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, final RecyclerView view) {
                // The request sends the listener's page plus one, so page 1 from the listener asks
                // the server for "2"; page "1" itself is requested by getBundleData.
                getSummaryReports(String.valueOf(page + 1));
            }
        };

        recycleView.addOnScrollListener(scrollListener);

        // Must follow ButterKnife.bind, since it writes to bound header views and starts the first
        // request.
        getBundleData();

        setBottomSheetBehavior();

        changeLanguage();

    }
//===========================Change Language=========================

    private void changeLanguage() {
        // Labels come from stored preferences under fixed keys, so these texts follow whatever
        // strings were saved there.
        SessionPraference praference = SessionPraference.getIns(activity);
        txtReportType.setText(praference.getStringData("PAGE_SUMMARYREPORT"));
        errorTryAgain.setText(praference.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(praference.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(praference.getStringData("TXT_LOADING"));
    }

//======================================BOTTOMSHEET BEHAVIOR===============

    private void setBottomSheetBehavior() {

        final BottomSheetBehavior behavior = BottomSheetBehavior.from(viewBottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is answered by forcing the sheet back to expanded, so dragging cannot
                // close it; only the close button collapses it.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }

    //============================================GETTING BUNDLE DATA=================
    private void getBundleData() {

        // Expects a bundle under "data" holding the asset under the same key, plus "sDate" and
        // "timeSlot"; without the bundle the next line throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("data");
        assetDetails = (VehicleTable) bundle.getSerializable("data");

        txtAssetName.setText(assetDetails.assetName);

        startDateTime = bundle.getString("sDate");
        timeSlot = bundle.getString("timeSlot");

        //SET DATE TEXT VALUES
        txtAssetTimeRange.setText(DateFormate.getonlyDateDDMMMYYYY(startDateTime));

        // Results of this request are appended to whatever data already holds, including on a
        // retry.
        getSummaryReports("1");

        if (itemClickAdded)
            return;
        itemClickAdded = true;
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Peek height sets how much of the sheet stays visible when it is collapsed, so
                // after a tap the sheet does not fully disappear.
                sheetBehavior.setPeekHeight(300);
                // The touched position indexes the same list the adapter shows, so the tapped row
                // and the entry passed here match.
                setBulkValue(data.get(position));


            }
        }));


    }
//=============================SET BULK VALUE ON BOTTOM VIEW AS PER TOUCH===

    private void setBulkValue(DSummary stoppage) {

        String date = DateFormate.getonlyTimeHHMM(stoppage.getDeviceTime());

        String speedKpm = stoppage.getSpeedKPH();

        // The sheet shows the entry's time as HH:MM and its speed with " km/h", matching the list
        // row.
        txtBTime.setText(date);
        txtBValue.setText(speedKpm + " km/h");


        LatLng latlng = P.convert(stoppage.getLatitude(), stoppage.getLongitude());

        // A row tapped before onMapReady has stored mGoogleMap fills only the sheet.
        if (mGoogleMap == null)
            return;
        // Zoom 15 centres the map on the tapped entry.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15));

        // Only one marker is kept: the previous tap's marker is removed before the new one is
        // added.
        if (marker != null) {
            marker.remove();
        }


        marker = mGoogleMap.addMarker(new MarkerOptions().position(latlng).title(date)
                .snippet(speedKpm + " km/h")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon)));
        // Opens the info window at once, so the time title and speed snippet show without a marker
        // click.
        marker.showInfoWindow();

    }


    @OnClick({R.id.errorTryAgain, R.id.errorExit, R.id.backImage, R.id.bottomClose, R.id.rlBotm, R.id.viewBottomSheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Retry reads the intent again and requests page "1" again.
            case R.id.errorTryAgain:
                getBundleData();
                break;

            case R.id.bottomClose:
                // Peek height 0 together with the collapsed state hides the sheet completely until
                // another row is tapped.
                sheetBehavior.setPeekHeight(0);
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                break;

            case R.id.errorExit:
            case R.id.backImage:
                finish();
                break;
        }
    }

    //===============================GET ONE PAGE OF THE DAILY SUMMARY REPORT FROM SERVER===============
    private void getSummaryReports(String pages) {

        // The progress card stays visible for the whole request; both callbacks hide it again.
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);

        // The window runs from 00:00:01 to 23:59:00 on the chosen date, and the page string is
        // passed through as given.
        GlobalApp.getRestService().dailySummaryReport(assetDetails.assetID, startDateTime, "00:00:01", "23:59:00", timeSlot, pages, new Callback<HSummary>() {
            @Override
            public void success(HSummary trip, Response response) {

                cardProgressBar.setVisibility(View.GONE);

                if (trip != null) {

                    // Only success code 1001 counts as data; any other code is shown as the
                    // server's message.
                    if (trip.getSuccess() == 1001) {

                        data.addAll(trip.getData());

                        // The first successful page creates the adapter, which fixes its reference
                        // mileage from the first entry; later pages only notify it.
                        if (adapter == null) {
                            adapter = new SummaryAdapter(activity, data);

                            recycleView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }


                    } else {

                        // Failures on later pages are ignored, so loaded rows stay visible; only
                        // an empty list shows the error card.
                        if (data.size() == 0) {

                            // For a server message the retry button is hidden, so exit is the only
                            // choice.
                            errorTryAgain.setVisibility(View.GONE);

                            showErrorLayout("Message", trip.getMessage());
                        }

                    }
                } else {
                    // A null body is reported the same way as a connection failure.
                    if (data.size() == 0) {

                        showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));

                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                if (data.size() == 0) {
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));

                }
            }
        });

    }

    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;

        // Returning false keeps the map's default marker click handling, which centres the map on
        // the marker and opens its info window.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                return false;
            }
        });

    }


}
