/*
 * Shows the employee's running job on a map with its details, and lets the user cancel it, finish
 * it, read and add feedback, open its documents or start turn-by-turn navigation. Startup runs as
 * a chain: onCreateView adds a map fragment and asks for it asynchronously, onMapReady stores the
 * map and calls setUPMap, and setUPMap reads the last device location and then calls getJob. The
 * reply to getJob feeds setView, which fills the views, places start and destination markers and
 * requests a driving route. Cancel and finish go through dialogs that demand a comment and call
 * the REST service with the first job's ids. On success they clear the session's running flag and
 * broadcast a tab switch, which this fragment also listens for while resumed, so myJobsList,
 * current and the session flag are shared state refreshed by each getJob.
 */
package com.solmetia.vts.jobPlan;

import AldeRia.PCancelJob;
import AldeRia.PdMyJobs;
import AldeRia.PempFeedback;
import AldeRia.PfinshJob;
import AldeRia.PhMyJobs;

import Utils.DateFormate;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Serves as map, marker, location-settings, routing and broadcast listener at once; several of the
 * callbacks it must implement are left empty.
 */
public class JobRuningFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, GoogleMap.OnCameraIdleListener, RoutingListener {
    @BindView(R.id.imgNavgteMap)
    ImageView imgNavgteMap;
    @BindView(R.id.textAddressRun)
    AppCompatTextView textAddressRun;
    @BindView(R.id.txtClientnum)
    AppCompatTextView txtClientnum;
    @BindView(R.id.layBottom)
    LinearLayout layBottom;
    @BindView(R.id.txtNameRun)
    AppCompatTextView txtNameRun;
    @BindView(R.id.txtDistRun)
    AppCompatTextView txtDistRun;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.jobrun)
    RelativeLayout jobrun;
    @BindView(R.id.progressBar)
    android.widget.ProgressBar progressBar;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.layCancel)
    LinearLayout layCancel;
    @BindView(R.id.layFinish)
    LinearLayout layFinish;
    @BindView(R.id.txtTcktRun)
    TextView txtTcktRun;
    @BindView(R.id.txtDescRun)
    TextView txtDescRun;
    @BindView(R.id.txtTypeRun)
    AppCompatTextView txtTypeRun;
    @BindView(R.id.txtCancel)
    TextView txtCancel;
    @BindView(R.id.txtFinish)
    TextView txtFinish;
    @BindView(R.id.txtAssgnAtRun)
    AppCompatTextView txtAssgnAtRun;
    @BindView(R.id.layComnt)
    LinearLayout layComnt;
    @BindView(R.id.layUpload)
    LinearLayout layUpload;
    @BindView(R.id.layData)
    RelativeLayout layData;
    @BindView(R.id.txtEstTime)
    TextView txtEstTime;
    @BindView(R.id.txtCncelReasn)
    TextView txtCncelReasn;
    @BindView(R.id.txtHeadCancel)
    TextView txtHeadCancel;
    /**
     * Persistent store: getJob reads the phone number and voucher code from it, and the "isrun"
     * flag is written after each job load, cancel or finish.
     */
    private SessionPraference session;
    private Activity activity;
    /**
     * Jobs from the last successful load. Only index 0 is ever used, and the click handlers and
     * the cancel, finish and feedback calls read it without a check, so they need a loaded,
     * non-empty list.
     */
    private List<PdMyJobs> myJobsList;
    /**
     * Shared progress indicator from ProgressBar.getInsatnce, shown and hidden only around the
     * getJob request.
     */
    private ProgressBar alert;
    /**
     * Set by setView from the job's start coordinates; null until the first job has been shown.
     */
    private LatLng current;
    /** The device's last fix, where a finished job is reported; null until one is known. */
    private LatLng finishAt;
    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequest;
    /**
     * Markers placed by the last setView and used to fit the camera; it is cleared together with
     * the map on each reload, so old markers never widen the bounds.
     */
    private List<Marker> markerList;
    /**
     * Holds only the most recently added marker.
     */
    private Marker marker;
    /**
     * Text from whichever dialog button was pressed last; the cancel, finish and feedback dialogs
     * all write it.
     */
    String comment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewroot = inflater.inflate(R.layout.layout_runjob, container, false);
        ButterKnife.bind(this, viewroot);
        activity = getActivity();
        session = new SessionPraference(activity);
        markerList = new ArrayList<>();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        alert = ProgressBar.getInsatnce(activity);
        // The map lives in a child SupportMapFragment added to the mapView container. getMapAsync
        // later calls onMapReady, which starts the job load, so googleMap is set before setView
        // first uses it.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment fragment = new SupportMapFragment();
        ft.add(R.id.mapView, fragment);
        ft.commit();
        ((SupportMapFragment) fragment).getMapAsync(this);
        // The client and location request are built once per fragment instance. The request (10 s
        // interval, 5 s fastest, high accuracy) is used only to ask whether the device settings
        // satisfy it.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(activity).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
            googleApiClient.connect();
            locationRequest = new LocationRequest();
            locationRequest.setFastestInterval(5000);
            locationRequest.setInterval(10000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(final LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    // Only RESOLUTION_REQUIRED is handled: the system dialog is started with
                    // request code 1000, so its result goes to the activity. Other statuses, and a
                    // failure to send the intent, are ignored.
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
        // Button labels come from P.Lng, the same localisation lookup used for every message in
        // this fragment.
        txtCancel.setText(P.Lng("TXT_CANCEL"));
        txtFinish.setText(P.Lng("TXT_FINISH"));
        return viewroot;
    }

    /**
     * Asks the server for jobs in the RUNNING state for this phone number, device key and voucher
     * code, with the progress indicator shown while the request is open. The reply replaces
     * myJobsList and is rendered by setView.
     */
    public void getJob() {
        alert.showProgress();
        GlobalApp.getRestService().getJobs(session.getStringData("phoneN_um"), P.androidKey(activity), session.getStringData("VOUCHERCODE"), "RUNNING", new Callback<PhMyJobs>() {
            @Override
            public void success(PhMyJobs myJobs, Response response) {
                alert.hideProgress();
                // 1001 is the only code taken as success. Any other reply clears myJobsList, so
                // setView shows the no-data view.
                if (myJobs.getCode() == 1001) {
                    myJobsList = myJobs.getData();
                    setView();
                    session.storeBoolenData("isrun", true);
                } else {
                    myJobsList = null;
                    setView();
                    session.storeBoolenData("isrun", false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On a network failure myJobsList keeps its previous value, so setView redraws the
                // last job if one was loaded, while the running flag is still set to false.
                alert.hideProgress();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                setView();
                session.storeBoolenData("isrun", false);
            }
        });
    }

    /**
     * Renders myJobsList: with at least one job it fills the details and the map, otherwise it
     * shows only the no-data view. It uses googleMap, which onMapReady sets before setUPMap calls
     * getJob.
     */
    private void setView() {
        if (myJobsList != null && !myJobsList.isEmpty()) {
            jobrun.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            // Only the first job is shown.
            PdMyJobs data = myJobsList.get(0);
            txtNameRun.setText(data.getName());
            // MARQUEE ellipsizing scrolls only while the view is selected, so each scrolling field
            // also gets setSelected(true).
            txtAssgnAtRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtAssgnAtRun.setSelected(true);
            txtAssgnAtRun.setText(data.getAssignedBy());
            txtDescRun.setText(data.getJobDetails());
            txtTypeRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTypeRun.setSelected(true);
            txtTypeRun.setText(data.getCategoryName());
            txtTcktRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTcktRun.setSelected(true);
            txtTcktRun.setText("(" + data.getTicketNo() + ")");
            txtClientnum.setText(data.getUniqueID());
            textAddressRun.setText(data.getAddress());
            // The token after the first space is the time part. startedAt must contain a space, or
            // st[1] is out of range.
            String startTime = data.getStartedAt();
            String[] st = startTime.split(" ");
            txtStartTime.setText(DateFormate.formatTime(st[1]));
            txtDistRun.setText(getDistKm(data.getDistance()) + " " + getResources().getString(R.string.meter));
            txtHeadCancel.setText(P.Lng("ADMIN_FEEDBACK") + ":");
            // The admin feedback is shown when P.isOk accepts it; otherwise the NO_FEEDBACK text
            // is shown.
            if (P.isOk(myJobsList.get(0).getFeedbackAdmin())) {
                txtCncelReasn.setText(myJobsList.get(0).getFeedbackAdmin());
            } else {
                txtCncelReasn.setText(P.Lng("NO_FEEDBACK"));
            }
            txtEstTime.setText(changeTime(Integer.parseInt(myJobsList.get(0).getEstimatedTime())));
            // current holds the job's start point, not the device position. finishJob sends it as
            // the finishing coordinates only when the device has no fix.
            current = latlng(myJobsList.get(0).getStartLat(), myJobsList.get(0).getStartLong());
            LatLng latLngRun = latlng(myJobsList.get(0).getReqLatitude(), myJobsList.get(0).getReqLongitude());
            // Clearing the map and markerList first keeps a reload from stacking markers and route
            // lines on top of the old ones.
            googleMap.clear();
            markerList.clear();
            addMarker(P.Lng("TXT_CURRENT"), current, R.drawable.strtjob);
            addMarker(P.Lng("TXT_DEST"), latLngRun, R.drawable.destjobb);
            getRouteMissing(current, latLngRun);
            // The camera first jumps to the start point at zoom 0. The bounds animation below then
            // replaces that view with one fitting both markers.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(current, 0));
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker m : markerList) {
                builder.include(m.getPosition());
            }
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Padding is 40% of the shorter screen side, e.g. 1080×1920 px gives 432 px. The full
            // screen size is passed as the map size.
            int padding = (int) (Math.min(width, height) * 0.4);
            // LatLngBounds.Builder.build throws when no point was included, for example if both
            // marker additions failed. In that case the camera stays at the start point.
            try {
                LatLngBounds bounds = builder.build();
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
            } catch (Exception e) {
            }

        } else {
            noData.setVisibility(View.VISIBLE);
            jobrun.setVisibility(View.GONE);
        }

    }

    /**
     * Splits a count of minutes into hours and a remainder. For example, 135 gives "2h :15m", 45
     * gives "0h :45m", and 120 gives "2h", because a zero remainder drops the minutes part.
     */
    private String changeTime(int time) {
        int hour = (time / 60) + Integer.parseInt("0");
        int minute = (time % 60) + Integer.parseInt("0");
        String rtrn = hour + "h :" + minute + "m";
        if (minute == 0) {
            rtrn = hour + "h";
        }
        return rtrn;
    }

    /**
     * Converts a whole-number metre string to kilometres, e.g. "1500" becomes 1.5; non-integer
     * text throws NumberFormatException.
     */
    private double getDistKm(String dist_m) {
        int val_m = Integer.parseInt(dist_m);
        return val_m / 1000.0;
    }

    /**
     * Skips a null position. Any exception from the map call is swallowed, so a marker can be
     * missing from markerList and therefore from the camera bounds.
     */
    private void addMarker(String name, LatLng latLng, int drawable) {
        if (latLng != null) {
            try {
                marker = googleMap.addMarker(new MarkerOptions().title(name).position(latLng).icon(BitmapDescriptorFactory.fromResource(drawable)));
                markerList.add(marker);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Cancel-confirmation dialog that reuses the dialog_action layout with the start button
     * hidden. The cancel button proceeds only with a non-empty comment; otherwise the dialog stays
     * open and a toast asks for one.
     */
    private void dialogAction() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View v = inflater.inflate(R.layout.dialog_action, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final AlertDialog dialog = alertDialog.create();
        dialog.setView(v);
        TextView txtHead = v.findViewById(R.id.txtHead);
        AppCompatTextView startJob = v.findViewById(R.id.startJob);
        AppCompatTextView cancelJob = v.findViewById(R.id.cancelJob);
        final EditText edtComment = v.findViewById(R.id.edtComntStart);
        startJob.setVisibility(View.GONE);
        txtHead.setText(P.Lng("WANT_CANCEL_JOB"));
        cancelJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment = edtComment.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    canceljob(edtComment.getText().toString());
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, P.Lng("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows admin and employee feedback, each trimmed, or replaced by the NO_FEEDBACK text when
     * null or empty. The client section and the second admin image are hidden.
     */
    private void dialohShowFed(String adminFedbk, String empFedbk) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View v = inflater.inflate(R.layout.dialogfedshow, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final AlertDialog dialog = alertDialog.create();
        TextView txtEmpFed = v.findViewById(R.id.txtEmpFed);
        TextView txtAdminFed = v.findViewById(R.id.txtAdminFed);
        LinearLayout layClient = v.findViewById(R.id.layClient);
        ImageView imgAdmin2 = v.findViewById(R.id.imgAdmin2);
        final EditText editFed = v.findViewById(R.id.edtFeedback);
        final TextView addFEd = v.findViewById(R.id.addFEd);
        final LinearLayout layFeedback = v.findViewById(R.id.layFeedback);
        final TextView fabPlus = v.findViewById(R.id.fabPlus);
        final LinearLayout laypoutFab = v.findViewById(R.id.laypoutFab);
        layClient.setVisibility(View.GONE);
        imgAdmin2.setVisibility(View.GONE);
        // The plus button reveals the input row with a slide-up and hides itself, so it can be
        // used once per dialog.
        fabPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layFeedback.setVisibility(View.VISIBLE);
                showAnim(layFeedback, laypoutFab);

            }
        });
        if (adminFedbk != null && !TextUtils.isEmpty(adminFedbk)) {
            txtAdminFed.setText(adminFedbk.trim());
        } else {
            txtAdminFed.setText(P.Lng("NO_FEEDBACK"));
        }
        if (empFedbk != null && !TextUtils.isEmpty(empFedbk)) {
            txtEmpFed.setText(empFedbk.trim());
        } else {
            txtEmpFed.setText(P.Lng("NO_FEEDBACK"));
        }
        // Submitting needs non-empty text; the text is then posted through empFedback and the
        // dialog is closed.
        addFEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment = editFed.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    empFedback(editFed.getText().toString());
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, P.Lng("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialog.setView(v);
        dialog.show();
    }

    /**
     * The parameter named layBottom is the dialog's feedback row, not the fragment field of the
     * same name; the fab is hidden as the row slides in.
     */
    private void showAnim(LinearLayout layBottom, LinearLayout fab) {
        Animation bottomUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slideup);
        layBottom.startAnimation(bottomUp);
        fab.setVisibility(View.GONE);
    }

    /**
     * Broadcasts the "com.toxy.LOAD_URL" action with the tab number in the "settab" extra; this
     * fragment's own receiver reloads on any value other than -1.
     */
    private void sendBrdcast(int tab_v) {
        Intent intent = new Intent();
        intent.putExtra("settab", tab_v);
        intent.setAction("com.toxy.LOAD_URL");
        activity.sendBroadcast(intent);
    }
    /**
     * Sends the cancellation with the first job's employee, job and assignment ids and the
     * comment; the employee id fills two of the parameters. Code 1001 clears the running flag and
     * broadcasts tab 2, and the server's message is toasted for every reply.
     */
    private void canceljob(String cmt) {
        GlobalApp.getRestService().cancelJob(myJobsList.get(0).getEmployeeID(), myJobsList.get(0).getJobID(),
                cmt, myJobsList.get(0).getAssignmentID(), myJobsList.get(0).getEmployeeID(), new Callback<PCancelJob>() {
            @Override
            public void success(PCancelJob canceljob, Response response) {
                int code = canceljob.getCode();
                if (code == 1001) {
                    session.storeBoolenData("isrun", false);
                    sendBrdcast(2);
                }
                Toast.makeText(activity, "" + canceljob.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts employee feedback for the first job and toasts the reply's message whatever its code.
     * Nothing is reloaded, so reopening the feedback dialog shows the old employee feedback until
     * getJob runs again.
     */
    private void empFedback(String fedbk) {
        GlobalApp.getRestService().empFeedback(myJobsList.get(0).getEmployeeID(), myJobsList.get(0).getJobID(), fedbk, myJobsList.get(0).getAssignmentID(), new Callback<PempFeedback>() {
            @Override
            public void success(PempFeedback cancel, Response response) {
                cancel.getCode();
                Toast.makeText(activity, "" + cancel.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap map) {
        progressBar.setVisibility(View.VISIBLE);
        googleMap = map;
        setUPMap();
    }

    public void setUPMap() {
        // getJob runs once the last-location request completes, whether or not a location with a
        // non-zero latitude is available.
        mFusedLocationClient.getLastLocation().addOnCompleteListener(activity, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(@NonNull Task<Location> task) {
                // A zero latitude is treated as no fix, and finishAt then keeps its previous
                // value.
                if (task.isSuccessful() && task.getResult() != null && task.getResult().getLatitude() != 0) {
                    finishAt = new LatLng(task.getResult().getLatitude(), task.getResult().getLongitude());
                }
                progressBar.setVisibility(View.GONE);
                getJob();
            }
        });
        // With scrolling disabled the user cannot drag the map; only setView moves the camera.
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("com.toxy.LOAD_URL");
        activity.registerReceiver(receiver, filter);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Returns early when neither fine nor coarse location permission is granted.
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

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onCameraIdle() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Requests a driving route from start to destination asynchronously. The progress bar stays
     * visible until onRoutingSuccess or onRoutingFailure hides it.
     */
    private void getRouteMissing(LatLng start, LatLng end) {
        progressBar.setVisibility(View.VISIBLE);
        ArrayList<LatLng> wayPointList = new ArrayList<>(2);
        wayPointList.add(start);
        wayPointList.add(end);
        Routing routing = new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(this).waypoints(wayPointList).build();
        routing.execute();
    }

    /**
     * A failed route only hides the progress bar; the two markers stay without a connecting line.
     */
    @Override
    public void onRoutingFailure(RouteException e) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRoutingStart() {
    }

    @Override
    public void onRoutingSuccess(List<Route> arrayList, int shortestRouteIndex) {
        progressBar.setVisibility(View.GONE);
        // Every returned alternative is drawn in the accent colour, not just the one at
        // shortestRouteIndex.
        for (int i = 0; i < arrayList.size(); i++) {
            Route route1 = arrayList.get(i);
            Polyline polyline = googleMap.addPolyline(route1.getPolyOptions());
            polyline.setColor(ContextCompat.getColor(activity, R.color.colorAccent));
        }
    }

    @Override
    public void onRoutingCancelled() {
    }

    private void finishJob(String feedback) {
        // Without a device fix it uses current, so setView must have run first. The coordinates go
        // to the server as plain decimal strings.
        LatLng at = finishAt != null ? finishAt : current;
        // Each coordinate goes out as Double's decimal text, e.g. 12.5 becomes "12.5".
        GlobalApp.getRestService().finishJob(myJobsList.get(0).getEmployeeID(), myJobsList.get(0).getJobID(), at.latitude + "", at.longitude + "", feedback, myJobsList.get(0).getAssignmentID(), new Callback<PfinshJob>() {
            @Override
            public void success(PfinshJob finish, Response response) {
                // As in canceljob, code 1001 ends the running state and broadcasts tab 2, and the
                // message is toasted in either case.
                int code = finish.getCode();
                if (code == 1001) {
                    session.storeBoolenData("isrun", false);
                    sendBrdcast(2);
                }
                Toast.makeText(activity, "" + finish.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the same dialog_action layout as the cancel dialog, but hides the cancel button and
     * relabels the start button as finish. A non-empty comment becomes the feedback sent by
     * finishJob.
     */
    private void dialogFinish() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View v = inflater.inflate(R.layout.dialog_action, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final AlertDialog dialog = alertDialog.create();
        dialog.setView(v);
        TextView txtHead = v.findViewById(R.id.txtHead);
        AppCompatTextView startJob = v.findViewById(R.id.startJob);
        AppCompatTextView cancelJob = v.findViewById(R.id.cancelJob);
        final EditText edtComment = v.findViewById(R.id.edtComntStart);
        cancelJob.setVisibility(View.GONE);
        txtHead.setText(P.Lng("COMPLETE_YOUR_JOB"));
        startJob.setText(P.Lng("TXT_FINISH"));
        startJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment = edtComment.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    finishJob(edtComment.getText().toString());
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, P.Lng("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();

    }

    // Reloads the running job whenever a tab switch is broadcast
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without "settab" yield -1 and are ignored. Any other tab number, including
            // the 2 sent after this fragment's own cancel or finish, triggers getJob.
            int tab_v = intent.getIntExtra("settab", -1);
            if (tab_v != -1) {
                getJob();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        activity.unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        // The location client connected in onCreateView is disconnected only here, when the
        // fragment itself is destroyed, not when its view is.
        super.onDestroy();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @OnClick({R.id.imgNavgteMap, R.id.layCancel, R.id.layFinish, R.id.layComnt, R.id.layUpload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgNavgteMap:
                navgateMap();
                break;
            case R.id.layCancel:
                dialogAction();
                break;
            case R.id.layFinish:
                dialogFinish();
                break;
            case R.id.layComnt:
                dialohShowFed(myJobsList.get(0).getFeedbackAdmin(), myJobsList.get(0).getFeedbackEmp());
                break;
            case R.id.layUpload:
                // The document list receives the assignment id under "assgn" and the job status
                // under "use".
                Intent doclist = new Intent(activity, DocListClass.class);
                doclist.putExtra("assgn", myJobsList.get(0).getAssignmentID());
                doclist.putExtra("use", myJobsList.get(0).getStatus());
                startActivity(doclist);
                break;
        }
    }

    /**
     * Opens navigation to the request coordinates only when a request latitude exists. Locale.US
     * keeps a dot as the decimal mark, and %f prints six decimals, e.g. 12.5 becomes 12.500000.
     */
    private void navgateMap() {
        if (myJobsList.get(0).getReqLatitude() != null) {
            LatLng latLngRun = latlng(myJobsList.get(0).getReqLatitude(), myJobsList.get(0).getReqLongitude());
            startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(String.format(Locale.US, "google.navigation:q=%f, %f", latLngRun.latitude, latLngRun.longitude))));
        }
    }

    /**
     * Parses both strings as doubles; null throws NullPointerException and non-numeric text throws
     * NumberFormatException, and neither is caught here or by the callers.
     */
    private LatLng latlng(String latitude, String longitude) {
        return new LatLng(Double.parseDouble(latitude),
                Double.parseDouble(longitude));
    }

    /**
     * Like onLocationChanged and onCameraIdle, these provider callbacks belong to the implemented
     * interfaces and do nothing; the device position comes only from the single last-location read
     * in setUPMap.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
