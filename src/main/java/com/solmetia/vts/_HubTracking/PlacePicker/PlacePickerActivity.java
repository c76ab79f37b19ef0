/*
 * Lets the user pick a point on a Google map. The map first centres on a LatLng passed in by the
 * caller, and the chosen point and its address go back to the caller. Whenever the camera stops,
 * the map centre becomes location and is passed to P.getAddressFromLocation together with
 * txtAddress. Tapping txtAddress opens Places autocomplete, and its result moves location and the
 * camera. The location field is shared by onCameraIdle, onActivityResult and the pick button, so
 * the pick button returns whichever value was written last.
 */
package com.solmetia.vts._HubTracking.PlacePicker;

import MYView.TView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

public class PlacePickerActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    /**
     * Assigned in onMapReady and null before then, so anything that uses the map must run after
     * the map is ready.
     */
    private GoogleMap mGoogleMap;
    /**
     * The point currently selected. It starts as the caller's "latlng" and is then replaced by
     * each camera stop or autocomplete result.
     */
    private LatLng location;

    @BindView(R.id.txtTitle)
    TView txtTitle;

    @BindView(R.id.card)
    CardView card;

    @BindView(R.id.centerImage)
    AppCompatImageView centerImage;

    @BindView(R.id.txtAddress)
    TView txtAddress;

    @BindView(R.id.btnPickAddress)
    TView btnPickAddress;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    private Activity activity;

    /**
     * Matched in onActivityResult to recognise the autocomplete result.
     */
    int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_picker);
        ButterKnife.bind(this);

        activity = this;
        // The overlay views stay hidden until shortly after the map is ready, when onMapReady
        // reveals them.
        centerImage.setVisibility(View.GONE);
        card.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);

        // The caller must put a Bundle under "data" that holds a LatLng under "latlng". Without
        // that bundle, b is null and the next call throws NullPointerException.
        Bundle b = getIntent().getBundleExtra("data");
        location = b.getParcelable("latlng");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map loads asynchronously, and onMapReady receives it later on the main thread.
        mapFragment.getMapAsync(this);

        txtTitle.setText(P.Lng("DESTINATION"));
        btnPickAddress.setText(P.Lng("PICK_ADDRESS"));

    }

    @OnClick({R.id.back, R.id.btnPickAddress, R.id.txtAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.txtAddress:
                pickAPlace();
                break;
            case R.id.btnPickAddress:
                // The pick is refused only while the text equals "Address not available", ignoring
                // case. Any other text is returned as it is, even an empty one.
                String address = txtAddress.getText().toString();
                if (!address.equalsIgnoreCase("Address not available")) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The result has the same shape as the input: a "data" bundle holding
                    // "latlng", plus "address".
                    bundle.putParcelable("latlng", location);
                    bundle.putString("address", address);
                    intent.putExtra("data", bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    P.showDialog(activity, P.Lng("ADDRESS_NOT_FOUND"));
                }

                break;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // The listener is set before the first camera move, so the moveCamera below also ends in
        // onCameraIdle and the starting point gets an address.
        googleMap.setOnCameraIdleListener(this);
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
        // Shows the card, bottom bar and centre marker 100 ms after the map is ready. The Handler
        // uses the main looper because onMapReady runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                P.downView(activity, card);
                P.upView(activity, bottomLayout);
                P.upView(activity, centerImage);

                centerImage.setVisibility(View.VISIBLE);
                card.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);

            }
        }, 100);

    }

    @Override
    public void onCameraIdle() {
        // The map centre is the picked location; resolve its address
        location = mGoogleMap.getCameraPosition().target;
        P.getAddressFromLocation(location, activity, new P.GeocoderHandler(txtAddress));
        P.upView(activity, txtAddress);
    }

    private void pickAPlace() {
        try {
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY).build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            Toast.makeText(activity, "Google Play Services is not available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                location = place.getLatLng();
                // Shows the place name and address joined by a comma, for example a name "Park"
                // and address "Main St" become "Park, Main St".
                txtAddress.setText(place.getName() + ", " + place.getAddress());
                P.upView(activity, txtAddress);
                // When this animation ends, onCameraIdle fires and sets location to the camera
                // target again, then passes it to P.getAddressFromLocation.
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(this, data);
                Log.i("AAASSS", status.getStatusMessage());

            }
        }
    }
}
