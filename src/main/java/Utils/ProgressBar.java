/*
 * Wraps one non-cancelable "Please wait" ProgressDialog per instance. getInsatnce returns a new
 * instance on every call, so show and hide must go through the same object.
 */
package Utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressBar {

    private Context activity;
    private ProgressDialog pDialog;

    public ProgressBar(Context context) {
        pDialog = new ProgressDialog(context);
        activity = context;
    }

    public static ProgressBar getInsatnce(Context context) {
        ProgressBar progressBar = new ProgressBar(context);
        return progressBar;
    }

    public void showProgress() {
        pDialog.setCancelable(false);
        pDialog.setTitle("Please wait");
        try {
            // The isShowing check stops a second show; any exception from show is caught and
            // dropped.
            if (!pDialog.isShowing())
                pDialog.show();
        } catch (Exception e) {
        }
    }

    public void hideProgress() {
        try {
            if ((pDialog != null) && pDialog.isShowing())
                pDialog.dismiss();
        } catch (Exception e) {
        }
    }
}
