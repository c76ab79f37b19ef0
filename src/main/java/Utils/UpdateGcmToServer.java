/*
 * Registers a GCM id with the server as soon as the object is constructed, through the REST
 * service's asynchronous gcmRegister call. A reply with success code 1001 stores the id under
 * "gcmid" and sets "isgcm" true; any other reply sets "isgcm" false. Either reply then sends the
 * "alertmessage" broadcast. A failed call only sets "isgcm" false and sends nothing.
 */
package Utils;

import AldeRia.GCMRegisterResponse;

import android.content.Context;
import android.content.Intent;

import com.solmetia.vts.GlobalApp;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateGcmToServer {
    public UpdateGcmToServer(final Context context ,final String gcmId , String uername,String password,String type){
        final SessionPraference session = new SessionPraference(context);
        GlobalApp.getRestService().gcmRegister(uername, password, gcmId, type, new Callback<GCMRegisterResponse>() {
            @Override
            public void success(GCMRegisterResponse gcmRegisterResponse, Response response) {
                if(gcmRegisterResponse.getSuccess()==1001){
                    session.storeStringData("gcmid",gcmId);
                    session.storeBoolenData("isgcm", true);
                } else {
                    session.storeBoolenData("isgcm", false);
                }
                Intent intent = new Intent("alertmessage");
                context.sendBroadcast(intent);
            }

            @Override
            public void failure(RetrofitError error) {
                session.storeBoolenData("isgcm", false);
            }
        });
    }
}
