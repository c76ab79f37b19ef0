package Utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

/**
 * The app's settings store: one SharedPreferences file shared by every accessor, so a key written
 * with save, storeStringData or storeBoolenData reads back through get, getStringData, getB or
 * getBoolenData alike. A missing string reads "NA" through getStringData (P.ttf tests for it) and
 * "" through get; a missing flag reads false and a missing number 0.
 */
public class SessionPraference {
    private static final String PREF_NAME = "xssecure_session";
    private final Context context;
    private final SharedPreferences pref;

    public SessionPraference(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SessionPraference getIns(Context context) {
        return new SessionPraference(context);
    }

    public Context context() {
        return context;
    }

    public String getStringData(String key) {
        return pref.getString(key, "NA");
    }

    public void storeStringData(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return pref.getString(key, "");
    }

    public void save(String key, String value) {
        storeStringData(key, value);
    }

    public void save(String key, boolean value) {
        storeBoolenData(key, value);
    }

    public void save(String key, int value) {
        storeInt(key, value);
    }

    public boolean getBoolenData(String key) {
        return pref.getBoolean(key, false);
    }

    public boolean getB(String key) {
        return getBoolenData(key);
    }

    public void storeBoolenData(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public int getIntdata(String key) {
        return pref.getInt(key, 0);
    }

    public int getInt(String key) {
        return getIntdata(key);
    }

    public void storeInt(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    /**
     * Changing the host resets the whole session: with IsSetHost gone, the splash sends the user
     * to the host screen again.
     */
    public void clearhost() {
        pref.edit().clear().apply();
    }

    /**
     * Puts the title into the layout's toolbar text "Ttitle" and lets its "back" view close the
     * screen. Looked up by name, as the layouts that carry them vary. The screen is the back view's
     * own context: root may be the window's decor view, whose context is not the activity.
     */
    public void doToolbar(String title, View root) {
        String pkg = root.getContext().getPackageName();
        TextView titleView = root.findViewById(root.getResources().getIdentifier("Ttitle", "id", pkg));
        if (titleView != null) titleView.setText(title);
        View back = root.findViewById(root.getResources().getIdentifier("back", "id", pkg));
        if (back != null && back.getContext() instanceof Activity) {
            back.setOnClickListener(v -> ((Activity) back.getContext()).finish());
        }
    }
}
