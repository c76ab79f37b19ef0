package com.solmetia.vts._HubTracking;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices.GpsNotify;
import com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices.ServerUploadService;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.GetDistance;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

/**
 * The hub's location source. Every GPS fix is broadcast as "activity" (extra "LOCATION") for the
 * hub's map. While the mobile tracker is keyed and ACTIVE, a fix no worse than the chosen accuracy
 * ("accuracy", metres) adds to the travelled distance and goes to ServerUploadService with its
 * speed. GPS turned off starts the GpsNotify alert, turned on stops it. The repeating
 * ServiceCheckAlarm restarts this service if it dies. Runs in the foreground on channel
 * "track_id".
 */
public class SmartLocationService extends Service implements LocationListener {

    public static final String TRACK_ID = "track_id";
    public static final String LOCATION = "LOCATION";
    private static final long MIN_TIME = 10 * 1000;
    private static final long CHECK_ALARM_MINUTES = 15;

    private LocationManager locationManager;
    private SharedPreference tracker;
    private Location lastUploaded;

    @Override
    public void onCreate() {
        super.onCreate();
        tracker = SharedPreference.getInstance(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForeground(2, notification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            locationManager.removeUpdates(this);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, 0, this);
        } catch (SecurityException | IllegalArgumentException e) {
            P.rint("SmartLocationService " + e);
        }
        if (!P.isGpsOn(this)) onProviderDisabled(LocationManager.GPS_PROVIDER);
        P.setReaptingAlarm(this, CHECK_ALARM_MINUTES);
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        Intent cast = new Intent("activity");
        cast.setPackage(getPackageName());
        cast.putExtra(LOCATION, location);
        sendBroadcast(cast);

        if (!tracker.getBooleanValue("is_key") || !tracker.getStringValue("activity").equalsIgnoreCase("ACTIVE"))
            return;
        int accuracy = tracker.get("accuracy");
        if (accuracy > 0 && location.getAccuracy() > accuracy)
            return;
        String speed = "0";
        if (lastUploaded != null) {
            tracker.storeDistance(tracker.getDistance() + GetDistance.distFrom(location, lastUploaded));
            speed = P.GetSpeed(location, lastUploaded);
        }
        lastUploaded = location;
        Intent upload = new Intent(this, ServerUploadService.class);
        upload.putExtra("location", location);
        upload.putExtra("speed", speed);
        startService(upload);
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (LocationManager.GPS_PROVIDER.equals(provider))
            startService(new Intent(this, GpsNotify.class));
    }

    @Override
    public void onProviderEnabled(String provider) {
        if (LocationManager.GPS_PROVIDER.equals(provider))
            stopService(new Intent(this, GpsNotify.class));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Notification notification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(TRACK_ID, "Tracking", NotificationManager.IMPORTANCE_LOW));
        Intent open = new Intent(this, TrackHubActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, TRACK_ID)
                .setSmallIcon(R.drawable.ic_app_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Tracking location")
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
    }
}
