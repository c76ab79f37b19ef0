/*
 * Shows one list row per AlarmData and deletes a reminder after the user confirms.
 * onCreateViewHolder inflates item_reminders and the ViewHolder binds its views. onBindViewHolder
 * fills the texts and picks which sections and weekday highlights to show from the repeat type,
 * interval and repeat days. The delete icon opens dialogChangeStatus, whose DELETE button calls
 * removeReminder; when the server answers with code 1001, the reminder's alarm is cancelled, its
 * local record is deleted, the row leaves the list and the reminder service is started again. The
 * list passed in is kept, not copied, so removals also change the caller's list, and the dialog
 * field is shared between the dialog and the network callback that dismisses it.
 */
package com.solmetia.vts.Reminders.ViewReminders;

import MYView.TView;

import Utils.DateFormate;
import Utils.MyAlarms;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdapterViewReminders extends RecyclerView.Adapter<AdapterViewReminders.ViewHolder> {
    private Activity activity;
    /**
     * The caller's list itself; removeReminder removes entries from it and getItemCount reads its
     * size.
     */
    private List<AlarmData> data;
    private LayoutInflater inflater;
    /**
     * The most recently shown delete dialog, dismissed by the cancel button and by both outcomes
     * of the delete request.
     */
    private Dialog dialog;
    private RealmController roomdatabase;
    /**
     * Supplies the "xssecure_userid" value sent with the delete request.
     */
    private SessionPraference session;

    public AdapterViewReminders(Activity activity, List<AlarmData> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);

        session = SessionPraference.getIns(activity);
        roomdatabase = RealmController.getInstance(activity);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.remtitle)
        TView remtitle;
        @BindView(R.id.remsetfor)
        TView remsetfor;
        @BindView(R.id.remdesc)
        TView remdesc;
        @BindView(R.id.tvsun)
        TView tvsun;
        @BindView(R.id.tvmon)
        TView tvmon;
        @BindView(R.id.tvtue)
        TView tvtue;
        @BindView(R.id.tvwed)
        TView tvwed;
        @BindView(R.id.tvthr)
        TView tvthr;
        @BindView(R.id.tvfri)
        TView tvfri;
        @BindView(R.id.tvsat)
        TView tvsat;
        @BindView(R.id.tvstartAfter)
        TView tvstartAfter;
        @BindView(R.id.tvsleepAfter)
        TView tvsleepAfter;
        @BindView(R.id.tvInterval)
        TView tvInterval;
        @BindView(R.id.headingto)
        TView headingto;
        @BindView(R.id.remsettill)
        TView remsettill;
        @BindView(R.id.llstartafter)
        LinearLayout llstartafter;
        @BindView(R.id.llsleepafter)
        LinearLayout llsleepafter;
        @BindView(R.id.llinterval)
        LinearLayout llinterval;
        @BindView(R.id.imgrem)
        ImageView imgrem;
        @BindView(R.id.deleterem)
        ImageView deleterem;
        @BindView(R.id.layoutforever)
        RelativeLayout layoutforever;
        /**
         * Constant state of the Sunday label's background as first inflated, kept so recycled rows
         * can return every weekday label to that look.
         */
        private final Drawable.ConstantState dayBackground;
        /**
         * The background is captured right after binding, before onBindViewHolder has replaced any
         * day background with the highlight.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Drawable bg = tvsun.getBackground();
            dayBackground = bg == null ? null : bg.getConstantState();
        }

        /**
         * Gives each of the seven day labels its own fresh drawable from the saved state, or no
         * background if there was none; without this, a recycled holder would keep the previous
         * reminder's highlighted days.
         */
        private void resetDays() {
            for (TView day : new TView[]{tvsun, tvmon, tvtue, tvwed, tvthr, tvfri, tvsat}) {
                day.setBackground(dayBackground == null ? null : dayBackground.newDrawable());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView, which attaches the view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_reminders, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        AlarmData pojo = data.get(position);
        holder.remtitle.setText(pojo.getCategoryName());
        holder.remdesc.setText(pojo.getReminder());

        // A repeat type of "ONETIME" (any letter case) shows date plus time and hides the whole
        // repeat block, so the branch below never runs for it.
        if (pojo.getRepeatType().equalsIgnoreCase("ONETIME")) {
            String setFor = pojo.getReminderDate() + " " + pojo.getReminderTime();
            holder.remsetfor.setText(DateFormate.formateServerDate(setFor));
            holder.layoutforever.setVisibility(View.GONE);
        } else {
            // Repeating reminders show the date joined with the start-after time instead of the
            // reminder time.
            String setFor = pojo.getReminderDate() + " " + pojo.getReminderStartAfter();
            holder.remsetfor.setText(DateFormate.formateServerDate(setFor));

            // Only an empty repeat type shows the "till" date and its heading; any other
            // non-ONETIME value hides both.
            if (pojo.getRepeatType().equalsIgnoreCase("")) {
                holder.remsettill.setVisibility(View.VISIBLE);
                holder.headingto.setVisibility(View.VISIBLE);

                holder.remsettill.setText(DateFormate.format_Date(pojo.getReminderTillDate()));

                // The check is an exact string match: "0" hides the start, sleep and interval
                // rows, while "15" shows them, and "00" would show them too.
                if (pojo.getReminderInterval().equals("0")){
                    holder.llstartafter.setVisibility(View.GONE);
                    holder.llsleepafter.setVisibility(View.GONE);
                    holder.llinterval.setVisibility(View.GONE);
                }else {
                    holder.llstartafter.setVisibility(View.VISIBLE);
                    holder.llsleepafter.setVisibility(View.VISIBLE);
                    holder.llinterval.setVisibility(View.VISIBLE);
                }

            } else {
                holder.remsettill.setVisibility(View.GONE);
                holder.headingto.setVisibility(View.GONE);
                if (pojo.getReminderInterval().equals("0")){
                    holder.llstartafter.setVisibility(View.GONE);
                    holder.llsleepafter.setVisibility(View.GONE);
                    holder.llinterval.setVisibility(View.GONE);
                }else {
                    holder.llstartafter.setVisibility(View.VISIBLE);
                    holder.llsleepafter.setVisibility(View.VISIBLE);
                    holder.llinterval.setVisibility(View.VISIBLE);
                }
            }
            holder.layoutforever.setVisibility(View.VISIBLE);

            holder.tvstartAfter.setText(DateFormate.format_TimeAddRem(pojo.getReminderStartAfter()));
            holder.tvsleepAfter.setText(DateFormate.format_TimeAddRem(pojo.getReminderSleepAfter()));
            // With an interval of "15", this reads "15" followed by the localized TXT_MINUTES
            // text.
            holder.tvInterval.setText(pojo.getReminderInterval() + P.Lng("TXT_MINUTES"));

            // Clears the old highlights first so only this reminder's days end up marked.
            holder.resetDays();
            // Repeat days are a comma list where "1" is Sunday through "7" is Saturday; "2,4"
            // highlights Monday and Wednesday, while an entry such as " 4" or "8" matches no case
            // and marks nothing.
            String[] weekReminder = pojo.getRepeatDays().split(",");
            for (int i = 0; i < weekReminder.length; i++) {

                switch (weekReminder[i]) {
                    case "1":
                        holder.tvsun.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "2":
                        holder.tvmon.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "3":
                        holder.tvtue.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "4":
                        holder.tvwed.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "5":
                        holder.tvthr.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "6":
                        holder.tvfri.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    case "7":
                        holder.tvsat.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                }
            }
        }
        holder.deleterem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogChangeStatus(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Builds a confirm dialog from dialog_areafencestatus, relabels its buttons for deletion and
     * shows it. The cancel listener is attached after create so that the dialog field already
     * holds this dialog. setCancelable(false) means back and outside taps do nothing, so the
     * dialog closes only through cancel or when the delete request finishes.
     */
    private void dialogChangeStatus(final int Position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_areafencestatus, null);

        builder.setView(view);
        TView tvtext = view.findViewById(R.id.heading);
        TView btnchange = view.findViewById(R.id.btn);
        TView btncancel = view.findViewById(R.id.btncancel);

        btncancel.setText(P.Lng("TXT_CANCEL"));
        tvtext.setText("Do you want to delete?");
        btnchange.setText("DELETE");
        btnchange.setBackground(activity.getResources().getDrawable(R.drawable.rect_red));
        btnchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DELETE does not dismiss the dialog itself; the request callback dismisses it on
                // both success and failure.
                removeReminder(Position);
            }
        });

        dialog = builder.create();
        dialog.show();

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);

    }

    /**
     * Sends the user id and the reminder's id to the server. Only the answer decides whether any
     * local state changes.
     */
    private void removeReminder(final int position) {
        GlobalApp.getRestService().removeReminder(session.get("xssecure_userid"),
                data.get(position).getReminderID(), new Callback<PojoRemoveRemH>() {
                    @Override
                    public void success(PojoRemoveRemH pojoChangeStatusH, Response response) {
                        dialog.dismiss();
                        // Only code 1001 counts as a successful delete; any other code just shows
                        // the server's message.
                        if (pojoChangeStatusH.getCode() == 1001) {
                            // The reminder id is parsed as the alarm's integer id, so a
                            // non-numeric id throws here before anything is deleted. The alarm and
                            // the Realm record are both handled before data.remove because both
                            // read the entry at this position.
                            MyAlarms.cancelRemAlarm(activity, Integer.parseInt(
                                    data.get(position).getReminderID()));
                            roomdatabase.deleteAlarmByID(data.get(position).getReminderID());

                            data.remove(position);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();
                            // Starts the same reminder service call that the list screen uses to
                            // refresh.
                            P.startReminderService(activity);
                            // Concatenating with "" means a null message is shown as the text
                            // "null" rather than throwing.
                            Toast.makeText(activity, "" + pojoChangeStatusH.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "" + pojoChangeStatusH.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Any transport failure closes the dialog and shows the localized
                        // connection error, leaving the list unchanged.
                        dialog.dismiss();
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });

    }

}
