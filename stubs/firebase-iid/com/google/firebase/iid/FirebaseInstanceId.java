// Stand-in for firebase-iid's FirebaseInstanceId (the served one needs an initialised FirebaseApp
// and Google's servers, absent under Robolectric): the token is made on the device, a random UUID
// kept in SharedPreferences until deleteInstanceId. getInstance() takes no context, so the
// preferences are the running application's (android.app.ActivityThread.currentApplication()).
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid.stand-in", TOKEN = "token";
    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static FirebaseInstanceId getInstance() {
        try {
            return new FirebaseInstanceId((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getToken() {
        String token = prefs().getString(TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs().edit().putString(TOKEN, token).apply();
        }
        return token;
    }

    /** Makes the token if there is none; the callers take no value from it. */
    public void getInstanceId() {
        getToken();
    }

    public void deleteInstanceId() throws IOException {
        prefs().edit().remove(TOKEN).apply();
    }
}
