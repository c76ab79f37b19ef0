/*
 * Syncs the user's reminders from a REST endpoint into local storage, then schedules device alarms
 * from whatever is stored. onStartCommand puts the service in the foreground on Android O and
 * later, reads the user ID from the session and starts the asynchronous fetch. On response code
 * 1001 the callback replaces the stored reminders; on any other code or a failure it leaves them
 * as they are. In every case it then calls getAlarmData, which schedules through MyAlarms and
 * stops the service. Each outcome also sends an "alarm_broadcast" intent with code 100 for a
 * successful sync or 500 otherwise, plus a message.
 */
package com.solmetia.vts.Reminders.AddReminder;

import Utils.DateFormate;
import Utils.MyAlarms;
import Utils.SessionPraference;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.solmetia.vts.Reminders.ViewReminders.PojoViewRemD;
import com.solmetia.vts.Reminders.ViewReminders.PojoViewRemH;
import com.solmetia.vts._HubTracking.TrackHubActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;

import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The sync runs from onStartCommand, and onHandleWork has no body.
 */
public class ServiceViewReminders extends JobIntentService {

    private SessionPraference session;
    /**
     * Holds the RealmController through which the alarm records are deleted, inserted and read.
     */
    private RealmController roomdatabase;
    /**
     * Set only by createNotification, so it stays null below O, and onDestroy checks for that
     * before cancelling.
     */
    NotificationManager notificationManager;

    @Override
    protected void onHandleWork(Intent intent) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On O and later the service goes to the foreground under notification id 5 before the
        // network call starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotification("Syncing Reminders");
        }

        session = SessionPraference.getIns(ServiceViewReminders.this);
        roomdatabase = RealmController.getInstance(ServiceViewReminders.this);
        // The fetch is asynchronous, so onStartCommand returns at once and the service keeps
        // running until the callback path reaches stopSelf in getAlarmData.
        getReminders(session.get("xssecure_userid"));

        return super.onStartCommand(intent, flags, startId);
    }

    private void getReminders(String userid) {
        GlobalApp.getRestService().getReminders(userid, new Callback<PojoViewRemH>() {
            @Override
            public void success(PojoViewRemH allRemindersH, Response response) {
                // Only code 1001 replaces the stored records with the server's list, one AlarmData
                // per returned reminder, before alarms are scheduled.
                if (allRemindersH.getCode() == 1001) {
                    roomdatabase.deleteReminderTable();
                    List<PojoViewRemD> allRemindersD = allRemindersH.getData();
                    int remindersSize = allRemindersD.size();
                    for (int j = 0; j < remindersSize; j++) {
                        PojoViewRemD reminders = allRemindersD.get(j);
                        insertAlarmDataToRoom(reminders);
                    }

                    getAlarmData();
                    // Code 100 tells alarm_broadcast receivers the sync succeeded, and the server
                    // text travels in the message extra.
                    sendBroadCast(100, allRemindersH.getMessage());
                } else {
                    // Any other server code keeps the stored records, schedules them again and
                    // broadcasts 500 with the server's message.
                    getAlarmData();
                    sendBroadCast(500, allRemindersH.getMessage());
                }
            }

            // Network failures also fall back to the stored records, so alarms are still set
            // offline. Here the broadcast goes out before scheduling, the reverse of the success
            // path.
            @Override
            public void failure(RetrofitError error) {
                sendBroadCast(500, "Internet connection error");

                getAlarmData();
            }
        });

    }

    /**
     * Cancels the foreground notification posted under id 5. The null check covers runs where
     * createNotification was never called.
     */
    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (notificationManager != null)
                notificationManager.cancel(5);
        }

        super.onDestroy();
    }

    /**
     * Copies the server reminder field by field into a new AlarmData and stores it. reminderID and
     * the interval stay strings and are parsed only when alarms are scheduled.
     */
    private void insertAlarmDataToRoom(PojoViewRemD alarmH) {
        AlarmData alarmData = new AlarmData();
        alarmData.setReminderDate(alarmH.getReminderDate());
        alarmData.setReminderTime(alarmH.getReminderTime());
        alarmData.setReminderID(alarmH.getReminderID());
        alarmData.setReminder(alarmH.getReminder());
        alarmData.setCategoryImage(alarmH.getCategoryImage());
        alarmData.setCategoryName(alarmH.getCategoryName());
        alarmData.setCreatedAt(alarmH.getCreatedAt());
        alarmData.setReminderInterval(alarmH.getReminderInterval());
        alarmData.setReminderSleepAfter(alarmH.getReminderSleepAfter());
        alarmData.setReminderStartAfter(alarmH.getReminderStartAfter());
        alarmData.setReminderTillDate(alarmH.getReminderTillDate());
        alarmData.setRepeatDays(alarmH.getRepeatDays());
        alarmData.setRepeatType(alarmH.getRepeatType());
        alarmData.setUserID(alarmH.getUserID());

        roomdatabase.insertAlarmData(alarmData);
    }

    /**
     * Schedules each stored record by its repeatType, compared case-insensitively: "ONETIME",
     * empty, or anything else. Each branch builds a string from a date, one space and a time, and
     * schedules only when DateFormate.comparetwoDateTimes returns true for it. With no records
     * nothing is scheduled, but stopSelf is still reached.
     */
    private void getAlarmData() {
        List<AlarmData> alarmData = roomdatabase.getAllAlarmData();
        int size = alarmData.size();
        if (size > 0) {
            for (int a = 0; a < size; a++) {
                AlarmData dev = alarmData.get(a);
                String reminderType = dev.getRepeatType();
                // reminderID becomes the alarm's int ID. A non-numeric value throws
                // NumberFormatException, which leaves the loop and skips stopSelf.
                int intReminderId = Integer.parseInt(dev.getReminderID());
                // One-time reminders join reminderDate and reminderTime, so date D and time T give
                // "D T", and are set once through setOnetimeAlarm.
                if (reminderType.equalsIgnoreCase("ONETIME")) {
                    String dateTime = dev.getReminderDate() + " " + dev.getReminderTime();
                    Date settingAlarmDate = DateFormate.getDateFromString(dateTime);
                    boolean value = DateFormate.comparetwoDateTimes(dateTime);
                    if (value) {
                        MyAlarms.setOnetimeAlarm(this, settingAlarmDate, intReminderId, dev);
                    }
                } else if (reminderType.equalsIgnoreCase("")) {
                    String dateTime = dev.getReminderTillDate() + " " + dev.getReminderSleepAfter();
                    // Parsed before the "0" check, so the interval must be numeric even when the
                    // daily branch is taken.
                    int reminderInterval = Integer.parseInt(dev.getReminderInterval());
                    boolean value = DateFormate.comparetwoDateTimes(dateTime);
                    if (value) {
                        // An interval of "0" means a daily reminder (1440 minutes)
                        if (dev.getReminderInterval().equals("0")) {
                            // Both sub-branches start from reminderDate plus reminderStartAfter
                            // and differ only in the interval passed to setMultiAlarm.
                            String dateTime1 = dev.getReminderDate() + " " + dev.getReminderStartAfter();
                            Date settingAlarmDate = DateFormate.getDateFromString(dateTime1);
                            boolean value1 = DateFormate.comparetwoDateTimes(dateTime1);
                            if (value1)
                                MyAlarms.setMultiAlarm(this, settingAlarmDate, intReminderId, 1440, dev);

                        } else {
                            String dateTime1 = dev.getReminderDate() + " " + dev.getReminderStartAfter();
                            Date settingAlarmDate = DateFormate.getDateFromString(dateTime1);
                            boolean value1 = DateFormate.comparetwoDateTimes(dateTime1);
                            // A stored interval of "30" is passed on as 30.
                            if (value1)
                                MyAlarms.setMultiAlarm(this, settingAlarmDate, intReminderId, reminderInterval, dev);
                        }
                    }
                } else {
                    // Any other repeatType skips the till-date check and schedules from
                    // reminderDate plus reminderStartAfter at once. It maps "0" to 1440 and
                    // otherwise parses the stored interval.
                    if (dev.getReminderInterval().equals("0")) {
                        String dateTime1 = dev.getReminderDate() + " " + dev.getReminderStartAfter();
                        Date settingAlarmDate = DateFormate.getDateFromString(dateTime1);
                        boolean value1 = DateFormate.comparetwoDateTimes(dateTime1);
                        if (value1)
                            MyAlarms.setMultiAlarm(this, settingAlarmDate, intReminderId, 1440, dev);

                    } else {
                        String dateTime1 = dev.getReminderDate() + " " + dev.getReminderStartAfter();
                        Date settingAlarmDate = DateFormate.getDateFromString(dateTime1);
                        boolean value1 = DateFormate.comparetwoDateTimes(dateTime1);
                        if (value1)
                            MyAlarms.setMultiAlarm(this, settingAlarmDate, intReminderId, Integer.parseInt(dev.getReminderInterval()), dev);
                    }
                }
            }
        }
        // Ends the started service once scheduling is done, which leads to onDestroy removing the
        // sync notification.
        stopSelf();
    }

    /**
     * Sends an implicit broadcast with action alarm_broadcast, an int "code" extra and a String
     * "message" extra.
     */
    private void sendBroadCast(int code, String msg) {
        Intent intent = new Intent("alarm_broadcast");
        intent.putExtra("code", code);
        intent.putExtra("message", msg);
        sendBroadcast(intent);
    }

    /**
     * Builds the ongoing "ALARM" channel notification that keeps this service in the foreground.
     * Tapping it opens TrackHubActivity.
     */
    private void createNotification(String message) {
        String channelId1 = "ALARM";

        Intent intent = new Intent(this, TrackHubActivity.class);

        // Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier PendingIntent from this
        // call. FLAG_MUTABLE is given because Android 12 and later require an explicit mutability
        // flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        Notification mBuilder = new Notification.Builder(getBaseContext())
                .setSmallIcon(R.drawable.ic_app_notification)
                .setTicker("Syncing Reminders")
                .setWhen(0)
                .setAutoCancel(true)
                .setCategory("android.bigText")
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(message)
                .setOnlyAlertOnce(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimaryDark))
                .setStyle(new Notification.BigTextStyle().bigText(message))
                .setChannelId(channelId1)
                .setShowWhen(true)
                .setOngoing(true)
                .setContentIntent(pendingIntent).build();

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel must exist before startForeground posts a notification tagged ALARM.
        // Creating it again with the same ID is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel1 = new NotificationChannel(channelId1, "alarm", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel1);
        }
        // Uses id 5, the same id onDestroy cancels.
        startForeground(5, mBuilder);
    }
}
