/*
 * Shows one job's details, taken from the launching Intent's "pojo" extra, and draws a driving
 * route on a map from the job's start point to its requested location. From the screen the user
 * can open the job's attachments, start turn-by-turn navigation, or read and send feedback.
 * onCreate binds the views, adds a map fragment and asks for the map asynchronously, connects a
 * Google API client, checks the location settings and requests location permission. Once the map
 * is ready, onMapReady waits for the fused last-location task and then calls setView, which fills
 * the texts, places markers, frames the camera and starts routing. The RoutingListener callbacks
 * then hide the progress bar and draw the polylines.
 */
package com.solmetia.vts.jobPlan;

import AldeRia.PdMyJobs;
import AldeRia.PojoClientFed;

import Utils.DateFormate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.route.AbstractRouting;
import com.solmetia.vts.Voila.route.Route;
import com.solmetia.vts.Voila.route.RouteException;
import com.solmetia.vts.Voila.route.Routing;
import com.solmetia.vts.Voila.route.RoutingListener;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Only onMapReady, onConnected, onMarkerClick and the routing success and failure callbacks have
 * bodies, so the other location, camera and connection callbacks do not affect the screen.
 */
public class JobDescActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, GoogleMap.OnCameraIdleListener, RoutingListener {

    @BindView(R.id.imgBackJob)
    ImageView imgBackJob;
    @BindView(R.id.txtNameRun)
    androidx.appcompat.widget.AppCompatTextView txtNameRun;
    @BindView(R.id.txtAssgnAtRun)
    androidx.appcompat.widget.AppCompatTextView txtAssgnAtRun;
    @BindView(R.id.txtDescRun)
    TextView txtDescRun;
    @BindView(R.id.txtTypeRun)
    androidx.appcompat.widget.AppCompatTextView txtTypeRun;
    @BindView(R.id.txtTcktRun)
    TextView txtTcktRun;
    @BindView(R.id.txtClientnum)
    androidx.appcompat.widget.AppCompatTextView txtClientnum;
    @BindView(R.id.textAddressRun)
    androidx.appcompat.widget.AppCompatTextView textAddressRun;
    @BindView(R.id.txtCncelTime)
    TextView txtCncelTime;
    @BindView(R.id.txtEstTime)
    TextView txtEstTime;
    @BindView(R.id.txtDistRun)
    androidx.appcompat.widget.AppCompatTextView txtDistRun;
    @BindView(R.id.imgNavgteMap)
    ImageView imgNavgteMap;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.toolbarJob)
    RelativeLayout toolbarJob;
    @BindView(R.id.txtUpload)
    TextView txtUpload;
    @BindView(R.id.card1)
    CardView card1;
    @BindView(R.id.layData)
    RelativeLayout layData;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.imgNavgteMap2)
    ImageView imgNavgteMap2;
    @BindView(R.id.layUpload)
    LinearLayout layUpload;

    @BindView(R.id.layCancel)
    LinearLayout layCancel;
    @BindView(R.id.layFinish)
    LinearLayout layFinish;
    @BindView(R.id.layFinish2)
    LinearLayout layFinish2;
    @BindView(R.id.layCancel2)
    LinearLayout layCancel2;

    @BindView(R.id.txtFinishTime2)
    TextView txtFinishTime2;
    @BindView(R.id.layComnt)
    LinearLayout layComnt;
    @BindView(R.id.cardCncelREasn)
    CardView cardCncelREasn;
    @BindView(R.id.txtCncelReasn)
    TextView txtCncelReasn;
    @BindView(R.id.layBottom)
    LinearLayout layBottom;
    @BindView(R.id.layStartTime)
    LinearLayout layStartTime;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtTimeTYpe)
    TextView txtTimeTYpe;

    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.jobrun)
    RelativeLayout jobrun;
    private Activity activity;
    /**
     * Job shown by this screen; getParcelableExtra leaves it null when the extra is absent, and
     * setView then shows only the no-data text.
     */
    private PdMyJobs pdMyJobs;
    private GoogleMap googleMap;

    private Marker marker;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Markers placed by addMarker; setView builds the camera bounds from every entry, so markers
     * from an earlier setView call stay in the bounds.
     */
    private List<Marker> markerList;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Route start, parsed from the job's start latitude and longitude once the last-location task
     * succeeds.
     */
    private LatLng current;
    /**
     * Text of the last feedback sent from the dialog; it is set only when that text is non-empty.
     */
    private String comment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_runjob);
        ButterKnife.bind(this);
        this.activity = this;
        markerList = new ArrayList<>();
        this.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        jobrun.setVisibility(View.VISIBLE);

        pdMyJobs = getIntent().getParcelableExtra("pojo");

        txtUpload.setText(P.Lng("TXT_ATTACHMENT"));

        imgUpload.setImageDrawable(getResources().getDrawable(R.drawable.ic_viewdoc));

        // The map fragment goes into the R.id.mapView container, and getMapAsync later calls
        // onMapReady with the map, which must be set before setView uses it.
        SupportMapFragment mapFragment = new SupportMapFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.mapView, mapFragment);
        transaction.commit();
        mapFragment.getMapAsync((OnMapReadyCallback) this);


        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(activity)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            // connect() is asynchronous; the outcome arrives in onConnected or onConnectionFailed.
            googleApiClient.connect();

            // High accuracy with a 10 s interval and a 5 s fastest interval; here the request is
            // used only to build the settings check below.
            locationRequest = new LocationRequest();
            locationRequest.setFastestInterval(5000L);
            locationRequest.setInterval(10000L);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    // Only RESOLUTION_REQUIRED is handled: it opens the system dialog to change
                    // location settings under request code 1000, and a SendIntentException is
                    // dropped. Any other status code does nothing.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(activity, 1000);

                            } catch (IntentSender.SendIntentException e) {
                            }
                            break;
                    }
                }
            });

        }
        // Permission is requested only when both fine and coarse location are denied on API 23 or
        // later. Code 104 is matched in onRequestPermissionsResult, and the order is coarse first,
        // then fine.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{
                            android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION},
                    104);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 104:
                // Both entries must be granted, so granting only coarse location, for example,
                // shows "Permission denied". If the map is already ready, onMapReady runs again,
                // which repeats the last-location lookup and setView and adds another pair of
                // markers.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(activity, "Permission granted", Toast.LENGTH_SHORT).show();
                    if (googleMap != null) {
                        onMapReady(googleMap);
                    }
                } else {

                    Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Disconnects the client that onCreate connected, before the activity is torn down.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Switches to the finished-job layout and fills it from the job. The route runs from
     * currLatLng to the job's requested point, and the finish or cancel time and duration depend
     * on the status. It needs googleMap to be set.
     */
    private void setView(LatLng currLatLng) {
        layCancel.setVisibility(View.GONE);
        layFinish.setVisibility(View.GONE);
        imgNavgteMap.setVisibility(View.GONE);
        layFinish2.setVisibility(View.VISIBLE);
        layCancel2.setVisibility(View.VISIBLE);
        toolbarJob.setVisibility(View.VISIBLE);
        imgNavgteMap2.setVisibility(View.VISIBLE);

        if (pdMyJobs != null) {
            noData.setVisibility(View.GONE);
            txtNameRun.setText(pdMyJobs.getName());
            txtAssgnAtRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtAssgnAtRun.setSelected(true);
            txtAssgnAtRun.setText(pdMyJobs.getAssignedBy());
            txtDescRun.setText(pdMyJobs.getJobDetails());
            txtTypeRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTypeRun.setSelected(true);
            txtTypeRun.setText(pdMyJobs.getCategoryName());
            txtTcktRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTcktRun.setSelected(true);
            txtTcktRun.setText("(" + pdMyJobs.getTicketNo() + ")");
            txtClientnum.setText(pdMyJobs.getUniqueID());
            textAddressRun.setText(pdMyJobs.getAddress());
            // startedAt must contain a space, and the part after the first space is taken as the
            // time; for example "<date> 14:05:00" yields "14:05:00". A value with no space throws
            // ArrayIndexOutOfBoundsException.
            String time[] = pdMyJobs.getStartedAt().split(" ");
            txtCncelTime.setText(DateFormate.formatTime(time[1]));
            // The estimated time must be an integer string, otherwise parseInt throws
            // NumberFormatException.
            txtEstTime.setText(changeTime(Integer.parseInt(pdMyJobs.getEstimatedTime())));
            txtDistRun.setText(getDistKm(pdMyJobs.getDistance()) + " " + getResources().getString(R.string.meter));
            LatLng latLng = latlng(pdMyJobs.getReqLatitude(), pdMyJobs.getReqLongitude());

            // Routing runs in the background and shows the progress bar again until
            // onRoutingSuccess or onRoutingFailure hides it.
            getRouteMissing(currLatLng, latLng);

            // This zoom-8 move on the start point is replaced by the bounds animation below once
            // both markers exist.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currLatLng, 8));
            addMarker(P.Lng("TXT_START"), currLatLng, R.drawable.strtjob);
            addMarker(P.Lng("TXT_DEST"), latLng, R.drawable.destjobb);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker marker : markerList) {
                builder.include(marker.getPosition());
            }
            LatLngBounds bounds = builder.build();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // The padding is 40% of the smaller screen side; on a 1080 x 1920 screen that is
            // (int)(1080 * 0.4) = 432 px on each side of the bounds.
            int padding = (int) (Math.min(width, height) * 0.4);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));

            // COMPLETED shows the finish time and the started-to-finished duration. CANCEL or
            // ABORTED shows the cancel time and "00:00". Any other status leaves these texts as
            // they are in the layout.
            if (pdMyJobs.getStatus().equalsIgnoreCase("COMPLETED")) {
                txtFinishTime2.setText(DateFormate.format_Time(pdMyJobs.getFinishedAt()));
                txtTimeTYpe.setText(P.Lng("TXT_FINISH"));
                txtStartTime.setText(getDuration());

            } else if (pdMyJobs.getStatus().equalsIgnoreCase("CANCEL") || pdMyJobs.getStatus().equalsIgnoreCase("ABORTED")) {
                txtFinishTime2.setText(DateFormate.format_Time(pdMyJobs.getCanceledAt()));
                txtTimeTYpe.setText(P.Lng("TXT_CANCEL"));
                txtStartTime.setText("00:00");
            }
            // The cancel-reason card is shown only when P.isOk accepts the reason, and is hidden
            // otherwise.
            if (P.isOk(pdMyJobs.getCancelReason())) {
                cardCncelREasn.setVisibility(View.VISIBLE);
                txtCncelReasn.setText(pdMyJobs.getCancelReason());
            } else {
                cardCncelREasn.setVisibility(View.GONE);
            }
        } else {
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The input is divided by 60: the quotient is printed with "h" and the remainder with "m". For
     * example 135 gives "2h :15m", 120 gives "2h", and 45 gives "0h :45m". Adding
     * Integer.parseInt("0") adds zero.
     */
    private String changeTime(int sec) {
        int hours = sec / 60 + Integer.parseInt("0");
        int min = (sec % 60 + Integer.parseInt("0"));
        String fullTime = hours + "h :" + min + "m";
        if (min == 0) {
            fullTime = hours + "h";
        }
        return fullTime;
    }

    /**
     * The input is divided by 1000.0, so "2500" gives 2.5; setView prints the result next to the
     * R.string.meter text.
     */
    private double getDistKm(String meter) {
        // A value that is not an integer string throws NumberFormatException.
        return (Integer.parseInt(meter) / 1000.0);
    }


    /**
     * A null position is skipped. If addMarker throws, the method returns before adding to
     * markerList, so that point is left out of the camera bounds. The type argument is a drawable
     * resource id used as the icon.
     */
    private void addMarker(String markerName, LatLng latLng, int type) {
        if (latLng != null) {
            try {
                this.marker = this.googleMap.addMarker(new MarkerOptions().title(markerName).position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(type)));
            } catch (Exception e) {
                return;
            }
            markerList.add(marker);
        }
    }

    /**
     * Returning false leaves the map's default marker-tap behaviour in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Calls connect() again only when fine or coarse location is granted; otherwise the
        // callback does nothing.
        int hasLocationPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasLocationPermission == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleApiClient.connect();
            return;
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Shows the progress bar and stores the map, then asks for the last location. setView runs
     * from the completion listener, which is bound to the activity's lifecycle through
     * addOnCompleteListener(activity, ...).
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        progressBar.setVisibility(View.VISIBLE);
        this.googleMap = googleMap;
        this.mFusedLocationClient.getLastLocation().addOnCompleteListener(this.activity,
                new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        // The device's last location is not used, and a device without a fix
                        // shows the job too. The route start comes from the job's own start
                        // coordinates. If the task fails or the job has no start latitude, setView
                        // never runs and the progress bar stays visible.
                        if (task.isSuccessful()) {
                            Location mLastLocation = task.getResult();
                            if (pdMyJobs.getStartLat() != null) {
                                progressBar.setVisibility(View.GONE);
                                current = latlng(pdMyJobs.getStartLat(), pdMyJobs.getStartLong());
                                setView(current);
                            }
                        }
                    }
                });
        // Scrolling is turned off so the user cannot pan away from the camera framing that setView
        // sets.
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
    }

    /**
     * The two-point waypoint list goes start first, then destination, and the request uses driving
     * mode. Results come back through this activity's RoutingListener methods.
     */
    private void getRouteMissing(LatLng start, LatLng end) {
        progressBar.setVisibility(View.VISIBLE);

        ArrayList<LatLng> waypoints = new ArrayList<>(2);
        waypoints.add(start);
        waypoints.add(end);
        Routing routing = new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(JobDescActivity.this).waypoints(waypoints).build();
        routing.execute();
    }

    /**
     * A failed route only hides the progress bar; the markers stay and no line is drawn.
     */
    @Override
    public void onRoutingFailure(RouteException e) {
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onRoutingStart() {
    }

    @Override
    public void onRoutingSuccess(List<Route> list, int shortestRouteIndex) {
        progressBar.setVisibility(View.GONE);

        // Every returned route is drawn in the accent colour, not only the one at
        // shortestRouteIndex.
        for (int i = 0; i < list.size(); i++) {
            Route route = list.get(i);
            Polyline polyline = googleMap.addPolyline(route.getPolyOptions());
            polyline.setColor(ContextCompat.getColor(activity, R.color.colorAccent));
        }
    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onRoutingCancelled() {

    }

    /**
     * ButterKnife routes taps on these four views here. layUpload and layComnt read pdMyJobs, so
     * both assume the job was loaded.
     */
    @OnClick({R.id.imgBackJob, R.id.imgNavgteMap2, R.id.layUpload,
            R.id.layComnt
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackJob:
                finish();
                break;
            case R.id.imgNavgteMap2:
                navgateMap();
                break;

            case R.id.layUpload:
                // The attachment list gets the assignment id under "assgn" and the job status
                // under "use".
                Intent intent = new Intent(activity, DocListClass.class);
                intent.putExtra("assgn", pdMyJobs.getAssignmentID());
                intent.putExtra("use", pdMyJobs.getStatus());
                startActivity(intent);
                break;
            case R.id.layComnt:
                dialohShowFed(pdMyJobs.getFeedbackAdmin(), pdMyJobs.getFeedbackEmp(), pdMyJobs.getFeedbackCustomer());
                break;
        }
    }

    /**
     * Does nothing when the requested latitude is null. Locale.US keeps '.' as the decimal
     * separator whatever the device locale is, and %f prints six decimals, so 12.5 and 77.25
     * become "google.navigation:q=12.500000, 77.250000".
     */
    private void navgateMap() {
        if (pdMyJobs.getReqLatitude() != null) {
            LatLng latLng = latlng(pdMyJobs.getReqLatitude(), pdMyJobs.getReqLongitude());
            Intent intentNav = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format(Locale.US, "google.navigation:q=%f, %f",
                            latLng.latitude, latLng.longitude)));
            startActivity(intentNav);

        }

    }

    /**
     * Both strings must parse as doubles: a null string throws NullPointerException, and
     * non-numeric text throws NumberFormatException.
     */
    private LatLng latlng(String lat, String lng) {
        return (new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
    }

    /**
     * Parses startedAt and finishedAt with the "yyyy-MM-dd HH:mm:ss" pattern in the default
     * locale, prints the stack trace for any ParseException, and formats the gap between the two
     * dates with newtimeCalculationFormat.
     */
    private String getDuration() {
        String tringFT_Date = "00:00";
        {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date resume_date = null;
            Date pause_date = null;
            try {
                resume_date = simpleDateFormat.parse(pdMyJobs.getStartedAt());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                pause_date = simpleDateFormat.parse(pdMyJobs.getFinishedAt());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tringFT_Date = newtimeCalculationFormat(resume_date, pause_date);
        }
        return tringFT_Date;
    }

    /**
     * Lengths in milliseconds; DAY is 86,400,000, which fits in an int.
     */
    private static final int MINUTE = 60 * 1000;
    private static final int HOUR = 60 * MINUTE;
    private static final int DAY = 24 * HOUR;

    /**
     * Takes the absolute gap, so the order of the dates does not matter, and splits it into days,
     * hours and minutes; leftover seconds are dropped. For example 90,061,000 ms gives "1d 1hr 1m
     * " with a trailing space. The comparisons are strict, so exactly 3,600,000 ms is not over
     * HOUR and gives "60m ". Any gap of one minute or less gives "1m".
     */
    private String newtimeCalculationFormat(Date startDate, Date endDate) {
        long diff = endDate.getTime() - startDate.getTime();
        long millis = Math.abs(diff);
        StringBuffer text = new StringBuffer("");
        if (millis > DAY) {
            text.append(millis / DAY).append("d ");
            millis %= DAY;
        }
        if (millis > HOUR) {
            text.append(millis / HOUR).append("hr ");
            millis %= HOUR;
        }
        if (millis > MINUTE) {
            text.append(millis / MINUTE).append("m ");
            millis %= MINUTE;
        }

        if (TextUtils.isEmpty(text.toString())) {
            return "1m";
        } else {
            return text.toString();
        }
    }

    /**
     * Builds the feedback dialog: admin, employee and customer feedback each fall back to the
     * NO_FEEDBACK text. A plus button reveals the input area, and the send button posts the
     * customer comment.
     */
    private void dialohShowFed(String admin, String emp, String customer) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.dialogfedshow, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final AlertDialog dialog = builder.create();

        TextView txtEmpFed = (TextView) v.findViewById(R.id.txtEmpFed);
        TextView txtAdminFed = (TextView) v.findViewById(R.id.txtAdminFed);
        TextView txtClientFed = (TextView) v.findViewById(R.id.txtClientFed);
        final EditText edtFeedback = (EditText) v.findViewById(R.id.edtFeedback);
        TextView addFEd = (TextView) v.findViewById(R.id.addFEd);
        TextView txtHead = (TextView) v.findViewById(R.id.txtHead);
        final LinearLayout layFeedback = (LinearLayout) v.findViewById(R.id.layFeedback);
        final TextView fabPlus = (TextView) v.findViewById(R.id.fabPlus);
        txtHead.setText(P.Lng("CUSTOMER_FEED"));
        fabPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layFeedback.setVisibility(View.VISIBLE);
                showAnim(layFeedback, fabPlus);
            }
        });
        // TextUtils.isEmpty already treats null as empty, so either test alone sends null and ""
        // to the NO_FEEDBACK text.
        if (admin != null && !TextUtils.isEmpty(admin)) {
            txtAdminFed.setText(admin);
        } else {
            txtAdminFed.setText(P.Lng("NO_FEEDBACK"));
        }
        if (emp != null && !TextUtils.isEmpty(emp)) {
            txtEmpFed.setText(emp);
        } else {
            txtEmpFed.setText(P.Lng("NO_FEEDBACK"));
        }

        if (customer != null && !TextUtils.isEmpty(customer)) {
            txtClientFed.setText(customer);
            // Existing customer feedback is pre-filled into the edit box, so sending again
            // resubmits it unless it is edited.
            edtFeedback.setText(customer);
        } else {
            txtClientFed.setText(P.Lng("NO_FEEDBACK"));
        }
        addFEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty comment only shows a toast and keeps the dialog open. A non-empty
                // comment is sent, and the dialog closes right away without waiting for the server
                // reply.
                comment = edtFeedback.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    clientFeedback(edtFeedback.getText().toString());
                    dialog.cancel();

                } else {
                    Toast.makeText(activity, P.Lng("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The inflated view is attached after create() but before show(), which is when the dialog
        // displays it.
        dialog.setView(v);
        dialog.show();
    }

    /**
     * The layBottom parameter hides the field of the same name; the animation runs on the view
     * that is passed in, here the dialog's feedback layout.
     */
    private void showAnim(LinearLayout layBottom, TextView fabPlus) {
        layBottom.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slideup));
        fabPlus.setVisibility(View.GONE);
    }


    /**
     * Sends the comment with the job's employee, job and assignment ids through the app's Retrofit
     * service; the result is reported only as a toast from the callback.
     */
    private void clientFeedback(String comment) {
        GlobalApp.getRestService().clientFeedback(pdMyJobs.getEmployeeID(),
                pdMyJobs.getJobID(), comment,
                pdMyJobs.getAssignmentID(), new Callback<PojoClientFed>() {
                    @Override
                    public void success(PojoClientFed pojoFeedBackResp, Response response) {
                        String code = pojoFeedBackResp.getCode();
                        // Concatenating with "" shows a null message as the text "null" instead of
                        // throwing.
                        Toast.makeText(activity, "" + pojoFeedBackResp.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Any Retrofit failure, whether network, HTTP or conversion, shows the
                        // same connection-error text.
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }

                });
    }

}
