package com.solmetia.vts.Voila.DriverServices;

import Utils.SessionPraference;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.Voila.Pojo.DDriverPrivacy;
import com.solmetia.vts.Voila.Pojo.HDriverPrivacy;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fetches the driver policy from the server and stores it under the session keys that
 * DriverPrivacyActivity reads.
 */
public class DriverSettingsService extends JobIntentService {
    private SessionPraference session;

    public DriverSettingsService() {
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // The session is looked up on each work item, before any use in the callback.
        session = SessionPraference.getIns(this);
        // A null intent or a missing extra sends a null id to the request.
        String id = null;
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        getDriverPolicy(id);
    }

    private void getDriverPolicy(String id) {
        GlobalApp.getTestService().getDriverPrivacySettings(session.getStringData("phoneN_um"),
                P.androidKey(this),
                id,
                new Callback<HDriverPrivacy>() {
                    @Override
                    public void success(HDriverPrivacy set, Response response) {
                        if (P.isOk(set)) {
                            // Settings are saved only for code 1001. Other codes and failures
                            // leave the previously stored values in place.
                            if (set.code == 1001) {
                                saveSettingSession(set.data);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError e) {
                    }
                });
    }

    /**
     * Key names must match what the readers use, e.g. "DisRunOnStartup" for the reboot box.
     */
    private void saveSettingSession(DDriverPrivacy data) {
        session.save("DgmailAccount", data.gmailAccount);
        session.save("Dpassword", data.password);
        session.save("DisAllowExit", data.isAllowExit);
        session.save("DisAllowHome", data.isAllowHome);
        session.save("DisChargingWakeup", data.isChargingWakeup);
        session.save("DisNeverSleep", data.isNeverSleep);
        session.save("DisRunOnStartup", data.isRunOnStartup);
        session.save("DisKillApp", data.isKillApp);
    }

}
