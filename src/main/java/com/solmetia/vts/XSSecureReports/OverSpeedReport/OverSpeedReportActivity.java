/*
 * Shows an over-speed report for one vehicle and lets the user inspect each record on a map.
 * onCreate binds the views, asks for the map asynchronously and reads the vehicle, date range and
 * speed value from the intent, which starts the REST request. A reply with code 1001 fills the
 * list through OverSpeedAdapter; anything else shows the error card. Tapping a row fills the
 * bottom sheet and, once onMapReady has stored the map, zooms to a marker for that record. Tapping
 * that marker or its info window opens a dialog with the geocoded address and a share action.
 */
package com.solmetia.vts.XSSecureReports.OverSpeedReport;

import MYView.TView;

import AldeRia.DOverSpeed;
import AldeRia.HOverSpeed;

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

public class OverSpeedReportActivity extends AppCompatActivity implements OnMapReadyCallback {
    private Activity activity;
    /**
     * The vehicle read from the intent: its assetID goes into the request, and its assetName goes
     * into the header and the shared text.
     */
    private VehicleTable assetDetails;
    @BindView(R.id.bottomClose)
    ImageView bottomClose;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    /**
     * Records from the last reply with code 1001. The same list is handed to the adapter, so a row
     * position indexes it directly.
     */
    private List<DOverSpeed> data;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    private GoogleMap mGoogleMap;
    /**
     * The marker of the last tapped row. setBulkValue removes it before adding the next, so this
     * code keeps at most one on the map.
     */
    private Marker marker;
    /**
     * Set once the row touch listener is added. getBundleData runs again on Try again, and a
     * second listener would handle each tap twice.
     */
    private boolean itemClickAdded;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private BottomSheetBehavior sheetBehavior;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtBTime)
    TView txtBTime;
    @BindView(R.id.txtBValue)
    TView txtBValue;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.viewBottomSheet)
    LinearLayout viewBottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_and_stoppage_report);
        ButterKnife.bind(this);
        this.sheetBehavior = BottomSheetBehavior.from(this.viewBottomSheet);
        this.activity = this;
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // Starts the network request; the list stays empty until its callback sets an adapter.
        getBundleData();
        setBottomSheetBehavior();
        changeLanguage();
    }

    private void changeLanguage() {
        SessionPraference sPHelper = SessionPraference.getIns(this.activity);
        this.txtReportType.setText(sPHelper.getStringData("TXT_OVERSPEED"));
        this.errorTryAgain.setText(sPHelper.getStringData("TXT_TRY_AGAIN"));
        this.errorExit.setText(sPHelper.getStringData("TXT_EXIT"));
        this.txtProgressLoading.setText(sPHelper.getStringData("TXT_LOADING"));
    }

    private void setBottomSheetBehavior() {
        // BottomSheetBehavior.from returns the behavior attached to this view, the same one held
        // in sheetBehavior.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(this.viewBottomSheet);
        // Since the start of a drag snaps the sheet back to expanded, the user cannot swipe it
        // away; bottomClose is what hides it.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // keep the sheet expanded when the user starts dragging it
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    private void getBundleData() {
        // Expects a 'data' bundle holding a serialized VehicleTable under 'data' plus the strings
        // sDate, eDate and overSpeed. Without the bundle, the next line throws a
        // NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("data");
        this.assetDetails = (VehicleTable) bundle.getSerializable("data");
        this.txtAssetName.setText(this.assetDetails.assetName);
        String sDate = bundle.getString("sDate");
        String eDate = bundle.getString("eDate");
        this.recycleView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.recycleView.setNestedScrollingEnabled(false);
        String startTime = DateFormate.format_Time(sDate);
        String endTime = DateFormate.format_Time(eDate);
        this.txtAssetTimeRange.setText(startTime + " to " + endTime);
        this.txtAssetDate.setText(DateFormate.getonlyDateDDMMMYYYY(sDate));
        // The request gets sDate whole but only a time taken from eDate: ':00' is appended and
        // DateFormate.getonlyTime24HHMM converts the result, as getOverSpeed does for the start.
        String eTime24 = DateFormate.getonlyTime24HHMM(eDate.concat(":00"));
        String overSpeed = bundle.getString("overSpeed");
        getOverSpeed(this.assetDetails.assetID, sDate, eTime24, overSpeed);
        // On a retry, the listener from the first call stays in place and reads the refreshed data
        // field.
        if (this.itemClickAdded)
            return;
        this.itemClickAdded = true;
        // A row tap expands the sheet with a 300 px peek and shows that record on the
        // map.
        this.recycleView.addOnItemTouchListener(new MyRecycleItemClick(this.activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OverSpeedReportActivity.this.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                OverSpeedReportActivity.this.sheetBehavior.setPeekHeight(300);
                // position indexes data, which the latest successful reply replaced, so it lines
                // up with the adapter built from that same list.
                OverSpeedReportActivity.this.setBulkValue(OverSpeedReportActivity.this.data.get(position));
            }
        }));
    }

    /**
     * Before onMapReady has run, only the sheet is filled.
     */
    private void setBulkValue(DOverSpeed stoppage) {
        String dTime = DateFormate.getonlyTimeHHMM(stoppage.getDeviceTime());
        String speed = String.valueOf(stoppage.getSpeed());
        // The sheet is filled first, so it updates even when the map is not ready yet.
        this.txtBTime.setText(dTime);
        this.txtBValue.setText(speed + " km/h");
        LatLng latLng = P.convert(stoppage.getLatitude(), stoppage.getLongitude());
        if (this.mGoogleMap == null)
            return;
        this.mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
        if (this.marker != null) {
            this.marker.remove();
        }
        this.marker = this.mGoogleMap.addMarker(new MarkerOptions().position(latLng).title(dTime).snippet(speed + " km/h").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon)));
        this.marker.showInfoWindow();
        // The record rides on the marker as its tag; both map listeners read it back with a cast
        // to DOverSpeed.
        this.marker.setTag(stoppage);
    }

    /**
     * Exit closes the screen like back does. Try again re-reads the intent and repeats the
     * request.
     */
    @OnClick({R.id.errorTryAgain, R.id.errorExit, R.id.backImage, R.id.bottomClose, R.id.rlBotm, R.id.viewBottomSheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                return;
            case R.id.bottomClose:
                // A peek height of 0 together with the collapsed state hides the sheet
                // completely.
                this.sheetBehavior.setPeekHeight(0);
                this.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            case R.id.errorExit:
                finish();
                return;
            case R.id.errorTryAgain:
                // getBundleData rereads the intent and calls getOverSpeed, which shows the
                // progress card and hides this error card before asking again.
                getBundleData();
                return;
            default:
                return;
        }
    }

    private void getOverSpeed(String assetID, String startDateTime, String endDateTime, String overSpeed) {
        this.cardProgressBar.setVisibility(View.VISIBLE);
        this.errorLayout.setVisibility(View.GONE);
        String sTime24 = DateFormate.getonlyTime24HHMM(startDateTime.concat(":00"));
        // The request runs asynchronously, and one of success or failure is called afterwards.
        GlobalApp.getRestService().overSpeedReport(assetID, startDateTime, sTime24, endDateTime, overSpeed, new Callback<HOverSpeed>() {
            @Override
            public void success(HOverSpeed response, Response response2) {
                OverSpeedReportActivity.this.cardProgressBar.setVisibility(View.GONE);
                if (response != null) {
                    // 1001 is the server's success code
                    if (response.getSuccess().intValue() == 1001) {
                        OverSpeedReportActivity.this.data = response.getData();
                        // A fresh adapter is built on each success, so a retry replaces the old
                        // rows.
                        OverSpeedReportActivity.this.recycleView.setAdapter(new OverSpeedAdapter(OverSpeedReportActivity.this.activity, OverSpeedReportActivity.this.data));
                        return;
                    }
                    // A reply with another code hides Try again, leaving only Exit, and shows the
                    // server's message under the title 'Message'.
                    OverSpeedReportActivity.this.errorTryAgain.setVisibility(View.GONE);
                    OverSpeedReportActivity.this.showErrorLayout("Message", response.getMessage());
                    return;
                }
                // A null body is reported the same way as a network failure.
                OverSpeedReportActivity.this.showErrorLayout(OverSpeedReportActivity.this.getResources().getString(R.string.internet_connection_failed), OverSpeedReportActivity.this.getResources().getString(R.string.there_is_no_internet));
            }

            @Override
            public void failure(RetrofitError error) {
                OverSpeedReportActivity.this.cardProgressBar.setVisibility(View.GONE);
                // Every RetrofitError shows the no-internet texts, whatever its kind.
                OverSpeedReportActivity.this.showErrorLayout(OverSpeedReportActivity.this.getResources().getString(R.string.internet_connection_failed), OverSpeedReportActivity.this.getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    private void showErrorLayout(String error_title, String message) {
        this.errorLayout.setVisibility(View.VISIBLE);
        P.upView(this.activity, this.errorLayout);
        this.errorTitle.setText(error_title);
        this.errorMessage.setText(message);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mGoogleMap = googleMap;
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only markers added by setBulkValue carry a tag; a marker without one is ignored.
                DOverSpeed response = (DOverSpeed) marker.getTag();
                if (response != null) {
                    OverSpeedReportActivity.this.showAddressDialog(response);
                }
                // Returning false lets the map run its default handling too, centring on the
                // marker and opening its info window.
                return false;
            }
        });
        // A tap on the info window opens the same dialog as a tap on the marker.
        this.mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                DOverSpeed response = (DOverSpeed) marker.getTag();
                if (response != null) {
                    OverSpeedReportActivity.this.showAddressDialog(response);
                }
            }
        });
    }

    private void showAddressDialog(final DOverSpeed response) {
        final Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(R.layout.share_dialog);
        final TView tv_address = (TView) dialog.findViewById(R.id.tv_dialog_showAddress);
        TView tv_share = (TView) dialog.findViewById(R.id.dialog_shareTV);
        // The geocoder handler writes the address into tv_address when the lookup returns, so the
        // dialog can open before the address appears.
        P.getAddressFromLocation(P.convert(response.getLatitude(), response.getLongitude()), this.activity, new P.GeocoderHandler(tv_address));
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads whatever tv_address holds at tap time, so sharing before the lookup
                // returns sends the text the view held before.
                String address = tv_address.getText().toString();
                // The raw device time is shared, not the HH:mm form shown in the list and the
                // sheet.
                String text = " Speed  " + response.getSpeed() + " km/h at " + response.getDeviceTime();
                P.shareLink(OverSpeedReportActivity.this.activity, OverSpeedReportActivity.this.assetDetails.assetName, text, address, response.getLatitude(), response.getLongitude());
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }
}
