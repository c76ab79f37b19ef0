/*
 * Shows the job history list. Each onResume requests "HISTORY" jobs from the REST service with the
 * stored phone number, device key and voucher code, and while resumed a "com.toxy.LOAD_URL"
 * broadcast with a "settab" extra requests them again. Both success and failure hide the progress
 * dialog and call setView, which shows the list through a new JobCmpleteAdapter or shows the
 * no-data text. Tapping a row opens JobDescActivity for that job, except for rejected jobs, which
 * show a dialog.
 */
package com.solmetia.vts.jobPlan;

import AldeRia.PdMyJobs;
import AldeRia.PhMyJobs;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class JobCmpleteFragmnt extends Fragment {


    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.rcyclJobRuning)
    RecyclerView rcyclJobRuning;
    private Activity activity;
    private SessionPraference session;
    private ProgressBar alert;
    /**
     * Shared by the tap listener and setView; replaced only when a reply has code 1001, so other
     * replies keep the previous list, or null.
     */
    private List<PdMyJobs> myJobsList;
    private PdMyJobs pdMyJobs;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public JobCmpleteFragmnt() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rcycljobruning, container, false);
        // Must run before the views are used, because it fills rcyclJobRuning and noData.
        ButterKnife.bind(this, view);
        activity = getActivity();
        session = new SessionPraference(activity);
        alert = ProgressBar.getInsatnce(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rcyclJobRuning.setLayoutManager(linearLayoutManager);

        rcyclJobRuning.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The position indexes myJobsList directly; this matches because the adapter is
                // built on that same list.
                pdMyJobs = myJobsList.get(position);

                // Matched ignoring case; rejected jobs never open the detail screen.
                if (pdMyJobs.getStatus().equalsIgnoreCase("REJECTED")) {
                    P.showDialog(activity, P.Lng("REJECT_JOB"));
                } else {
                    Intent intent = new Intent(activity, JobDescActivity.class);
                    // The whole job object goes under the "pojo" key for JobDescActivity to read.
                    intent.putExtra("pojo", pdMyJobs);
                    startActivity(intent);
                }

            }
        }));


        return view;
    }


    public void getJobs() {

        alert.showProgress();
        GlobalApp.getRestService().getJobs(session.getStringData("phoneN_um"), P.androidKey(activity), session.getStringData("VOUCHERCODE"), "HISTORY", new Callback<PhMyJobs>() {
            @Override
            public void success(PhMyJobs myJobs, Response response) {
                alert.hideProgress();

                // Only code 1001 replaces the list; any other code leaves the earlier list in
                // place.
                if (myJobs.getCode() == 1001) {

                    myJobsList = myJobs.getData();


                }
                // Called for every reply, so the progress is cleared and the views match whatever
                // list is held now.
                setView();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                // A failed request still refreshes the views from the list already held.
                setView();
            }
        });


    }

    private void setView() {
        if (myJobsList != null && myJobsList.size() > 0) {
            rcyclJobRuning.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);

            // A new adapter is set on every refresh instead of notifying the existing one.
            JobCmpleteAdapter jobRuningFragmentAdapter = new JobCmpleteAdapter(activity, myJobsList);
            rcyclJobRuning.setAdapter(jobRuningFragmentAdapter);
        } else {
            rcyclJobRuning.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        getJobs();
        // Registered with the activity here and unregistered in onPause.
        IntentFilter filter = new IntentFilter("com.toxy.LOAD_URL");
        activity.registerReceiver(receiver, filter);

    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra defaults to -1, so any broadcast with a "settab" value other than -1
            // reloads the jobs; the value itself is not used further.
            int pos = intent.getIntExtra("settab", -1);
            if (pos != -1) {
                getJobs();
            }
        }

    };


    @Override
    public void onPause() {
        super.onPause();
        // Balances the registerReceiver in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        activity.unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
