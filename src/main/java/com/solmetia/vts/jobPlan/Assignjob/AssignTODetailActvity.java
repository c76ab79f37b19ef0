/*
 * Shows one job passed in through the "pojo" intent extra, lists the assignments made for it, and
 * lets the user add an assignment or cancel the job. onCreate binds the views, copies the job's id
 * and assignee into fields, fills in the header texts, chooses which controls to show from the job
 * status, and then starts the list request. assignJob stores the server's list in pdViewJobList,
 * and manageView turns that field into a RecyclerView adapter or hides the list. onResume repeats
 * the request, so the list is reloaded whenever the screen returns to the foreground, including on
 * first start right after onCreate. Cancelling goes from the cancel text, through a comment
 * dialog, to a REST call that closes the activity when it succeeds.
 */
package com.solmetia.vts.jobPlan.Assignjob;

import AldeRia.PojoAssignJob.PdViewJob;
import AldeRia.PojoAssignJob.PdviewassignJobList;
import AldeRia.PojoAssignJob.PhviewAssignJobList;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.jobPlan.Assignjob.Adapter.RecycleViewAssignJobList;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignTODetailActvity extends AppCompatActivity {
    /**
     * View fields like this one are filled in by ButterKnife.bind in onCreate and are only usable
     * after that call.
     */
    @BindView(R.id.btn_add_AssignjobList)
    FloatingActionButton btnAddAssignjobList;
    @BindView(R.id.recycle_viewAssignJobList)
    RecyclerView recycleViewAssignJobList;
    @BindView(R.id.clientName)
    AppCompatTextView clientName;
    @BindView(R.id.toolbar_joblist)
    Toolbar toolbarJoblist;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.jobDetailLayout)
    RelativeLayout jobDetailLayout;

    LinearLayoutManager layoutManager;
    @BindView(R.id.uniqueId)
    AppCompatTextView uniqueId;
    @BindView(R.id.assignJob)
    AppCompatTextView assignJob;
    @BindView(R.id.address)
    AppCompatTextView address;
    @BindView(R.id.TcktNmbr)
    AppCompatTextView TcktNmbr;
    @BindView(R.id.jobTittle)
    AppCompatTextView jobTittle;
    @BindView(R.id.txtStatus)
    AppCompatTextView txtStatus;
    @BindView(R.id.CategoryJob)
    AppCompatTextView CategoryJob;
    @BindView(R.id.txtJobDate)
    TextView txtJobDate;
    @BindView(R.id.imgClient)
    ImageView imgClient;
    /**
     * Kept as the Context for toasts and navigation inside the anonymous callbacks, where this
     * refers to the callback object.
     */
    private Activity activity;
    PdViewJob viewJob;
    /**
     * Last list received with code 1001; it is never reset, so later failed or non-1001 responses
     * leave the previous list on screen.
     */
    List<PdviewassignJobList> pdViewJobList;
    SessionPraference sessionPraference;
    String assignTo;
    String jobId;
    @BindView(R.id.txtCancel)
    AppCompatTextView txtCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assign_joblist);
        ButterKnife.bind(this);
        sessionPraference = new SessionPraference(this);
        activity = this;
        // The caller must put the job under the key "pojo", since the following lines dereference
        // viewJob without a check.
        viewJob = getIntent().getParcelableExtra("pojo");
        assignTo = viewJob.getAssignTo();
        jobId = viewJob.getJobID();



        layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleViewAssignJobList.setLayoutManager(layoutManager);
        recycleViewAssignJobList.setItemAnimator(new DefaultItemAnimator());
        recycleViewAssignJobList.setClickable(true);

        // Only a default; the status check below decides the final visibility.
        btnAddAssignjobList.setVisibility(View.VISIBLE);

        clientName.setText(viewJob.getName());
        CategoryJob.setText(viewJob.getCategoryName());
        jobTittle.setText(viewJob.getJobDetails());
        address.setText(viewJob.getAddress());
        txtStatus.setText(viewJob.getJobStatus());
        TcktNmbr.setText(viewJob.getTicketNo());
        txtJobDate.setText(DateFormate.format_Date(viewJob.getJobDate()));
        uniqueId.setText(viewJob.getUniqueID());
      // A job with no assignee shows "0" instead of an empty field.
      if(viewJob.getAssignTo()==null) {
          assignJob.setText("0");
      }else {
          assignJob.setText(viewJob.getAssignTo());
      }
        // The case-insensitive match means "completed" or "Cancel" also hides both the add button
        // and the cancel control, because no further changes are possible for those jobs; any
        // other status shows both.
        if (viewJob.getJobStatus().equalsIgnoreCase("CANCEL") || viewJob.getJobStatus().equalsIgnoreCase("COMPLETED") )



        {
            btnAddAssignjobList.setVisibility(View.GONE);
             txtCancel.setVisibility(View.GONE);
        }
        else {

            btnAddAssignjobList.setVisibility(View.VISIBLE);
            txtCancel.setVisibility(View.VISIBLE);
        }
        assignJob();
    }

    /**
     * Builds a new adapter on every call, passing jobId along; a null or empty list hides the
     * RecyclerView entirely instead of showing empty rows.
     */
    public void manageView() {
        if (pdViewJobList != null && pdViewJobList.size() > 0) {
            recycleViewAssignJobList.setVisibility(View.VISIBLE);
            RecycleViewAssignJobList adp = new RecycleViewAssignJobList(pdViewJobList, this, jobId);
            recycleViewAssignJobList.setAdapter(adp);
        } else {
            recycleViewAssignJobList.setVisibility(View.GONE);
        }
    }

    /**
     * The RecyclerView's id is registered for clicks but has no case in the switch, so tapping it
     * does nothing.
     */
    @OnClick({R.id.recycle_viewAssignJobList, R.id.btn_add_AssignjobList, R.id.txtCancel})
    public void onClick(View v) {
        switch (v.getId()){
        case R.id.btn_add_AssignjobList:

            // AssignJobActivity receives the job id under "uid" and the current assignee under
            // "assignto".
            Bundle bundle = new Bundle();
            bundle.putString("uid", jobId);
            bundle.putString("assignto", assignTo);
            P.open(activity, AssignJobActivity.class, bundle);

          break;


            case R.id.txtCancel:

                // The status view is passed in as the dialog's parameter; it shadows the txtCancel
                // field inside dialogCommentJob.
                dialogCommentJob(txtStatus);
                break;


    }
}

    /**
     * Requests every assignment for jobId with the filter "ALL"; only code 1001 replaces
     * pdViewJobList, and manageView runs either way, so with any other code the list shown is the
     * one from the last successful load.
     */
    public void assignJob(){
        GlobalApp.getRestService().getAssignJobList(jobId, "ALL", new Callback<PhviewAssignJobList>() {
            @Override
            public void success(PhviewAssignJobList phviewAssignJobList, Response response) {

                if (phviewAssignJobList.getCode() == 1001) {

                    pdViewJobList=phviewAssignJobList.getData();
                }
                manageView();
            }


            @Override
            public void failure(RetrofitError error) {
                // Refreshes the view before the error toast, so the list stays in step with
                // pdViewJobList even when the request fails.
                manageView();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Reloads on every resume, so assignments added in AssignJobActivity appear when the user
     * comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        assignJob();
    }

    /**
     * Reuses the shared action dialog layout with its start button hidden, leaving cancel as its
     * only action; the dialog itself is closed only by that button or by the system's default
     * cancel behaviour.
     */
    private void dialogCommentJob(final TextView txtCancel) {

        LayoutInflater layoutInflater = LayoutInflater.from(this);

        View promptView = layoutInflater.inflate(R.layout.dialog_action, null);

        AlertDialog alert = new AlertDialog.Builder(this).create();

        alert.setView(promptView);

        final EditText coment = (EditText) promptView.findViewById(R.id.edtComntStart);
        TextView cancelJobView = (TextView) promptView.findViewById(R.id.cancelJob);
        TextView startJobView = (TextView) promptView.findViewById(R.id.startJob);
        TextView headView = (TextView) promptView.findViewById(R.id.txtHead);
        startJobView.setVisibility(View.GONE);

        headView.setText(P.Lng("CANCEL_JOB"));

        cancelJobView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The comment is sent as typed, empty text included, and the dialog closes at once
                // without waiting for the server's reply.
                cancelJob(coment.getText().toString(), txtCancel);
                alert.dismiss();

            }
        });


        alert.show();

    }

    /**
     * Identifies the user by the "ELEMENTID" value stored in the session and the job by viewJob's
     * id; code 1001 counts as success.
     */
    private void cancelJob(String cmnt, TextView ttxCancel) {
        GlobalApp.getRestService().cancelJob(sessionPraference.getStringData("ELEMENTID"), viewJob.getJobID(), cmnt, new Callback<pojoCancelAssignJob>() {
            @Override
            public void success(pojoCancelAssignJob pojoCancel, Response response) {
                if (pojoCancel.getCode() == 1001) {
                    txtStatus.setText(P.Lng("TXT_CANCEL"));
                    btnAddAssignjobList.setVisibility(View.GONE);

                    // This refers to the txtCancel field, not to the parameter.
                    txtCancel.setVisibility(View.GONE);

                    // The status and visibility updates above apply only to this activity, which
                    // closes right away; the previous screen must load the new status itself.
                    finish();
                } else {
                    // Prefixing an empty string turns a null message into the text "null" instead
                    // of throwing.
                    Toast.makeText(activity, "" + pojoCancel.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {

                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
