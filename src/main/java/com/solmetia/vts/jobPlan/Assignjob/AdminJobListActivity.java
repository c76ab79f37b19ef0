/*
 * Shows the job list for the current element and opens job creation. Each onResume calls
 * getElementDetail, which looks up the element for the stored phone number. It saves the element's
 * id under ELEMENTID when the code is 1001, and in every outcome calls jobList. jobList fetches
 * all jobs for the stored element and account ids, keeps the list on code 1001 and calls
 * manageView, which shows either the list or the empty-state layout. Returning from the create
 * screen resumes the activity and so reloads the list.
 */
package com.solmetia.vts.jobPlan.Assignjob;

import AldeRia.PdElementDetail;
import AldeRia.PhelemntDetail;
import AldeRia.PojoAssignJob.PdViewJob;
import AldeRia.PojoAssignJob.PhViewJob;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.jobPlan.Assignjob.Adapter.RecycleJobLIst;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdminJobListActivity extends AppCompatActivity  {
    @BindView(R.id.recycle_viewJobList)
    RecyclerView recycleViewJobList;
    @BindView(R.id.btn_add_jobList)
    FloatingActionButton btnAddJobList;
    @BindView(R.id.noData)
    LinearLayout noData;

    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.tvnodata)
    TextView tvnodata;
    private Activity activity;
    /**
     * Null until a 1001 response; a later failed or non-1001 response leaves the previous list in
     * place, so manageView redraws it.
     */
    List<PdViewJob> pdViewJobList;
    private ProgressBar alert;
    private SessionPraference session;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_getjoblist);
        ButterKnife.bind(this);
        activity = this;
        session=new SessionPraference(activity);
        recycleViewJobList.setLayoutManager(new LinearLayoutManager(activity));
        // Progress indicator shown only around the job request, not the element lookup.
        alert = ProgressBar.getInsatnce(activity);
        Ttitle.setText(P.Lng("JOB_PLANNING"));
        tvnodata.setText(P.Lng("NO_DATA_FOUND"));
    }

    /**
     * Empty and null lists both show the no-data layout; otherwise a new adapter replaces the old
     * one on each call.
     */
    public void manageView() {

        if (pdViewJobList != null && pdViewJobList.size() > 0) {

            recycleViewJobList.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            RecycleJobLIst adapter = new RecycleJobLIst(pdViewJobList, activity);
            recycleViewJobList.setAdapter(adapter);

        } else {
            recycleViewJobList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_add_jobList,R.id.Tback})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_add_jobList:
                startActivity(new Intent(activity, CreateJob_Activity.class));
                break;
            case R.id.Tback:
                finish();
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads after returning from CreateJob_Activity.
        getElementDetail();
    }


    /*
    * Getting Job list
    * */
    public void jobList() {
        alert.showProgress();

        // ELEMENTID may hold a value from an earlier lookup, or none, when the lookup just failed.
        GlobalApp.getRestService().getJobs(session.getStringData("ELEMENTID"), session.getStringData("accountID"),
                "ALL", new Callback<PhViewJob>() {
                    @Override
                    public void success(PhViewJob phViewJob, Response response) {
                        alert.hideProgress();
                        // With a null body or response the progress is hidden but the screen is
                        // left as it was.
                        if (phViewJob != null && response != null) {
                            if (phViewJob.getCode() == 1001) {
                                pdViewJobList = phViewJob.getData();
                            }
                            manageView();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        alert.hideProgress();
                        // Still redraws, so the previous list or the empty state is visible behind
                        // the error toast.
                        manageView();
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private void getElementDetail() {

        GlobalApp.getTestService().getElementDetail(session.getStringData("phoneN_um"),
                new Callback<PhelemntDetail>() {
                    @Override
                    public void success(PhelemntDetail data, Response response) {
                        // Every branch ends in jobList, so jobs load even when this lookup fails.
                        if (data.getCode() == 1001) {
                            PdElementDetail details = data.getData();

                            session.storeStringData("ELEMENTID", details.getElementID());
                            jobList();
                        }else {
                            jobList();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        jobList();

                    }
                });
    }
}
