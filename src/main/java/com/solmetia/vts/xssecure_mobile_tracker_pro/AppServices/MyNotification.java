package com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

/**
 * Process-wide holder that posts or clears the app's alert notification.
 */
public class MyNotification {

    private static MyNotification notification;
    private static Context myContext;

    private MyNotification(Context context) {
        myContext = context;
    }

    /**
     * Only the first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static MyNotification getInstance(Context context) {
        if (notification == null)
            notification = new MyNotification(context);
        return notification;
    }


    public void Notify(String message, int iconId, Class<?> myClass) {

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(myContext)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSmallIcon(iconId)
                .setContentTitle("Mobile Tracker GPS Alert")
                .setContentText(message);
        mBuilder.setAutoCancel(true);
        Intent resultIntent = new Intent(myContext, myClass);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.setAction(Intent.ACTION_MAIN);
        PendingIntent pendingIntent = PendingIntent.getActivity(myContext, 0, resultIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        mBuilder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) myContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is shared with GpsNotify, so this replaces any alert it posted.
        notificationManager.notify(1, mBuilder.build());
    }

    public void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) myContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, not only the one from Notify.
        notificationManager.cancelAll();
    }

}
