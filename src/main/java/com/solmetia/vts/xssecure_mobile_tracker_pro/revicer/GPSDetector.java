package com.solmetia.vts.xssecure_mobile_tracker_pro.revicer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

/**
 * Receives the system's location-provider change (declared in the manifest) and tells the screen
 * last registered whether GPS is now on. The listener is kept statically, since the instance that
 * registers it is not the one the system creates.
 */
public class GPSDetector extends BroadcastReceiver {

    private static GpsChange listener;

    public interface GpsChange {
        void onGpsChanged(boolean isOn);
    }

    public void registerGps(GpsChange gpsChange) {
        listener = gpsChange;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction()) && listener != null) {
            listener.onGpsChanged(P.isGpsOn(context));
        }
    }
}
