package com.solmetia.vts.ble.preferences;

import Utils.SessionPraference;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

/**
 * The Bluetooth LE settings: one "keep scanning in the background" switch, saved as
 * "BLE_FOREGROUND". The host screen hears when the settings show (to bind BluetoothLEService),
 * hide, and when the switch changes.
 */
public class PreferencesFragment extends Fragment {

    public static final String BLE_FOREGROUND = "BLE_FOREGROUND";

    private OnPreferencesListener listener;

    public interface OnPreferencesListener {
        void onPreferencesStarted();

        void onPreferencesStopped();

        void onForegroundChecked(boolean isChecked);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnPreferencesListener) listener = (OnPreferencesListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SessionPraference session = SessionPraference.getIns(getActivity());
        CheckBox foreground = new CheckBox(getActivity());
        foreground.setText(P.ttf("BLE_BACKGROUND_SCAN"));
        foreground.setChecked(session.getB(BLE_FOREGROUND));
        foreground.setOnCheckedChangeListener((button, isChecked) -> {
            session.save(BLE_FOREGROUND, isChecked);
            if (listener != null) listener.onForegroundChecked(isChecked);
        });
        return foreground;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) listener.onPreferencesStarted();
    }

    @Override
    public void onStop() {
        if (listener != null) listener.onPreferencesStopped();
        super.onStop();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }
}
