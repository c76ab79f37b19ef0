/*
 * Handles Firebase push messages. onMessageReceived does not read the message itself: it starts
 * NotificationJobService and loads the session. saveData turns a data bundle into a
 * DBNotification, saves it through RealmController, sends a delivery report, then posts a system
 * notification. When the delivery report fails, or the server answers with code 1001, the message
 * id is stored as a pending record. setDeliveryReport and sendNotifications both read session, so
 * onMessageReceived must have run on this instance first. The notification manager and channel are
 * static and shared by every instance in the process.
 */
package com.solmetia.vts;

import AldeRia.PojoRemoveAssociation;

import Utils.SessionPraference;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solmetia.vts.NotificationService.NotificationJobService;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.DBNotification;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.DbPendingMsg;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * Fetched lazily on the first notification and reused after that.
     */
    private static NotificationManager notifManager;
    /**
     * Created only once per process, so the channel name and description keep the title and body
     * of the first notification posted on API 26 and above.
     */
    private static NotificationChannel mChannel;
    SessionPraference session;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The payload in remoteMessage is not used here; handling is left to the started service.
        startService(new Intent(this, NotificationJobService.class));
        session = SessionPraference.getIns(this);
    }

    /**
     * Bundle.getString returns null for absent keys, so missing fields are stored as null rather
     * than failing. The infoType value serves as both the title and the info type. The record is
     * saved before the delivery report and the notification. Any exception in these steps is
     * caught and ignored, and the remaining steps are skipped.
     */
    public void saveData(Bundle data) {
        String info_type = data.getString("infoType");

        try {
            String msgID = data.getString("msgID");
            String msgTypeID = data.getString("msgTypeID");
            String senderType = data.getString("senderType");
            String senderID = data.getString("senderID");
            String text = data.getString("text");
            String image = data.getString("image");
            String url = data.getString("url");
            String video = data.getString("video");
            String gif = data.getString("gif");
            String geoPoints = data.getString("geoPoints");
            // The payload key is spelled "sentAT", with capital AT.
            String sentAt = data.getString("sentAT");
            String receiver = data.getString("receiver");
            String categoryID = data.getString("categoryID");
            String categoryName = data.getString("categoryName");
            String senderMobile = data.getString("senderMobile");
            String categoryType = data.getString("categoryType");
            String senderName = data.getString("senderName");

            DBNotification dbNotification = new DBNotification();
            dbNotification.setMsg_id(msgID);
            dbNotification.setTitle(info_type);
            dbNotification.setMsg_typeid(msgTypeID);
            dbNotification.setInfotype(info_type);
            dbNotification.setSendermobile(senderType);
            dbNotification.setSender_id(senderID);
            dbNotification.setTextmsg(text);
            dbNotification.setImagemsg(image);
            dbNotification.setUrl(url);
            dbNotification.setVideomsg(video);
            dbNotification.setGifmsg(gif);
            dbNotification.setGeopoints(geoPoints);
            dbNotification.setSentat(sentAt);
            dbNotification.setReceiver_id(receiver);
            dbNotification.setCategoryname(categoryName);
            dbNotification.setCategoryid(categoryID);
            dbNotification.setSendermobile(senderMobile);
            dbNotification.setCatgoryType(categoryType);
            dbNotification.setSendeName(senderName);
            RealmController.getInstance(this).saveNotification(dbNotification);
            setDeliveryReport(msgID);
            // Example: with infoType "Alert", the title is the app name, then " Alert ", with a
            // trailing space.
            String title = getResources().getString(R.string.app_name) + " " + info_type + " ";
            sendNotifications(title, text);

        } catch (Exception ex) {

        }
    }

    private void setDeliveryReport(final String msgid) {
        // The phone number comes from the "phoneN_um" session key; the call is asynchronous and
        // only its callbacks decide whether a pending record is written.
        GlobalApp.getRestService().deliveryreportGCM(session.get("phoneN_um"),
                msgid, new Callback<PojoRemoveAssociation>() {
                    @Override
                    public void success(PojoRemoveAssociation pojoRemoveAssociation, Response response) {
                        // Only code 1001 writes a pending record; any other code on a successful
                        // response writes nothing.
                        if (pojoRemoveAssociation.getCode() == 1001)
                            insertInData(msgid);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Any network or conversion failure also queues the message id as pending.
                        insertInData(msgid);

                    }
                });

    }

    private void insertInData(String msgID) {
        RealmController realmController = RealmController.getInstance(MyFirebaseMessagingService.this);
        DbPendingMsg pendingMsg = new DbPendingMsg();
        // currentThreadTimeMillis is the calling thread's CPU time in milliseconds, not wall-clock
        // time.
        pendingMsg.mId = String.valueOf(SystemClock.currentThreadTimeMillis());
        pendingMsg.msg_id = msgID;
        pendingMsg.status = "PENDING";
        realmController.insertPendingMessage(pendingMsg);

    }

    public void sendNotifications(String title, String body) {
        NotificationCompat.Builder notificationBuilder = null;

        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Uri soundUri;
        // A "default_ring" value of 0 picks one bundled sound resource, and any other value picks
        // the other; both branches below use this choice.
        if (session.getInt("default_ring") == 0)
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/2131820546");
        else soundUri = Uri.parse("android.resource://" + getPackageName() + "/2131820545");


        // API 26 and above require a notification channel, so the builder is tied to channel id
        // "0".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            final Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            String NOTIFICATION_CHANNEL_ID = "0";


            if (mChannel == null) {
                mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, title,
                        NotificationManager.IMPORTANCE_HIGH);
                mChannel.setDescription(body);
                mChannel.enableVibration(true);
                notifManager.createNotificationChannel(mChannel);

            }
            notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            // setFlags replaces the flags added above, so the final set is SINGLE_TOP plus
            // CLEAR_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the pending intent be sent only once; both branches use request
            // code 1251.
            final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1251, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            notificationBuilder.setContentTitle(title).setSmallIcon(getNotificationIcon()).setContentText(body)
                    .setDefaults(Notification.DEFAULT_ALL).setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                    .setContentIntent(pendingIntent).setSound(soundUri);

            Notification notification = notificationBuilder.build();
            // A fixed id of 0 means each new notification replaces the previous one instead of
            // stacking; the older-API branch does the same with id 1251.
            notifManager.notify(0, notification);
        } else {
            final Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            final PendingIntent pendingIntent = PendingIntent.getActivity(this, 1251, intent,
                    PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Older APIs take no channel; BigTextStyle shows the full body when the notification
            // is expanded.
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(this).setContentTitle(title)
                    .setContentText(body).setAutoCancel(true)
                    .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary))
                    .setSound(soundUri)
                    .setSmallIcon(getNotificationIcon())
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title)
                            .bigText(body));

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(1251, builder.build());
        }


    }

    private int getNotificationIcon() {
        boolean useWhiteIcon = (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_app_notification : R.drawable.ic_app_notification;
    }

    /**
     * Formats the current moment as "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
     */
    public static String Now() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        String strDate = sdf.format(now);
        return strDate;
    }

    /**
     * Variant that shows the body as sub text, uses the system default notification sound, request
     * code 0 and notification id 11, and posts only when the manager is available.
     */
    private void sendNotification(String title, String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_app_notification)
                .setContentTitle(title)
                .setSubText(messageBody)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setColor(getResources().getColor(R.color.colorAccent))
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.notify(11, notificationBuilder.build());
        }
    }


}
