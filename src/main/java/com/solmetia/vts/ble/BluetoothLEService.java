package com.solmetia.vts.ble;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Scans for Bluetooth LE devices while bound, keeping the devices seen (by address). With
 * foreground enabled it keeps running in the foreground on channel "ble_id".
 */
public class BluetoothLEService extends Service {

    public static final String BLE_ID = "ble_id";

    private final BackgroundBluetoothLEBinder binder = new BackgroundBluetoothLEBinder();
    private final Map<String, BluetoothDevice> devices = new LinkedHashMap<>();
    private BluetoothLeScanner scanner;
    private Runnable onDevicesChanged;

    public class BackgroundBluetoothLEBinder extends Binder {
        public BluetoothLEService service() {
            return BluetoothLEService.this;
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothDevice device = result.getDevice();
            if (devices.put(device.getAddress(), device) == null && onDevicesChanged != null)
                onDevicesChanged.run();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter != null && adapter.isEnabled()) scanner = adapter.getBluetoothLeScanner();
        if (scanner != null) {
            try {
                scanner.startScan(scanCallback);
            } catch (SecurityException e) {
                P.rint("BluetoothLEService " + e);
                scanner = null;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (SecurityException e) {
                P.rint("BluetoothLEService " + e);
            }
        }
        super.onDestroy();
    }

    public List<BluetoothDevice> getDevices() {
        return new ArrayList<>(devices.values());
    }

    public void setOnDevicesChanged(Runnable onDevicesChanged) {
        this.onDevicesChanged = onDevicesChanged;
    }

    public void setForegroundEnabled(boolean enabled) {
        if (enabled) {
            startService(new Intent(this, BluetoothLEService.class));
            startForeground(3, notification());
        } else {
            stopForeground(true);
            stopSelf();
        }
    }

    private Notification notification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(BLE_ID, "Bluetooth LE", NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, BLE_ID)
                .setSmallIcon(R.drawable.ic_app_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Scanning for Bluetooth devices")
                .setOngoing(true)
                .build();
    }
}
