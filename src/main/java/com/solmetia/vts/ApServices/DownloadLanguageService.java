/*
 * Downloads the text strings for the language whose id is stored under LANG_ID in
 * SessionPraference and saves each string into that same store, keyed by its content code. It then
 * reports the outcome with a broadcast whose action and int extra are both named "language". OK is
 * sent 3000 ms after a 1001 reply has been saved. FAILED is sent at once for any other code, a
 * null body or a network error. Each broadcast is followed by stopSelf.
 */
package com.solmetia.vts.ApServices;

import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;

import Utils.SessionPraference;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.solmetia.vts.GlobalApp;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DownloadLanguageService extends Service {
    /**
     * These are this service's own result codes carried in the broadcast, not HTTP statuses read
     * from the response.
     */
    public static final int OK = 200, FAILED = 401;
    public static final String INTENT_CODE = "language";
    private SessionPraference session;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // session is assigned here, before the request starts, so the callback that runs later can
        // save into it. Each start of the service assigns it again.
        session = SessionPraference.getIns(this);
        String lang_id = session.getStringData("LANG_ID");
        getLanguageContent(lang_id);
        return super.onStartCommand(intent, flags, startId);
    }

    private void getLanguageContent(String id){
        GlobalApp.getRestService().getLanguage(id, new Callback<LanguageContentHeader>() {
            @Override
            public void success(LanguageContentHeader languageContentHeader, Response response) {
                // A null body is reported as FAILED, which also stops the service.
                if (languageContentHeader != null) {
                    if (languageContentHeader.getSuccess()==1001) {
                        List<LanguageContentResponse> languageList = languageContentHeader.getData();
                        // Each entry overwrites any earlier value stored under the same content
                        // code, so a repeated code keeps the last text in the list. An empty list
                        // saves nothing but still reports OK.
                        for (LanguageContentResponse languageContent : languageList){
                            session.save(languageContent.getContentCode(), languageContent.getLangContentText());
                        }
                        // new Handler() binds to the looper of the thread running this callback.
                        // Both the OK broadcast and the stopSelf inside it come 3000 ms after the
                        // saves finish.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mSuccessBroadcast(OK);
                            }
                        }, 3000);
                    }else {
                        mSuccessBroadcast(FAILED);
                    }
                } else {
                    mSuccessBroadcast(FAILED);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mSuccessBroadcast(FAILED);
            }
        });
    }

    private void mSuccessBroadcast(int code){
        // Receivers filter on the "language" action and read the result from the extra with the
        // same name; any other int value there is not produced by this service.
        Intent intent = new Intent(INTENT_CODE);
        intent.putExtra(INTENT_CODE,code);
        sendBroadcast(intent);
        // stopSelf runs after every broadcast, success or failure, so the service stops once it
        // has reported.
        stopSelf();
    }

}
