/*
 * Shows one assigned job, received as a parcelable intent extra, with its details and a map of its
 * location, and lets the user cancel the job, add feedback or open its documents. The map callback
 * and the last known device location decide when the screen is first filled: onMapReady stores the
 * map, and setView then reads the job to fill the views, set up the status panels and draw
 * markers. For jobs in progress or completed, setView also asks the routing helper for a driving
 * route, and onRoutingSuccess draws it. Cancelling and feedback go through the REST service and
 * close the screen when the server returns code 1001. Location permission, settings checks and the
 * Play services client are set up in onCreate and released in onDestroy.
 */
package com.solmetia.vts.jobPlan.Assignjob;

import AldeRia.PojoAssignJob.PdviewassignJobList;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;
import AldeRia.PojoAssignJob.pojoFeedback;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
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
import com.solmetia.vts.jobPlan.DocListClass;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//Assigned job detail screen//
public class AssignJobDetailActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, RoutingListener, GoogleMap.OnMarkerClickListener {

    //variable declaration//
    @BindView(R.id.imgBackAssgn)
    ImageView imgBackAssgn;
    @BindView(R.id.txtNameRun)
    AppCompatTextView txtNameRun;
    @BindView(R.id.txtClientnum)
    AppCompatTextView txtClientnum;
    @BindView(R.id.textAddressRun)
    AppCompatTextView textAddressRun;
    @BindView(R.id.txtTypeRun)
    AppCompatTextView txtTypeRun;
    @BindView(R.id.txtDescRun)
    TextView txtDescRun;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.textDistance)
    AppCompatTextView textDistance;
    @BindView(R.id.txtAssgnAtRun)
    AppCompatTextView txtAssgnAtRun;
    @BindView(R.id.txtDistRun)
    AppCompatTextView txtDistRun;
    @BindView(R.id.txtTcktRun)
    TextView txtTcktRun;
    @BindView(R.id.jobrun)
    RelativeLayout jobrun;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.cardCncelREasn)
    CardView cardCncelREasn;
    @BindView(R.id.txtCncelReasn)
    TextView txtCncelReasn;
    /**
     * Job shown on this screen, read from the "pojo" extra in onCreate; setView shows the no-data
     * view when it is null, but the click handlers and API calls read it without a check.
     */
    PdviewassignJobList pdviewassignJobList;
    @BindView(R.id.layComnt)
    LinearLayout layComnt;
    @BindView(R.id.txtHeadCancel)
    TextView txtHeadCancel;
    @BindView(R.id.layUpload)
    LinearLayout layUpload;
    /**
     * Holds the most recent non-empty feedback text that the feedback dialog accepted before it
     * was sent.
     */
    String comment;
    @BindView(R.id.btnCancel)
    AppCompatTextView btnCancel;

    ////////setting up google map services/////
    private SupportMapFragment mapFragment;
    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * end is the job's requested destination; current is the start point recorded for the job,
     * used only when the status is PROCESSING or COMPLETED.
     */
    private LatLng end, current;
    private SessionPraference session;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Markers that boundLatLng fits on screen; setView clears it together with the map so it only
     * holds markers that are still drawn.
     */
    private List<Marker> markerList;
    private Marker marker;
    private Activity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_runjobassgn);
        ButterKnife.bind(this);
        activity = this;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(AssignJobDetailActivity.this);
        session = new SessionPraference(this);
        markerList = new ArrayList<>();
        // The job must be passed under the "pojo" key by the launching screen; with no extra this
        // is null and setView shows the no-data view.
        pdviewassignJobList = getIntent().getParcelableExtra("pojo");
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentAddress);
        // setView needs the map, so the job is drawn only after onMapReady or a later onResume,
        // never directly from onCreate.
        mapFragment.getMapAsync(AssignJobDetailActivity.this);

        // googleApiClient is always null in a fresh instance, so this block runs once per creation
        // of the activity.
        if (googleApiClient == null)
        {
            googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
            googleApiClient.connect();

            // Asks for high-accuracy updates every 10 seconds, and no faster than every 5 seconds;
            // this request is used both for the settings check below and for the updates started
            // after permission is granted.
            locationRequest = new LocationRequest();
            locationRequest.setFastestInterval(5000);
            locationRequest.setInterval(10 * 1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        // Only RESOLUTION_REQUIRED is handled: the system settings dialog is shown
                        // under request code 1000, and other status codes are ignored.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(AssignJobDetailActivity.this, 1000);
                            } catch (IntentSender.SendIntentException e) {
                            }
                            break;
                    }
                }
            });
        }
        // Runtime permission is needed only from Android 6.0; the request is made only when
        // neither fine nor coarse location is held, and the reply arrives in
        // onRequestPermissionsResult under code 104.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 104);
            }
        }
    }

    /**
     * Turns a whole-number distance string in meters into kilometers, e.g. "2500" gives 2.5; the
     * value must parse as an int, so a decimal or empty string throws NumberFormatException.
     */
    private double getDistmeters(String m) {

        double d = Integer.parseInt(m);
        return d / 1000;
    }

    /**
     * Reuses the shared action dialog layout for cancelling: the start button is hidden, the
     * header shows the cancel-job text, and the cancel button sends whatever comment was typed,
     * which may be empty.
     */
    private void dialogCommentJob() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.dialog_action, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        final AlertDialog dialog1 = dialog.create();
        dialog1.setView(view);
        final EditText coment = view.findViewById(R.id.edtComntStart);
        TextView cancelJob = view.findViewById(R.id.cancelJob);
        TextView txtSart = view.findViewById(R.id.startJob);
        TextView txtHead = view.findViewById(R.id.txtHead);
        TextView dismiss = view.findViewById(R.id.dismiss);
        dismiss.setVisibility(View.VISIBLE);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        txtSart.setVisibility(View.GONE);
        txtHead.setText(P.Lng("CANCEL_JOB"));
        cancelJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelJob(coment.getText().toString());
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /////////cancel job using api//////////
    private void cancelJob(String cmnt) {
        // The session's ELEMENTID is passed as both the first and the last argument, with the job
        // and assignment IDs and the comment in between.
        GlobalApp.getRestService().cancelAssignmentJob(session.getStringData("ELEMENTID"), pdviewassignJobList.getJobID(), pdviewassignJobList.getAssignmentID(), cmnt, session.getStringData("ELEMENTID"), new Callback<pojoCancelAssignJob>() {
            @Override
            public void success(pojoCancelAssignJob pojoCancel, Response response) {

                // Code 1001 hides the cancel button and closes the screen; the server message is
                // shown as a toast for every successful response, whatever the code.
                if (pojoCancel.getCode() == 1001) {
                    btnCancel.setVisibility(View.GONE);
                    finish();
                }
                Toast.makeText(activity, "" + pojoCancel.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Both results must be granted; the indexes follow the order of the request, coarse then
        // fine, and a partial grant counts as denied.
        if (requestCode == 104) {
            if (grantResults.length >= 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(activity, "Permission granted", Toast.LENGTH_SHORT).show();
                // This check repeats what was just granted; it leads to the early return only if
                // neither permission is held any longer.
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                // This is the only place location updates are started, so they run only after the
                // user grants permission in this session; onLocationChanged then receives them.
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
                googleApiClient.connect();
            } else {
                Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass is called for every request code, including 104.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //////////setting the value and also checking of condition as per the api//////////
    private void setView() {
        // Expects googleMap to be set already, since it clears the map and adds markers; onResume
        // and onMapReady only call it after the map is ready.
        if (pdviewassignJobList != null) {
            jobrun.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            txtNameRun.setText(pdviewassignJobList.getName());
            txtClientnum.setText(pdviewassignJobList.getUniqueID());
            textAddressRun.setText(pdviewassignJobList.getAddress());
            txtTypeRun.setText(pdviewassignJobList.getJobDetails());
            txtDescRun.setText(pdviewassignJobList.getJobDetails());

            // The estimated time must parse as an int before it is formatted as hours and minutes.
            txtStartTime.setText(DateFormate.formatHoursAndMinutes(Integer.parseInt(pdviewassignJobList.getEstimatedTime())));

            textDistance.setText(getDistmeters(pdviewassignJobList.getDistance())+" Km");
            // Status is compared case-insensitively: CANCEL shows the cancel reason and hides the
            // cancel button, COMPLETED hides the button, and PROCESSING and NEW only hide the
            // reason card; any other status leaves both views as they are in the layout.
            if (pdviewassignJobList.getStatus().equalsIgnoreCase("PROCESSING")) {
                cardCncelREasn.setVisibility(View.GONE);
            }
            else if (pdviewassignJobList.getStatus().equalsIgnoreCase("CANCEL")) {

                cardCncelREasn.setVisibility(View.VISIBLE);
                txtCncelReasn.setText(pdviewassignJobList.getCancelReason());
                btnCancel.setVisibility(View.GONE);

            } else if (pdviewassignJobList.getStatus().equalsIgnoreCase("NEW")) {
                cardCncelREasn.setVisibility(View.GONE);
            } else if (pdviewassignJobList.getStatus().equalsIgnoreCase("COMPLETED")) {

                cardCncelREasn.setVisibility(View.GONE);
                btnCancel.setVisibility(View.GONE);
            }
            // Clearing the map and the marker list together keeps repeated calls from onResume
            // from stacking markers and routes.
            googleMap.clear();
            markerList.clear();
            // Only jobs in progress or completed have a recorded start point, so only these get a
            // start marker, a route and a camera fitted to both markers.
            if (pdviewassignJobList.getStatus().equalsIgnoreCase("PROCESSING") || pdviewassignJobList.getStatus().equalsIgnoreCase("COMPLETED")) {
                current = latlng(pdviewassignJobList.getStartLat(), pdviewassignJobList.getStartLong());
                end = latlng(pdviewassignJobList.getReqLatitude(), pdviewassignJobList.getReqLongitude());
                addMarker(P.Lng("TXT_START"), current, R.drawable.strtjob);
                addMarker(P.Lng("TXT_DEST"), end, R.drawable.destjobb);
                getRouteMissing(current, end);
                // The zoom-0 move centred on the start is followed at once by boundLatLng, which
                // fits both markers into view.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(current, 0));
                boundLatLng();
            } else {
                end = new LatLng(Double.parseDouble(pdviewassignJobList.getReqLatitude()), Double.parseDouble(pdviewassignJobList.getReqLongitude()));
                googleMap.addMarker(new MarkerOptions().title("Destination").position(end).icon(BitmapDescriptorFactory.fromResource(R.drawable.destjobb)));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(end, 14));
            }


        } else {
            jobrun.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    //add the marker to map//
    private void addMarker(String name, LatLng latLng, int icon) {
        // A null position is skipped, and any failure while adding is swallowed, so markerList
        // only holds markers that were really placed on the map.
        if (latLng != null) {
            try {
                marker = googleMap.addMarker(new MarkerOptions().title(name).position(latLng).icon(BitmapDescriptorFactory.fromResource(icon)));
                markerList.add(marker);

            } catch (Exception e) {

            }
        }
    }

    //to show map within the boundary with screen//
    public void boundLatLng() {
        // LatLngBounds.Builder.build throws when no point was included, so markerList must hold at
        // least one marker; setView only calls this after adding the start and destination
        // markers.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker m : markerList) {
            builder.include(m.getPosition());
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Padding is 40% of the shorter screen side, e.g. on a 1080 by 1920 screen it is 432 px on
        // each edge, which keeps both markers well inside the map.
        int padding = (int) (Math.min(width, height) * 0.4);
        LatLngBounds bounds = builder.build();
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
    }

    //create the dialog for show feedback//
    private void dialohShowFed(String feedbackAdmin, String emp, String clientVal) {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View dview = inflater.inflate(R.layout.dialogfedshow, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        final AlertDialog alertDialog = dialog.create();
        TextView txtHeadEmp = dview.findViewById(R.id.txtEmpFed);
        TextView txtMngrFeed = dview.findViewById(R.id.txtAdminFed);
        TextView txtClientFed = dview.findViewById(R.id.txtClientFed);
        final EditText edtFeedback = dview.findViewById(R.id.edtFeedback);
        TextView txtAddFeedback = dview.findViewById(R.id.addFEd);
        final LinearLayout layFeedback = dview.findViewById(R.id.layFeedback);
        final TextView txtView = dview.findViewById(R.id.fabPlus);
        txtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layFeedback.setVisibility(View.VISIBLE);
                txtView.setVisibility(View.GONE);
            }
        });
        if (feedbackAdmin != null && !(TextUtils.isEmpty(feedbackAdmin))) {

            txtMngrFeed.setText(feedbackAdmin);

        } else {
            txtMngrFeed.setText(P.Lng("NO_FEEDBACK"));
        }

        if (emp != null && !(TextUtils.isEmpty(emp))) {

            txtHeadEmp.setText(emp);

        } else {
            txtHeadEmp.setText(P.Lng("NO_FEEDBACK"));
        }
        if (clientVal != null && !(TextUtils.isEmpty(clientVal))) {

            txtClientFed.setText(clientVal);

        } else {
            txtClientFed.setText(P.Lng("NO_FEEDBACK"));
        }

        txtAddFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry only shows the FILL_COMMENT toast and leaves the dialog open;
                // non-empty text is sent and the dialog is cancelled without waiting for the
                // server.
                comment = edtFeedback.getText().toString();

                if (!TextUtils.isEmpty(comment)) {

                    adminFeedback(edtFeedback.getText().toString());


                    alertDialog.cancel();
                } else {
                    Toast.makeText(AssignJobDetailActivity.this.activity, P.Lng("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        alertDialog.setView(dview);
        alertDialog.show();
    }

    //add the feedback using api//
    private void adminFeedback(String s) {
        // Sends the typed feedback with the session's ELEMENTID, the job ID and the assignment ID;
        // a network or HTTP failure shows the connection error toast.
        GlobalApp.getRestService().adminFeedback(session.getStringData("ELEMENTID"), pdviewassignJobList.getJobID(), s, pdviewassignJobList.getAssignmentID(), new Callback<pojoFeedback>() {
            @Override
            public void success(pojoFeedback pojoFeedback, Response response) {
                // Code 1001 closes the screen without a toast, while other codes show the server
                // message.
                if (pojoFeedback.getCode() == 1001) {
                   finish();
                } else {
                    Toast.makeText(activity, "" + pojoFeedback.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //used when activity is running//
    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the map is usually not ready yet and onMapReady draws the job; later
        // resumes, such as returning from the documents screen, redraw it here.
        if (googleMap != null) {
            setView();
        }
    }

    @Override
    protected void onDestroy() {
        // Updates are removed and the client disconnected only when it is connected; a client that
        // never connected needs neither.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Returns early when neither location permission is held.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        googleApiClient.connect();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    ////for polyline draw and used routing library////
    private void getRouteMissing(LatLng st, LatLng dest) {
        // Builds a two-point driving request from start to destination; the routing helper reports
        // back to this activity through the RoutingListener callbacks.
        ArrayList<LatLng> route = new ArrayList<>(2);
        route.add(st);
        route.add(dest);
        Routing.Builder builder = new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(AssignJobDetailActivity.this).waypoints(route);
        Routing routing = builder.build();
        routing.execute();
    }

    @Override
    public void onRoutingFailure(RouteException e) {

    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {

        // Every returned route is drawn in the accent color, not only the one at
        // shortestRouteIndex; a failed or cancelled routing request leaves the markers without a
        // line.
        int size = route.size();
        for (int i = 0; i < size; i++) {
            Route route1 = route.get(i);
            Polyline polylineOptions = googleMap.addPolyline(route1.getPolyOptions());
            polylineOptions.setColor(ContextCompat.getColor(activity, R.color.colorAccent));
        }
    }

    @Override
    public void onRoutingCancelled() {

    }

    //click listener for button //
    @OnClick({R.id.btnCancel, R.id.imgBackAssgn, R.id.layComnt, R.id.layUpload})
    public void onClick(View view) {
        // Each bound view is routed by its ID: the cancel button opens the cancel dialog, the back
        // image closes the screen, the comment layout opens the feedback dialog, and the upload
        // layout opens the documents list.
        switch (view.getId()) {
            case R.id.btnCancel:
                dialogCommentJob();
                break;
            case R.id.imgBackAssgn:
                finish();
                break;
            case R.id.layComnt:
                dialohShowFed(pdviewassignJobList.getFeedbackAdmin(), pdviewassignJobList.getFeedbackEmp(), pdviewassignJobList.getFeedbackCustomer());
                break;
            case R.id.layUpload:
                // The documents screen gets the assignment ID as "assgn" and the job status as
                // "use".
                Intent intent = new Intent(this, DocListClass.class);
                intent.putExtra("assgn", pdviewassignJobList.getAssignmentID());
                intent.putExtra("use", pdviewassignJobList.getStatus());
                startActivity(intent);
                break;
        }
    }

    /////convert to latlng/////
    private LatLng latlng(String startlat, String startlon) {
        // Both strings must hold decimal numbers; null or malformed values throw, so a job with a
        // missing start or requested position fails in setView.
        return new LatLng(Double.parseDouble(startlat), Double.parseDouble(startlon));
    }

    ///////////////for google map/////////////
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onMapReady(@NonNull final GoogleMap googleMap) {

        // The map is stored before the permission check, so even without permission a later
        // onResume can still draw the job through setView.
        this.googleMap = googleMap;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        // The job is drawn only when a last known location exists; if the task fails or returns
        // null, the screen stays empty until the next onResume.
        mFusedLocationClient.getLastLocation().addOnCompleteListener(activity, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location mLastLocation = task.getResult();
                    if (pdviewassignJobList != null) {
                        end = latlng(pdviewassignJobList.getReqLatitude(), pdviewassignJobList.getReqLongitude());
                    }
                    setView();

                }
            }
        });

    }


    @Override
    public void onCameraIdle() {
    }

//for marker
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker-click behaviour.
        return false;
    }
}
