/*
 * Static helpers shared by the app's screens and services: logging, credential arrays read from
 * the session, localized text lookups, date and number formatting, connectivity, battery and GPS
 * checks, dialogs, view animations, the repeating check alarm and background reverse geocoding.
 * Most methods keep no state and act on the Context or Activity passed in, while persistent state
 * lives in GlobalApp.session, SessionPraference, SharedPreference and the vehicle database. The
 * geocoding helpers run a blocking Geocoder lookup on a new thread and post exactly one Message to
 * one of the nested Handler subclasses, which handle it on the looper that handler was built on.
 * Logout runs clearData, which wipes session keys, stops the tracking services, cancels the alarm
 * and deletes the vehicle database, before the login screen is opened.
 */
package com.solmetia.vts.xssecure_mobile_tracker_pro.utils;

import MYView.TView;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import dalvolia.UserTypeActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.iid.FirebaseInstanceId;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Reminders.AddReminder.ServiceViewReminders;
import com.solmetia.vts.StartupLogin.ServiceSelectionActivity;
import com.solmetia.vts.StartupLogin.StartupLoginActivity;
import com.solmetia.vts.XSSecureReports.RoutePlayback.CreateRouteWork.GetAddress;
import com.solmetia.vts._HubTracking.SmartLocationService;
import com.solmetia.vts._HubTracking.TrackHubActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices.GpsNotify;
import com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices.ServiceCheckAlarm;

import fragments.HomeVehicle.VehicleDatabase;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

/**
 * Holds only static members, so callers reach everything through the class name.
 */
public class P {
    public static final String BUNDLE = "bundle";
    public static final int SUCCESS = 100;
    public static final int FAIL = 500;
    public static final int INVALIDUSER = 2003;
    public static final String ERROR = "Internet connection error";
    /**
     * The no-argument Handler binds to the looper of the thread that first loads P, so work posted
     * to it runs there; if that thread has no Looper, class initialization throws.
     */
    public static Handler handler = new Handler();
    public static final int INVALIDDEVICE = 2004;
    /**
     * String keys shared between senders and receivers elsewhere; changing a value breaks any side
     * that still uses the old text.
     */
    public static final String REG_BROADCAST = "reg_cast";
    public static final String BATTERYPLUG = "battery_cast";
    public static final String ALARM_BROADCAST = "alarm_broadcast";
    public static final String SYNC_LOCATION = "sync_location";
    public static final String GPSOK = "gps_cast";
    public static final String NFCCODE = "nfc_cast";
    public static final String ALARM = "alarm_cast";
    /**
     * The same literal is written directly in clearData, so a rename here must be matched there.
     */
    public static final String IS_DIATNCE_ENTER = "IS_DIATNCE_ENTER";
    public static final String ISROUTE_SELECTED = "ISROUTE_SELECTED";
    /**
     * Mutable process-wide flag with no synchronization; it resets to false whenever the process
     * restarts.
     */
    public static boolean USERSTOPSENSOR = false;

    /**
     * Logs at error level under a fixed tag; String.valueOf turns a null message into the text
     * "null" instead of throwing.
     */
    public static void rint(Object message) {
        Log.e("Mobile Tracker ", String.valueOf(message));
    }

    public static void demo(Object message) {
        Log.e("Test_1 ", String.valueOf(message));
    }

    /**
     * Returns the user id, phone number, device ANDROID_ID and a voucher code in that fixed order;
     * it differs from key() only in reading the fourth value from "MVOUCHERCODE".
     */
    public static String[] keyHub(SessionPraference session) {
        return new String[]{session.getStringData("xssecure_userid"), session.getStringData("phoneN_um"), P.androidKey(session.context()), session.getStringData("MVOUCHERCODE")};
    }

    /**
     * Returns the stored text for a key, but when the stored value is "NA" (any case) it falls
     * back to the key itself with underscores turned into spaces, so "TXT_EXIT" would show as "TXT
     * EXIT".
     */
    public static String ttf(String key) {
        String value = GlobalApp.session.getStringData(key);
        if (value.equalsIgnoreCase("NA")) return key.replace("_", " ");
        else return value;
    }

    /**
     * Unlike ttf, this returns the stored value as is, with no fallback; the dialogs below take
     * their button texts from it.
     */
    public static String Lng(String key) {
        return GlobalApp.session.getStringData(key);
    }

    public static String[] key(SessionPraference session) {
        return new String[]{session.getStringData("xssecure_userid"), session.getStringData("phoneN_um"), P.androidKey(session.context()), session.getStringData("VOUCHERCODE")};
    }

    /**
     * The third slot is always null here.
     */
    public static String[] ids(SessionPraference session) {
        return new String[]{session.getStringData("accountID"), session.getStringData("xssecure_userid"), null};
    }

    /**
     * Overloads are chosen at compile time: an argument typed as String uses the String version
     * below, while one typed as Object gets only this null check, even if it holds an empty
     * string.
     */
    public static boolean isOk(Object value) {
        return value != null;
    }

    /**
     * False for both null and the empty string.
     */
    public static boolean isOk(String value) {
        return !TextUtils.isEmpty(value) && value.length() > 0;
    }

    /**
     * Exit finishes only this activity; any activities below it in the back stack stay alive.
     */
    public static void showExitDialog(final Activity act) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setMessage("Do you want to exit?");
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                act.finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Offers three exits: Exit finishes this activity and those beneath it in the task that share
     * its affinity, My Services opens TrackHubActivity and then finishes this one, and Cancel just
     * closes the dialog.
     */
    public static void exitHome(final Activity act) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setMessage("Where you want to go?");
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                act.finishAffinity();
            }
        });
        builder.setNeutralButton("My Services", new DialogInterface.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(act, TrackHubActivity.class);
                act.startActivity(intent);
                act.finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Returns 1 for Wi-Fi, 2 for mobile data and 0 for neither; Wi-Fi is tested first, so a device
     * connected on both reports 1.
     */
    public static int net(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean wifiConnected = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        boolean mobileConnected = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected();
        if (wifiConnected) return 1;
        else if (mobileConnected) return 2;
        else return 0;
    }

    /**
     * Registering a null receiver for the sticky battery broadcast only returns the last broadcast
     * intent and registers nothing. The percentage is level / scale * 100, e.g. level 45 with
     * scale 50 gives 90.0.
     */
    public static float getBatteryLevel(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent.getIntExtra("level", -1);
        int scale = batteryIntent.getIntExtra("scale", -1);

        // If either extra is missing the method returns 1.0 as is, and callers cannot tell it
        // apart from a real reading.
        if (level == -1 || scale == -1) {
            return 1.0f;
        }

        return ((float) level / (float) scale) * 100.0f;
    }

    /**
     * Formats the current moment in the device time zone with a 24-hour clock.
     */
    public static String now() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    public static String now2() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        return dateFormat.format(date);
    }

    /**
     * Digits and colons are not pattern letters, so they are copied literally: the result is
     * today's date followed by the fixed time 00:00:01.
     */
    public static String nowFromDate() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd 00:00:01");
        return dateFormat.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String timeToDate(long time) {
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sfd.format(new Date(time));
    }

    public static String timeToDateSecond(long time) {
        // hh is the 12-hour clock and no AM/PM marker is printed, so 14:05:09 and 02:05:09 give
        // the same text; MMM gives a month name in the default locale.
        SimpleDateFormat sfd = new SimpleDateFormat("d MMM yyyy hh:mm:ss");
        return sfd.format(new Date(time));
    }

    @SuppressLint("SimpleDateFormat")
    public static String timeStempToDate(long time) {
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Logs the raw epoch milliseconds before formatting.
        rint("Location Time " + String.valueOf(time));
        return sfd.format(new Date(time));
    }

    public static boolean isGpsOn(Context ctx) {
        final LocationManager manager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider, so a device with network location on but GPS off returns
        // false.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Rounds by formatting to at most two decimals and parsing the text back. US symbols keep the
     * separator as '.', which Double.valueOf needs. With DecimalFormat's default HALF_EVEN
     * rounding, 3.14159 gives "3.14" and 3.14, and 5.0 gives "5" and 5.0.
     */
    public static double twoPlaceNumber(double n) {
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(df.format(n));
    }

    public static double twoPlaceNumber(String n) {
        DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
        // The string is parsed first, so non-numeric input throws NumberFormatException.
        return Double.valueOf(df.format(Double.valueOf(n)));
    }

    public static String twoPlaceNumberTxt(String n) {
        // No locale is given, so the device's default symbols apply and the text may use ',' as
        // the separator, e.g. "3,14"; that text is meant for display, since Double.valueOf cannot
        // read it back.
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(Double.valueOf(n));
    }

    public static String oneNumberTxt(String n) {
        // Drops all fraction digits with HALF_EVEN rounding, so "2.5" gives "2" and "3.5" gives
        // "4".
        DecimalFormat df = new DecimalFormat("#");
        return df.format(Double.valueOf(n));
    }

    /**
     * Speed between two fixes: time difference in hours, distance from GetDistance.distFrom
     * divided by 1000, then distance over time. Example: a distance value of 500 over 60000 ms
     * gives hours 0.016667 and 0.5 / 0.016667 = 30, returned as "30". The destin fix must be the
     * later one, or hours is not positive.
     */
    public static String GetSpeed(Location destin, Location sources) {
        double milliseconds = destin.getTime() - sources.getTime();
        double km = GetDistance.distFrom(destin, sources);
        double hours = (milliseconds / (1000 * 60 * 60));
        // Guards against division by zero or a negative time when both fixes share a timestamp or
        // arrive out of order.
        if (hours <= 0) return "0";
        double KmH = 0;
        // Distance values below 1 are treated as no movement and also return "0".
        if (km >= 1) {
            km = km / 1000;
            KmH = km / hours;
            String value = new DecimalFormat("###.##", new DecimalFormatSymbols(Locale.US)).format(KmH);
            return value;
        } else return "0";

    }

    /**
     * True only when fromdate is strictly earlier than todate; equal times and any unparsable
     * input both return false.
     */
    public static boolean comparedate(String fromdate, String todate) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date fDate = sdf.parse(fromdate); //min date
            Date tDate = sdf.parse(todate);
            int res = fDate.compareTo(tDate);
            return res < 0;
        } catch (ParseException pe) {
            pe.printStackTrace();
            return false;
        }
    }

    /**
     * Starts the target screen and, when isfinish is true, finishes the caller so Back does not
     * return to it.
     */
    public static void open(Activity act, Class myClass, boolean isfinish) {
        act.startActivity(new Intent(act, myClass));
        if (isfinish) act.finish();
    }

    public static void open(Activity act, Class myClass, Bundle bundle) {
        Intent intent = new Intent(act, myClass);
        // The bundle goes under the extra key "data" (not the BUNDLE constant), so the target must
        // read it with getBundleExtra("data").
        intent.putExtra("data", bundle);
        act.startActivity(intent);
    }


    public static void open(Activity act, Class myClass, Bundle bundle, boolean finish) {
        Intent intent = new Intent(act, myClass);
        intent.putExtra("data", bundle);
        act.startActivity(intent);
        if (finish) act.finish();
    }


    public static void logout(Activity act) {


        // Local state is wiped first and synchronously, so nothing below can still see the
        // logged-in session.
        P.clearData(act);

        // Deleting the instance ID is a blocking network call, so it runs on its own thread; the
        // following getInstanceId call asks for a new token and is not awaited.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                    //generate the new instance ID token
                    FirebaseInstanceId.getInstance().getInstanceId(); //to manually generate the token
                } catch (IOException e) {
                    e.printStackTrace();
                    rint("DELETE INSTANCE ID EXCEPTION- " + e.toString());
                }
            }
        }).start();

        // On Lollipop and later the task is also removed from recents; finishAffinity then closes
        // the rest of the affinity group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            act.finishAndRemoveTask();
            act.finishAffinity();
        } else {
            act.finishAffinity();
        }
        // The finishing activity is still a valid Context for this call, so the login screen
        // starts as a new screen after the old ones close.
        act.startActivity(new Intent(act, StartupLoginActivity.class));
    }


    public static void clearData(Context act) {
        // Removes all of the app's notifications; on Android O and later the two notification
        // channels are deleted as well.
        NotificationManager notificationManager = (NotificationManager) act.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.deleteNotificationChannel("upload_id");
                notificationManager.deleteNotificationChannel("track_id");
            }
        }
        SessionPraference session = SessionPraference.getIns(act);
        session.storeBoolenData("SR_IS_VOUCHER", false);
        session.storeBoolenData("isphoneN_um", false);
        session.storeBoolenData("ISOTP", false);
        session.storeBoolenData("IsLoggedIn", false);
        session.storeStringData("xssecure_userid", "");
        session.storeStringData("SR_VOUCHER_TYPE", "");
        session.storeStringData("distance", "0");
        // Stops both tracking services so none keeps reporting after the session is cleared.
        act.stopService(new Intent(act, SmartLocationService.class));
        act.stopService(new Intent(act, GpsNotify.class));
        SharedPreference fm = SharedPreference.getInstance(act);
        fm.storeDistance(0.0);
        fm.StoreBoolean("IS_DIATNCE_ENTER", false);
        fm.StoreBoolean("is_key", false);
        fm.StoreString("activity", "SLEEP");
        // The app-tour flag is read before the preferences are wiped, and if it was set it is
        // written back with three related flags, so those flags survive logout.
        boolean isTour = fm.getBooleanValue("apptour");
        fm.clearData();
        if (isTour) {
            fm.StoreBoolean("apptour", true);
            fm.StoreBoolean("livetracking_activity", true);
            fm.StoreBoolean("settings_fragment", true);
            fm.StoreBoolean("iMOBILIZERAVAILABLE", true);
        }
        // The repeating check alarm is cancelled and the vehicle database deleted last, after the
        // preferences are reset.
        VehicleDatabase vehicleDatabase = VehicleDatabase.getInstance(act);
        P.cancelReaptingAlarm(act);
        vehicleDatabase.deleteVehicleDatabase();
    }

    public static String androidKey(Context act) {
        return Settings.Secure.getString(act.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String packageName(Context act) {
        return act.getApplicationContext().getPackageName();
    }


    /**
     * The dialog is already showing when it is returned, and the caller must dismiss it; because
     * it opens a window, ctx must be an Activity.
     */
    public static ProgressDialog getDialog(Context ctx) {
        ProgressDialog mProgressDialog = new ProgressDialog(ctx);
        mProgressDialog.setMessage("Please wait");
        mProgressDialog.show();
        return mProgressDialog;
    }

    public static void shareLink(Context ctx, String assetName, String datatime, String address, String lat, String lng) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The shared text is the name, time and address on separate lines, then a maps query
            // URL built from the raw lat and lng strings.
            String shareBody = assetName + "\n" + datatime+"\n"+address+" \n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "http://maps.google.com/maps?q=" + lat + "," + lng);
            ctx.startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {

        }
    }

    public static void setEditTextMaxLength(EditText editText, int length) {
        // Replaces every filter already on the field with this one length filter.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(length);
        editText.setFilters(FilterArray);
    }

    /**
     * Like the other one-line animation helpers below, this loads an animation resource with the
     * application context and starts it; startAnimation changes only how the view is drawn, not
     * its visibility or layout position.
     */
    public static void upView(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.slideup);
        view.startAnimation(myAnim);
    }

    public static void downView(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.slide_dwon);
        view.startAnimation(myAnim);
    }


    public static void downViewZero(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.downzero);
        view.startAnimation(myAnim);
    }

    public static void downViewHide(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.d);
        view.startAnimation(myAnim);
    }

    public static void stayAnim(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.stay_anim);
        view.startAnimation(myAnim);
    }


    public static void upViewHide(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.u);
        view.startAnimation(myAnim);
    }

    public static void downViewHide1(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.d1);
        view.startAnimation(myAnim);
    }

    public static void upViewHide1(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.u1);
        view.startAnimation(myAnim);
    }


    public static void fadeOut(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.fab_close);
        view.startAnimation(myAnim);
    }

    public static void blink(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.blink);
        view.startAnimation(myAnim);
    }

    public static Animation blink2(Context ctx, View view) {
        // The animation is returned so the caller can cancel it or attach a listener.
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.blink_new);
        view.startAnimation(myAnim);
        return myAnim;
    }

    public static void fadeIn(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.fab_open);
        view.startAnimation(myAnim);
    }

    /**
     * Reads the sticky battery broadcast and reports whether a charger is plugged in; only USB and
     * AC count, so wireless charging and a missing extra (-1) both return false.
     */
    public static boolean isConnected(Context ctx) {
        Intent intent = ctx.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        return acCharge || usbCharge;
    }

    public static void showExitHome(final Activity act) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setMessage("Do you want to exit?");
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                act.finish();
            }
        });
        // Opens ServiceSelectionActivity and finishes this activity.
        builder.setNegativeButton("Change Profile", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                P.open(act, ServiceSelectionActivity.class, true);
            }
        });
        // The empty listener is enough because AlertDialog buttons close the dialog after the
        // click.
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    public static void showExit(final Activity act) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        // Texts come from Lng with no fallback, so they show exactly what the session holds for
        // these keys.
        builder.setMessage(P.Lng("DO_YOU_WANT_TO_EXIT"));
        builder.setPositiveButton(P.Lng("TXT_EXIT"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                act.finish();
            }
        });
        builder.setNeutralButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    public static void showDialog(final Activity act, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setMessage(msg);
        builder.setPositiveButton(Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.show();
    }
    public static void showModeDialog(final Activity act, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setMessage(msg);
        builder.setPositiveButton(Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.setNegativeButton("SELECT MODE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Opens the user-type screen on top of this activity without finishing it.
                act.startActivity(new Intent(act, UserTypeActivity.class));
                dialogInterface.cancel();
            }
        });
        builder.show();
    }
    /**
     * Takes a plain Context, but the AppCompat AlertDialog needs an activity context with an
     * AppCompat theme or it fails when shown.
     */
    public static void showGPSDialog(final Context act, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setMessage(msg);
        builder.setPositiveButton(Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // OK sends the user to the system location settings screen.
                Intent i1 = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                act.startActivity(i1);
                dialogInterface.cancel();
            }
        });
        builder.setNegativeButton(Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.show();
    }


    @SuppressLint("NewApi")
    public static void FullScreencall(Activity act) {
        if (Build.VERSION.SDK_INT < 19) {
            act.getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for higher api versions.
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Returns the bearing in degrees from the start point to the end point.
     */
    public static double getBearing(double startLat, double startLng, double endLat, double endLng) {
        // The provider name plays no part in the calculation, so an empty string is used;
        // bearingTo gives the initial bearing east of true north, from -180 to 180, so due west
        // comes out near -90.
        Location startLoc = new Location("");
        startLoc.setLatitude(startLat);
        startLoc.setLongitude(startLng);

        Location endLoc = new Location("");
        endLoc.setLatitude(endLat);
        endLoc.setLongitude(endLng);

        return startLoc.bearingTo(endLoc);
    }

    /**
     * Same calculation as above, for map LatLng points.
     */
    public static double getBearing(LatLng startPosition, LatLng endPosition) {

        Location startLoc = new Location("");
        startLoc.setLatitude(startPosition.latitude);
        startLoc.setLongitude(startPosition.longitude);

        Location endLoc = new Location("");
        endLoc.setLatitude(endPosition.latitude);
        endLoc.setLongitude(endPosition.longitude);

        return startLoc.bearingTo(endLoc);
    }

    public static double getBearing(Location startPosition, Location endPosition) {

        // Only latitude and longitude are copied; the bearing uses nothing else from the source
        // fixes.
        Location startLoc = new Location("");
        startLoc.setLatitude(startPosition.getLatitude());
        startLoc.setLongitude(startPosition.getLongitude());

        Location endLoc = new Location("");
        endLoc.setLatitude(endPosition.getLatitude());
        endLoc.setLongitude(endPosition.getLongitude());

        return startLoc.bearingTo(endLoc);
    }

    public static void showError(final AppCompatActivity act, String message) {
        // The message is shown in the dialogmessage layout, which must contain a TextView with id
        // txtMsg.
        View view = LayoutInflater.from(act).inflate(R.layout.dialogmessage, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setView(view);
        TextView txtMsg = (TextView) view.findViewById(R.id.txtMsg);
        txtMsg.setText(message);
        builder.setPositiveButton(Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.show();
    }

    public static void setReaptingAlarm(Context act, long minutes) {
        // Cancelling first keeps a single alarm for this intent, even if this is called repeatedly
        // with new intervals.
        cancelReaptingAlarm(act);
        // minutes is a long, so the product cannot overflow int; 15 minutes gives 900,000 ms,
        // first firing 15 minutes from now and every 15 minutes after.
        long INTERVAL = minutes * 60 * 1000;
        Intent downloader = new Intent(act, ServiceCheckAlarm.class);
        AlarmManager alarmManager = (AlarmManager) act.getSystemService(Context.ALARM_SERVICE);
        // Request code and target must match cancelReaptingAlarm exactly, because only an
        // identical PendingIntent lets the cancel find this alarm.
        PendingIntent recurringDownload = PendingIntent.getBroadcast(act, 1234,
                downloader, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + INTERVAL, INTERVAL, recurringDownload);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the inexact variant lets the system batch wakeups, so firings may
            // drift from the exact interval.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + INTERVAL, INTERVAL, recurringDownload);
        }
    }


    /**
     * Rebuilds the same PendingIntent as setReaptingAlarm, then cancels both the PendingIntent and
     * any alarm using it; clearData calls this at logout.
     */
    public static void cancelReaptingAlarm(Context act) {
        AlarmManager alarmManager = (AlarmManager) act.getSystemService(Context.ALARM_SERVICE);
        Intent downloader = new Intent(act, ServiceCheckAlarm.class);
        PendingIntent recurringDownload = PendingIntent.getBroadcast(act, 1234,
                downloader, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_MUTABLE);
        recurringDownload.cancel();
        if (alarmManager != null) alarmManager.cancel(recurringDownload);
    }

    public static boolean isMyServiceRunning(Context ctx, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name; on Android O and later getRunningServices lists
        // only the caller's own services, which is enough for checking this app's services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pads single-digit values to two characters, e.g. 7 gives "07" and 12 gives "12", for
     * building time and date text.
     */
    public static String correctNumber(int n) {
        if (n > 9) return String.valueOf(n);
        else return "0" + String.valueOf(n);
    }

    public static void showMapTypeWindow(final Activity ctx, final GoogleMap googleMap, View View) {
        PopupMenu popupMenu = new PopupMenu(ctx, View);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.actNormal:
                        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        break;
                    case R.id.actHybrid:
                        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                        break;
                    case R.id.actSatellite:
                        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                        break;
                    case R.id.actTerrain:
                        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                        break;
                }
                // Returning false leaves the click unconsumed, but the map type has already been
                // applied above.
                return false;
            }
        });
        popupMenu.inflate(R.menu.map_type_menu);
        popupMenu.show();
    }

    public static LatLng convert(String lat, String lng) {
        // Throws NumberFormatException for non-numeric text and NullPointerException for null.
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    /**
     * Geocoder lookups block, so this runs on a new thread. The handler always gets exactly one
     * message: what 1 with the text "address line, locality" under "address", or what 0 on an
     * empty result or IOException.
     */
    public static void getAddressFromLocation(final LatLng location, final Context context, final GeocoderHandler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String result = null;
                try {
                    List<Address> list = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);
                        // getLocality can be null, in which case the text ends in ", null".
                        result = address.getAddressLine(0) + ", " + address.getLocality();
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (result != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        msg.setData(bundle);
                    } else msg.what = 0;
                    msg.sendToTarget();
                }

            }
        };
        thread.start();
    }

    /**
     * Same flow as getAddressFromLocation, but the whole Address object is parcelled under
     * "address" instead of a formatted string.
     */
    public static void getAddressFromLocationMath(final LatLng location, final Context context, final GeocoderHandlerMath handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                Address result = null;
                try {
                    List<Address> list = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                    if (list != null && list.size() > 0) {
                        result = list.get(0);
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (result != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("address", result);
                        msg.setData(bundle);
                    } else msg.what = 0;
                    msg.sendToTarget();
                }

            }
        };
        thread.start();
    }

    /**
     * Writes the geocoded address into a TView. Build it on the UI thread so the text is set
     * there.
     */
    public static class GeocoderHandler extends Handler {

        private TView addressText;

        public GeocoderHandler(TView textView) {
            addressText = textView;
            // The newest lookup for a view owns it, so a row rebound for another record is not
            // given the earlier record's late address.
            addressText.setTag(R.id.geocoder_lookup, this);
        }

        @Override
        public void handleMessage(Message message) {
            // A later handler for the same view replaces the tag, so a late reply from an older
            // lookup is dropped here.
            if (addressText.getTag(R.id.geocoder_lookup) != this) return;
            // what 0 covers both an empty result and a failed lookup, so both show the same
            // fallback text.
            String value = message.what == 1 ? message.getData().getString("address") : "Address not available";
            addressText.setText(value);
        }
    }

    /**
     * Receives the parcelled Address that getAddressFromLocationMath sends under "address" when
     * what is 1.
     */
    public static class GeocoderHandlerMath extends Handler {

        public GeocoderHandlerMath() {
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                Bundle bundle = message.getData();
                Address address = bundle.getParcelable("address");
            }
        }
    }

    /**
     * Passes the request code back with the result, so one GetAddress listener can tell several
     * lookups apart.
     */
    public static class GeocoderHandlerCallback extends Handler {

        private GetAddress addressText;
        private int code;

        public GeocoderHandlerCallback(GetAddress textView, int code) {
            addressText = textView;
            this.code = code;
        }

        @Override
        public void handleMessage(Message msg) {
            // A failed or empty lookup reaches the listener as a null Address, never as a missing
            // callback.
            Address address = msg.what == 1 ? msg.getData().getParcelable("address") : null;
            addressText.onAddressLoaded(code, address);
        }
    }

    /**
     * Appends a start-of-day time to the date text from DateFormate; toDate below appends
     * 23:59:59, so the pair covers the whole day.
     */
    public static String fromDate(String fromDate) {
        String sdf = DateFormate.getonlyDateDDMMYYYY(fromDate);
        return sdf.concat(" 00:00:01");
    }

    public static String toDate(String toDate) {

        String sdf = DateFormate.getonlyDateDDMMYYYY(toDate);
        return sdf.concat(" 23:59:59");
    }

    /**
     * Splits a list into up to iParts copies whose sizes differ by at most one, with the larger
     * parts first. For 10 items in 3 parts: chunk 3, leftover 1, so sizes 4, 3, 3. For 2 items in
     * 3 parts: chunk 0, leftover 2, so only two parts of size 1. An empty list gives no parts, and
     * iParts 0 throws ArithmeticException.
     */
    public static <T> List<List<T>> chopIntoParts(final List<T> ls, final int iParts) {
        final List<List<T>> lsParts = new ArrayList<List<T>>();
        final int iChunkSize = ls.size() / iParts;
        int iLeftOvers = ls.size() % iParts;
        int iTake = iChunkSize;

        // The step i += iTake uses the iTake set in the previous pass, so each part starts right
        // after the one before it.
        for (int i = 0, iT = ls.size(); i < iT; i += iTake) {
            if (iLeftOvers > 0) {
                iLeftOvers--;

                iTake = iChunkSize + 1;
            } else {
                iTake = iChunkSize;
            }

            // Each part is copied out of the subList view, so later changes to ls do not affect
            // the returned parts.
            lsParts.add(new ArrayList<T>(ls.subList(i, Math.min(iT, i + iTake))));
        }

        return lsParts;
    }


    /**
     * Builds a navigation intent with "%f", which writes six decimals; the US locale keeps '.' as
     * the decimal separator. If no app handles the URI, startActivity throws
     * ActivityNotFoundException.
     */
    public static void navigateOnMap(Context c, LatLng destination) {
        c.startActivity(
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(String.format(Locale.US, "google.navigation:q=%f, %f", destination.latitude, destination.longitude))
                )
        );
    }

    public static boolean hasPermission(Context ctx, String permission) {
        // checkCallingOrSelfPermission also checks the calling process while serving an IPC call,
        // not only this app.
        int permissionCheck = ctx.checkCallingOrSelfPermission(permission);
        Log.v("", "permission: " + permission + " = \t\t" + ((permissionCheck == PackageManager.PERMISSION_GRANTED) ? "GRANTED" : "DENIED"));
        return (permissionCheck == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean hasPermissions(Context ctx, String... permissions) {
        boolean isok = true;
        // The loop does not stop at the first denial, so every permission is checked and logged;
        // an empty list returns true.
        for (String permission : permissions) {
            if (!hasPermission(ctx, permission)) {
                isok = false;
            }
        }
        return isok;
    }

    public static boolean shouldAskPermission() {
        // Runtime permission prompts exist from Android M (API 23) on.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    public static void leftToRight(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.left_to_right);
        view.startAnimation(myAnim);
    }

    public static void rightToLeft(Context ctx, View view) {
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.right_to_left);
        view.startAnimation(myAnim);
    }

    /**
     * The dialog cannot be cancelled by Back or an outside tap; only the settings button closes
     * it, after opening location settings. It is returned so the caller can dismiss it, for
     * example once GPS is on.
     */
    public static AlertDialog gpsSettingDialog(final Context ctx) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setCancelable(false);
        View view = LayoutInflater.from(ctx).inflate(R.layout.layout_gps_enable, null);
        builder.setView(view);
        TView btnGpsSettings = (TView) view.findViewById(R.id.btnGpsSettings);
        final AlertDialog dialog = builder.create();

        btnGpsSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i1 = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ctx.startActivity(i1);
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same flow as getAddressFromLocation, but success is judged by the formatted text while the
     * bundle carries the Address object itself.
     */
    public static void getAddressCallback(final LatLng location, final Context context, final GeocoderHandlerCallback handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String result = null;
                Address address = null;
                try {
                    List<Address> list = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                    if (list != null && list.size() > 0) {
                        address = list.get(0);
                        result = address.getAddressLine(0) + ", " + address.getLocality();
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (result != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("address", address);
                        msg.setData(bundle);
                    } else msg.what = 0;
                    msg.sendToTarget();
                }

            }
        };
        thread.start();
    }

    public static void startReminderService(Context ctx) {

        Intent intent = new Intent(ctx, ServiceViewReminders.class);
        // On Android O and later a background start must go through startForegroundService, and
        // the service must then call startForeground within a few seconds.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            ctx.startForegroundService(intent);
        } else {
            ctx.startService(intent);
        }
    }

    public static void upViewAnimation(Context ctx, View view) {
        // The view is made visible before the animation starts, unlike the other animation
        // helpers.
        view.setVisibility(View.VISIBLE);
        Animation myAnim = AnimationUtils.loadAnimation(ctx.getApplicationContext(), R.anim.upanim_100);
        view.startAnimation(myAnim);
    }

    public static void showCase(Context ctx, String msg, View view) {
        // Shows a one-off hint pointing at the view; a tap outside it dismisses the hint.
        GuideView.Builder builder = new GuideView.Builder(ctx)
                .setContentText(msg).setGravity(Gravity.auto)
                .setDismissType(DismissType.outside)
                .setTargetView(view).setContentTextSize(12);
        builder.build().show();
    }

    public static void showDialogWithoutLanguage(final Activity act, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setMessage(msg);
        // Uses a fixed "OK" instead of a Lng lookup, so it works even when no language strings are
        // stored.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.show();
    }

    public static void finishDialog(final Activity act, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setMessage(message);
        // With cancel turned off, OK is the only way out, and it always finishes the activity.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                act.finish();
            }
        });
        builder.show();
    }

}
