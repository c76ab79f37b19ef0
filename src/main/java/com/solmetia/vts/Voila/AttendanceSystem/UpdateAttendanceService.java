/*
 * Uploads the queued offline attendance records one at a time, three seconds apart, on the main
 * looper, then stops itself. Each upload sends the record's assoc id, the driver registration id
 * from the session, its mapped status, its coordinates and its time. A reply with code 1001
 * deletes the record. Any other reply or a failure leaves it queued for the next start. Each start
 * cancels any pending pass and reloads the queue.
 */
package com.solmetia.vts.Voila.AttendanceSystem;

import Utils.SessionPraference;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.Voila.JobRoomDatabase.JobTempRecords;
import com.solmetia.vts.Voila.Pojo.HJobInfo;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateAttendanceService extends Service {

    private DbAttentContoller database;
    private int unUploadSize;
    private int serverHitCount;
    private List<JobTempRecords> unUploadServerJob;
    private SessionPraference session;

    Handler handler = new Handler(Looper.getMainLooper());
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            P.rint(unUploadSize + " Hello RUN" + serverHitCount);
            // With two records, the first run sends index 0, the second sends index 1, and the
            // third sees the count equal to the size and stops the service, about nine seconds
            // after the start.
            if (serverHitCount < unUploadSize) {
                setAttendanceStatus(unUploadServerJob.get(serverHitCount));
                handler.postDelayed(runnable, 3000);
            } else {
                P.rint(unUploadSize + " Hello Remove" + serverHitCount);
                handler.removeCallbacks(this);
                stopSelf();
            }
            serverHitCount++;
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        database = DbAttentContoller.getInstance(this);
        session = SessionPraference.getIns(this);
        // Cancels a pass still scheduled from an earlier start, so two chains never step through
        // the list together.
        handler.removeCallbacks(runnable);
        serverHitCount = 0;
        unUploadServerJob = database.getOfflineRecords();
        unUploadSize = unUploadServerJob.size();
        P.rint(" Size of Uploading " + unUploadSize);
        if (unUploadSize > 0) {
            P.rint("***** SSS ******" + unUploadSize);
            handler.postDelayed(runnable, 3000);
        } else {
            P.rint("***********");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void setAttendanceStatus(final JobTempRecords table) {
        P.rint(table.latitude);
        P.rint(table.dateTime);
        P.rint("Helloo");
        Callback<HJobInfo> callback = new Callback<HJobInfo>() {
            @Override
            public void success(HJobInfo jobInfo, Response response) {
                // Only code 1001 removes the record; it may arrive after the service has stopped,
                // since the call is asynchronous.
                if (jobInfo != null && jobInfo.getCode() == 1001) {
                    database.deleteOfflineRecord(table);
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        };
        GlobalApp.getTestService().setJobCompletion(table.assocID, session.getStringData("KEY_DRIVER_REGID"),
                getStatus(table.status), String.valueOf(table.latitude), String.valueOf(table.longitude),
                table.getDateTime(), "1", callback);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any scheduled step so the runnable does not post uploads after the service is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    /**
     * Maps stored statuses to the server's terms, ignoring case: RUNNING to PICKUP, COMPLETED to
     * DROP, anything else to an empty string.
     */
    private String getStatus(String status) {
        if (status.equalsIgnoreCase("RUNNING")) {
            return "PICKUP";
        } else if (status.equalsIgnoreCase("COMPLETED")) {
            return "DROP";
        }
        return "";
    }
}
