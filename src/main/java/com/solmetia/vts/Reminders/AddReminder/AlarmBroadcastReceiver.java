package com.solmetia.vts.Reminders.AddReminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.solmetia.vts.R;
import com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.solmetia.vts.Reminders.ViewReminders.ViewRemindersActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;

/**
 * Receives the alarms MyAlarms sets (extra "REMID") and shows the stored reminder as a
 * notification with the reminder sound. A reminder no longer in the local table is skipped.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String remId = intent.getStringExtra("REMID");
        AlarmData alarm = null;
        for (AlarmData a : RealmController.getInstance(context).getAllAlarmData()) {
            if (a.getReminderID().equals(remId)) alarm = a;
        }
        if (alarm == null) return;

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("ALARM", "alarm", NotificationManager.IMPORTANCE_HIGH));
        }
        PendingIntent open = PendingIntent.getActivity(context, Integer.parseInt(remId),
                new Intent(context, ViewRemindersActivity.class), PendingIntent.FLAG_IMMUTABLE);
        manager.notify(Integer.parseInt(remId), new NotificationCompat.Builder(context, "ALARM")
                .setSmallIcon(R.drawable.ic_app_notification)
                .setContentTitle(alarm.getCategoryName())
                .setContentText(alarm.getReminder())
                .setAutoCancel(true)
                .setContentIntent(open)
                .build());

        MediaPlayer player = MediaPlayer.create(context, R.raw.reminderalarm);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }
}
