// Stand-in for firebase-iid's FirebaseInstanceIdService: the base of the app's token service.
// The stand-in token is made on the device and never refreshed, so onTokenRefresh is not called.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
