/*
 * Shows job records as RecyclerView rows with details, ticket number, name and category, formatted
 * creation date, address, assignee and status. Tapping a row's card opens AssignTODetailActvity
 * and passes the job as the "pojo" extra. Tapping the cancel text opens a comment dialog, and its
 * cancel button sends the session's ELEMENTID, the job id and the comment to the REST service.
 * When the reply code is 1001, the job in the same list is marked CANCEL and all rows are rebound,
 * which hides that row's cancel text. The job list is held by reference, not copied, and each new
 * holder replaces the context field with its own view's context.
 */
package com.solmetia.vts.jobPlan.Assignjob.Adapter;

import MYView.EView;
import MYView.TView;

import AldeRia.PojoAssignJob.PdViewJob;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.jobPlan.Assignjob.AssignTODetailActvity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecycleJobLIst extends RecyclerView.Adapter<RecycleJobLIst.MyViewHolder> {
    private List<PdViewJob> viewJobList;
    private Context context;
    SessionPraference sessionPraference;
    /**
     * Holds the adapter itself so the anonymous network callback can call notifyDataSetChanged on
     * it.
     */
    RecycleJobLIst jobLIst;

    public RecycleJobLIst(List<PdViewJob> jobList, Activity context) {
        this.viewJobList = jobList;
        this.context = context;
        jobLIst = this;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alljoblist_item, null, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PdViewJob job = viewJobList.get(position);
        holder.jobTittle.setText(job.getJobDetails());
        // Joins the name and category into one label, for example "Sam" and "Electrical" become
        // "Sam (Electrical)".
        holder.userName.setText(job.getName() + " (" + job.getCategoryName() + ")");
        holder.dateTimejob.setText(DateFormate.formateServerDate(job.getCreatedAt()));
        holder.addressjob.setText(job.getAddress());
        holder.TcktNmbr.setText(job.getTicketNo());
        holder.assignJob.setText(job.getAssignTo());
        holder.txtStatus.setText(job.getJobStatus());

        // The status is compared without regard to case. The cancel text stays visible only for
        // jobs that are not CANCEL or COMPLETED. The explicit else is needed because rows are
        // reused: without it, a row that last showed a cancelled job would keep its cancel text
        // hidden.
        if (viewJobList.get(position).getJobStatus().equalsIgnoreCase("CANCEL") ||
                viewJobList.get(position).getJobStatus().equalsIgnoreCase("COMPLETED")) {
            holder.txtCancell.setVisibility(View.GONE);
        } else {
            holder.txtCancell.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return viewJobList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CategoryName)
        TView CategoryName;
        @BindView(R.id.jobTittle)
        TView jobTittle;
        @BindView(R.id.TcktNmbr)
        TView TcktNmbr;
        @BindView(R.id.userName)
        TView userName;
        @BindView(R.id.imghome)
        AppCompatImageView imghome;
        @BindView(R.id.addressjob)
        TView addressjob;
        @BindView(R.id.imgTime)
        AppCompatImageView imgTime;
        @BindView(R.id.dateTimejob)
        TView dateTimejob;
        @BindView(R.id.asignImage)
        AppCompatImageView asignImage;
        @BindView(R.id.assignJob)
        TView assignJob;
        @BindView(R.id.txtCancell)
        TView txtCancell;
        @BindView(R.id.txtStatus)
        TView txtStatus;

        @BindView(R.id.cardInfo)
        RelativeLayout cardInfo;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The session helper is built from the context as it stands before the next line
            // replaces it, and every new holder overwrites this shared field.
            sessionPraference = new SessionPraference(context);
            context = itemView.getContext();
            cardInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the holder is no longer tied to a list entry, so the tap
                    // is ignored rather than indexing the list.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The job is read from the list at tap time, so the detail screen gets its
                    // current state, including a CANCEL status set earlier.
                    PdViewJob viewJob = viewJobList.get(pos);
                    Intent intent = new Intent(context, AssignTODetailActvity.class);
                    intent.putExtra("pojo", viewJob);
                    context.startActivity(intent);
                }
            });
            txtCancell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    dialogCommentJob(txtCancell, pos);
                }
            });

        }
    }

    /**
     * Builds the cancel dialog from dialog_action, hiding the start action and setting the heading
     * to the localized CANCEL_JOB text. Only the cancel action is wired.
     */
    private void dialogCommentJob(final TView txtcancel, final int position) {
        final View viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_action, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(viewDialog);
        final EView coment = viewDialog.findViewById(R.id.edtComntStart);
        TView cancelJobView = viewDialog.findViewById(R.id.cancelJob);
        TView startJobView = viewDialog.findViewById(R.id.startJob);
        TView headView = viewDialog.findViewById(R.id.txtHead);

        startJobView.setVisibility(View.GONE);
        headView.setText(P.Lng("CANCEL_JOB"));
        cancelJobView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment text and row position are passed on, and the dialog closes at once
                // without waiting for the server reply.
                cancelJob(coment.getText().toString(), txtcancel, position);
                dialog.dismiss();
            }
        });


        dialog.show();

    }

    /**
     * The job id is read from the list at call time using the position taken when the row was
     * tapped.
     */
    private void cancelJob(String cmnt, final TView txtCancel, final int pos) {
        GlobalApp.getRestService().cancelJob(sessionPraference.
                getStringData("ELEMENTID"), viewJobList.get(pos).getJobID(), cmnt, new Callback<pojoCancelAssignJob>() {
            @Override
            public void success(pojoCancelAssignJob pojoCancel, Response response) {
                // Only code 1001 changes local state; for any other code, the job's status and the
                // cancel text stay as they were.
                if (pojoCancel.getCode() == 1001) {
                    viewJobList.get(pos).setJobStatus("CANCEL");
                    // Rebinding all rows makes onBindViewHolder apply the new CANCEL status.
                    // Hiding txtCancel directly also hides the tapped row's button straight away.
                    jobLIst.notifyDataSetChanged();
                    txtCancel.setVisibility(View.GONE);
                }
                // The server message is shown whatever the code. Appending "" turns a null message
                // into the text "null" instead of passing null to makeText.
                Toast.makeText(context, pojoCancel.getMessage() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                // Any transport or conversion failure shows the same localized connection error,
                // and the list is left unchanged.
                Toast.makeText(context, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Returning the position as the view type gives each row its own type, so a holder is only
     * reused for the same position. onCreateViewHolder ignores the type, so every row still uses
     * one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
