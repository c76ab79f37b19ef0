package com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices;

import Utils.SessionPraference;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.DbTrackServer;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends locally stored tracks to the server one batch at a time. It starts the next batch 2 s
 * after a batch is accepted and deleted, and stops once nothing is stored.
 */
public class OfflineLocationUploaderService extends Service {

    Handler handler = new Handler();
    private SharedPreference session;
    private SessionPraference globleSession;
    private RealmController controller;
    ArrayList<String> lat = new ArrayList<String>();
    ArrayList<String> lng = new ArrayList<String>();
    ArrayList<String> spd = new ArrayList<String>();
    ArrayList<String> time = new ArrayList<String>();
    ArrayList<String> btry = new ArrayList<String>();
    ArrayList<String> rawinput = new ArrayList<String>();
    ArrayList<String> distance = new ArrayList<String>();
    private List<DbTrackServer> data;

    public static final String UPLOAD_ID = "upload_id";

    @Override
    public void onCreate() {
        super.onCreate();
        session = SharedPreference.getInstance(this);
        globleSession = SessionPraference.getIns(this);
        controller = RealmController.getInstance(this);
        P.demo(" Alarm OfflineLocationUploaderService onCreate");
        // Only on O and later, which the notification's setChannelId call needs. sendNotification
        // creates the channel before returning.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            startForeground(1, sendNotification());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Nothing is removed first, so each start command adds one more queued run.
        handler.postDelayed(runnable, 2000);
        P.demo(" Alarm OfflineLocationUploaderService onStartCoomand");
        return super.onStartCommand(intent, flags, startId);

    }

    // Uploads stored tracks in batches until none are left, then stops the service
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A zero count ends the service; any stored track starts one batch.
            int count = controller.countTrackData();
            P.demo(" Alarm OfflineLocationUploaderService Runnable " + count);
            if (count > 0) {
                uploadData();
            } else {
                handler.removeCallbacks(runnable);
                stopSelf();
                stopService(new Intent(OfflineLocationUploaderService.this, OfflineLocationUploaderService.class));
            }
        }
    };


    private void uploadData() {
        // These lists are fields reused for every batch, so they are emptied before refilling.
        lat.clear();
        lng.clear();
        spd.clear();
        time.clear();
        btry.clear();
        rawinput.clear();
        distance.clear();
        // Kept in a field so the success callback deletes exactly the records that were sent.
        data = controller.get25TracksData();
        for (DbTrackServer db : data) {
            P.demo(db.getLng() + " OfflineLocationUploaderService " + db.getLat());
            // Quoting each value makes ArrayList.toString yield an array such as ["12.5", "77.1"].
            lat.add("\"" + db.getLat() + "\"");
            lng.add("\"" + db.getLng() + "\"");
            spd.add("\"" + db.getSpeed() + "\"");
            time.add("\"" + db.getTime() + "\"");
            btry.add("\"" + db.getBattery() + "\"");
            // Every point carries the same constant, matching the live upload in
            // ServerUploadService.
            rawinput.add("\"01000000\"");
            distance.add("\"" + db.getDistance() + "\"");
        }
        uploadToServer(lat, lng, spd, time, btry, rawinput, distance);
    }

    private void uploadToServer(ArrayList<String> lat, ArrayList<String> lng, ArrayList<String> spd, ArrayList<String> time, ArrayList<String> btry, ArrayList<String> rawinputs, ArrayList<String> distance) {
        final String[] keys = P.key(SessionPraference.getIns(this));
        // "OLD" marks these points as stored ones; ServerUploadService sends live points as "NEW".
        GlobalApp.getTestService().doTrackingWork(
                globleSession.getStringData("phoneN_um"),
                keys[2],
                session.getStringValue("device_key"),
                lat.toString(),
                lng.toString(),
                time.toString(),
                spd.toString(),
                btry.toString(),
                rawinputs.toString(),
                "OLD",
                distance.toString(),
                new Callback<ModelUpload>() {
                    @Override
                    public void success(ModelUpload modelUpload, Response response) {
                        try {
                            if (modelUpload != null) {
                                int i = modelUpload.getSuccess();
                                P.demo(modelUpload.getMessage() + " offline error is the code " + i);
                                // Only code 100 deletes the batch and schedules the next run. Any
                                // other code, a null body, an exception or a network failure
                                // schedules nothing, so the loop ends until the service is started
                                // again.
                                if (i == 100) {
                                    deleteData(data);
                                }
                            } else
                                P.demo("Upload mobile tracker is null ");
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
    }

    /**
     * Records are deleted one at a time. If one throws, the rest stay stored and are sent again in
     * a later batch.
     */
    private void deleteData(final List<DbTrackServer> data) {
        P.demo("SIZE OF DELETING DATA ****** " + data.size());
        try {
            for (DbTrackServer db : data) {

                P.demo("Start Deleting ##############");
                P.demo(db.getId() + " == " + db.getTime());
                P.demo(db.getDistance() + " == " + db.getSpeed());
                P.demo("End Deleting ##############");
                controller.deleteTrackRecord(db);

            }
        } catch (Exception e) {

        }
        // Posted even if deleting threw, so the loop carries on with whatever is still stored.
        handler.postDelayed(runnable, 2000);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
        // Passing true also removes the ongoing upload notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            stopForeground(true);
    }


    /**
     * Called only from onCreate on O and later, so the channel calls here always run.
     */
    private Notification sendNotification() {
        Notification notification = new Notification.Builder(getBaseContext())
                .setSmallIcon(R.drawable.ic_app_notification)
                .setTicker("Uploading")
                .setWhen(0)
                .setAutoCancel(true)
                .setCategory("android.bigText")
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("Uploading data....")
                .setOnlyAlertOnce(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimaryDark))
                .setChannelId(UPLOAD_ID)
                .setShowWhen(true)
                .setOngoing(true)
                .build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(UPLOAD_ID, "Uploading", importance);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        return notification;
    }

}
