package com.solmetia.vts.ble.devices;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.solmetia.vts.ble.BluetoothLEService;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's Bluetooth LE page: lists the devices BluetoothLEService finds (name and
 * address), bound while the page shows.
 */
public class MyDeviceFragmnt extends Fragment {

    private ArrayAdapter<String> adapter;
    private BluetoothLEService service;
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((BluetoothLEService.BackgroundBluetoothLEBinder) binder).service();
            service.setOnDevicesChanged(() -> {
                if (getActivity() != null) getActivity().runOnUiThread(MyDeviceFragmnt.this::showDevices);
            });
            showDevices();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        bound = requireActivity().bindService(new Intent(getActivity(), BluetoothLEService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        if (service != null) service.setOnDevicesChanged(null);
        if (bound) requireActivity().unbindService(connection);
        bound = false;
        service = null;
        super.onStop();
    }

    private void showDevices() {
        if (service == null || adapter == null) return;
        List<String> rows = new ArrayList<>();
        for (BluetoothDevice device : service.getDevices()) {
            String name = null;
            try {
                name = device.getName();
            } catch (SecurityException e) {
                P.rint("MyDeviceFragmnt " + e);
            }
            rows.add((P.isOk(name) ? name : P.ttf("UNKNOWN_DEVICE")) + "\n" + device.getAddress());
        }
        adapter.clear();
        adapter.addAll(rows);
    }
}
