/*
 * Shows a Google Maps Street View panorama at the coordinates passed in the "slat" and "slng"
 * extras, titled with the "assetname" extra. The panorama fragment is found in the layout and its
 * panorama is fetched asynchronously. The ready callback moves it to the requested position only
 * on first creation, and a change listener closes the screen with a toast when no Street View
 * imagery is found.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Streetview;

import MYView.TView;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.solmetia.vts.R;

public class StreetviewActivity extends AppCompatActivity {

    /**
     * Fixed Sydney coordinate held as a constant.
     */
    private static final LatLng SYDNEY = new LatLng(-33.87365, 151.20689);

    @BindView(R.id.Ttitle)
    TView Ttitle;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streetview);
        ButterKnife.bind(this);

        Intent gintent=getIntent();
        // A missing extra defaults to 0.0, so a launch without coordinates points at latitude 0,
        // longitude 0.
        Double slat = gintent.getDoubleExtra("slat", 0.0);
        Double slng = gintent.getDoubleExtra("slng", 0.0);
        Log.e("MSG "+slat," $$$$ "+slng);
        final LatLng latLng=new LatLng(slat, slng);
        Ttitle.setText(gintent.getStringExtra("assetname"));

        SupportStreetViewPanoramaFragment streetViewPanoramaFragment =
                (SupportStreetViewPanoramaFragment)
                        getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);
        // The layout must contain a SupportStreetViewPanoramaFragment with id streetviewpanorama,
        // otherwise findFragmentById returns null and this call throws.
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(
                new OnStreetViewPanoramaReadyCallback() {
                    @Override
                    public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
                        // Only set the panorama to the given position on startup (when no panoramas have been
                        // loaded which is when the savedInstanceState is null).
                        if (savedInstanceState == null) {
                            panorama.setPosition(latLng);
                        }
                        panorama.setOnStreetViewPanoramaChangeListener(new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
                            @Override
                            public void onStreetViewPanoramaChange(StreetViewPanoramaLocation streetViewPanoramaLocation) {
                                // The listener fires after every position change, including ones
                                // the user makes later. A null location or null links means no
                                // panorama there, so the user gets a toast and the activity
                                // finishes.
                                if (streetViewPanoramaLocation == null || streetViewPanoramaLocation.links == null) {
                                    Toast.makeText(StreetviewActivity.this, "Street view not available", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * The Tback view closes the screen.
     */
    @OnClick(R.id.Tback)
    public void onClick() {
        finish();
    }
}
