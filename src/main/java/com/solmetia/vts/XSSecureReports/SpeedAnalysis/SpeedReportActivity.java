/*
 * Shows a paged speed report for one vehicle on one date. The vehicle, date and time slot come
 * from the launching intent. Pages of ten rows are requested from the REST service and appended to
 * a list the adapter shares. Tapping a row expands a bottom sheet with that row's time and speed
 * and moves the map's single marker to its position. Tapping the marker or its info window opens a
 * dialog with the geocoded address and a share action. Failures show an error card whose retry
 * repeats the last requested page. The map arrives asynchronously, so marker work is skipped until
 * onMapReady has stored it.
 */
package com.solmetia.vts.XSSecureReports.SpeedAnalysis;

import MYView.TView;

import AldeRia.SpeedReportHeader;
import AldeRia.SpeedReportResponse;

import Utils.DateFormate;
import Utils.EndlessScroll;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class SpeedReportActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Holds this activity and is used as the Context for adapters, dialogs, preferences and helper
     * calls.
     */
    private Activity activity;
    /**
     * Set by getBundleData and read by paging, retry and share. It is null until getBundleData
     * runs.
     */
    private VehicleTable assetDetails;
    /**
     * The report date from the bundle. P.fromDate and P.toDate derive each request's start and end
     * values from it.
     */
    private String startDateTime;
    private String timeSlot;
    /**
     * Appended to by every successful page and never cleared. The adapter holds this same list,
     * and item clicks index into it by position.
     */
    private List<SpeedReportResponse> data = new ArrayList<>();
    /**
     * Stays null until the first successful page, which creates the adapter and attaches it to the
     * list.
     */
    private SpeedAdapter adapter;
    private BottomSheetBehavior sheetBehavior;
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
     * Null until onMapReady runs. setBulkValue checks it before touching markers.
     */
    private GoogleMap mGoogleMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_and_stoppage_report);
        ButterKnife.bind(this);
        // Needs the ButterKnife binding above, because viewBottomSheet is null before it.
        sheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
        activity = this;
        // This title is overwritten later in onCreate by changeLanguage, which reads it from
        // session preferences.
        txtReportType.setText(P.Lng("PAGE_SPEEDREPORTS"));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads asynchronously and calls back onMapReady on this activity.
        mapFragment.getMapAsync(this);
        LinearLayoutManager lay = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(lay);
        recycleView.setNestedScrollingEnabled(false);
        EndlessScroll scroll = new EndlessScroll(lay) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Each load-more request asks for page + 1, so a page value of 1 requests page
                // "2". Page "1" itself is requested by getBundleData.
                P.rint("_________________________________ ");
                getSpeedReports(assetDetails.assetID,
                        P.fromDate(startDateTime), P.toDate(startDateTime), timeSlot, String.valueOf(page + 1));
            }
        };
        recycleView.addOnScrollListener(scroll);
        // Runs after the layout manager and scroll listener are in place. The first page it
        // requests is then shown in a list that can already page further.
        getBundleData();
        setBottomSheetBehavior();
        changeLanguage();
    }

    /**
     * Replaces the title and the error and progress labels with texts stored in session
     * preferences under these keys.
     */
    private void changeLanguage(){
        SessionPraference praference = SessionPraference.getIns(activity);
        txtReportType.setText(praference.getStringData("PAGE_SPEEDREPORTS"));
        errorTryAgain.setText(praference.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(praference.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(praference.getStringData("TXT_LOADING"));
    }

    /**
     * BottomSheetBehavior.from returns the behavior attached to the view, so this is the same
     * instance as sheetBehavior. Any drag that starts is forced back to expanded, so the user
     * cannot swipe the sheet away. Closing goes through the close button instead.
     */
    private void setBottomSheetBehavior() {
        BottomSheetBehavior sheetBehaviour = BottomSheetBehavior.from(viewBottomSheet);
        sheetBehaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Expects the intent to carry a bundle under "data" holding a serialized VehicleTable under
     * "data", the date under "sDate" and the slot under "timeSlotSec". If the bundle or the
     * vehicle is missing, the code throws here. The first page request is sent from this method.
     */
    private void getBundleData() {
        P.rint("+++++++++++++++++++ ");
        Bundle bundle = getIntent().getBundleExtra("data");

        assetDetails = (VehicleTable) bundle.getSerializable("data");
        txtAssetName.setText(assetDetails.assetName);

        startDateTime = bundle.getString("sDate");
        timeSlot = bundle.getString("timeSlotSec");
        txtAssetDate.setText(DateFormate.getonlyDateDDMMMYYYY(startDateTime));
        getSpeedReports(assetDetails.assetID,
                P.fromDate(startDateTime), P.toDate(startDateTime), timeSlot, "1");

        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity,
                new MyRecycleItemClick.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // A peek height of 300 pixels is set alongside the expanded state, so a
                        // collapsed sheet stays partly visible. Only the close button sets the
                        // peek height to 0.
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        sheetBehavior.setPeekHeight(300);
                        // The touched position indexes the shared list, which matches the
                        // adapter's rows because both use the same list.
                        setBulkValue(data.get(position));
                    }
                }));
    }

    /**
     * Fills the sheet first, so the time and speed show even if the map is not ready. It then
     * moves the camera to the report's point at zoom 15 and replaces the previous marker. At most
     * one marker exists at a time.
     */
    private void setBulkValue(SpeedReportResponse myStoppageResponse) {
        String noStop = DateFormate.getonlyTimeHHMM(myStoppageResponse.getDeviceTime());
        String stopTime = myStoppageResponse.getSpeedKPH();
        txtBTime.setText(noStop);
        txtBValue.setText(stopTime + " km/h");
        LatLng latLng = P.convert(myStoppageResponse.getLatitude(), myStoppageResponse.getLongitude());
        if (mGoogleMap == null)
            return;
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        // Removes the previous row's marker before adding the new one. Without this, each tap
        // would leave another marker on the map.
        if (marker != null)
            marker.remove();
        marker = mGoogleMap.addMarker(new MarkerOptions().position(latLng).title(noStop).snippet(stopTime + " km/h")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon)));
        marker.showInfoWindow();
        // The tag is read back by both marker listeners to open the address dialog for this
        // report.
        marker.setTag(myStoppageResponse);
    }

    @OnClick({R.id.errorTryAgain, R.id.errorExit, R.id.backImage, R.id.bottomClose, R.id.rlBotm, R.id.viewBottomSheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.errorTryAgain:
                // A retry requests the last requested page again.
                getSpeedReports(assetDetails.assetID,
                        P.fromDate(startDateTime), P.toDate(startDateTime), timeSlot, lastPageNo);
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.bottomClose:
                // Setting the peek height to 0 before collapsing hides the sheet fully instead of
                // leaving a 300-pixel strip.
                sheetBehavior.setPeekHeight(0);
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.backImage:
                finish();
                break;

        }
    }

    /**
     * The one marker currently on the map, or null before the first row tap.
     */
    private Marker marker;
    /**
     * Starts at "1" and is updated by every request, so retry always repeats the most recent page,
     * whether it was the first load or a scroll.
     */
    private String lastPageNo = "1";

    //server call
    private void getSpeedReports(String assetID, String sDate, String eDate, String slotTime, String pageNo) {
        // Records the page before the call, so a retry repeats it if the call fails. The retry
        // button is made visible again here because a rejected response hides it.
        lastPageNo = pageNo;
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        errorTryAgain.setVisibility(View.VISIBLE);
        // Each request asks for 10 rows. The callback touches views directly, relying on Retrofit
        // delivering callbacks on the main thread.
        GlobalApp.getRestService().speedReport(assetID, sDate, eDate, slotTime, pageNo, "10", new Callback<SpeedReportHeader>() {
            @Override
            public void success(SpeedReportHeader speedReportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // A null body is handled like a network failure: the connection-failed texts are
                // shown and retry stays visible.
                if (speedReportHeader != null) {
                    if (speedReportHeader.getSuccess() == 1001) {
                        // Pages are appended in the order their responses arrive.
                        data.addAll(speedReportHeader.getSpeedlist());
                        // The first page creates and attaches the adapter. Later pages only notify
                        // it, because it already reads from this same list.
                        if (adapter == null) {
                            adapter = new SpeedAdapter(activity, data);
                            recycleView.setAdapter(adapter);
                        } else
                            adapter.notifyDataSetChanged();
                    } else {
                        // A non-1001 code means the server answered but rejected the request.
                        // Retry is hidden, so only exit remains, and the server's message is
                        // shown.
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", speedReportHeader.getMessage());
                    }
                } else
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }

            @Override
            public void failure(RetrofitError error) {
                // On a network failure, retry stays visible because the request start set it
                // visible.
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    /**
     * Shows the error card with the given title and message. P.upView is called with the card
     * while it is made visible.
     */
    private void showErrorLayout(String title, String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(msg);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored so setBulkValue can place markers. Row taps made before this point only fill the
        // sheet.
        mGoogleMap = googleMap;
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers without a report tag open no dialog.
                SpeedReportResponse myResponse = (SpeedReportResponse) marker.getTag();
                if (myResponse != null) {
                    showAddressDialog(myResponse);
                }
                // Returning false keeps the map's default behavior, which centers the marker and
                // shows its info window, after the dialog is opened.
                return false;
            }
        });
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                SpeedReportResponse myResponse = (SpeedReportResponse) marker.getTag();
                if (myResponse != null) {
                    showAddressDialog(myResponse);
                }
            }
        });
    }

    /**
     * Builds a new dialog on each call. The address view is filled asynchronously by the geocoder
     * handler. Share reads whatever text that view holds at click time, so tapping it before the
     * lookup finishes shares the layout's initial text.
     */
    private void showAddressDialog(final SpeedReportResponse myResponse) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.share_dialog);
        final TView tv_dialog_showAddress = (TView) dialog.findViewById(R.id.tv_dialog_showAddress);
        TView dialog_shareTV = (TView) dialog.findViewById(R.id.dialog_shareTV);
        P.getAddressFromLocation(P.convert(myResponse.getLatitude(), myResponse.getLongitude()), activity, new P.GeocoderHandler(tv_dialog_showAddress));
        dialog_shareTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String address = tv_dialog_showAddress.getText().toString();
                // The shared text has the form " Speed  45 km/h at " followed by the raw device
                // time, together with the asset name, address and coordinates.
                P.shareLink(activity, assetDetails.assetName, " Speed  " + myResponse.getSpeedKPH() + " km/h at " + myResponse.getDeviceTime(), address, myResponse.getLatitude(), myResponse.getLongitude());
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }
}
