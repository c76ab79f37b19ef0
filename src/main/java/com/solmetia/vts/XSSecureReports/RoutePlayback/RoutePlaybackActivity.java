/*
 * Shows a vehicle's recorded track for a date range on a Google map and replays it point by point.
 * Once the map is ready, the intent's asset and dates drive a Retrofit request. A 1001 success
 * code stores the point list, which the drawing methods and the playback runnable share through
 * routePlaybackSize and routePlaybackCount. The runnable reposts itself on a Handler with
 * routePlaybackSpeed as its delay, moving a marker and updating the speed, distance and time
 * labels, while the seek bar changes that delay. Three mutually exclusive check boxes redraw the
 * map with every point, points above 60 speed, or stoppage markers, and the stoppage list can be
 * handed to a route-creation screen; marker taps reverse-geocode on a worker thread and feed the
 * address to the info window adapter.
 */
package com.solmetia.vts.XSSecureReports.RoutePlayback;

import MYView.CKView;
import MYView.TView;

import AldeRia.ELockData;
import AldeRia.RoutePlaybackHeader;
import AldeRia.RoutePlaybackResponse;

import Utils.DTime;
import Utils.DateFormate;
import Utils.RoutePlaybackInfoWindow;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.OBDInfoActivity;
import com.solmetia.vts.XSSecureReports.RoutePlayback.CreateRouteWork.CreateRouteActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import animation.LatLngInterpolator;
import animation.MarkerAnimation;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registers itself as the map-ready, marker-click and map-click listener; state lives in fields
 * because the runnable, the check box callbacks and the geocoding handler all read it across
 * calls.
 */
public class RoutePlaybackActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    /**
     * Playback step posted on the main-thread handler: each run shows point routePlaybackCount and
     * then reposts itself, so pausing only removes the pending callback and resuming continues at
     * the saved index.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Past the last point, playback stops and the button shows the refresh icon;
            // isRoutePlayingFinish makes the next tap restart from index 0.
            if (routePlaybackCount >= routePlaybackSize) {
                isRoutePlayingFinish = true;
                routeControllPlay.setImageResource(R.drawable.vc_refreshicon);
                handler.removeCallbacks(runnable);
                return;
            }
            RoutePlaybackResponse response = dataRoutePlayback.get(routePlaybackCount);
            startPosition = P.convert(response.getLatitude(), response.getLongitude());
            // Speed arrives as text and is truncated, e.g. "47.8" shows 47.
            int speed = (int) Double.parseDouble(response.getSpeed());
            double mileage = P.twoPlaceNumber(response.getMileAge());
            txtDistanceValue.setText(String.valueOf(mileage));
            txtSpeedValue.setText(String.valueOf(speed));
            txtAssetDate.setText(DateFormate.formatSimpleServerDate(response.getDeviceTime()));
            // On the first step after a start endPosition is null, so no vehicle marker is drawn
            // until there is a previous point to pair with the current one.
            if (P.isOk(endPosition))
                addBusIcon(response);
            // The current point becomes the previous one for the next step, which gives addBusIcon
            // and the bearing both ends of a segment.
            endPosition = startPosition;
            routePlaybackCount++;
            // The delay is read on every step, so a seek bar change takes effect mid-playback.
            handler.postDelayed(runnable, routePlaybackSpeed);
        }
    };
    private GoogleMap mGoogleMap;
    private Activity activity;
    private DTime time;
    @BindView(R.id.txtMapType)
    TView txtMapType;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.fabMapZoom)
    FloatingActionButton fabMapZoom;
    @BindView(R.id.cardBottomBar)
    CardView cardBottomBar;
    @BindView(R.id.txtSpeedUnit)
    TView txtSpeedUnit;
    @BindView(R.id.txtDistanceUnit)
    TView txtDistanceUnit;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.routeSeekBar)
    AppCompatSeekBar routeSeekBar;
    @BindView(R.id.chkPointToPoint)
    CKView chkPointToPoint;
    @BindView(R.id.chkOverSpeed)
    CKView chkOverSpeed;
    @BindView(R.id.chkStoppage)
    CKView chkStoppage;
    @BindView(R.id.imgdropdown)
    ImageView imgdropdown;
    @BindView(R.id.addresslayout)
    RelativeLayout addressLayout;
    @BindView(R.id.startAddress)
    TView startAddress;
    @BindView(R.id.endAddress)
    TView endAddress;
    @BindView(R.id.routeControllPlay)
    AppCompatImageView routeControllPlay;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.txtSpeedValue)
    TView txtSpeedValue;
    @BindView(R.id.txtAssetDateFull)
    TView txtAssetDateFull;
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtDistanceValue)
    TView txtDistanceValue;
    @BindView(R.id.timeend)
    TView timeend;
    @BindView(R.id.timestart)
    TView timestart;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.btnCreateRoute)
    CardView btnCreateRoute;
    private Marker googleMarker;
    private Handler handler = new Handler();
    private LatLng startPosition, endPosition;
    /**
     * Points from the last successful request, in server order; null until then, which the P.isOk
     * guards in the click and draw methods test.
     */
    private List<RoutePlaybackResponse> dataRoutePlayback;
    private int routePlaybackSize;
    /**
     * Index of the next point the runnable will show; reset to 0 only when restarting after a
     * finish.
     */
    private int routePlaybackCount;
    /**
     * Milliseconds between steps and also the marker animation length; stays 800 until the seek
     * bar is moved, because its initial progress is set before the listener is attached.
     */
    private int routePlaybackSpeed = 800; // value will decrease as per speed increment
    private List<LatLng> polyLineData;
    /**
     * Toggled by map taps; while true, the back key leaves full screen instead of closing.
     */
    private boolean isFullScreenMode = false;
    private SessionPraference session;
    private boolean isRoutePlaying, isRoutePlayingFinish;
    private LatLngInterpolator interpolator;
    /**
     * Vehicle icon shared by moving markers; filled by DeviceIcon or lazily by getBitMap.
     */
    private Bitmap crntMarker;
    /**
     * Points for route creation: the first point, each stoppage, then the last point; rebuilt each
     * time stoppages are drawn.
     */
    private List<LatLng> pojoRoute;
    /**
     * Last point's mileage as text, passed on to CreateRouteActivity.
     */
    private String distanceTravelled;
    private VehicleTable assetDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_playback);
        // Binding must come before changeLanguage and the seek bar setup, which use the bound
        // views.
        ButterKnife.bind(this);
        activity = this;
        time = new DTime();
        session = SessionPraference.getIns(this);
        changeLanguage();
        // Range 0 to 5 with 2 preselected; no listener is attached yet, so this does not change
        // routePlaybackSpeed.
        routeSeekBar.setMax(5);
        routeSeekBar.setProgress(2);
        routeSeekBar.setActivated(true);
        interpolator = new LatLngInterpolator.Linear();
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        // Loading data waits for onMapReady, since every drawing call needs mGoogleMap.
        mapFragment.getMapAsync(this);
        pojoRoute = new ArrayList<>();
        // Each box unchecks the other two before drawing. Those unchecks fire their listeners with
        // false, but ifCheckBoxClear then sees this box already checked and leaves the new drawing
        // alone.
        chkOverSpeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    chkPointToPoint.setChecked(false);
                    chkStoppage.setChecked(false);
                    drawOverSpeedPoint();
                } else {
                    ifCheckBoxClear();
                }
            }
        });

        chkPointToPoint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    chkStoppage.setChecked(false);
                    chkOverSpeed.setChecked(false);
                    drawPointToPoint();
                } else {
                    ifCheckBoxClear();
                }
            }
        });

        chkStoppage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    chkPointToPoint.setChecked(false);
                    chkOverSpeed.setChecked(false);
                    drawStoppagePoint();

                    // pojoRoute was just filled by drawStoppagePoint; the create-route button
                    // replaces the zoom button only when the list holds points.
                    if (pojoRoute.size() > 0) {
                        fabMapZoom.setVisibility(View.GONE);
                        btnCreateRoute.setVisibility(View.VISIBLE);
                    }

                } else {
                    ifCheckBoxClear();
                    btnCreateRoute.setVisibility(View.GONE);
                    fabMapZoom.setVisibility(View.VISIBLE);
                }
            }
        });

        routeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean wasUserAction) {
                // Higher progress means a shorter delay: 1 gives 2000 ms, 5 gives 300 ms. Progress
                // 0 is pushed back to 1, which calls this listener again and sets 2000.
                switch (progress) {
                    case 0:
                        seekBar.setProgress(1);
                        break;
                    case 1:
                        routePlaybackSpeed = 2000;
                        break;
                    case 2:
                        routePlaybackSpeed = 1500;
                        break;
                    case 3:
                        routePlaybackSpeed = 1000;
                        break;
                    case 4:
                        routePlaybackSpeed = 500;
                        break;
                    case 5:
                        routePlaybackSpeed = 300;
                        break;
                    default:
                        routePlaybackSpeed = 300;
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Expects the intent's "data" bundle to carry a serializable VehicleTable under "data" plus
     * sDate and eDate strings. It is also the retry path, so each retry refetches both the points
     * and the icon.
     */
    private void getBundle() {
        Bundle bundle = this.getIntent().getBundleExtra("data");
        assetDetails = (VehicleTable) bundle.getSerializable("data");
        txtAssetName.setText(assetDetails.assetName);
        String sDate = bundle.getString("sDate");
        String eDate = bundle.getString("eDate");
        // Only the start date is shown in the header.
        txtAssetDateFull.setText(DateFormate.getonlyDateDDMMYYYY(sDate));
        getRoutePlayBack(assetDetails.assetID, sDate, eDate);
        // Icon loading runs alongside the request; markers drawn afterwards use whatever
        // crntMarker holds at that moment.
        new DeviceIcon().execute();

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json));
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnMapClickListener(this);
        // Called only here because the request's success path draws on mGoogleMap.
        getBundle();

        // Info window taps use the RoutePlaybackResponse stored as the marker's tag.
        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

            @Override
            public void onInfoWindowClick(Marker marker) {
                RoutePlaybackResponse response = (RoutePlaybackResponse) marker.getTag();
                showAddressDialog(response);
            }
        });
    }

    /**
     * Builds a dialog for one point: address text filled asynchronously, a share button, and an
     * OBD button only for assets whose isOBD is "1", ignoring case.
     */
    private void showAddressDialog(RoutePlaybackResponse response) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.share_dialog);
        TView text = dialog.findViewById(R.id.tv_dialog_showAddress);
        TView shareView = dialog.findViewById(R.id.dialog_shareTV);
        TView obdView = dialog.findViewById(R.id.dialog_OBD);

        if (P.isOk(assetDetails.isOBD)) {
            if (assetDetails.isOBD.equalsIgnoreCase("1")) {
                obdView.setVisibility(View.VISIBLE);
                obdView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (P.isOk(response.getOtherInfo())) {
                            // otherInfo holds JSON that Gson maps to ELockData for
                            // OBDInfoActivity.
                            ELockData eLockData = new Gson().fromJson(response.getOtherInfo(), ELockData.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", eLockData);
                            P.open(activity, OBDInfoActivity.class, bundle);
                        } else {
                            P.showDialog(activity, "No information available");
                        }
                    }
                });
            }
        }

        P.getAddressFromLocation(P.convert(response.getLatitude(), response.getLongitude()), activity, new P.GeocoderHandler(text));

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares whatever the address view shows at tap time, so an unanswered lookup
                // leaves the layout's own text.
                String address = text.getText().toString();
                P.shareLink(activity, assetDetails.assetName, response.getDeviceTime(), address, response.getLatitude(), response.getLongitude());
            }
        });

        dialog.setCancelable(true);
        dialog.show();
    }

    @OnClick({R.id.txtMapType, R.id.fabMapZoom, R.id.routeControllPlay, R.id.imgdropdown, R.id.errorTryAgain, R.id.errorExit, R.id.errorLayout, R.id.imgBack, R.id.btnCreateRoute})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btnCreateRoute:
                Intent intent = new Intent(activity, CreateRouteActivity.class);
                // pojoRoute is an ArrayList of LatLng, which is Parcelable, so the cast holds.
                intent.putParcelableArrayListExtra("ROUTE", ((ArrayList<? extends Parcelable>) pojoRoute));
                intent.putExtra("DISTANCE", distanceTravelled);
                intent.putExtra("ASSETNAME", assetDetails.assetName);
                startActivity(intent);
                break;

            case R.id.imgBack:
                finish();
                break;
            case R.id.txtMapType:
                P.showMapTypeWindow(activity, mGoogleMap, view);
                break;
            case R.id.fabMapZoom:
                // Before the first playback step startPosition is unset, so the zoom button does
                // nothing.
                if (!P.isOk(startPosition))
                    return;
                zoomMap(startPosition, 14);
                break;
            case R.id.routeControllPlay:
                if (!P.isOk(dataRoutePlayback))
                    return;
                // Single-point tracks are not played. Three states follow: finished restarts,
                // playing pauses, otherwise playback starts from the saved index; the first tap
                // after loading takes that last branch with index 0.
                if (dataRoutePlayback.size() > 1) {
                    if (isRoutePlayingFinish) {
                        routePlaybackCount = 0;
                        // Clearing endPosition keeps the first restarted step from drawing a
                        // segment from the old final point.
                        endPosition = null;
                        routeControllPlay.setImageResource(R.drawable.vc_pauseicon);
                        // startPosition still holds the last point shown; zoomMap falls back to
                        // the first point only when it is null.
                        zoomMap(startPosition, 14);
                        handler.postDelayed(runnable, routePlaybackSpeed);
                        isRoutePlaying = true;
                        isRoutePlayingFinish = false;
                        return;
                    }
                    if (isRoutePlaying) {
                        isRoutePlaying = false;
                        routeControllPlay.setImageResource(R.drawable.vc_playicon);
                        handler.removeCallbacks(runnable);
                    } else {
                        routeControllPlay.setImageResource(R.drawable.vc_pauseicon);
                        zoomMap(startPosition, 14);
                        handler.postDelayed(runnable, routePlaybackSpeed);
                        isRoutePlaying = true;
                    }
                }
                break;

            case R.id.imgdropdown:
                if (addressLayout.getVisibility() == View.GONE) {
                    imgdropdown.setImageResource(R.drawable.ic_up);
                    addressLayout.setVisibility(View.VISIBLE);
                } else {
                    imgdropdown.setImageResource(R.drawable.ic_down);
                    addressLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.errorTryAgain:
                // Retry reruns the whole load with the same intent data.
                getBundle();
                break;
            case R.id.errorExit:
                finish();
                break;

        }
    }

    /**
     * Hides any error card, shows progress, and fetches the points asynchronously; the Retrofit
     * callback runs on the main thread, where it updates views.
     */
    private void getRoutePlayBack(String assetID, String start, String end) {
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getroutePlayback(assetID, start, end, new Callback<RoutePlaybackHeader>() {
            @Override
            public void success(RoutePlaybackHeader playback, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (playback != null) {
                    // Only code 1001 stores the list; any other code shows the server message with
                    // retry hidden, leaving only exit.
                    if (playback.getSuccess() == 1001) {
                        dataRoutePlayback = playback.getPlayBack();
                        setUpRouteOfPlayback();
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout("Message", playback.getMessage());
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


    /**
     * Needs a non-empty list, because the last point is read before any loop. Example: a last
     * mileage of "12.345" shows 12.3 and is kept as "12.345" for route creation.
     */
    private void setUpRouteOfPlayback() {
        routePlaybackSize = dataRoutePlayback.size();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        polyLineData = new ArrayList<>(routePlaybackSize);
        double distance = Double.parseDouble(dataRoutePlayback.get(routePlaybackSize - 1).getMileAge());
        distanceTravelled = String.valueOf(distance);
        txtDistanceValue.setText(String.format("%.1f", distance));
        txtAssetDate.setText("last seen " + time.mformat(DateFormate.getDateFromString(dataRoutePlayback.get(routePlaybackSize - 1).getDeviceTime())));
        //plot source destination
        addSourceDesitantion();
        for (int i = 0; i < routePlaybackSize; i++) {
            RoutePlaybackResponse response = dataRoutePlayback.get(i);
            builder.include(P.convert(response.getLatitude(), response.getLongitude()));
            polyLineData.add(P.convert(response.getLatitude(), response.getLongitude()));
        }
        // Fits every point in view with 2 px padding.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 2);
        mGoogleMap.animateCamera(cu);
        // Unchecking stoppage on reload fires its listener only if it was checked, which hides the
        // create-route button; drawPolyline then redraws the base map.
        chkStoppage.setChecked(false);
        drawPolyline();
    }

    /**
     * Replaces the moving marker with a new one at the current point and hands MarkerAnimation the
     * previous point and routePlaybackSpeed as the duration, so each animation spans the gap
     * before the next step.
     */
    private void addBusIcon(RoutePlaybackResponse vehicle) {
        if (googleMarker != null) {
            googleMarker.remove();
        }
        googleMarker = addBitMapMarker(vehicle, startPosition);
        MarkerAnimation.animateMarkerToGB(googleMarker, endPosition, interpolator, routePlaybackSpeed);
    }

    private Marker addBitMapMarker(RoutePlaybackResponse response, LatLng latLng) {
        // The default heading of 90 is used when there is no previous point; otherwise
        // P.getBearing gets the previous and current points.
        double bearing = 90;
        if (P.isOk(endPosition))
            bearing = P.getBearing(endPosition, startPosition);

        // The centred anchor makes the rotation pivot on the point itself.
        Marker marker = mGoogleMap.addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(getBitMap())).rotation((float) bearing));
        // The camera follows the marker at the user's current zoom.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mGoogleMap.getCameraPosition().zoom));
        // The tag lets onMarkerClick and the info window reach the point's data.
        marker.setTag(response);
        return marker;


    }

    private void addImageMarker(RoutePlaybackResponse response, LatLng latLng, int icon) {
        Marker marker = mGoogleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(icon)));
        marker.setTag(response);
    }

    private void addStoppageMarker(RoutePlaybackResponse response, LatLng latLng, Bitmap bitmap) {
        Marker marker = mGoogleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
        marker.setTag(response);
    }

    /**
     * A null target falls back to the first point, which needs loaded data.
     */
    private void zoomMap(LatLng latLng, int zoom) {
        if (latLng != null)
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        else
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(getFirst(), zoom));

    }

    /**
     * Decodes the bundled car icon once and reuses it; DeviceIcon may replace it, and a null from
     * DeviceIcon sends the next call back to decoding.
     */
    private Bitmap getBitMap() {
        if (crntMarker == null)
            crntMarker = BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_map2);
        return crntMarker;
    }

    /**
     * Draws one black polyline 8 px wide through the points in list order.
     */
    public void drawRoute(final List<LatLng> location) {
        PolylineOptions polylineOptions = new PolylineOptions().width(8).color(ContextCompat.getColor(activity, R.color.black)).addAll(location);
        Polyline routePolyline = mGoogleMap.addPolyline(polylineOptions);
        routePolyline.setPoints(location);
    }

    private LatLng getFirst() {
        RoutePlaybackResponse response = dataRoutePlayback.get(0);
        return P.convert(response.getLatitude(), response.getLongitude());
    }

    private LatLng getLast() {
        RoutePlaybackResponse response = dataRoutePlayback.get(routePlaybackSize - 1);
        return P.convert(response.getLatitude(), response.getLongitude());
    }

    /**
     * drawPolyline clears the map itself, so only markers added after it stay; the dots therefore
     * go on last.
     */
    private void drawPointToPoint() {
        if (!P.isOk(dataRoutePlayback))
            return;
        mGoogleMap.clear();
        addSourceDesitantion();
        drawPolyline();
        for (int i = 0; i < routePlaybackSize; i++) {
            RoutePlaybackResponse response = dataRoutePlayback.get(i);
            addImageMarker(response, P.convert(response.getLatitude(), response.getLongitude()), R.drawable.ic_dot);
        }
    }

    private void drawOverSpeedPoint() {
        if (!P.isOk(dataRoutePlayback))
            return;
        mGoogleMap.clear();
        addSourceDesitantion();
        drawPolyline();
        for (int i = 0; i < routePlaybackSize; i++) {
            RoutePlaybackResponse response = dataRoutePlayback.get(i);
            int speed = (int) Double.parseDouble(response.getSpeed());
            // The threshold compares the truncated speed in the server's unit; 60.9 truncates to
            // 60 and gets no marker.
            if (speed > 60)
                addImageMarker(response, P.convert(response.getLatitude(), response.getLongitude()), R.drawable.ic_overspeedicon);
        }
    }

    private void drawStoppagePoint() {
        if (!P.isOk(dataRoutePlayback))
            return;
        mGoogleMap.clear();
        drawPolyline();
        addSourceDesitantion();
        inflateStoppages();
        // inflateStoppages starts the list with the first point; the last point is appended here,
        // so pojoRoute ends with it even when inflateStoppages returns early.
        pojoRoute.add(getLast());

    }

    /**
     * Scans for points whose speed text is exactly "0" ("0.0" does not count) and times each stop
     * up to the next point. Example: speeds 40, 0, 0, 25 give stops at indices 1 and 2 when their
     * times differ from the following points.
     */
    private void inflateStoppages() {
        pojoRoute.clear();
        pojoRoute.add(getFirst());
        for (int i = 0; i < routePlaybackSize; i++) {
            RoutePlaybackResponse response = dataRoutePlayback.get(i);
            String speedStr = response.getSpeed();
            if (speedStr.equalsIgnoreCase("0")) {
                // A zero-speed last point has no next point to time against, so the scan ends
                // there.
                if (i >= routePlaybackSize - 1)
                    return;
                RoutePlaybackResponse nextResponse = dataRoutePlayback.get(i + 1);
                int time = DateFormate.getTime(nextResponse.getDeviceTime(), response.getDeviceTime());
                // Zero-length stops add neither a marker nor a route point.
                if (time != 0) {
                    LatLng latlng = P.convert(response.getLatitude(), response.getLongitude());
                    pojoRoute.add(latlng); //for route planning
                    String stopageTime = String.valueOf(DateFormate.formatMSeconds(time));
                    // Writes the duration back into the shared response, so the marker's tag
                    // carries it.
                    response.setStopageTime(stopageTime); //save stopage's time
                    Bitmap bitmap = writeTextOnDrawable(R.drawable.ic_stopped_logo, " " + stopageTime + " ");
                    addStoppageMarker(response, latlng, bitmap);
                }
            }
        }
    }

    /**
     * Clears the map, re-adds the endpoints, rebuilds polyLineData from scratch and draws it;
     * every redraw path goes through here.
     */
    private void drawPolyline() {
        if (!P.isOk(dataRoutePlayback))
            return;
        mGoogleMap.clear();
        addSourceDesitantion();
        polyLineData = new ArrayList<>(routePlaybackSize);
        for (int i = 0; i < routePlaybackSize; i++) {
            RoutePlaybackResponse response = dataRoutePlayback.get(i);
            LatLng latLng = P.convert(response.getLatitude(), response.getLongitude());
            polyLineData.add(latLng);
        }
        drawRoute(polyLineData);
    }

    /**
     * Guards against an unloaded or empty list. Places the source and destination markers, shows
     * their formatted times when P.isOk accepts them, and starts address lookups into the two
     * address views.
     */
    private void addSourceDesitantion() {
        if (routePlaybackSize <= 0)
            return;
        addImageMarker(dataRoutePlayback.get(0), getFirst(), R.drawable.ic_source_icon);
        addImageMarker(dataRoutePlayback.get(routePlaybackSize - 1), getLast(), R.drawable.ic_destination_icon);
        String tempDate = DateFormate.formatSimpleServerDate(dataRoutePlayback.get(0).getDeviceTime());
        if (P.isOk(tempDate))
            timestart.setText(tempDate);

        P.getAddressFromLocation(P.convert(dataRoutePlayback.get(0).getLatitude(), dataRoutePlayback.get(0).getLongitude()), activity, new P.GeocoderHandler(startAddress));
        tempDate = DateFormate.formatSimpleServerDate(dataRoutePlayback.get(routePlaybackSize - 1).getDeviceTime());
        if (P.isOk(tempDate))
            timeend.setText(tempDate);
        P.getAddressFromLocation(P.convert(dataRoutePlayback.get(routePlaybackSize - 1).getLatitude(), dataRoutePlayback.get(routePlaybackSize - 1).getLongitude()), activity, new P.GeocoderHandler(endAddress));

    }


    /**
     * Redraws only when all three boxes are off; this is what keeps switching between boxes from
     * wiping the new drawing.
     */
    private void ifCheckBoxClear() {
        if (!chkStoppage.isChecked() && !chkPointToPoint.isChecked() && !chkOverSpeed.isChecked()) {
            mGoogleMap.clear();
            addSourceDesitantion();
            drawPolyline();
        }
    }

    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending step so the runnable does not touch views after destruction.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen mode; only a second press closes the screen.
        if (isFullScreenMode)
            hideFullScreen();
        else
            super.onBackPressed();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Looks up the tapped marker's address on a worker thread; the result arrives later
        // through GeocoderHandler.
        if (marker.getTag() != null) {
            getAddressFromLocation(marker.getPosition(), new GeocoderHandler());
        }
        // Returning false keeps the map's default handling, which opens the info window; the
        // adapter set by GeocoderHandler applies to windows rendered after the lookup returns.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (isFullScreenMode) {
            hideFullScreen();
        } else
            showFullScreen();

    }

    /**
     * Views are made visible before they slide in; showFullScreen uses the reverse order,
     * animating first and hiding afterwards.
     */
    private void hideFullScreen() {
        cardBottomBar.setVisibility(View.VISIBLE);
        toolBar.setVisibility(View.VISIBLE);
        P.downViewHide(activity, toolBar);
        P.downViewHide1(activity, cardBottomBar);
        isFullScreenMode = false;
    }

    private void showFullScreen() {
        isFullScreenMode = true;
        P.upViewHide1(activity, cardBottomBar);
        P.upViewHide(activity, toolBar);
        cardBottomBar.setVisibility(View.GONE);
        toolBar.setVisibility(View.GONE);
    }

    /**
     * Returns a copy of the drawable with the text drawn in white and centred; used for the
     * stoppage duration badges.
     */
    private Bitmap writeTextOnDrawable(int drawableId, String text) {

        // Copied as a mutable ARGB_8888 bitmap because a Canvas can draw only into a mutable
        // bitmap.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), drawableId).copy(Bitmap.Config.ARGB_8888, true);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // 9 dp, e.g. 18 px at density 2.0 after rounding.
        paint.setTextSize(convertToPixels(9));

        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);

        Canvas canvas = new Canvas(bm);
        // Text within 4 px of the full width drops to 8 dp; the size is measured only once.
        if (textRect.width() >= (canvas.getWidth() - 4))
            paint.setTextSize(convertToPixels(8));        //If the text is bigger than the canvas , reduce the font size
        // Centre alignment puts x at the middle less 2 px; subtracting the mean of descent and
        // ascent (ascent is negative) centres the glyphs vertically, and 5 px more lifts them.
        canvas.drawText(text, canvas.getWidth() / 2 - 2, (int) (canvas.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2) - 5), paint);

        return bm;
    }

    private int convertToPixels(int nDP) {
        final float conversionScale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 9 dp at density 1.5 is 13.5 + 0.5 = 14 px.
        return (int) ((nDP * conversionScale) + 0.5f);
    }

    /**
     * Labels come from strings stored in the session under fixed keys.
     */
    private void changeLanguage() {

        txtDistanceUnit.setText(session.getStringData("TXT_TRAVELLED"));
        txtSpeedUnit.setText(session.getStringData("TXT_SPEED"));
        txtMapType.setText(session.getStringData("TXT_MAPTYPE"));

        chkStoppage.setText(session.getStringData("TXT_STOPPAGE"));
        chkOverSpeed.setText(session.getStringData("TXT_OVERSPEED"));
        chkPointToPoint.setText(session.getStringData("TXT_COMPLETE"));

        errorTryAgain.setText(session.getStringData("TXT_TRY_AGAIN"));
        errorExit.setText(session.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));
    }


    /**
     * Created on the main thread in onMarkerClick, so handleMessage runs there and may touch the
     * map. A what of 1 carries an address; anything else falls back to a fixed prompt.
     */
    public class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = "Tap to get address ";
            }
            P.rint("  444 " + locationAddress);
            mGoogleMap.setInfoWindowAdapter(new RoutePlaybackInfoWindow(activity, locationAddress));
        }

    }

    /**
     * Runs the blocking Geocoder lookup on a new thread for each call and reports through the
     * handler. The finally block sends a message even after an IOException, with what 0 meaning no
     * address.
     */
    public void getAddressFromLocation(final LatLng location, final GeocoderHandler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                String result = null;
                try {
                    List<Address> list = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);
                        // sending back first address line and locality
                        result = address.getAddressLine(0) + ", " + address.getLocality();
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    Message message = Message.obtain();
                    message.setTarget(handler);
                    if (result != null) {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        message.setData(bundle);
                    } else {
                        message.what = 0;
                    }
                    message.sendToTarget();
                }
            }
        };
        thread.start();
    }


    /**
     * Loads the asset's icon from the session's hostname plus the path stored in VehicleDatabase,
     * bypassing both Glide caches and sized 70 by 70; the blocking get() is why it runs in
     * doInBackground.
     */
    private class DeviceIcon extends AsyncTask<Bitmap, Bitmap, Bitmap> {

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            try {
                VehicleDatabase databaseHelper = VehicleDatabase.getInstance(activity);
                return Glide.with(activity).load(session.get("hostname") + "/" + databaseHelper.getAssetIcon(assetDetails.assetID)).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(70, 70).get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread; a null after a failed load makes getBitMap decode the
            // bundled icon again.
            crntMarker = bitmap;
            super.onPostExecute(bitmap);
        }
    }
}
