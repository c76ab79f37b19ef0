/*
 * Supplies shared helpers for screens that extend it: on creation it sets up a progress dialog,
 * the session, the key and ids arrays and the optional swipe-refresh view. An isActive flag, true
 * from onResume until onStop, gates showing the progress dialog. Messages go to an alert dialog
 * (toast) or a short Toast (snack), and start and stop drive the refresh spinner.
 */
package com.solmetia.vts;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

public class BaseActivity extends AppCompatActivity {
    public SessionPraference session;
    public String[] key, ids;
    public SwipeRefreshLayout refersh;
    public Activity activity;
    public boolean isActive = true;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new ProgressDialog(this);
        session = SessionPraference.getIns(this);
        // key comes from P.ids and ids from P.key, both read from the session fetched on the line
        // above.
        key = P.ids(session);
        ids = P.key(session);

        activity = this;
        // This stays null when no view with that id is found, so start and stop check it before
        // use.
        refersh = findViewById(R.id.swipe);

    }

    @Override
    protected void onResume() {
        this.isActive = true;
        super.onResume();

    }


    @Override
    protected void onStop() {
        super.onStop();
        isActive = false;

    }


    public void toast(String ok) {
        showDialog(ok);
    }

    public void snack(String ok) {
        Toast.makeText(this, ok, Toast.LENGTH_SHORT).show();
    }

    /**
     * While the activity is stopped the progress dialog is not shown at all, rather than queued.
     */
    public void showP() {
        if (isActive) {
            dialog.show();
        }
    }

    public void hideP() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void start() {
        if (refersh != null) {
            refersh.setRefreshing(true);
        }
    }

    public void stop() {
        if (refersh != null) {
            refersh.setRefreshing(false);
        }
    }

    /**
     * The message is parsed as HTML, so markup in it is rendered, and any exception while building
     * or showing the dialog is ignored, leaving no dialog.
     */
    private void showDialog(String message) {
        try {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle(P.Lng("TXT_MESAGE"));
            builder1.setMessage(Html.fromHtml(message));
            builder1.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder1.show();
        } catch (Exception js) {
        }
    }

    public void wakeUp() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


}
