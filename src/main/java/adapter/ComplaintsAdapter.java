/*
 * Lists a user's complaints and lets them send one feedback text per complaint. Binding fills each
 * row from a GetComplaintsResponse and decides which optional sections show, taking feedback from
 * the server data or, failing that, from sentFeedback. Tapping a row with no feedback opens a
 * non-cancelable dialog whose send button passes the trimmed text to sendFeedback. sendFeedback
 * posts it with the session's UserID, records it in sentFeedback on a 1001 reply, and hides the
 * row's prompt. Labels come from SessionPraference string data, created once in the constructor
 * and reused by the holders and the dialog.
 */
package adapter;

import MYView.EView;
import MYView.TView;

import AldeRia.GetComplaintsHeader;
import AldeRia.GetComplaintsResponse;

import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComplaintsAdapter extends RecyclerView.Adapter<ComplaintsAdapter.MyViewHolder> {

    /**
     * Holds the most recently opened feedback dialog; the cancel button reads this field at click
     * time rather than a captured copy.
     */
    private AlertDialog dialog;
    private Context context;
    private CoordinatorLayout layRoot;
    private SessionPraference session;
    private List<GetComplaintsResponse> listComplaints;
    // Feedback sent from this adapter, keyed by complaint ID.
    private final Map<String, String> sentFeedback = new HashMap<>();

    /**
     * Keeps the caller's list, not a copy, so rows reflect whatever that list holds when
     * RecyclerView next asks for them.
     */
    public ComplaintsAdapter(Context context, List<GetComplaintsResponse> listdata, CoordinatorLayout layRoot) {
        this.listComplaints = listdata;
        this.context = context;
        this.layRoot = layRoot;
        session=new SessionPraference(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_complaints, parent, false);
        return new ComplaintsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        if (listComplaints.size() > 0) {
            GetComplaintsResponse response = listComplaints.get(position);
            holder.txtCreatedAt.setText(DateFormate.parsefullDateToddMMyyyy(response.getCreationdatetime()));
            holder.txtTicket.setText(session.getStringData("TXT_TICKETNO") + " " + response.getTicketNo());
            // The complaint ID and text share one line, separated by three spaces.
            holder.txtComplaint.setText(response.getcomplaintID() + "   " + response.getComplaint());
            // Each optional part below is set both ways, visible or gone, because holders are
            // reused and would otherwise keep the state of the row they last showed.
            if (TextUtils.isEmpty(response.getAssignedTo())){
                holder.txtAssignedTo.setVisibility(View.GONE);
            }else {
                holder.txtAssignedTo.setVisibility(View.VISIBLE);
                holder.txtAssignedTo.setText(response.getAssignedTo());
            }
            holder.txtStatus.setText(response.getStatusofComplaint());
            if (!TextUtils.isEmpty(response.getRemarksByAdmin())) {
                holder.layAdmin.setVisibility(View.VISIBLE);
                holder.txtAdminRemark.setText(response.getRemarksByAdmin());
            } else {
                holder.layAdmin.setVisibility(View.GONE);
            }

            // Server feedback wins, and the local map fills in only when the server value is
            // empty. This way a row whose feedback was just sent shows it on its next bind, even
            // though listComplaints was not refreshed. Example: complaint "C7" with empty
            // getFeedback and sentFeedback holding "C7" -> "Thanks" binds with layUser visible
            // showing "Thanks" and the send prompt hidden.
            String feedback = response.getFeedback();
            if (TextUtils.isEmpty(feedback)) {
                feedback = sentFeedback.get(response.getcomplaintID());
            }
            if (!TextUtils.isEmpty(feedback)) {
                holder.layUser.setVisibility(View.VISIBLE);
                holder.txtUserRemark.setText(feedback);
                holder.txtSendFeedback.setVisibility(View.GONE);
            } else {
                holder.layUser.setVisibility(View.GONE);
                holder.txtSendFeedback.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return listComplaints.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtTitle, txtViewRemarks, txtCreatedAt, txtTicket, txtComplaint,
                txtAssignedTo, txtStatus, txtAdminRemark, txtUserRemark,txtSendFeedback
                ,txtAssignedToHeading,txtAdminRemarkHeading ,txtUserRemarksHeading;

        private LinearLayout layAdmin, layUser;


        public MyViewHolder(final View view) {
            super(view);
            txtCreatedAt = (AppCompatTextView) view.findViewById(R.id.txt_createdAt);
            txtTicket = (AppCompatTextView) view.findViewById(R.id.txt_ticket);
            txtComplaint = (AppCompatTextView) view.findViewById(R.id.txt_complaint);
            txtAssignedTo = (AppCompatTextView) view.findViewById(R.id.txt_assigned);
            txtStatus = (AppCompatTextView) view.findViewById(R.id.txt_status);
            txtAdminRemark = (AppCompatTextView) view.findViewById(R.id.txt_admin_Remark);
            txtUserRemark = (AppCompatTextView) view.findViewById(R.id.txt_userremark);
            txtSendFeedback = (AppCompatTextView) view.findViewById(R.id.txt_send_feeback);
            txtAssignedToHeading = (AppCompatTextView) view.findViewById(R.id.txt_assigned_heading);
            txtAdminRemarkHeading = (AppCompatTextView) view.findViewById(R.id.txt_admin_heading);
            txtUserRemarksHeading = (AppCompatTextView) view.findViewById(R.id.txt_userremark_heading);
            layAdmin = (LinearLayout) view.findViewById(R.id.lay_admin);
            layUser = (LinearLayout) view.findViewById(R.id.lay_user);

            // Heading labels are set once per holder here, not in onBindViewHolder, since they are
            // the same for every row.
            txtAdminRemarkHeading.setText(session.getStringData("TXT_ADMIN")+": ");
            txtUserRemarksHeading.setText(session.getStringData("TXT_FEEDBACK")+": ");
            txtAssignedToHeading.setText(session.getStringData("TXT_ASSIGNED")+": ");
            txtSendFeedback.setText(session.getStringData("TXT_SEND_FEEDBACK"));

            // Taps on rows that already have feedback, from the server or sent through this
            // adapter, do nothing. The row's own prompt view is handed on so it can be hidden
            // after a successful send.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(listComplaints.get(getAdapterPosition()).getFeedback())
                            && !sentFeedback.containsKey(listComplaints.get(getAdapterPosition()).getcomplaintID())) {
                        showFeedbackDialog(listComplaints.get(getAdapterPosition()).getcomplaintID(),txtSendFeedback);
                    }
                }
            });
        }
    }

    /**
     * Reuses the dialog_success layout for feedback, hiding its asset picker and replacing the
     * icon, title, hint and button labels.
     */
    private void showFeedbackDialog(final String complaintID, final AppCompatTextView txtSendFeedback) {
        final EView editMessage;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Not cancelable, so only the cancel button or a server reply to a send closes it.
        builder.setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_success, null);
        view.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
        builder.setView(view);
        editMessage = (EView) view.findViewById(R.id.edit_complaint);
        TView txtDialogTitle = (TView) view.findViewById(R.id.txt_dialog_title);
        TView txtSuccessMsg = (TView) view.findViewById(R.id.txt_succesmsg);
        TView txtSelectAsset = (TView) view.findViewById(R.id.txtSelectAsset);
        TView btnAdd = (TView) view.findViewById(R.id.btn_add);
        TView btnCancelComplaint = (TView) view.findViewById(R.id.btn_cancelcomplaint);
        AppCompatImageView imgIcon = (AppCompatImageView) view.findViewById(R.id.img_icon);

        txtDialogTitle.setText(session.getStringData("TXT_FEEDBACK").toUpperCase());
        txtSelectAsset.setVisibility(View.GONE);
        imgIcon.setImageResource(R.drawable.ic_feedback);
        txtSuccessMsg.setText(session.getStringData("TXT_FEEDBACK_WELCOME"));
        editMessage.setHint(session.getStringData("TXT_FEEDBACK"));
        btnCancelComplaint.setText(session.getStringData("TXT_CANCEL").toUpperCase());
        btnAdd.setText(session.getStringData("TXT_SEND").toUpperCase());

        // Stored in the field so that sendFeedback and the cancel button can close it.
        dialog = builder.create();
        dialog.show();

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace is trimmed first, so a message of only spaces counts as empty and
                // shows the prompt instead of being sent.
                String s = editMessage.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    sendFeedback(dialog,complaintID,s,txtSendFeedback);
                } else {
                    // The snackbar is anchored to the dialog's own view rather than layRoot, so it
                    // appears with the dialog, and it is recolored black on white.
                    Snackbar snackbar = Snackbar.make(view,P.Lng("GIVE_FEEDBACK"), Snackbar.LENGTH_SHORT);
                    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                    textView.setTextColor(Color.BLACK);
                    View snackbarView = snackbar.getView();
                    snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    snackbar.show();
                }
            }
        });

        btnCancelComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Every outcome closes the dialog, but only a 1001 reply records the text, so after a failure
     * the row still accepts taps and the user can try again.
     */
    private void sendFeedback(final AlertDialog dialog, final String complaintID, final String feedback, final AppCompatTextView txtSendFeedback) {
        // The request is keyed by the session's stored UserID, not by an ID held in the adapter.
        SessionPraference praference=new SessionPraference(context);
        GlobalApp.getRestService().sendFeedback(praference.getStringData("UserID"), complaintID, feedback, new Callback<GetComplaintsHeader>() {
            @Override
            public void success(GetComplaintsHeader getComplaintsHeader, Response response) {
                if (getComplaintsHeader.getSuccess() == 1001) {
                    Snackbar snackbar = Snackbar.make(layRoot,P.Lng("FEEDBACK_SENT"), Snackbar.LENGTH_SHORT);
                    snackbar.show();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Recording the text blocks further taps on this complaint and lets a later
                    // bind show it; the captured prompt view is hidden directly because the row is
                    // not rebound here.
                    sentFeedback.put(complaintID, feedback);
                    txtSendFeedback.setVisibility(View.GONE);
                }else {
                    Snackbar snackbar = Snackbar.make(layRoot,P.Lng("UNABLE_SEND_FEEDBACK"), Snackbar.LENGTH_SHORT);
                    snackbar.show();

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A transport failure shows the fixed no-connection text from Constants and leaves
                // sentFeedback unchanged.
                Snackbar snackbar = Snackbar.make(layRoot,Constants.KEY_NOCONNECTION, Snackbar.LENGTH_SHORT);
                snackbar.show();
            }
        });
    }
    
}
