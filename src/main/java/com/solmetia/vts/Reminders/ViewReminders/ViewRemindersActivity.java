/*
 * Shows the list of reminders and reloads it through a broadcast. Whenever the screen resumes or
 * the user swipes to refresh, it shows the refresh spinner and starts the reminder service through
 * P.startReminderService. The answer arrives as an "alarm_broadcast" intent handled by
 * remReceiver, which stops the spinner and either builds a new adapter from every alarm stored in
 * RealmController (code 100) or clears the list and shows the message. The receiver is registered
 * in onCreate and unregistered in onDestroy, so those two calls must stay paired. The add button
 * hides while the list scrolls down and opens AddRemindersActivity when tapped.
 */
package com.solmetia.vts.Reminders.ViewReminders;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;
import com.solmetia.vts.Reminders.AddReminder.AddRemindersActivity;
import com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class ViewRemindersActivity extends AppCompatActivity {


    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.rvreminders)
    RecyclerView rvreminders;
    @BindView(R.id.swipeReminders)
    SwipeRefreshLayout swipeReminders;
    @BindView(R.id.addreminders)
    FloatingActionButton addreminders;
    @BindView(R.id.tvnoreminder)
    TView tvnoreminder;

    private Activity activity;
    private SessionPraference session;
    private static int firstVisibleInListview;
    /**
     * Local store that remReceiver reads all alarms from after a successful refresh.
     */
    public RealmController roomdatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewreminders);
        ButterKnife.bind(this);

        activity = ViewRemindersActivity.this;
        roomdatabase = RealmController.getInstance(this);

        session = SessionPraference.getIns(activity);

        // Registered in onCreate, before onResume starts the service, so the first answer is not
        // missed.
        registerReceiver(remReceiver, new IntentFilter("alarm_broadcast"));

        rvreminders.setLayoutManager(new LinearLayoutManager(activity));
        firstVisibleInListview = new LinearLayoutManager(activity).findFirstVisibleItemPosition();

        rvreminders.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                final int currentFirstVisible = firstVisibleInListview;

                // A positive dy means the content moved up as the user scrolls down, which hides
                // the add button; any other value, including 0, shows it.
                if(dy > 0){
                    // Scroll Down
                    addreminders.setVisibility(View.GONE);
                }
                else {
                    addreminders.setVisibility(View.VISIBLE);
                }

                firstVisibleInListview = currentFirstVisible;
            }
        });



        setLang();

        swipeReminders.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                runGetReminderService();
            }
        });
    }



    /**
     * The refresh result always ends the spinner, whatever code it carries.
     */
    BroadcastReceiver remReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            swipeReminders.setRefreshing(false);
            // A missing "code" extra defaults to 500 and is handled as a failure.
            int code = intent.getIntExtra("code", 500);
            String msg = intent.getStringExtra("message");
            // Only code 100 reloads the list. A new adapter is built each time over the full list
            // freshly read from Realm, which replaces any earlier adapter and its rows.
            if (code == 100){

                tvnoreminder.setVisibility(View.GONE);
                List<AlarmData> list =  roomdatabase.getAllAlarmData();
                Log.e(" MSG * "," **** " + list.size());

                rvreminders.setAdapter(new AdapterViewReminders(activity, list));

            }else {
                // Removing the adapter empties the list so the message shown below stands alone.
                rvreminders.setAdapter(null);
                tvnoreminder.setVisibility(View.VISIBLE);
                tvnoreminder.setText(msg);
            }
        }
    };

    private void setLang() {
        Ttitle.setText(P.Lng("REMINDERS"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        runGetReminderService();
    }

    /**
     * The spinner stays on until remReceiver receives the result.
     */
    private void runGetReminderService() {
        swipeReminders.setRefreshing(true);
        P.startReminderService(activity);
    }

    /**
     * The binding class wires both ids to this method, so view.getId() picks the action.
     */
    @OnClick({R.id.Tback, R.id.addreminders})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.Tback:
                finish();
                break;

            case R.id.addreminders:
                startActivity(new Intent(activity, AddRemindersActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(remReceiver);
    }



}
