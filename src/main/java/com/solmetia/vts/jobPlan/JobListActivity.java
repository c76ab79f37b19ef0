/*
 * Shows the user's jobs in three tabs of a ViewPager, building them only once both fine and coarse
 * location permissions are held. onCreate binds the views, registers a broadcast receiver, then
 * either builds the tabs or asks for the permissions; a refusal closes the activity. The saved
 * boolean "isrun" picks the page order, Running first when true and Upcoming first when false, and
 * a matching method labels the tabs in that same order. The receiver switches pages on request and
 * is unregistered in onDestroy. The arrow button and Back both leave through P.exitHome.
 */
package com.solmetia.vts.jobPlan;

import Utils.SessionPraference;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

public class JobListActivity extends AppCompatActivity
{

    /**
     * Alias of this, used as the Context for permission checks, toasts and the session.
     */
    private AppCompatActivity activity;

    @BindView(R.id.tabs_myjobs)TabLayout tabsMyjobs;

    @BindView(R.id.viewpager_myjobs)ViewPager viewpagerMyjobs;
    @BindView(R.id.image_arrow_myjobs)AppCompatImageView imageArrowMyjobs;
    @BindView(R.id.myorder_header)RelativeLayout myorderHeader;
    @BindView(R.id.toolbar_myjobs)Toolbar toolbarMyjobs;

    private SessionPraference session;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_tabs);
        // Must run before any @BindView field is read, since those fields stay null until binding.
        ButterKnife.bind(this);
        // Paired with unregisterReceiver in onDestroy; because registration always happens here,
        // that later call has a receiver to remove.
        registerReceiver(receiver, new IntentFilter("com.toxy.LOAD_URL"));
        activity=this;

        session=new SessionPraference(activity);
        // When either permission is missing both are requested, and the tabs are then built from
        // onRequestPermissionsResult instead of here.
        if (!checkPermissions())
        {
            startLocationPermissionRequest();
        }
        else {
            setView();
        }
    }

    private boolean checkPermissions() {
        // True only when both location permissions are granted.
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void startLocationPermissionRequest() {
        // Request code 100 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100) {
            // Results come in the order requested, fine then coarse. An empty array from a
            // cancelled request, or any denial, goes to the else branch and finishes the activity.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, "Permission granted", Toast.LENGTH_SHORT).show();
                setView();
            } else {
                Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setView()
    {

        // The tabs and pager are built 100 ms later through a Handler on the main thread, where
        // onCreate and the permission result both run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                // No adapter is set yet at this point; setCount or setCountRun calls this again
                // after the adapter exists, and that call creates the three tabs.
                tabsMyjobs.setupWithViewPager(viewpagerMyjobs);
                // For example, with "isrun" true the pages are Running, Upcoming, Completed; with
                // it false they are Upcoming, Running, Completed.
                if (session.getBoolenData("isrun"))
                {
                    setViewPageeMyJobs();
                    setCount();
                }
                else {
                    setFirstRun();
                    setCountRun();
                }

                tabsMyjobs.setTabTextColors(getResources().getColorStateList(R.color.white));
                tabsMyjobs.setTabGravity(TabLayout.GRAVITY_FILL);
            }
        },100);



    }


    private void setViewPageeMyJobs()
    {
        // The order added here must match the labels in setCount, because the pages are given
        // empty titles.
        JobListActivity.ViewPagerAdapter adapter= new JobListActivity.ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new JobRuningFragment(),"");
        adapter.addFragment(new JobUpcmngFragmnt(),"");
        adapter.addFragment(new JobCmpleteFragmnt(),"");

        viewpagerMyjobs.setAdapter(adapter);
    }

    private void setFirstRun()
    {
        // Upcoming comes first; setCountRun labels the tabs in this order.
        JobListActivity.ViewPagerAdapter adapter= new JobListActivity.ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new JobUpcmngFragmnt(),"");
        adapter.addFragment(new JobRuningFragment(),"");
        adapter.addFragment(new JobCmpleteFragmnt(),"");

        viewpagerMyjobs.setAdapter(adapter);
    }

    /**
     * Declared as a non-static inner class so that setPage can reach the activity's
     * viewpagerMyjobs.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title)
        {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(String.valueOf(title));
        }

        @Override
        public Fragment getItem(int position) {
            // Returns pages in the order they were added, for positions 0 to size minus one.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle(position);
        }

        public void setPage(int page)
        {
            viewpagerMyjobs.setCurrentItem(page);
        }
    }

    private void setCount()
    {
        tabsMyjobs.setupWithViewPager(viewpagerMyjobs);
        // getTabAt(0) to getTabAt(2) depend on exactly three pages having been added; the labels
        // come from P.Lng keys.
        tabsMyjobs.getTabAt(0).setText(P.Lng("TXT_RUNNING"));
        tabsMyjobs.getTabAt(1).setText(P.Lng("TXT_UPCOMING"));
        tabsMyjobs.getTabAt(2).setText(P.Lng("TXT_COMPLETED"));

    }
    private void setCountRun()
    {
        tabsMyjobs.setupWithViewPager(viewpagerMyjobs);
        tabsMyjobs.getTabAt(0).setText(P.Lng("TXT_UPCOMING"));
        tabsMyjobs.getTabAt(1).setText(P.Lng("TXT_RUNNING"));
        tabsMyjobs.getTabAt(2).setText(P.Lng("TXT_COMPLETED"));
    }

    @OnClick({R.id.image_arrow_myjobs, R.id.myorder_header})
    public void onClick(View view) {
        // Only the arrow does anything; a click on the header matches its case and does nothing.
        switch (view.getId()) {
            case R.id.image_arrow_myjobs:
                P.exitHome(this);
                break;
            case R.id.myorder_header:
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Sends the same action the receiver listens for, but without a "settab" extra, so the
     * receiver leaves the page unchanged.
     */
    private void sendBrdcast(String api)
    {
        Intent intent = new Intent();
        intent.putExtra("api",api);
        intent.setAction("com.toxy.LOAD_URL");
        sendBroadcast(intent);
    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1, which is ignored. Other values index the current page
            // order, so tab 0 means Running or Upcoming depending on "isrun".
            int done = intent.getIntExtra("settab", -1);
            if(done!=-1){
                viewpagerMyjobs.setCurrentItem(done);
            }
        }
    };

    /**
     * Back leaves through P.exitHome, just as the arrow button does.
     */
    @Override
    public void onBackPressed()
    {
        P.exitHome(activity);
    }
}
