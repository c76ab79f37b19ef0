package com.solmetia.vts.xssecure_mobile_tracker_pro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solmetia.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;

/**
 * The phone tracker's own settings store, apart from the app session: device key, activity state,
 * travelled distance and the tour flags. A missing string reads "", a missing flag false, a
 * missing number 0.
 */
public class SharedPreference {
    private static final String PREF_NAME = "xssecure_tracker";
    private final SharedPreferences pref;

    public SharedPreference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreference getInstance(Context context) {
        return new SharedPreference(context);
    }

    public void StoreBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return pref.getBoolean(key, false);
    }

    public void StoreString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public String getStringValue(String key) {
        return pref.getString(key, "");
    }

    public void save(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public int get(String key) {
        return pref.getInt(key, 0);
    }

    /**
     * Travelled distance, kept as text so no precision is lost.
     */
    public void storeDistance(double distance) {
        StoreString("distance", String.valueOf(distance));
    }

    public double getDistance() {
        String value = getStringValue("distance");
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    public void clearData() {
        pref.edit().clear().apply();
    }

    /**
     * Keeps what the server gave on registration: the device key later uploads send and its
     * last-update time.
     */
    public void createUserSession(ModelRegister data) {
        StoreString("device_key", data.getDeviceKey());
        StoreString("lastupdate", data.getLastupdate());
    }

    public void setUserActivityDetail(String time, String activity) {
        StoreString("activity_time", time);
        StoreString("activity", activity);
    }
}
