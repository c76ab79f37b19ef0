package com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.solmetia.vts._HubTracking.SmartLocationService;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

/**
 * While the activity is ACTIVE, restarts the location service if it has died, and restarts the
 * uploader when stored tracks exist.
 */
public class ServiceCheckAlarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        P.demo(" Alarm ServiceCheckAlarm");
        SharedPreference session = SharedPreference.getInstance(context);
        if (session.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {

            if (!P.isMyServiceRunning(context, SmartLocationService.class)) {
                // From O on a background start must use startForegroundService, and the started
                // service then has to call startForeground.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                    context.startService(new Intent(context, SmartLocationService.class));
                else
                    context.startForegroundService(new Intent(context, SmartLocationService.class));
            }

            final RealmController controller = RealmController.getInstance(context);
            int c = controller.countTrackData();
            P.demo(" Alarm ServiceCheckAlarm " + c);
            // With nothing stored the uploader is left as it is.
            if (c == 0)
                return;
            // Restart the uploader so pending tracks are sent again
            if (!P.isMyServiceRunning(context, OfflineLocationUploaderService.class)) {
                P.demo(" Alarm ServiceCheckAlarm Running ");
                context.startService(new Intent(context, OfflineLocationUploaderService.class));
            } else {
                // Stopping and starting again brings back an upload loop that ended after a
                // rejected or failed batch.
                context.stopService(new Intent(context, OfflineLocationUploaderService.class));
                context.startService(new Intent(context, OfflineLocationUploaderService.class));
                P.demo(" Alarm ServiceCheckAlarm Stopped");
            }
        }
    }
}
