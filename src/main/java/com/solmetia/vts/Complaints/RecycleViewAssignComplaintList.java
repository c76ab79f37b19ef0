/*
 * Shows one row per complaint assignment and lets the user cancel an open assignment or read or
 * add feedback on a completed one. onBindViewHolder copies an AssigntoD item into the row views.
 * The holder constructor attaches two click handlers that look the item up by adapter position.
 * The cancel handler opens a comment dialog, posts the cancellation, then marks the item CANCEL
 * and redraws. The info-card handler stores the item in pdViewJob and opens dialogFeedback, whose
 * submit goes through setFeedback and asks the owning activity to reload. Every holder reassigns
 * context and sessionPraference.
 */
package com.solmetia.vts.Complaints;

import MYView.EView;
import MYView.TView;

import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import Utils.DateFormate;
import Utils.DottedLine;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.Complaints.AssignToModels.AssigntoD;
import com.solmetia.vts.Complaints.ViewComplaintsModel.SubmitFeedbackH;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.VAlert;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecycleViewAssignComplaintList extends RecyclerView.Adapter<RecycleViewAssignComplaintList.MyViewHolder> {
    /**
     * Stored by reference, so the setStatus call in cancelAssignjob also changes the caller's
     * list.
     */
    private List<AssigntoD> viewAssignJobList;
    /**
     * Starts as the constructor's activity, and each new holder overwrites it with its row's
     * context. Used for dialogs and toasts.
     */
    private Context context;
    private VAlert vAlert;
    /**
     * Null until the first holder is built; it is only read from paths that start in holder click
     * handlers.
     */
    private SessionPraference sessionPraference;
    /**
     * The open feedback dialog, kept so its button and the setFeedback callback can dismiss it.
     * dialogCommentAssignJob uses its own local dialog instead.
     */
    private Dialog dialog;
    private com.solmetia.vts.Complaints.ComplaintsAssignToActvity complaintsAssignToActvity;


    public RecycleViewAssignComplaintList(List<AssigntoD> viewAssignJobList, Activity activity, com.solmetia.vts.Complaints.ComplaintsAssignToActvity complaintsAssignToActvity) {
        this.viewAssignJobList = viewAssignJobList;
        this.context = activity;
        this.complaintsAssignToActvity = complaintsAssignToActvity;
        vAlert = VAlert.getInsatnce(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.view_assigncomplaintlist, viewGroup, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(com.solmetia.vts.Complaints.RecycleViewAssignComplaintList.MyViewHolder myViewHolder, int i) {
        AssigntoD pdviewassignJobList = viewAssignJobList.get(i);

        // Hides the divider under the last row only: with 5 items, only position 4 loses it.
        if (i == getItemCount() - 1) {
            myViewHolder.dottedLine.setVisibility(View.GONE);
        }
        // A null start time shows "00:00". Otherwise the value is split on spaces and its second
        // token is formatted, so a value without a space fails at sdate[1].
        if (pdviewassignJobList.getStartedAt() == null) {
            myViewHolder.timeAssignjob.setText("00:00");
        } else {
            String[] sdate = pdviewassignJobList.getStartedAt().split(" ");
            myViewHolder.timeAssignjob.setText(DateFormate.formatTime(sdate[1]));
        }
        // Views and values are not matched by name: jobTittle shows the contact number,
        // CategoryName the employee name, userName the e-mail and txtPhnjob the complaint ID.
        myViewHolder.jobTittle.setText(pdviewassignJobList.getContactNo());
        myViewHolder.CategoryName.setText(pdviewassignJobList.getEmpName());
        myViewHolder.userName.setText(pdviewassignJobList.getEmpEmailID());
        myViewHolder.dateTimejob.setText(DateFormate.formateServerDateComplaint(pdviewassignJobList.getCreatedAt()));
        myViewHolder.tvTime.setText(DateFormate.formateServerDateComplaint3(pdviewassignJobList.getCreatedAt()));
        myViewHolder.tvAMPM.setText(DateFormate.formateServerDateComplaint2(pdviewassignJobList.getCreatedAt()));
        myViewHolder.txtPhnjob.setText(pdviewassignJobList.getComplaintID());
        myViewHolder.txtStatus.setText(pdviewassignJobList.getStatus());
        // parseInt throws NumberFormatException on a null or non-numeric estimated time, which
        // aborts this bind.
        myViewHolder.durationAssignjob.setText(DateFormate.formatHoursAndMinutes(Integer.parseInt(pdviewassignJobList.getEstimatedTime())));
        // The distance is an integer count of metres; "2500" becomes 2.5 and displays as "2.5 Km".
        myViewHolder.distanceAssignjob.setText(getDistmeters(pdviewassignJobList.getDistance()) + " Km");
        myViewHolder.Hfeedback.setText(P.Lng("EMPLOYEE_FEEDBACK"));
        if (pdviewassignJobList.getFeedbackEmp() != null)
            myViewHolder.empfeedback.setText(pdviewassignJobList.getFeedbackEmp());
        else
            myViewHolder.empfeedback.setText("--");
        // The cancel-reason views are only switched to VISIBLE for a non-empty reason, and nothing
        // here hides them. The admin-feedback block below works the same way.
        if (pdviewassignJobList.getCancelReason() != null && !pdviewassignJobList.getCancelReason().equalsIgnoreCase("")) {
            myViewHolder.headingCancelReason.setVisibility(View.VISIBLE);
            myViewHolder.cancelreason.setVisibility(View.VISIBLE);
            myViewHolder.headingCancelReason.setText(P.Lng("CANCEL_REASON"));
            myViewHolder.cancelreason.setText(pdviewassignJobList.getCancelReason());
        }
        if (pdviewassignJobList.getFeedbackAdmin() != null && !pdviewassignJobList.getFeedbackAdmin().equalsIgnoreCase("")){
            myViewHolder.headingAdminFeedback.setVisibility(View.VISIBLE);
            myViewHolder.adminfeedback.setVisibility(View.VISIBLE);
            myViewHolder.headingAdminFeedback.setText(P.Lng("ADMIN_FEEDBACK"));
            myViewHolder.adminfeedback.setText(pdviewassignJobList.getFeedbackAdmin());
        }
        // Status must be non-null here. The cancel button is hidden for CANCEL or COMPLETED in any
        // letter case and shown otherwise. So once cancelAssignjob sets CANCEL and redraws, the
        // button disappears.
        if (pdviewassignJobList.getStatus().equalsIgnoreCase("CANCEL") || pdviewassignJobList.getStatus().equalsIgnoreCase("COMPLETED")) {
            myViewHolder.txtCancelAssignJob.setVisibility(View.GONE);

        } else {
            myViewHolder.txtCancelAssignJob.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Dividing by 1000.0 keeps the fraction: "750" yields 0.75, where 750 / 1000 would give 0.
     */
    private double getDistmeters(String distance) {
        int distanc1 = Integer.parseInt(distance);
        return (distanc1 / 1000.0);
    }

    @Override
    public int getItemCount() {
        return viewAssignJobList.size();
    }

    /**
     * The item last tapped on an info card. The click handler sets it just before dialogFeedback
     * reads it.
     */
    AssigntoD pdViewJob;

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
        @BindView(R.id.tvCircle)
        AppCompatTextView tvTime;
        @BindView(R.id.tvCircle2)
        AppCompatTextView tvAMPM;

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
        @BindView(R.id.empfeedback)
        AppCompatTextView empfeedback;
        @BindView(R.id.headingFeedback)
        AppCompatTextView Hfeedback;
        @BindView(R.id.dottedView2)
        DottedLine dottedLine;
        @BindView(R.id.headingCancelReason)
        AppCompatTextView headingCancelReason;
        @BindView(R.id.cancelreason)
        AppCompatTextView cancelreason;
        @BindView(R.id.headingAdminFeedback)
        AppCompatTextView headingAdminFeedback;
        @BindView(R.id.adminfeedback)
        AppCompatTextView adminfeedback;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Overwrites the adapter-wide context and session object, so later dialogs, toasts and
            // requests use the most recently created row's values.
            context = itemView.getContext();
            sessionPraference = new SessionPraference(context);
            txtCancelAssignJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so items moved since binding resolve
                    // correctly. NO_POSITION (-1) appears while the holder is detached or a
                    // refresh is pending, and returning avoids get(-1).
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    AssigntoD pdviewassignJobList = viewAssignJobList.get(pos);
                    dialogCommentAssignJob(txtCancelAssignJob, pdviewassignJobList);
                }
            });
            infoCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    pdViewJob = viewAssignJobList.get(pos);
                    // Only COMPLETED items, in any letter case, open the feedback dialog.
                    // pdViewJob is updated on every tap regardless.
                    if (pdViewJob.getStatus().equalsIgnoreCase("COMPLETED")) {
                        dialogFeedback();
                    }
                }
            });
        }
    }

    private void dialogFeedback() {
        // Read once here, so a submit sends the ID of the item that opened this dialog even if
        // pdViewJob changes later.
        String assignmentid = pdViewJob.getAssignmentID();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_feedback, null);
        builder.setView(view);
        final EView etfeedback = view.findViewById(R.id.etfeedback);
        TView headingfeedback = view.findViewById(R.id.headingfeedback);
        TView tvfeedback = view.findViewById(R.id.tvfeedback);
        TView tvsubmit = view.findViewById(R.id.tvsubmit);
        headingfeedback.setText(P.Lng("CUSTOMER_FEED"));
        // With existing customer feedback the dialog is read-only: the text is shown, the input is
        // hidden and the button just closes it. Otherwise the input is shown and the button
        // submits.
        if (pdViewJob.getFeedbackCustomer() != null && !pdViewJob.getFeedbackCustomer().equalsIgnoreCase("")) {
            tvfeedback.setVisibility(View.VISIBLE);
            etfeedback.setVisibility(View.GONE);

            tvfeedback.setText(pdViewJob.getFeedbackCustomer());
            tvsubmit.setText(P.Lng("TXT_OK"));
            tvsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            tvfeedback.setVisibility(View.GONE);
            etfeedback.setVisibility(View.VISIBLE);

            tvsubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String feedback = etfeedback.getText().toString();
                    // Any non-empty text is sent, including spaces only. Empty input raises a
                    // toast and keeps the dialog open.
                    if (feedback.length() > 0) {
                        setFeedback(assignmentid, feedback);
                    } else {
                        Toast.makeText(context, "Enter valid feedback", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
        // Assigned before any button can be tapped, so the handlers above and the success callback
        // of setFeedback find this dialog here.
        dialog = builder.create();
        dialog.show();
        dialog.setCancelable(true);
    }

    private void setFeedback(String assignmentid, String feedback) {
        vAlert.showProgress();
        GlobalApp.getRestService().setFeedback(sessionPraference.get("xssecure_userid"), assignmentid, feedback, new Callback<SubmitFeedbackH>() {
            @Override
            public void success(SubmitFeedbackH submitFeedbackH, Response response) {
                vAlert.hideProgress();
                // Code 1001 counts as success: the dialog closes and the activity reloads through
                // assignJob(jobId). Any other code keeps the dialog open and only shows the server
                // message.
                if (submitFeedbackH.getCode() == 1001) {
                    dialog.dismiss();
                    complaintsAssignToActvity.assignJob(complaintsAssignToActvity.jobId);
                    Toast.makeText(context, "" + submitFeedbackH.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "" + submitFeedbackH.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                vAlert.hideProgress();
                Toast.makeText(context, "" + P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void dialogCommentAssignJob(final AppCompatTextView txtCancelAssignJob, final AssigntoD pdviewassignJobList) {

        // The dialog_action layout is reused with its start button hidden, leaving only the cancel
        // action.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_action, null);
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        dialog.setView(view);
        final EditText coment = view.findViewById(R.id.edtComntStart);
        TextView cancelJob = view.findViewById(R.id.cancelJob);
        TextView startJob = view.findViewById(R.id.startJob);
        TextView txtHead = view.findViewById(R.id.txtHead);
        startJob.setVisibility(View.GONE);
        txtHead.setText(P.Lng("CANCEL_JOB"));
        // The comment is sent as typed, even if empty. The dialog closes at once without waiting
        // for the reply.
        cancelJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelAssignjob(coment.getText().toString(), txtCancelAssignJob, pdviewassignJobList);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void cancelAssignjob(final String cmnt, final AppCompatTextView txtCancelAssignJob, final AssigntoD pdviewassignJobList) {

        // The session value ELEMENTID fills both the first and fifth arguments; the complaint and
        // assignment IDs come from the item. No progress indicator is shown.
        GlobalApp.getRestService().cancelAssignmentJob(sessionPraference.getStringData("ELEMENTID"), pdviewassignJobList.getComplaintID(), pdviewassignJobList.getAssignmentID(), cmnt, sessionPraference.getStringData("ELEMENTID"), new Callback<pojoCancelAssignJob>() {
            @Override
            public void success(pojoCancelAssignJob cancelJob, Response response) {
                // On 1001 only the local item becomes CANCEL and the whole list rebinds, which
                // hides its cancel button; nothing is reloaded from the server. The message is
                // shown for every code.
                if (cancelJob.getCode() == 1001) {
                    pdviewassignJobList.setStatus("CANCEL");
                    notifyDataSetChanged();
                }
                Toast.makeText(context, "" + cancelJob.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(context, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Using the position as the view type means RecyclerView reuses a holder only at the same
     * position. The one-way visibility changes in onBindViewHolder therefore never carry over to
     * another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
