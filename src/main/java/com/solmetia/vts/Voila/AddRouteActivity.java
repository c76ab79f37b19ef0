/*
 * Lets a user record a route on a map. It follows the device's position through the fused location
 * provider, turns each fix into an address with Geocoder, and drives a chain of REST calls that
 * create a route, add waypoints to it, reload its points and finally close it. The start button
 * leads to createRoute. Each waypoint save then goes through addWayPoint and updateRoute, and each
 * successful update ends in getRoutePoints and setAdapter, which refill the bottom-sheet list. The
 * start position, the start address and the route id are written to SessionPraference under fixed
 * keys and read back by later steps, so a waypoint can only be built after the first address
 * lookup and a created route. A single ProgressDialog field is shown before each request and
 * dismissed and cleared in the callbacks.
 */
package com.solmetia.vts.Voila;

import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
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
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solmetia.vts.BaseActivity;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.Voila.Pojo.PDWayPoint;
import com.solmetia.vts.Voila.Pojo.PHWayPoint;
import com.solmetia.vts.Voila.Pojo.PdCreateRoute;
import com.solmetia.vts.Voila.Pojo.PhCreateRoute;
import com.solmetia.vts.Voila.Pojo.PhUpdateWayPoints;
import com.solmetia.vts.Voila.Pojo.PojoFinishRoute;
import com.solmetia.vts.Voila.Pojo.PojoWayPoints;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity registers itself as the listener for the Google API client, the fused location
 * updates and the map, so all of those callbacks run on this one instance and share the fields
 * below.
 */
public class AddRouteActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    @BindView(R.id.cardview_addressLayout)
    CardView cardviewAddressLayout;
    @BindView(R.id.recycleoffer11)
    RecyclerView recycleoffer11;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    private Activity context;
    private BottomSheetBehavior mBottomSheetBehavior;
    @BindView(R.id.warnText)
    AppCompatTextView warnText;
    /**
     * Replaced on every showDialog call and set to null once dismissed; the callbacks test for
     * null so they never dismiss the same dialog twice.
     */
    private ProgressDialog pdialog;
    private SessionPraference session;
    /**
     * The waypoint last tapped in the list, used only to centre the camera and title its marker.
     */
    private PDWayPoint pojo;
    GoogleMap googlemap;
    SupportMapFragment mapFragment;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * The route points from the latest successful getRoutePoints call, with the first and last
     * entries removed. It stays null until that call succeeds, and addWayPoint uses it to choose
     * between building and extending its list.
     */
    private List<PDWayPoint> getWayPint;
    @BindView(R.id.image_mapPin_AddressLayout)
    AppCompatImageView imageMapPinAddressLayout;
    @BindView(R.id.coordinareAddress)
    CoordinatorLayout coordinareAddress;
    @BindView(R.id.panelLayout)
    LinearLayout panelLayout;
    @BindView(R.id.track_source_mapTracking)
    AppCompatTextView trackSourceMapTracking;
    @BindView(R.id.track_destination_mapTracking)
    AppCompatTextView trackDestinationMapTracking;
    @BindView(R.id.track_distance_mapTracking)
    AppCompatTextView trackDistanceMapTracking;
    @BindView(R.id.wayPointLayout_mapTracking)
    LinearLayout wayPointLayoutMapTracking;
    @BindView(R.id.trackMainPanel)
    LinearLayout trackMainPanel;
    @BindView(R.id.trackStart_mapTracking)
    AppCompatButton trackStartMapTracking;
    @BindView(R.id.wayPointText_mapTracking)
    AppCompatTextView wayPointTextMapTracking;
    @BindView(R.id.trackFinished)
    AppCompatButton trackFinished;
    @BindView(R.id.trackFinish_mapTracking)
    AppCompatButton trackFinishMapTracking;
    @BindView(R.id.trackAddRoute)
    LinearLayout trackAddRoute;
    @BindView(R.id.jobAll)
    AppCompatTextView jobAll;
    @BindView(R.id.jobAllIMage)
    AppCompatImageView jobAllIMage;
    @BindView(R.id.stripJobAll)
    View stripJobAll;
    @BindView(R.id.layout_l1)
    LinearLayout layoutL1;
    @BindView(R.id.layout_l2)
    LinearLayout layoutL2;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Latest fix from onLocationChanged; both stay 0 until the first fix, and addWayPoint reads a
     * 0 latitude as no position yet.
     */
    double currentLat;
    double currentlng;
    /**
     * Set from the first geocoder result of each fix that yields one; dialogWaypoint refuses to
     * save while this is empty or null.
     */
    private String address;
    /**
     * True until the first geocoded fix records the route start, then false so later fixes leave
     * the start untouched.
     */
    private boolean isCreate = true;
    private String city;
    /**
     * Local list of points sent in full on each update: built as start, current, start, then grown
     * by inserting before its last item.
     */
    private ArrayList<PojoWayPoints> waypoints;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.track_activity);
        // Binding must follow setContentView so the @BindView fields find their views; everything
        // below uses those fields.
        ButterKnife.bind(this);
        context = this;
        session = new SessionPraference(context);
        waypoints = new ArrayList<>();
        // The finish button stays hidden until createRoute succeeds and shows it.
        trackFinishMapTracking.setVisibility(View.GONE);
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragmentAddress);
        // googlemap stays null until onMapReady runs, which is why onLocationChanged checks it
        // before moving the camera.
        mapFragment.getMapAsync(this);


        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet starts collapsed at the peek height; tapping trackMainPanel expands it and
        // tapping a list row collapses it again.
        mBottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen._45ROR));
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            googleApiClient.connect();

            // High-accuracy updates; the same request object is used for the settings check below
            // and later by requestLocation.
            locationRequest = new LocationRequest();
            locationRequest.setFastestInterval(5000);
            locationRequest.setInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            // setAlwaysShow(true) asks for the system dialog to turn on location without offering
            // a never option.
            builder.setAlwaysShow(true);


            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
                    .checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();

                    // Only RESOLUTION_REQUIRED is acted on: the system dialog for enabling
                    // location is started with request code 1000. Every other status, and a
                    // failure to send that intent, is left without any action.
                    if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {


                            status.startResolutionForResult(context, 1000);
                        } catch (IntentSender.SendIntentException e) {
                        }
                    }


                }
            });
        }
        recycleoffer11.setLayoutManager(new LinearLayoutManager(context));
        // A row tap collapses the sheet, moves the camera to that waypoint at zoom 14 and adds a
        // marker titled with its source; each tap adds one more marker to the map.
        recycleoffer11.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mBottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen._45ROR));
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // The position indexes the list after getRoutePoints removed its first and last
                // entries. The rows line up with what the adapter shows. Latitude and longitude
                // arrive as strings and must parse as doubles.
                pojo = getWayPint.get(position);
                final LatLng latLng = new LatLng(Double.parseDouble(pojo.getLatitude()), Double.parseDouble(pojo.getLongitude()));
                googlemap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14F));
                googlemap.addMarker(new MarkerOptions().title(pojo.getSource()).icon(BitmapDescriptorFactory.fromResource(R.drawable.statusicon)).position(latLng));

            }
        }));
        // askPermission either connects the client or asks for fine location. The wait dialog
        // shown next stays open until onLocationChanged gets an address.
        askPermission();
        showDialog();

        warnText.setText(P.Lng("PLEASE_WAIT"));
        trackStartMapTracking.setText(P.Lng("TXT_START"));

    }

    private void askPermission() {
        // When P.shouldAskPermission is false no runtime request is made and the client is
        // connected straight away.
        if (P.shouldAskPermission())

        {
            if (P.hasPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                googleApiClient.connect();
            } else {
                // The answer arrives in onRequestPermissionsResult under the same code 104.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 104);
            }
        } else {
            googleApiClient.connect();
        }
    }

    /**
     * Builds a new non-cancelable dialog on each call and keeps it in pdialog, where the location
     * and network callbacks find it to dismiss it.
     */
    private void showDialog() {
        pdialog = new ProgressDialog(context);
        pdialog.setMessage(P.Lng("WAIT"));
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();

    }

    private void upBottom() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);


    }


    @Override
    public void onConnectionSuspended(int i) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only code 104 from askPermission is handled. A grant starts location updates at once; a
        // refusal closes the activity.
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            } else {
                finish();
                snack("Give location permission ");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }

    @Override
    public void onConnected(Bundle bundle) {
        // The client can finish connecting before permission is granted, so the permission is
        // checked again here. Without it askPermission runs and updates wait for
        // onRequestPermissionsResult.
        if (!P.hasPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)) {

            askPermission();

            return;
        } else {
            requestLocation();
        }
    }

    private void requestLocation() {
        // Registers this activity for fixes under locationRequest; each fix arrives in
        // onLocationChanged.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        googleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        // Updates are removed only while connected, because the fused location calls need a
        // connected client; disconnect runs in either case.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
        googleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fix moves the camera to zoom 15 once the map is ready and is reverse geocoded to at
        // most two addresses, of which only the first is used.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        currentLat = location.getLatitude();
        currentlng = location.getLongitude();

        if (googlemap != null) {
            googlemap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLat, currentlng), 15));
        }

        try {
            List<Address> addresses = geocoder.getFromLocation(currentLat, currentlng, 2);

            // A null or empty result leaves address, city and the wait dialog unchanged, so the
            // next fix simply tries again.
            if (addresses != null && addresses.size() > 0) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                address = addresses.get(0).getAddressLine(0);
                city = addresses.get(0).getLocality();

                // The first address found becomes the route start. Its position and address go to
                // the session, and both the source and destination texts show it; createRoute and
                // addWayPoint read these values back later.
                if (isCreate) {
                    session.storeStringData("CURRENTLAT", String.valueOf(currentLat));
                    session.storeStringData("CURRENTLONG", String.valueOf(currentlng));
                    trackSourceMapTracking.setText(address);
                    trackDestinationMapTracking.setText(address);
                    session.storeStringData("CURRENTADDRESS", address);
                    isCreate = false;
                }

            }
        } catch (
                IOException e) {
            // When the lookup throws, currentLat and currentlng are already updated but address
            // and city keep their older values.
            e.printStackTrace();
        }

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // After a failed connection the client is disconnected; askPermission and requestLocation
        // are where connect is called again.
        googleApiClient.disconnect();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Kept for the camera moves in onLocationChanged and in the list row tap handler.
        googlemap = googleMap;

        googleMap.setOnCameraIdleListener(this);
    }

    @Override
    public void onCameraIdle() {

    }

    @OnClick({R.id.trackFinish_mapTracking, R.id.trackMainPanel, R.id.trackStart_mapTracking})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.trackFinish_mapTracking:
                showFinishDialog();
                break;
            case R.id.trackMainPanel:
                // Expands the bottom sheet with the waypoint list.
                upBottom();
                break;
            case R.id.trackStart_mapTracking:
                // The button's label selects the mode. Before a route exists, it asks for a route
                // name. After createRoute succeeds, the label is set from SAVE_WAYPOINT, and only
                // a label equal to that text (ignoring case) opens the waypoint dialog.
                if (trackStartMapTracking.getText().toString().equalsIgnoreCase(P.Lng("SAVE_WAYPOINT"))) {
                    dialogWaypoint();
                } else {

                    dialogAlert();
                }
                break;
        }
    }

    private void showFinishDialog() {

        // Only the positive button reaches finishRoute; cancel just closes the dialog.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        // Setting Dialog Title
        alertDialog.setTitle(P.Lng("TXT_FINISH"));

        // Setting Dialog Message
        alertDialog.setMessage(P.Lng("WANT_FINISH"));

        // On pressing finish button
        alertDialog.setPositiveButton(P.Lng("TXT_FINISH"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finishRoute();
                dialog.dismiss();


            }


        });

        // on pressing cancel button
        alertDialog.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        alertDialog.show();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the activity here; P.showExit is called
        // instead.
        P.showExit(this);
    }

    /**
     * The route is created only when a name was typed. An empty name leaves the dialog open and
     * shows a message; createRoute starts its request before the dialog is cancelled.
     */
    private void dialogAlert() {
        final View dialogview = LayoutInflater.from(context)
                .inflate(R.layout.dialog_locationalert, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final AlertDialog dialog = alertDialog.create();
        dialog.setView(dialogview);
        dialog.setTitle(P.Lng("TXT_ADD_ROUTE"));

        AppCompatTextView saveText = dialogview
                .findViewById(R.id.txtSave);
        final EditText routeName = dialogview.findViewById(R.id.editRouteName);
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                if (!TextUtils.isEmpty(routeName.getText().toString())) {

                    createRoute(routeName.getText().toString());

                    dialog.cancel();

                } else {
                    P.showDialog(activity, P.ttf("Please_enter_route_name"));
                }
            }
        });
        dialog.show();



    }

    /**
     * Shows the latest geocoded address and saves it as a waypoint of the route stored under
     * ROUTEID. TextUtils.isEmpty also treats null as empty, so before any address is known the
     * save only shows a toast and the dialog stays open.
     */
    private void dialogWaypoint() {
        final View dialogview = LayoutInflater.from(context)
                .inflate(R.layout.dialog_waypoint, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        final AlertDialog dialog = alertDialog.create();
        dialog.setView(dialogview);
        dialog.setTitle(P.Lng("TXT_ADD_ROUTE"));

        TextView addText = dialogview
                .findViewById(R.id.address);
        TextView saveText = dialogview
                .findViewById(R.id.txtSave);
        addText.setText(address);
        saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                if (!TextUtils.isEmpty(address)) {

                    // The field getWayPint is passed in, and inside addWayPoint it decides whether
                    // the local list is built from scratch or extended.
                    addWayPoint(getWayPint, session.getStringData("ROUTEID"));
                    dialog.cancel();
                } else {
                    Toast.makeText(context, P.Lng("GETTING_YOUR_LOCATION"), Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialog.show();
    }

    /**
     * Source and destination both get the current coordinates and the texts set by the first
     * geocoded fix, so the route opens with both ends at the same point; the literal "0" is sent
     * as given.
     */
    private void createRoute(String routeName) {
        showDialog();
        GlobalApp.getRestService().createRout(routeName, session.getStringData("accountID"), String.valueOf(currentLat), String.valueOf(currentlng), trackSourceMapTracking.getText().toString(), String.valueOf(currentLat), String.valueOf(currentlng), trackDestinationMapTracking.getText().toString(), "0", session.getStringData("xssecure_userid"), new Callback<PhCreateRoute>() {
            @Override
            public void success(PhCreateRoute phCreateRouteData, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                // 1001 is the code taken as success here and in the other callbacks. On it the
                // start button is relabelled so its next press opens the waypoint dialog, the
                // finish button appears, and the new id is stored under ROUTEID before the route
                // points are loaded.
                if (phCreateRouteData.getCode() == 1001) {
                    PdCreateRoute phCreateRoute = phCreateRouteData.getData();
                    trackStartMapTracking.setText(P.Lng("SAVE_WAYPOINT"));
                    trackFinishMapTracking.setVisibility(View.VISIBLE);

                    session.storeStringData("ROUTEID", phCreateRoute.getRouteID());
                    getRoutePoints(phCreateRoute.getRouteID());

                } else {

                    toast(phCreateRouteData.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }


    /**
     * Serialises the whole local list and sends it for the route id; the server gets every point
     * each time, not only the new one.
     */
    private void updateRoute(ArrayList<PojoWayPoints> pojo, String routeId) {

        showDialog();
        List<String> arrayList = new ArrayList<>();
        String s;
        // Each waypoint is sent as "[country,city,lat,lng,distance,waypoint]" with commas stripped from the names
        for (int i = 0; i < pojo.size(); i++) {
            PojoWayPoints pojoWayPoints = pojo.get(i);
            // Commas are removed from both names so they cannot be mistaken for field separators;
            // a name such as "Main St, Town" is sent as "Main St Town".
            final String newString = pojoWayPoints.getCityName().replace(",", "");
            arrayList.add("[" + pojoWayPoints.getCountry().replace(",", "") + "," + newString + "," + pojoWayPoints.getLat() + "," + pojoWayPoints.getLng() + "," + pojoWayPoints.getDistance() + "," + pojoWayPoints.getWaypoint() + "]");

        }
        // ArrayList.toString wraps the entries in brackets and joins them with ", ", so two points
        // give "([[...], [...]])".
        s = "(" + arrayList.toString() + ")";


        GlobalApp.getRestService().updateRoute(routeId, s, new Callback<PhUpdateWayPoints>() {
            @Override
            public void success(PhUpdateWayPoints phWayPoints, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                if (phWayPoints.getCode() == 1001) {

                    // On success the points are reloaded from ROUTEID, which refreshes the
                    // bottom-sheet list through setAdapter.
                    getRoutePoints(session.getStringData("ROUTEID"));
                    P.showDialog(activity, P.Lng("WAYPOINT_ADDED"));


                } else {
                    P.showDialog(activity, phWayPoints.getMessage());
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void getRoutePoints(final String routeID) {
        showDialog();
        // The response list replaces getWayPint only on code 1001; any other code keeps the
        // previous list. setAdapter runs after every outcome, failure included.
        GlobalApp.getRestService().getRouteWayPoints(ids[1], ids[2], routeID, new Callback<PHWayPoint>() {
            @Override
            public void success(PHWayPoint phGetWayPoint, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }


                if (phGetWayPoint.getCode() == 1001) {

                    getWayPint = phGetWayPoint.getData();
                    if (getWayPint != null && getWayPint.size() > 0) {
                        // Only the points between the first and the last entry are listed
                        getWayPint.remove(0);
                        // Worked case: four points [start, A, B, end] end as [A, B], while a
                        // single point leaves an empty list, and the isEmpty check stops the
                        // second remove from running on it.
                        if (!getWayPint.isEmpty()) getWayPint.remove(getWayPint.size() - 1);
                    }
                }
                setAdapter();
            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                setAdapter();
            }
        });
    }

    private void setAdapter() {
        // The fetched list was already trimmed once in getRoutePoints. An empty or
        // missing list shows the waiting text instead of the list.
        if (getWayPint != null && getWayPint.size() > 0) {
            // With points present the spinner and waiting text are hidden and a new adapter is
            // built over the trimmed list.
            progressBar.setVisibility(View.GONE);
            warnText.setVisibility(View.GONE);
            recycleoffer11.setVisibility(View.VISIBLE);
            AdapterWaypoint adapter = new AdapterWaypoint(context, getWayPint);
            recycleoffer11.setAdapter(adapter);

        } else {
            progressBar.setVisibility(View.VISIBLE);
            warnText.setVisibility(View.VISIBLE);
            recycleoffer11.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the list of points sent to the server. The parameter shadows the field of the same
     * name, and it decides the branch: while no point list has been fetched for this route or no
     * points have been built locally, the full list is built from scratch; after that, the local
     * waypoints list is extended.
     */
    private void addWayPoint(List<PDWayPoint> getWayPint, String routeID) {
        if (getWayPint == null || waypoints.isEmpty()) {
            // city stays null and currentLat stays 0 until a fix has been geocoded; without both,
            // the connection error message is shown and nothing is sent.
            if (city != null && currentLat != 0) {


                // The start point is read back from the session keys stored by the first geocoded
                // fix. The first and third points are built from the same values, so the list
                // opens and closes at the start, with the current position in between.
                PojoWayPoints state1 = new PojoWayPoints(session.getStringData("CURRENTADDRESS"), session.getStringData("CURRENTADDRESS"), Double.parseDouble(session.getStringData("CURRENTLAT")), Double.parseDouble(session.getStringData("CURRENTLONG")), 0, 1);
                PojoWayPoints state2 = new PojoWayPoints(address, city, currentLat, currentlng, 0, 1);
                PojoWayPoints state3 = new PojoWayPoints(session.getStringData("CURRENTADDRESS"), session.getStringData("CURRENTADDRESS"), Double.parseDouble(session.getStringData("CURRENTLAT")), Double.parseDouble(session.getStringData("CURRENTLONG")), 0, 1);
                waypoints.add(state1);
                waypoints.add(state2);
                waypoints.add(state3);


                // The points are kept in waypoints before the request, so they stay there even if
                // updateRoute fails.
                updateRoute(waypoints, routeID);

            } else {
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        } else {

            if (city != null && currentLat != 0) {
                // Worked case: with [start, A, start], saving B gives [start, A, B, start], and
                // the whole list is sent again.
                PojoWayPoints state1 = new PojoWayPoints(address, city, currentLat, currentlng, 0, 1);
                // New waypoints go in front of the closing point
                waypoints.add(waypoints.size() - 1, state1);
                updateRoute(waypoints, routeID);
            } else {
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        }
    }

    /**
     * Closes the route at the current position and address. On code 1001 the buttons switch to
     * their finished state, a toast shows and the activity closes; any other code shows the server
     * message and keeps the activity open.
     */
    private void finishRoute() {
        showDialog();
        GlobalApp.getRestService().finishRoute(session.getStringData("ROUTEID"), address, String.valueOf(currentLat), String.valueOf(currentlng), "0", new Callback<PojoFinishRoute>() {

            @Override
            public void success(PojoFinishRoute phGetRoute, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                if (phGetRoute.getCode() == 1001) {
                    trackFinished.setVisibility(View.VISIBLE);
                    trackStartMapTracking.setVisibility(View.GONE);
                    trackFinishMapTracking.setVisibility(View.GONE);
                    Toast.makeText(context, P.Lng("FINISHED"), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    P.showDialog(activity, phGetRoute.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed request leaves the route open and the activity running, so the finish
                // dialog can be used again.
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
            }
        });
    }
}
