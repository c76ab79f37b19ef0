/*
 * Feeds a RecyclerView with one row per assigned job, showing category, title, user, status,
 * creation date, start time, estimated duration and distance. Each holder binds its views through
 * ButterKnife and attaches two listeners: the info card opens AssignJobDetailActivity with the
 * row's item, and the cancel text opens a comment dialog whose cancel button sends a cancel
 * request to the REST service. When the reply code is 1001, the item's status becomes "CANCEL" and
 * every row is rebound, which hides that row's cancel text. The adapter fields context and
 * sessionPraference are overwritten by each new holder.
 */
package com.solmetia.vts.jobPlan.Assignjob.Adapter;

import AldeRia.PojoAssignJob.PdviewassignJobList;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.jobPlan.Assignjob.AssignJobDetailActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecycleViewAssignJobList extends RecyclerView.Adapter<RecycleViewAssignJobList.MyViewHolder> {
    /**
     * Held by reference and changed in place when a cancel succeeds; getItemCount reads its size
     * directly.
     */
    private List<PdviewassignJobList> viewAssignJobList;
    /**
     * Set to the activity by the constructor, then replaced by each holder's view context; it is
     * used for inflating dialogs, toasts and starting the detail activity.
     */
    private Context context;
    /**
     * Created only in the holder constructor, so it exists by the time a cancel click, which
     * always comes from a holder, reaches cancelAssignjob.
     */
    private SessionPraference sessionPraference;
    private String JobId;

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.CategoryName)
        AppCompatTextView CategoryName;
        @BindView(R.id.jobTittle)
        AppCompatTextView jobTittle;
        @BindView(R.id.TcktNmbr)
        AppCompatTextView TcktNmbr;
        @BindView(R.id.tittleLayout)
        RelativeLayout tittleLayout;
        @BindView(R.id.imgUser)
        AppCompatImageView imgUser;
        @BindView(R.id.userName)
        AppCompatTextView userName;
        @BindView(R.id.txtStatus)
        AppCompatTextView txtStatus;
        @BindView(R.id.userNameLayout)
        RelativeLayout userNameLayout;
        @BindView(R.id.imghome)
        AppCompatImageView imghome;
        @BindView(R.id.addressjob)
        AppCompatTextView addressjob;
        @BindView(R.id.addressLayout)
        RelativeLayout addressLayout;
        @BindView(R.id.imgTime)
        AppCompatImageView imgTime;
        @BindView(R.id.dateTimejob)
        AppCompatTextView dateTimejob;
        @BindView(R.id.dateTimelayout)
        RelativeLayout dateTimelayout;
        @BindView(R.id.topLayout)
        RelativeLayout topLayout;
        @BindView(R.id.infoCard)
        RelativeLayout infoCard;
        @BindView(R.id.txtCancel_AssignJob)
        AppCompatTextView txtCancelAssignJob;
        @BindView(R.id.cancelLayout)
        RelativeLayout cancelLayout;
        @BindView(R.id.txtPhnjob)
        AppCompatTextView txtPhnjob;
        @BindView(R.id.time_assignjob)
        AppCompatTextView timeAssignjob;
        @BindView(R.id.duration_assignjob)
        AppCompatTextView durationAssignjob;
        @BindView(R.id.distance_assignjob)
        AppCompatTextView distanceAssignjob;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These assignments write to the outer adapter's fields, so every holder shares the
            // most recently created context and session object.
            context = itemView.getContext();
            sessionPraference = new SessionPraference(context);


            txtCancelAssignJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION is returned while the holder is being removed or the data is
                    // awaiting layout; returning early avoids indexing the list with -1.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    PdviewassignJobList pdviewassignJobList = viewAssignJobList.get(pos);
                    dialogCommentAssignJob(txtCancelAssignJob, pdviewassignJobList);
                }
            });
            infoCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    PdviewassignJobList pdviewassignJobList = viewAssignJobList.get(pos);
                    Intent intent = new Intent(context, AssignJobDetailActivity.class);
                    // The item travels as an Intent extra under the key "pojo", so its type must
                    // be Parcelable or Serializable for this overload to apply.
                    intent.putExtra("pojo", pdviewassignJobList);
                    context.startActivity(intent);
                }
            });

        }
    }


    public RecycleViewAssignJobList(List<PdviewassignJobList> viewAssignJoblist, Activity activity, String JobId) {
        this.viewAssignJobList = viewAssignJoblist;
        context = activity;
        this.JobId = JobId;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_assignjoblist, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PdviewassignJobList pdviewassignJobList = viewAssignJobList.get(position);
        // A missing start time shows "00:00"; otherwise the value must contain a space, and only
        // the part after the first space is formatted, e.g. "<date> 14:05:00" passes "14:05:00" to
        // formatTime.
        if (pdviewassignJobList.getStartedAt() == null) {
            holder.timeAssignjob.setText("00:00");
        } else {
            String[] startedtime = pdviewassignJobList.getStartedAt().split(" ");
            holder.timeAssignjob.setText(DateFormate.formatTime(startedtime[1]));
        }


        holder.jobTittle.setText(pdviewassignJobList.getJobDetails());
        holder.CategoryName.setText(pdviewassignJobList.getCategoryName());
        holder.userName.setText(pdviewassignJobList.getName());
        holder.dateTimejob.setText(DateFormate.formateServerDate(pdviewassignJobList.getCreatedAt()));
        holder.txtPhnjob.setText(pdviewassignJobList.getUniqueID());
        holder.txtStatus.setText(pdviewassignJobList.getStatus());
        // The estimated time must be a decimal integer string; any other text throws
        // NumberFormatException while the row is bound.
        holder.durationAssignjob.setText(DateFormate.formatHoursAndMinutes(Integer.parseInt(pdviewassignJobList.getEstimatedTime())));
        // The distance string is meters, so "2500" becomes 2.5 and is shown as "2.5 Km".
        holder.distanceAssignjob.setText(getDistmeters(pdviewassignJobList.getDistance()) + " Km");
        // Both branches are needed because holders are recycled: without the VISIBLE branch, a row
        // could keep the hidden state left over from a cancelled or completed job. The comparison
        // ignores case.
        if (pdviewassignJobList.getStatus().equalsIgnoreCase("CANCEL") || pdviewassignJobList.getStatus().equalsIgnoreCase("COMPLETED")) {
            holder.txtCancelAssignJob.setVisibility(View.GONE);
        } else {
            holder.txtCancelAssignJob.setVisibility(View.VISIBLE);
        }


    }

    // Converts a distance in meters to kilometers
    private double getDistmeters(String distance) {
        // A non-numeric distance throws NumberFormatException. Dividing by 1000.0 keeps the
        // fraction, so 1234 gives 1.234, where integer division would give 1.
        int dis = Integer.parseInt(distance);

        return (dis / 1000.0);
    }


    @Override
    public int getItemCount() {

        return viewAssignJobList.size();

    }


    /**
     * Reuses the dialog_action layout, hiding its start button and setting the heading text from
     * P.Lng("CANCEL_JOB"). The cancel button sends the typed comment, which may be empty, and
     * closes the dialog immediately without waiting for the server's reply.
     */
    private void dialogCommentAssignJob(final AppCompatTextView cancelAssignJob, final PdviewassignJobList pdviewassignJobList) {


        View v = LayoutInflater.from(context).inflate(R.layout.dialog_action, null);

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(v);

        final EditText coment = (EditText) v.findViewById(R.id.edtComntStart);
        TextView cancel = (TextView) v.findViewById(R.id.cancelJob);
        TextView start = (TextView) v.findViewById(R.id.startJob);
        TextView head = (TextView) v.findViewById(R.id.txtHead);
        start.setVisibility(View.GONE);
        head.setText(P.Lng("CANCEL_JOB"));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelAssignjob(coment.getText().toString(), cancelAssignJob, pdviewassignJobList);

                dialog.dismiss();
            }
        });


        dialog.show();
    }


    private void cancelAssignjob(final String cmnt, final AppCompatTextView textViewSetText, final PdviewassignJobList pdviewassignJobList) {


        // The session's ELEMENTID value is sent as both the first and the last argument; the job
        // and assignment ids come from the row's item. The callback fires later, so the row may
        // have been rebound to other data by then, but it updates the captured item, not the row.
        GlobalApp.getRestService().cancelAssignmentJob(sessionPraference.getStringData("ELEMENTID"),
                pdviewassignJobList.getJobID(),
                pdviewassignJobList.getAssignmentID(),
                cmnt,
                sessionPraference.getStringData("ELEMENTID"), new Callback<pojoCancelAssignJob>() {

                    @Override
                    public void success(pojoCancelAssignJob CancelJob, Response response) {
                        // Only code 1001 changes the item's status, while the server's message is
                        // shown as a toast on every successful reply; the empty-string
                        // concatenation turns a null message into the text "null".
                        if (CancelJob.getCode() == 1001) {
                            pdviewassignJobList.setStatus("CANCEL");
                            // Rebinding all rows lets onBindViewHolder see the new "CANCEL" status
                            // and hide the cancel text.
                            notifyDataSetChanged();
                        }
                        Toast.makeText(context, "" + CancelJob.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Any network or conversion failure leaves the item unchanged and shows
                        // the localized connection-error text.
                        Toast.makeText(context, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

                    }
                });
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a recycled holder is only
        // reused at the same position, and each new position inflates a new holder through
        // onCreateViewHolder, which ignores the type.
        return position;

    }
}
