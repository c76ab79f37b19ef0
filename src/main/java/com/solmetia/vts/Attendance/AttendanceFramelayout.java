/*
 * Hosts the daily and monthly attendance views in one fragment container and switches between them
 * when their tab headers are tapped. The underline views show which tab is active. The activity's
 * intent extras, including isFromMTracker, are handed to the daily fragment as its arguments. The
 * monthly fragment is built fresh on each tap with no arguments. The back control finishes the
 * activity.
 */
package com.solmetia.vts.Attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

public class AttendanceFramelayout extends AppCompatActivity {
    private FragmentTransaction transaction;
    private Attendance_Daily firstFragment;
    public boolean isFromMTracker;
    @BindView(R.id.headingDaily)
    TextView headingDaily;
    @BindView(R.id.headingMonthly)
    TextView headingMonthly;
    @BindView(R.id.viewdaily)
    View viewdaily;
    @BindView(R.id.viewmonthly)
    View viewmonthly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendanceframelayout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if(intent != null) {
            isFromMTracker = intent.getBooleanExtra("isFromMTracker", false);
        }
        firstFragment = new Attendance_Daily();
        P.rint("MSG >>>>> >> " + getIntent().getExtras());
        // The daily fragment receives the whole extras bundle, so it sees the same isFromMTracker
        // value as this activity.
        firstFragment.setArguments(getIntent().getExtras());
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the fragment it already holds.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.attendanceFramelayout, firstFragment).commit();
        }

        viewdaily.setVisibility(View.VISIBLE);
        headingDaily.setText(P.Lng("TXT_DAILY"));
        headingMonthly.setText(P.Lng("TXT_MONTHLY"));
    }

    @OnClick({R.id.layoutdaily, R.id.layoutmonthly, R.id.back})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // The daily tab puts back the same fragment instance each time, with its original
            // arguments.
            case R.id.layoutdaily:
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.attendanceFramelayout, firstFragment);
                transaction.commit();
                viewdaily.setVisibility(View.VISIBLE);
                viewmonthly.setVisibility(View.GONE);
                break;
            case R.id.layoutmonthly:
                // The monthly tab creates a new fragment on every tap, so its state is not kept
                // between switches.
                Attendance_main am = new Attendance_main();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.attendanceFramelayout, am);
                transaction.commit();
                viewmonthly.setVisibility(View.VISIBLE);
                viewdaily.setVisibility(View.GONE);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
