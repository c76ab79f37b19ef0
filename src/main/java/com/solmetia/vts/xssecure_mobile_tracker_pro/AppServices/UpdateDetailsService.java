package com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices;

import Utils.SessionPraference;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registers the device key with a status code and reports the result on the "reg_cast" broadcast.
 * The work is done in onStartCommand.
 */
public class UpdateDetailsService extends JobIntentService {

    private SharedPreference session;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        session = SharedPreference.getInstance(this);
        String code = intent.getStringExtra("code");
        String key = intent.getStringExtra("key");
        // ServerUploadService passes code "2002" together with the stored device key.
        register(key, code);
        return super.onStartCommand(intent, flags, startId);
    }


    private void register(String key, final String staus) {
        final String[] keys = P.key(SessionPraference.getIns(this));
        GlobalApp.getTestService().doRegister(keys[1], keys[2], key, staus, new Callback<ModelRegister>() {
            @Override
            public void success(ModelRegister data, Response response) {
                // The broadcast carries 100 on success and 500 otherwise, with the server's
                // message or "Internet connection error".
                if (response != null && data != null) {
                    if (data.getSuccess() == 100) {
                        session.createUserSession(data);
                        // Take over the server mileage only once, and only if it is ahead of the local value
                        if (!session.getBooleanValue("IS_DIATNCE_ENTER")) {
                            if(P.isOk(data.getMileAge())){
                                // With server mileage 1520.5 and local 1400.0 the value becomes
                                // 1520.5; a local 1600.0 would be kept.
                                double mileAge = Double.parseDouble(data.getMileAge());
                                double meterOld = session.getDistance();
                                P.rint(mileAge + "  Hey  " + meterOld);
                                if (mileAge > meterOld)
                                    session.storeDistance(mileAge);
                            }
                            // Set even when the mileage is missing or lower, so the server value
                            // is never considered again.
                            session.StoreBoolean("IS_DIATNCE_ENTER", true);
                        }
                        session.setUserActivityDetail(P.now(), "ACTIVE");
                        sendCast(100, data.getMessage());
                    } else {
                        sendCast(500, data.getMessage());
                    }
                } else {
                    sendCast(500, "Internet connection error");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                sendCast(500, "Internet connection error");
            }
        });
    }

    private void sendCast(int code, String message) {
        Intent intent = new Intent("reg_cast");
        intent.putExtra("code", code);
        intent.putExtra("message", message);
        sendBroadcast(intent);
    }


    @Override
    protected void onHandleWork(Intent intent) {

    }
}
