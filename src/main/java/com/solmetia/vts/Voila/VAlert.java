/*
 * Wraps common dialogs and device actions for a given context: message alerts, a non-cancelable
 * GPS prompt, a progress dialog and an emergency call, plus static helpers for the current time
 * and rounding. One AlertDialog.Builder and one ProgressDialog are made per instance and reused by
 * every call, so settings applied by one method carry over to later dialogs from the same
 * instance.
 */
package com.solmetia.vts.Voila;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VAlert
{
    private Context activity;
    /**
     * Setters on this builder are never reset: after the GPS dialog it stays non-cancelable for a
     * later showAlert, and the GPS dialog keeps any title left by an earlier showAlert.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private ProgressDialog pDialog;

    public VAlert(Context context)
    {
        builder = new AlertDialog.Builder(context);
        pDialog = new ProgressDialog(context);
        activity = context;
    }

    //show a message in a snackbar
    public void Toast(String msg, View view)
    {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }

    //get VAlert instance
    public static VAlert getInsatnce(Context context)
    {
        // A fresh instance on every call; nothing is cached, so two calls share no dialog state.
        return new VAlert(context);
    }

    //simple alter box, to show messages
    public void showAlert(String title, String msg)
    {
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialogInterface, int which)
            {
                dialogInterface.dismiss();
            }
        });
        // Only this dialog is kept, so dismissAlert closes the showAlert dialog and never the GPS
        // one.
        dialog = builder.show();
    }

    //show GPS alert box, if GPS off
    public void showGPS_AND_BTRY_Dialog(final Context mContext, String message)
    {
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("GPS SETTINGS", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialogInterface, int which)
            {
                VAlert.turnGPSOn(mContext);
            }
        });
        builder.show();
    }

    //check for GPS setting is enabled
    public boolean checkGpsSetting(Activity activity)
    {
        //initialize location manager
        LocationManager locationManager = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = false;
        //check for the gps network is enable
        enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return enabled;
    }

    //open gps setting page
    private static void turnGPSOn(Context context)
    {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        context.startActivity(intent);
    }

    //show progress dialog
    public void showProgress()
    {
        pDialog.setCancelable(false);
        pDialog.setTitle("Please wait");
        try
        {
            // The isShowing check stops repeated calls from showing it twice; any exception from
            // show is ignored.
            if (!pDialog.isShowing())
                pDialog.show();
        }
        catch (Exception e)
        {
        }
    }

    //hide progress dialog
    public void hideProgress()
    {
        try
        {
            if ((pDialog != null) && (pDialog.isShowing()))
                pDialog.dismiss();
        }
        catch (Exception e)
        {
        }
    }

    //dismiss alert dialog
    public void dismissAlert()
    {
        if ((dialog != null) && (dialog.isShowing()))
            dialog.dismiss();
    }

    //emergency call
    public void sosCall(String phoneNumber, final Context context)
    {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission; only a missing
        // handler is caught, and reported with a short toast.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNumber));
        try
        {
            context.startActivity(intent);
            return;
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(context, "Phone call is not founded", Toast.LENGTH_SHORT).show();
        }
    }

    //get current time
    public static String Now()
    {
        Date date = new Date();
        String strDateFormat = "yyyy-MM-dd HH:mm:ss";
        // Locale.US keeps digits ASCII whatever the device locale; the time uses the default time
        // zone and a 24-hour clock.
        SimpleDateFormat dateFormat = new SimpleDateFormat(strDateFormat, Locale.US);
        return dateFormat.format(date);
    }

    //round a value to the given number of decimal places
    public static double round(double value, int places)
    {
        if (places < 0)
            throw new IllegalArgumentException();
        // Scales by ten to the power places, rounds, then scales back: round(3.14159, 2) gives x =
        // 100, 314.159 rounds to 314, and 314 / 100 = 3.14. Math.round sends ties upward, so
        // round(-2.5, 0) gives -2.0.
        double x = (long)Math.pow(10.0D, places);
        value *= x;
        return Math.round(value) / x;
    }
}
