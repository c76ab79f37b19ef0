/*
 * Unbound Android service that fetches the account record for the session's PARENT_ID and
 * phoneN_um once per start. A success code of 1001 copies the returned fields into
 * SessionPraference and re-registers any stored gcmid token. Every outcome ends in
 * sendInfoBroadcast, which sends a newinfobcast intent carrying ISOK and a message and then stops
 * the service.
 */
package com.solmetia.vts.AddDevice.GetAccountInfoService;

import Utils.SessionPraference;
import Utils.UpdateGcmToServer;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solmetia.vts.GlobalApp;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetInfoService extends Service {
    private SessionPraference session;
    /**
     * Set to true only on a 1001 reply and never reset; sendInfoBroadcast reports it as ISOK.
     */
    private boolean ISSUCCESS = false;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The session must be set up here, before onStartCommand, because getInfo reads it at
        // once.
        session = SessionPraference.getIns(GetInfoService.this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getInfo();
        // If the process is killed before the callback runs, the system does not restart the
        // service or redeliver the intent.
        return START_NOT_STICKY;
    }

    private void getInfo(){
        GlobalApp.getRestService().getAccountInfo(session.get("PARENT_ID"),session.get("phoneN_um"),new Callback<HInfoService>() {
            @Override
            public void success(HInfoService hres, Response response) {
                // For any other code the copy is skipped, but the server's message is still
                // broadcast, with ISOK false on a fresh instance.
                if(hres.getSuccess() == 1001){
                    ISSUCCESS = true;
                    final DInfoService infoService = hres.getData();
                    if(infoService != null){
                        session.storeStringData("UserID",infoService.getEmailID());
                        session.storeStringData("Password",infoService.getPassword());
                        session.storeStringData("xssecure_userid",infoService.getUserID());
                        session.storeStringData("IS_ADSHOW",infoService.getViewAdMob());
                        session.storeStringData("accountID",infoService.getAccountID());
                        session.storeStringData("id",infoService.getCountryID());
                        session.save("KEY_FIRSTNAME",infoService.getFirstName());
                        session.save("KEY_LASTNAME",infoService.getLastName());
                        session.save("slat",infoService.getLatitude());
                        session.save("slng",infoService.getLongitude());

                        // This overwrites the phone number that was just sent in the request.
                        session.storeStringData("phoneN_um", infoService.getMobileNo());
                        session.storeStringData("KEY_ACCOUNTNAME",infoService.getAccountName());

                        // The token is re-sent only when one is already stored; it is sent with
                        // the new email and password.
                        if (session.getStringData("gcmid") != null){
                            new UpdateGcmToServer(GetInfoService.this, session.getStringData("gcmid")
                                    , infoService.getEmailID(), infoService.getPassword(),"android");
                        }
                    }
                }
                sendInfoBroadcast(hres.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                // Any RetrofitError gets the same fixed message, and ISOK stays false.
                sendInfoBroadcast("Connection Error");
            }
        });
    }

    private void sendInfoBroadcast(String message) {

        Intent intent = new Intent("newinfobcast");
        intent.putExtra("ISOK",ISSUCCESS);
        intent.putExtra("message",message);
        sendBroadcast(intent);
        // Stops after broadcasting, so each start serves exactly one request.
        this.stopSelf();
    }
}
