package com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.solmetia.vts.R;
import com.solmetia.vts._HubTracking.TrackHubActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

/**
 * Repeats a GPS alert notification while tracking is on, and stops itself once it is off.
 */
public class GpsNotify extends Service {

    private SharedPreference session;
    Handler handler;
    private int timeRatio = 0;

    public GpsNotify() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clears any pending run so that a second start command restarts the schedule instead of
        // running two alert loops side by side.
        if (P.isOk(handler))
            handler.removeCallbacks(runnable);
        // The session is assigned below. That is fine because the runnable runs on this same
        // main-thread handler only after this method returns.
        handler.postDelayed(runnable, 5000);
        // Each start resets the interval. The first alert comes after 5 s, then after 2, 4, 8
        // minutes and so on.
        timeRatio = 2;
        session = SharedPreference.getInstance(this);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        handler.removeCallbacksAndMessages(null);
    }

    private void showDialg() {
        Notify(this);
    }

    // Keeps alerting with a doubling interval (in minutes) while tracking is active
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // Stops only when "is_key" is false and the activity is not ACTIVE; either one alone
            // keeps the alerts going.
            if (!session.getBooleanValue("is_key") && !session.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
                handler.removeCallbacks(runnable);
                stopSelf();
                stopService(new Intent(GpsNotify.this, GpsNotify.class));
            } else {
                showDialg();
                // With timeRatio 2 the delay is 120000 ms; the next run waits 240000 ms.
                handler.postDelayed(runnable, timeRatio * (60 * 1000));
                timeRatio = timeRatio * 2;
            }
        }
    };


    private void Notify(Context context) {

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSmallIcon(R.drawable.ic_close)
                .setContentTitle("Mobile Tracker GPS Alert")
                .setContentText("Your gps disable please tap here to enable.");
        mBuilder.setAutoCancel(true);

        Intent resultIntent = new Intent(this, TrackHubActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.setAction(Intent.ACTION_MAIN);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, resultIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 replaces the earlier alert rather than adding another. MyNotification.Notify uses
        // the same id, so the two replace each other.
        notificationManager.notify(1, mBuilder.build());
    }


}
