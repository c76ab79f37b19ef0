/*
 * Lets the user pick an address by moving a map, then saves that address with its coordinates.
 * onCreate asks for the map, builds a location client with a high-accuracy request, checks the
 * device location settings and, if needed, asks for location permission. Once the client is
 * connected and permitted, location updates reach onLocationChanged, whose first non-zero fix
 * centers the map and starts a reverse-geocoding task. After that, every camera stop records the
 * map center in currentPosition and geocodes it into the address field. The save button confirms
 * through a dialog, writes the text and the center coordinates to the session store and closes the
 * screen. currentPosition is set on the UI thread and read by the background task.
 */
package com.solmetia.vts.jobPlan.Assignjob;

import Utils.SessionPraference;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;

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
import com.google.android.gms.maps.model.LatLng;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddressLayout extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener,
        LocationListener, OnMapReadyCallback,GoogleMap.OnCameraIdleListener {
    @BindView(R.id.image_mapPin_AddressLayout)
    AppCompatImageView imageMapPinAddressLayout;
    @BindView(R.id.edit_address_AddressLayout)
    AppCompatEditText editAddressAddressLayout;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.cardview_addressLayout)
    CardView cardviewAddressLayout;
    @BindView(R.id.btn_SaveAddress_AddressLayout)
    AppCompatButton btnSaveAddressAddressLayout;
    @BindView(R.id.coordinareAddress)
    CoordinatorLayout coordinareAddress;
    private LocationRequest locationRequest;
    private SessionPraference session;
    private GoogleApiClient googleApiClient;
    /**
     * Stays true until a fix with non-zero latitude has centered the map once; later fixes only
     * keep the my-location layer on.
     */
    private boolean isFirst = true;
    /**
     * Written by the background geocoding task; each lookup that finds an address replaces both,
     * setting city to null when the result has no locality.
     */
    private String address, city;
    Context context;
    GoogleMap googlemap;
    SupportMapFragment mapFragment;
    /**
     * Map center that the next geocoding and any save will use; null until the first center is
     * recorded, and while null the dialog's Yes stores nothing.
     */
    LatLng currentPosition;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_layoutt);
        ButterKnife.bind(this);

        context = this;
        session = new SessionPraference(this);
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragmentAddress);
        // googlemap stays null until onMapReady runs, and location fixes that arrive before then
        // are dropped.
        mapFragment.getMapAsync(this);


        if (googleApiClient == null) {

            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            // Connecting is asynchronous; onConnected or onConnectionFailed reports the outcome
            // later.
            googleApiClient.connect();


            locationRequest = new LocationRequest();
            locationRequest.setFastestInterval(5000);
            locationRequest.setInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


            LocationSettingsRequest.Builder builder = new
                    LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi
                    .checkLocationSettings
                            (googleApiClient, builder.build());


            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    // Only RESOLUTION_REQUIRED is acted on; success and every other status code
                    // pass without any action.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                status.startResolutionForResult(
                                        AddressLayout.this, 1000);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                    }
                }
            });

        }


        // Permission is requested only when neither fine nor coarse is held, and below Android M
        // requestPermissions is not called at all; code 105 is the one onRequestPermissionsResult
        // matches.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION}, 105);
            }
        }



    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode==105){
            // Either grant suffices, indexed in request order: coarse first, then fine. The
            // length check covers the empty results an interrupted request returns.
            if(grantResults.length > 1 && (grantResults[0]==PackageManager.PERMISSION_GRANTED || grantResults[1]==PackageManager.PERMISSION_GRANTED) ){

                Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show();
                // Repeats the permission check right before starting updates; with neither
                // permission held it returns without requesting them.
                if (ActivityCompat.checkSelfPermission(this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                                PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Otherwise onConnected starts the updates once the client connects
                if (googleApiClient.isConnected()) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(
                            googleApiClient, locationRequest, this);
                }
            }
            else
                Toast.makeText(context, "Permissin Denied", Toast.LENGTH_SHORT).show();
        }


        // Forwarded for every request code, 105 included.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @OnClick({R.id.btn_SaveAddress_AddressLayout,R.id.edit_address_AddressLayout})
    public void onClick(View view) {
        // Clicks on the address field also land here but match no case, so only the save button
        // acts.
        switch (view.getId()){

            case R.id.btn_SaveAddress_AddressLayout:
                // Whatever the field holds: text the user typed or the last geocoding result,
                // possibly empty.
                String myAddress=editAddressAddressLayout.getText().toString();
                alertDialog(myAddress);
                break;
        }
    }

    private void alertDialog(final String myAddress) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(P.Lng("SAVE_ADDRESS"));
        // The message puts the chosen address between two looked-up texts, separated by single
        // spaces.
        builder.setMessage(P.Lng("WANT_TO_ADD")+" "+myAddress+" "+P.Lng("TO_YOUR_ADDRESS"));

        builder.setPositiveButton(P.Lng("TXT_YES"), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a recorded map center, Yes just closes the dialog, storing nothing and
                // leaving the screen open.
                if (currentPosition == null) {
                    return;
                }
                // Coordinates are stored as decimal strings of the map center, e.g. latitude
                // 12.9716 becomes "12.9716", so edited text and stored position can disagree.
                session.storeStringData("ALERTADDRESS", myAddress);
                session.storeStringData("ADDRESSLAT", String.valueOf(currentPosition.latitude));
                session.storeStringData("ADDRESSLNG", String.valueOf(currentPosition.longitude));
                finish();
            }
        });

        builder.setNegativeButton(P.Lng("TXT_NO"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Without either permission no updates start here; onRequestPermissionsResult starts them
        // if permission is granted after the client has connected.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {

            return;
        }

        // Updates arrive through onLocationChanged on this activity.
        LocationServices.FusedLocationApi.requestLocationUpdates
                (googleApiClient, locationRequest, this);
        googleApiClient.connect();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes that arrive before onMapReady has set googlemap are skipped.
        if (googlemap == null) {
            return;
        }
        if (isFirst) {
            // A fix at exactly 0.0 latitude counts as no fix: isFirst stays true and the next fix
            // tries again.
            if (location.getLatitude() != 0.0) {

            // moveCamera applies at once, so the target read next equals the fix, e.g. a fix at
            // (12.97, 77.59) at zoom 15 gives that same target.
            googlemap.moveCamera(CameraUpdateFactory.
                    newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
                getAdresss gettingLocation = new getAdresss();
                currentPosition = googlemap.getCameraPosition().target;

                if (currentPosition.latitude != 0.0) {

                    // Same zero-latitude guard as onCameraIdle; the geocoding result fills the
                    // address field.
                    gettingLocation.execute();
                }
                isFirst = false;
            }
        }

        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Called on every fix once permission is held, so the my-location layer turns on with the
        // first fix after onMapReady.
        googlemap.setMyLocationEnabled(true);

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The client is not reconnected, so no location updates follow a failed connection.
        googleApiClient.disconnect();
    }

    @Override
    protected void onDestroy() {
        // Updates are removed only while connected, then the client is disconnected in any case.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googlemap = googleMap;
        // Registering here means camera-driven geocoding starts only once the map exists.
        googlemap.setOnCameraIdleListener(this);

    }

    @Override
    public void onCameraIdle() {
        // Each camera stop builds a new task because an AsyncTask instance can execute only once.
        getAdresss gettingLocation = new getAdresss();
        LatLng target = googlemap.getCameraPosition().target;

        // A target at exactly 0.0 latitude is not geocoded, and currentPosition keeps its previous
        // value.
        if (target.latitude != 0.0) {
            currentPosition = target;
            gettingLocation.execute();
        }

    }

    private class getAdresss extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            // Uses the device locale; getFromLocation blocks, which is why it runs in
            // doInBackground, and it asks for at most one result.
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            try {
                List<Address> addresList = geocoder.getFromLocation
                        (currentPosition.latitude, currentPosition.longitude, 1);

                if (addresList != null && addresList.size() > 0) {

                    address = addresList.get(0).getAddressLine(0);
                    city = addresList.get(0).getLocality();
                } else {
                    // This text is shown in the address field as is.
                    return "No address found";
                }

            } catch (IOException e) {
                // After an IOException, the field is cleared.
                e.printStackTrace();
                return "";
            }
            // Joins with a bare comma, e.g. "221 Park Road" and "Leeds" give "221 Park
            // Road,Leeds"; a missing locality yields "".
            if (address != null && city != null)
                return address + "," + city;
            else
                return "";
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            if (data != null) {
                // Replaces whatever the user typed, so an empty result clears the field.
                editAddressAddressLayout.setText(data);
            }
        }
    }
}
