package com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices;

import Utils.SessionPraference;

import android.content.Intent;
import android.location.Location;

import androidx.core.app.JobIntentService;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts._HubTracking.SmartLocationService;
import com.solmetia.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends one live location to the server and stores it locally when the upload is not accepted. The
 * work is done in onStartCommand, and onHandleWork does nothing.
 */
public class ServerUploadService extends JobIntentService {

    private SharedPreference session;
    private SessionPraference globleSession;
    private RealmController controller;
    private Location location;
    private String speed;


    @Override
    public int onStartCommand(Intent i, int flags, int startId) {
        P.rint("ServerUploadService Service");
        session = SharedPreference.getInstance(this);
        globleSession = SessionPraference.getIns(this);
        controller = RealmController.getInstance(this);
        // Callers must supply the "location" and "speed" extras; uploadData reads the location
        // without a check.
        location = i.getParcelableExtra("location");
        speed = i.getStringExtra("speed");
        uploadData();
        return super.onStartCommand(i, flags, startId);
    }

    private void uploadData() {

        // The id list is never filled. The single-item lists give the same array format the
        // offline uploader sends.
        ArrayList<Integer> id = new ArrayList<>(1);
        ArrayList<String> lat = new ArrayList<>(1);
        ArrayList<String> lng = new ArrayList<>(1);
        ArrayList<String> spd = new ArrayList<>(1);
        ArrayList<String> time = new ArrayList<>(1);
        ArrayList<String> btry = new ArrayList<>(1);
        ArrayList<String> rawinput = new ArrayList<>(1);
        ArrayList<String> distance = new ArrayList<>(1);

        lat.add("\"" + location.getLatitude() + "\"");
        lng.add("\"" + location.getLongitude() + "\"");
        spd.add("\"" + speed + "\"");
        time.add("\"" + P.timeToDate(location.getTime()) + "\"");
        btry.add("\"" + P.getBatteryLevel(this) + "\"");
        rawinput.add("\"01000000\"");
        distance.add("\"" + session.getDistance() + "\"");

        uploadToServer(id, lat, lng, spd, time, btry, rawinput, "NEW", distance);
    }


    private void uploadToServer(final ArrayList<Integer> id, final ArrayList<String> lat, final ArrayList<String> lng, final ArrayList<String> spd, final ArrayList<String> time, final ArrayList<String> btry, final ArrayList<String> rawinput, final String NEW_OLD, final ArrayList<String> distance) {
        final String[] keys = P.key(SessionPraference.getIns(this));
        final Location upLocation = location;
        final String upSpeed = speed;
        GlobalApp.getTestService().doTrackingWork(
                globleSession.getStringData("phoneN_um"),
                keys[2],
                session.getStringValue("device_key"),
                lat.toString(),
                lng.toString(),
                time.toString(),
                spd.toString(),
                btry.toString(),
                rawinput.toString(),
                NEW_OLD,
                distance.toString(),
                new Callback<ModelUpload>() {
                    @Override
                    public void success(ModelUpload modelUpload, Response response) {
                        if (modelUpload != null) {
                            int i = modelUpload.getSuccess();

                            // On 100, the service records the sync time and clears the fail time.
                            // It re-fetches device details only when the server's last-updated
                            // time passes isok.
                            if (i == 100) {
                                if (isok(modelUpload.getLastupdatedtime())) {
                                    startUpdateService();
                                }
                                session.StoreString("LAST_SYNK_TIME", P.now2());
                                session.StoreString("LAST_FAIL_TIME", "");
                                sendSyncBroadcast();
                            } else if (i == 2003) {
                                globleSession.storeBoolenData("SR_IS_VOUCHER", false);
                                globleSession.storeBoolenData("isphoneN_um", false);
                                globleSession.storeBoolenData("is_key", false);
                                stopService(new Intent(ServerUploadService.this, SmartLocationService.class));
                                stopSelf();
                                session.clearData();
                            } else if (i == 2004) {
                                globleSession.storeBoolenData("SR_IS_VOUCHER", false);
                                globleSession.storeStringData("SR_VOUCHER_TYPE", "");
                                globleSession.storeBoolenData("is_key", false);
                                session.clearData();
                                stopService(new Intent(ServerUploadService.this, SmartLocationService.class));
                                stopSelf();
                            } else {
                                // Any other code, a null body or a network failure keeps the point
                                // for the offline uploader.
                                offLine(upLocation, upSpeed);
                            }
                        } else
                            offLine(upLocation, upSpeed);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        offLine(upLocation, upSpeed);
                    }
                });
    }

    private void startUpdateService() {
        Intent intentService = new Intent(this, UpdateDetailsService.class);
        intentService.putExtra("code", "2002");
        intentService.putExtra("key", session.getStringValue("device_key"));
        startService(intentService);
    }

    @Override
    protected void onHandleWork(Intent intent) {

    }


    // Stores the location locally when it could not be sent
    private void offLine(Location location, String speed) {
        // After every attempt exactly one of LAST_FAIL_TIME and LAST_SYNK_TIME is non-empty; the
        // success path sets them the other way round.
        session.StoreString("LAST_FAIL_TIME", P.now());
        session.StoreString("LAST_SYNK_TIME", "");
        sendSyncBroadcast();
        // If reading the battery throws, "0" is stored so the point is still saved.
        String s = "0";
        try {
            s = String.valueOf(P.getBatteryLevel(this));
        } catch (Exception e) {

        }
        controller.saveTrackServer(location, "0", speed, session.getDistance(), s);
    }

    /**
     * Sent after both success and failure so listeners can re-read the two sync times.
     */
    private void sendSyncBroadcast() {
        Intent syncIntent = new Intent("sync_location");
        sendBroadcast(syncIntent);
    }


    /**
     * True only when s1 passes P.isOk and P.comparedate against the stored "lastupdate".
     */
    public boolean isok(String s1) {
        return P.isOk(s1) && P.comparedate(s1, session.getStringValue("lastupdate"));
    }


}
