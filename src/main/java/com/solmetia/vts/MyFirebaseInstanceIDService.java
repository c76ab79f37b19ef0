/*
 * Whenever the Firebase instance ID token is refreshed, the current token is read, and if it is
 * not null it is stored under "gcmid" in session preferences, with "isgcm" set to true; a null
 * token leaves both stored values as they were.
 */
package com.solmetia.vts;

import Utils.SessionPraference;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    private SessionPraference session;

    @Override
    public void onTokenRefresh() {
        session = new SessionPraference(this);
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        if (refreshedToken != null) {
            session.storeStringData("gcmid", refreshedToken);
            session.storeBoolenData("isgcm", true);
        }

    }


}
