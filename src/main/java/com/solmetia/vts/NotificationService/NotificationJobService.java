/*
 * Fetches notifications from the REST service, starting from the last stored message, and saves
 * each returned item into the local Realm store. It then records how many items came back in the
 * session and, for a logged-in user with an account ID, broadcasts "alertmessage". The work starts
 * in onStartCommand, which reads the last message ID and sent time from the store and passes them
 * to getNotification. The network callback then calls saveData once per item. The RealmController
 * and session set in onStartCommand are shared with that callback.
 */
package com.solmetia.vts.NotificationService;

import Utils.SessionPraference;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.DBNotification;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationJobService extends JobIntentService {

    public RealmController roomDatabase;
    SessionPraference session;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        roomDatabase = RealmController.getInstance(this);
        session = SessionPraference.getIns(this);
        String msgid = roomDatabase.getMsgId();
        // With no stored message ID, both the ID and the sent time go to the request as empty
        // strings rather than null.
        if (msgid != null) {
            getNotification(msgid, roomDatabase.getSentAt());
        } else {
            getNotification("", "");
        }
        // The request above runs asynchronously, so its callback may complete after this method
        // has returned.
        return super.onStartCommand(intent, flags, startId);
    }

    private void getNotification(final String msgid, final String sentat) {
        GlobalApp.getRestService().getNotificationResponse(msgid, session.get("UserID"), sentat, new Callback<HNotificationPojo>() {
            @Override
            public void success(final HNotificationPojo header, Response response) {

                // Only response code 1001 is processed. Any other code, and any network failure,
                // leave the store and the session unchanged.
                if (header.getCode() == 1001) {

                    List<DNotificationPojo> data = header.getData();
                    for (DNotificationPojo bundle : data) {
                        saveData(bundle);
                    }

                    // Stores this response's item count, for example 3 when three items came back.
                    session.storeInt("notification", data.size());
                    // The items are saved either way. The broadcast is sent only when the session
                    // says the user is logged in and holds an accountID that P.isOk accepts.
                    if (session.getBoolenData("IsLoggedIn") && P.isOk(session.getStringData("accountID"))) {
                        Intent intent = new Intent("alertmessage");
                        sendBroadcast(intent);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * Copies one server item into a new DBNotification and passes it to
     * RealmController.saveNotification. Title and infotype both take the item's info type, and
     * sendertype takes the value held in the local named info_type, which is the sender type. An
     * exception here drops only this item, and the loop in success moves on to the next one.
     */
    public void saveData(DNotificationPojo bundle) {

        String catgory_Type = bundle.getInfoType();

        try {
            String msg_id = bundle.getMsgID();
            String msg_type_id = bundle.getMsgTypeID();
            String info_type = bundle.getSenderType();
            String sender_id = bundle.getSenderID();
            String text_msg = bundle.getText();
            String image_msg = bundle.getImage();
            String url = bundle.getUrl();
            String video_msg = bundle.getVideo();
            String gif_msg = bundle.getGif();
            String geo_points = bundle.getGeopoints();
            String sent_at = bundle.getSentAT();
            String categoryName = bundle.getCatgoryName();
            String sendermobile = bundle.getSendermobile();
            String catgoryType = bundle.getCatgoryType();
            String sendername = bundle.getSendername();
            DBNotification dmNotice = new DBNotification();
            dmNotice.setMsg_id(msg_id);
            dmNotice.setTitle(catgory_Type);
            dmNotice.setMsg_typeid(msg_type_id);
            dmNotice.setInfotype(catgory_Type);
            dmNotice.setSendertype(info_type);
            dmNotice.setSender_id(sender_id);
            dmNotice.setTextmsg(text_msg);
            dmNotice.setImagemsg(image_msg);
            dmNotice.setUrl(url);
            dmNotice.setVideomsg(video_msg);
            dmNotice.setGifmsg(gif_msg);
            dmNotice.setGeopoints(geo_points);
            dmNotice.setSentat(sent_at);
            dmNotice.setCategoryname(categoryName);
            dmNotice.setSendermobile(sendermobile);
            dmNotice.setCatgoryType(catgoryType);
            dmNotice.setSendeName(sendername);
            RealmController.getInstance(this).saveNotification(dmNotice);
        } catch (Exception e) {

        }
    }


    @Override
    protected void onHandleWork(Intent intent) {

    }
}
