package com.solmetia.vts.Complaints;

import Utils.SessionPraference;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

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

/**
 * Picks the complaint's address on a map: the map's centre is geocoded after each pan, and saving
 * returns it to AddComplaintsActvt as RESULT_OK with ADDRESSNAME, SLAT and SLNG. The map opens on
 * the stored location (slat/slng) when there is one.
 */
public class AddressLayout extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    private GoogleMap googleMap;
    private EditText editAddress;
    private LatLng position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_layoutt);
        editAddress = findViewById(R.id.edit_address_AddressLayout);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentAddress)).getMapAsync(this);
        findViewById(R.id.btn_SaveAddress_AddressLayout).setOnClickListener(this::save);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setOnCameraIdleListener(this);
        SessionPraference session = SessionPraference.getIns(this);
        if (P.isOk(session.get("slat")) && P.isOk(session.get("slng")))
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(P.convert(session.get("slat"), session.get("slng")), 15));
    }

    @Override
    public void onCameraIdle() {
        position = googleMap.getCameraPosition().target;
        final LatLng at = position;
        new Thread(() -> {
            String text = "";
            try {
                List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocation(at.latitude, at.longitude, 1);
                if (found != null && found.size() > 0)
                    text = found.get(0).getAddressLine(0);
            } catch (IOException ignored) {
            }
            final String address = text;
            runOnUiThread(() -> editAddress.setText(address));
        }).start();
    }

    private void save(View view) {
        String address = editAddress.getText().toString();
        if (position == null || !P.isOk(address)) {
            P.showDialog(this, P.Lng("ENTER_VALID_ADDRESS"));
            return;
        }
        Intent data = new Intent();
        data.putExtra("ADDRESSNAME", address);
        data.putExtra("SLAT", String.valueOf(position.latitude));
        data.putExtra("SLNG", String.valueOf(position.longitude));
        setResult(RESULT_OK, data);
        finish();
    }
}
