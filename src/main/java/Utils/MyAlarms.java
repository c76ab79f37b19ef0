/*
 * Schedules and cancels reminder alarms that deliver a broadcast to AlarmBroadcastReceiver,
 * carrying the reminder id as the string extra "REMID". The reminder id is also the PendingIntent
 * request code, so each id owns one pending broadcast. Setting an alarm again with the same id
 * replaces the earlier one, and cancelRemAlarm finds it by rebuilding an intent with the same
 * receiver and code.
 */
package Utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.solmetia.vts.Reminders.AddReminder.AlarmBroadcastReceiver;

import java.util.Calendar;
import java.util.Date;

public class MyAlarms {

    public static final String ALARM_TYPE = "ALARM_TYPE";
    public static final String ALARM_TYPE_ONE_TIME = "ALARM_TYPE_ONE_TIME";
    public static final String ALARM_DESCRIPTION = "ALARM_DESCRIPTION";


    public static void setOnetimeAlarm(Context context, Date date, int remId, AlarmData mAlarm) {
        String remid = String.valueOf(remId);
        Log.e("MSG "," -- my alarms -- REMID -- "+remid);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Intent myIntent = new Intent(context.getApplicationContext(), AlarmBroadcastReceiver.class);
        myIntent.putExtra("REMID",remid);

        // FLAG_UPDATE_CURRENT keeps any existing PendingIntent for this id but swaps in the new
        // extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                remId,
                myIntent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP fires at the wall-clock time of date and wakes the device if it is asleep.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    public static void setMultiAlarm( Context context,Date date, int remId, int minute , AlarmData mAlarm) {
        String remid = String.valueOf(remId);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Intent myIntent = new Intent(context.getApplicationContext(), AlarmBroadcastReceiver.class);
        myIntent.putExtra("REMID",remid);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                remId,
                myIntent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The interval is given in minutes and converted to milliseconds, so 15 becomes 900000.
        // The first firing is at date.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), minute * 60000, pendingIntent);
    }

    public static void cancelRemAlarm(Context context, int re_id){
        Intent myIntent = new Intent(context.getApplicationContext(), AlarmBroadcastReceiver.class);
        // Extras are not part of PendingIntent matching, so this intent without REMID still
        // matches the one scheduled for the same id.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                re_id,
                myIntent,
                PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

}
