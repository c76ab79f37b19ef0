/*
 * Shows a stoppage report for one vehicle. It reads the vehicle and time window from the launching
 * intent, fetches stops from the REST service and lists them. A row tap fills a bottom sheet and
 * drops a marker on the map. The map arrives asynchronously through onMapReady, so code touching
 * mGoogleMap checks for null. A failed request swaps the progress card for an error card whose
 * retry reruns getBundleData. Tapping a marker or its info window opens a dialog that resolves the
 * address and can share it.
 */
package com.solmetia.vts.XSSecureReports.StoppageReport;

import MYView.TView;

import AldeRia.StoppageReportHeader;
import AldeRia.StoppageReportResponse;

import Utils.DateFormate;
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

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StoppageReportActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Vehicle read from the intent; its assetID drives the request and its assetName labels the
     * screen and the shared text.
     */
    private VehicleTable assetDetails;
    /**
     * Stops from the last successful response; row taps index into it, so it must be the same list
     * the adapter shows.
     */
    private List<StoppageReportResponse> data;
    private GoogleMap mGoogleMap;
    /**
     * Only one stop marker is kept; it is removed before a new one is added.
     */
    private Marker marker;
    private Activity activity;
    private BottomSheetBehavior sheetBehavior;
    /**
     * Stops a second touch listener from being added when retry calls getBundleData again.
     */
    private boolean itemClickAdded;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_and_stoppage_report);
        ButterKnife.bind(this);


        // BottomSheetBehavior.from returns the behavior attached to the view, so this field and
        // the local one in setBottomSheetBehavior act on the same sheet.
        sheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
        activity = this;
        txtReportType.setText("Stoppage Reports");


        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        mapFragment.getMapAsync(this);

        getBundleData();
        setBottomSheetBehavior();
        // Runs last so the localized strings overwrite the defaults set above, including the
        // report title.
        changeLanguage();

    }




    private void changeLanguage(){

        SessionPraference praference = SessionPraference.getIns(activity);
        txtReportType.setText(praference.getStringData("PAGE_STOPPAGEREPORT"));
        errorTryAgain.setText(praference.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(praference.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(praference.getStringData("TXT_LOADING"));

    }


    private void setBottomSheetBehavior() {
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(viewBottomSheet);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Any drag pushes the sheet back to expanded, so the user cannot drag it closed;
                // in this class it closes through bottomClose.
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }


    /**
     * Reads the "data" bundle: the serialized vehicle and the start, end and time-slot strings. It
     * then sets up the list and starts the request. A missing bundle or vehicle makes the
     * dereferences here throw.
     */
    private void getBundleData() {

        Bundle bundle = getIntent().getBundleExtra("data");
        assetDetails = (VehicleTable) bundle.getSerializable("data");
        txtAssetName.setText(assetDetails.assetName);
        String start = bundle.getString("sDate");
        String end = bundle.getString("eDate");
        String timeSlot = bundle.getString("timeSlotSec");
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);
        txtAssetTimeRange.setText(DateFormate.format_Time(start) + " to " + DateFormate.format_Time(end));
        txtAssetDate.setText(DateFormate.getonlyDateDDMMMYYYY(start));


        getStoppageReports(assetDetails.assetID, start, end, timeSlot);

        if (itemClickAdded)
            return;
        itemClickAdded = true;




        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // A 300 px peek height is restored here because bottomClose sets it to 0.
                sheetBehavior.setPeekHeight(300);


                // data is set only on a successful response, and rows exist only then, so position
                // indexes the list the adapter shows.
                setBulkValue(data.get(position));
            }
        }));
    }

    /**
     * Fills the sheet's time and duration labels first. If the map is ready, it then centers on
     * the stop at zoom 15 and shows a single marker tagged with the record, so marker taps can
     * find it again.
     */
    private void setBulkValue(StoppageReportResponse value) {


        String time = DateFormate.getonlyTimeHHMM(value.getStopDeviceTime());

        // timediff is in seconds, so "45" becomes 45000 ms. The product uses int arithmetic, and
        // parseInt throws on non-numeric text.
        String dis = DateFormate.formatMSeconds(Integer.parseInt(value.getTimediff())*1000);
        txtBTime.setText(time);
        txtBValue.setText(dis);
        LatLng location = P.convert(value.getLatitude(), value.getLongitude());

        // Before onMapReady the labels are still filled but the map is left untouched.
        if (mGoogleMap == null)
            return;
        mGoogleMap.animateCamera(CameraUpdateFactory
                .newLatLngZoom(location, 15.0F));

        if (marker != null) {
            marker.remove();
        }
        marker = mGoogleMap.addMarker(new MarkerOptions().position(location)
                .title(time)
                .snippet(dis)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ic_stoppageicon)));
        marker.showInfoWindow();
        // onMarkerClick and onInfoWindowClick read this tag back to open the address dialog.
        marker.setTag(value);
    }


    /**
     * Also bound to rlBotm and viewBottomSheet, which have no case below, so their clicks do
     * nothing here.
     */
    @OnClick({R.id.errorTryAgain, R.id.errorExit, R.id.backImage, R.id.bottomClose, R.id.rlBotm,
            R.id.viewBottomSheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.errorTryAgain:
                errorLayout.setVisibility(View.GONE);
                cardProgressBar.setVisibility(View.VISIBLE);
                // Rerunning getBundleData sends the request again with the same extras, and
                // itemClickAdded stops it adding a second touch listener.
                getBundleData();
                break;
            case R.id.errorExit:
                finish();

                break;
            case R.id.backImage:
                finish();
                break;

            case R.id.bottomClose:

                // Peek height 0 together with collapsed leaves no visible strip of the sheet; a
                // row tap restores 300.
                sheetBehavior.setPeekHeight(0);

                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
        }
    }


    /**
     * Sends the asset id, window and slot to stoppageReport; Retrofit's Callback returns the
     * result, and both paths hide the progress card first.
     */
    private void getStoppageReports(String assetID, String sTime, String eTime, String slot) {


        GlobalApp.getRestService().stoppageReport(assetID, sTime, eTime, slot,
                new Callback<StoppageReportHeader>() {
                    @Override
                    public void success(StoppageReportHeader stoppageReportHeader, Response response) {
                        cardProgressBar.setVisibility(View.GONE);

                        if (stoppageReportHeader != null) {
                            // Only code 1001 counts as success. Any other code shows the server
                            // message and hides Try Again, leaving only Exit.
                            if (stoppageReportHeader.getSuccess() == 1001) {
                                data = stoppageReportHeader.getPlayBack();
                                recycleView.setAdapter(new StoppageAdapter(activity, data));
                            } else {
                                errorTryAgain.setVisibility(View.GONE);
                                showErrorLayout("Message", stoppageReportHeader.getMessage());
                            }
                        } else {
                            // A null body is handled the same way as a network failure.
                            showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                                    getResources().getString(R.string.there_is_no_internet));
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        cardProgressBar.setVisibility(View.GONE);
                        showErrorLayout(getResources().getString(R.string.internet_connection_failed),
                                getResources().getString(R.string.there_is_no_internet));
                    }
                });
    }

    private void showErrorLayout(String title, String errorMsg) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(errorMsg);

    }


    /**
     * Stores the map for setBulkValue and installs listeners that open the address dialog for the
     * record tagged on a marker; markers without a tag are ignored.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {

        mGoogleMap = googleMap;

        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                StoppageReportResponse response = (StoppageReportResponse) marker.getTag();
                if (response != null)
                    showAddressDialog(response);
                // Returning false keeps the map's default marker behavior, which moves the camera
                // and shows the info window.
                return false;
            }
        });

        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                StoppageReportResponse response = (StoppageReportResponse) marker.getTag();
                if (response != null)
                    showAddressDialog(response);
            }
        });
    }

    /**
     * Builds a cancelable dialog whose address view is filled through P.GeocoderHandler. The share
     * action reads that view's text at click time, so it shares whatever address has arrived by
     * then.
     */
    private void showAddressDialog(final StoppageReportResponse response) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.share_dialog);
        final TView text = (TView) dialog.findViewById(R.id.tv_dialog_showAddress);
        final TView shareView = (TView) dialog.findViewById(R.id.dialog_shareTV);
        P.getAddressFromLocation(P.convert(response.getLatitude(), response.getLongitude()),
                activity, new P.GeocoderHandler(text));
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String add = text.getText().toString();
                // The message combines the stop duration, converted from seconds as in
                // setBulkValue, with the raw stop-time string.
                P.shareLink(activity, assetDetails.assetName,
                        " Stopped for  " + DateFormate.formatMSeconds(Integer.parseInt(response.getTimediff()) * 1000) + " at "
                        + response.getStopDeviceTime(), add , response.getLatitude(), response.getLongitude());
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }
}
