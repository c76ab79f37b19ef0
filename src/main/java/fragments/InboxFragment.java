/*
 * Shows the stored notification messages in a scrolling list, with a heading that counts them, and
 * lets the user filter them by source, clear them all, or register the device for push messages.
 * Each time the fragment resumes, it cancels the shown status-bar notifications and reloads the
 * list from the database under the current filter. It also listens for "alertmessage" broadcasts,
 * whose handler repeats the same reload, and the filter dialog reuses that handler directly. The
 * stored "isgcm" session flag decides whether the list or the registration panel is visible, and
 * registration sets that flag once a push token is obtained.
 */
package fragments;

import Utils.SessionPraference;
import Utils.UpdateGcmToServer;

import adapter.InboxAdapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.DBNotification;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick serves the delete, filter and register buttons by view id; a click on any other view
 * registered here does nothing.
 */
public class InboxFragment extends Fragment implements View.OnClickListener {


    /**
     * Set in onCreateView and used by nearly every later method, so none of them may run before
     * onCreateView.
     */
    private Activity activity;

    private CoordinatorLayout layRoot;
    private RelativeLayout layBackInbox;
    private RecyclerView recycleInbox;
    private LinearLayout layNoMessage, layNoGcm;
    private AppCompatButton btnRegisterGcm;

    private FloatingActionButton btnDeleteMessages, btnFilter;

    private AppCompatTextView txtTotalMessages, txtNoAlerts;

    private SessionPraference session;
    private List<String> listName;

    /**
     * Shared database access obtained from RealmController.getInstance in onCreateView.
     */
    public RealmController roomdatabase;

    private ProgressDialog progressDialog;

    /**
     * Source filter passed to getAll; showFilterDialog sets it to "ALL", "ADMIN" or "SYSTEM", and
     * a new fragment instance starts at "ALL".
     */
    private String alertFrom = "ALL";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);


        // The assignment inside the call sets activity before init and the session, which both
        // need it.
        roomdatabase = RealmController.getInstance(activity = getActivity());

        init(view);

        // Must exist before onResume, since clearNotification and checkGCM both read or write the
        // session.
        session = new SessionPraference(activity);

        return view;
    }


    @Override
    public void onStop() {
        super.onStop();

        // Pairs with the registration in onResume, so broadcasts stop reaching this fragment while
        // it is not visible.
        if (alertbroadcastReceiver != null) {
            activity.unregisterReceiver(alertbroadcastReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only intents with the action "alertmessage" reach the receiver, so senders must use
        // exactly this string.
        activity.registerReceiver(alertbroadcastReceiver, new IntentFilter("alertmessage"));
        clearNotification();


        // getAllMessages also updates the heading count. With an empty result, the filter button
        // keeps whatever visibility it had.
        List<DBNotification> recentList = getAllMessages();
        if (recentList.size() > 0) {
            recycleInbox.setAdapter(new InboxAdapter(activity, recentList, layRoot, this));
            btnDeleteMessages.setVisibility(View.VISIBLE);
            btnFilter.setVisibility(View.VISIBLE);
            layNoMessage.setVisibility(View.GONE);
        } else {
            layNoMessage.setVisibility(View.VISIBLE);
            btnDeleteMessages.setVisibility(View.GONE);
            recycleInbox.setAdapter(null);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The receiver is only unregistered here when the flag is set. Any exception is
            // ignored, such as the IllegalArgumentException Android throws for a receiver that
            // onStop has already removed.
            if (checkGCM()) {
                if (alertbroadcastReceiver != null) {
                    activity.unregisterReceiver(alertbroadcastReceiver);
                    alertbroadcastReceiver = null;
                }
            }
        } catch (Exception e) {

        }
    }


    private void init(View view) {
        layRoot = (CoordinatorLayout) view.findViewById(R.id.coordinate_inbox);
        layBackInbox = (RelativeLayout) view.findViewById(R.id.lay_backinbox);
        recycleInbox = (RecyclerView) view.findViewById(R.id.recycle_inbox);
        layNoMessage = (LinearLayout) view.findViewById(R.id.lay_nomessage);
        layNoGcm = (LinearLayout) view.findViewById(R.id.lay_nogcm);
        btnRegisterGcm = (AppCompatButton) view.findViewById(R.id.register_gcm);
        btnDeleteMessages = (FloatingActionButton) view.findViewById(R.id.btn_deletemesages);
        btnFilter = (FloatingActionButton) view.findViewById(R.id.btn_filtermessages);

        txtTotalMessages = (AppCompatTextView) view.findViewById(R.id.txt_totalmessages);

        txtNoAlerts = (AppCompatTextView) view.findViewById(R.id.txtnoalaerts);

        // Vertical layout; setHasFixedSize tells the RecyclerView that changes to its items do not
        // alter its own size.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleInbox.setLayoutManager(mLayoutManager);
        recycleInbox.setHasFixedSize(true);

        layBackInbox.setOnClickListener(this);
        btnRegisterGcm.setOnClickListener(this);
        btnDeleteMessages.setOnClickListener(this);
        btnFilter.setOnClickListener(this);

        txtNoAlerts.setText(P.Lng("NO_ALERTS_YET"));


    }

    /**
     * On each broadcast, first refreshes the visibility of the list or the registration panel when
     * registered, then reloads the messages under alertFrom. The filter dialog calls onReceive
     * directly with a built intent, so this handler must not depend on intent extras.
     */
    BroadcastReceiver alertbroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (checkGCM()) {
                goGcmView();
            }


            List<DBNotification> recentList = getAllMessages();
            if (recentList.size() > 0) {
                recycleInbox.setAdapter(new InboxAdapter(activity, recentList, layRoot, InboxFragment.this));
                btnDeleteMessages.setVisibility(View.VISIBLE);
                btnFilter.setVisibility(View.VISIBLE);
                layNoMessage.setVisibility(View.GONE);
            } else {
                layNoMessage.setVisibility(View.VISIBLE);
                btnDeleteMessages.setVisibility(View.GONE);
                recycleInbox.setAdapter(null);

            }


        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_deletemesages:
                dialogClearInbox();
                break;

            case R.id.btn_filtermessages:
                showFilterDialog();
                break;

            case R.id.register_gcm:
                registerFCM();
                break;

        }
    }


    private void showFilterDialog() {


        // Positions in this list drive the mapping below. For example, tapping "Alerts" at
        // position 2 sets alertFrom to "SYSTEM".
        listName = new ArrayList<>();
        listName.add("All");
        listName.add("Admin");
        listName.add("Alerts");

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater factory = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        final View simpleDialogView = factory.inflate(R.layout.dialog_filter, null);

        builder.setTitle(P.Lng("APPLY_FILTER"));

        builder.setView(simpleDialogView);
        // show returns the dialog, which is kept so the item click can dismiss it after applying
        // the filter.
        final AlertDialog dialog = builder.show();


        ListView emailList = (ListView) simpleDialogView.findViewById(R.id.listfilter);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.layout_text, R.id.spintext, listName);
        emailList.setAdapter(adapter);
        emailList.setTextFilterEnabled(true);


        emailList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String From = listName.get(position);

                if (From.equalsIgnoreCase("Admin")) {
                    alertFrom = "ADMIN";
                } else if (From.equalsIgnoreCase("Alerts")) {
                    alertFrom = "SYSTEM";
                } else if (From.equalsIgnoreCase("All")) {
                    alertFrom = "ALL";
                }
                // The list is queried again with the choice, as when a new message arrives.
                alertbroadcastReceiver.onReceive(activity, new Intent("alertmessage"));

                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });

    }

    private void dialogClearInbox() {

        // Not cancelable, so only the two buttons close it and an outside tap cannot.
        AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
        alert.setCancelable(false);
        alert.setMessage(P.Lng("DO_YOU_WANT_TO_CLEAR_INBOX") + "?");
        alert.setPositiveButton(P.Lng("TXT_CLEAR"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // Deletes every stored message regardless of the current filter. The views are
                // then reset directly instead of being queried again, so the heading drops its
                // count.
                roomdatabase.deleteAllNotifi();

                recycleInbox.setAdapter(null);
                layNoMessage.setVisibility(View.VISIBLE);
                btnDeleteMessages.setVisibility(View.GONE);
                btnFilter.setVisibility(View.GONE);
                txtTotalMessages.setText(P.Lng("TXT_INBOX"));
            }
        });
        alert.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();

    }

    private void registerFCM() {

        showDialog();
        // The token can be null if Firebase has not generated one yet. Then nothing is stored, and
        // goGcmView keeps showing the registration panel.
        final String token = FirebaseInstanceId.getInstance().getToken();
        P.rint(token);
        if (token != null) {
            session.storeStringData("gcmid", token);
            session.storeBoolenData("isgcm", true);
            // The object is created only for its constructor's effect and is not kept.
            new UpdateGcmToServer(activity, token, session.getStringData("UserID"), session.getStringData("Password"), "android");
        }
        progressDialog.dismiss();
        goGcmView();

    }

    /**
     * Reads the stored registration flag that registerFCM sets.
     */
    private boolean checkGCM() {
        return session.getBoolenData("isgcm");
    }

    /**
     * Registered: shows the list and the filter button and hides the panel. Not registered: hides
     * the list and the delete button and shows the panel.
     */
    void goGcmView() {
        if (checkGCM()) {
            recycleInbox.setVisibility(View.VISIBLE);
            btnRegisterGcm.setVisibility(View.GONE);
            layNoGcm.setVisibility(View.GONE);
            btnFilter.setVisibility(View.VISIBLE);
        } else {
            recycleInbox.setVisibility(View.GONE);
            btnDeleteMessages.setVisibility(View.GONE);
            layNoGcm.setVisibility(View.VISIBLE);
        }
    }

    private void clearNotification() {
        // Cancels every notification this app has posted and resets the stored notification count
        // to 0, since the user is now viewing the inbox.
        NotificationManager nMgr = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
        session.storeInt("notification", 0);
    }


    private void showDialog() {

        // A new dialog replaces the field on each call; registerFCM dismisses it through this
        // field.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(P.Lng("PLEASE_WAIT"));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }


    private List<DBNotification> getAllMessages() {

        // The list holds only messages that match alertFrom, and its size becomes the heading
        // count.
        List<DBNotification> list = roomdatabase.getAll(alertFrom);

        // With zero messages the heading shows the TXT_INBOX text alone. With 3 messages it reads
        // the TXT_INBOX text followed by " (3)".
        if (list.size() > 0) {
            txtTotalMessages.setText(P.Lng("TXT_INBOX") + " (" + list.size() + ")");
        } else {
            txtTotalMessages.setText(P.Lng("TXT_INBOX"));
        }

        return list;
    }


    private void updateBadgeValue() {


    }

}
