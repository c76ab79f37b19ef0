package com.solmetia.vts.ble.preferences;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

import com.solmetia.vts.ble.BluetoothLEService;

/**
 * Shows the Bluetooth LE settings (from the settings page) and applies the background switch to
 * BluetoothLEService, bound while the settings show.
 */
public class PreferencesActivity extends AppCompatActivity implements PreferencesFragment.OnPreferencesListener {

    private BluetoothLEService service;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder instanceof BluetoothLEService.BackgroundBluetoothLEBinder)
                service = ((BluetoothLEService.BackgroundBluetoothLEBinder) binder).service();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new PreferencesFragment())
                    .commit();
    }

    @Override
    public void onPreferencesStarted() {
        bindService(new Intent(this, BluetoothLEService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void onPreferencesStopped() {
        unbindService(serviceConnection);
        service = null;
    }

    @Override
    public void onForegroundChecked(boolean isChecked) {
        if (service != null) service.setForegroundEnabled(isChecked);
    }
}
