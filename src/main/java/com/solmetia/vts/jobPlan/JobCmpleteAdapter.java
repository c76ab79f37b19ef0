/*
 * Turns a list of PdMyJobs into history rows: each bind fills one row from the item at its
 * position, picks a status icon and duration, shows a date header when the date differs from the
 * previous item, and formats distance and start time. getDuration reads the shared field response,
 * which onBindViewHolder sets just before calling it, so getDuration is valid only during a bind.
 * Creation, start and finish times are handled as "yyyy-MM-dd HH:mm:ss" strings that are split on
 * the space into date and time parts.
 */
package com.solmetia.vts.jobPlan;

import MYView.TView;

import AldeRia.PdMyJobs;

import Utils.DateFormate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shows completed, cancelled and aborted jobs as rows. A date header appears on a row only when
 * its creation date differs from the row before it in the list.
 */
public class JobCmpleteAdapter extends RecyclerView.Adapter<JobCmpleteAdapter.ViewHolder> {


    private Context context;
    private List<PdMyJobs> listJob;
    /**
     * The item being bound right now; getDuration reads it instead of taking a parameter.
     */
    private PdMyJobs response;


    /**
     * The list reference is stored, not copied, so later changes to it show up here as soon as the
     * adapter rebinds or recounts.
     */
    public JobCmpleteAdapter(Context context, List<PdMyJobs> listJob) {
        this.context = context;
        this.listJob = listJob;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_jobcomplt, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (listJob.size() > 0) {
            response = listJob.get(position);
            if (response != null) {

                // A marquee only scrolls while the view is selected, so setSelected(true) is
                // needed to start it.
                holder.txtNameRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtNameRun.setSelected(true);
                holder.txtNameRun.setText(response.getName());


                holder.textAddressRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.textAddressRun.setSelected(true);
                holder.textAddressRun.setText(response.getAddress());


                holder.txttcktCmplete.setText(response.getTicketNo());

                holder.txtTypeRun.setText(response.getJobDetails());


                // Status is matched ignoring case. Any other status shows neither an icon nor a
                // duration.
                if (response.getStatus().equalsIgnoreCase("COMPLETED")) {
                    holder.imgJobStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.statusjobtick));
                    // Works because response was set to this item a few lines above.
                    holder.txtdurC.setText(getDuration());
                } else if (response.getStatus().equalsIgnoreCase("CANCEL")) {
                    holder.imgJobStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.statusjobcross));
                    holder.txtdurC.setText("00:00");

                } else if (response.getStatus().equalsIgnoreCase("ABORTED")) {
                    holder.txtdurC.setText("00:00");
                    holder.imgJobStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.statusjobcross));

                } else {
                    // Any other status clears both views, so a recycled row does not keep the icon
                    // or duration of a job it showed before.
                    holder.imgJobStatus.setImageDrawable(null);
                    holder.txtdurC.setText("");
                }


                // Index 0 holds the date part and index 1 the time part.
                String dataPart[] = response.getCreatedAt().split(" ");


                // Date header is shown only when the creation date differs from the previous item
                String prevPart = "0";
                if (position > 0 && listJob.get(position - 1) != null) {
                    prevPart = listJob.get(position - 1).getCreatedAt().split(" ")[0];
                }
                if (!prevPart.equalsIgnoreCase(dataPart[0])) {

                    String date = dataPart[0];
                    holder.viewTop.setVisibility(View.VISIBLE);
                    Calendar calendar = Calendar.getInstance();


                    // The date part is compared with today's full date in "yyyy-MM-dd" form.
                    if (date.equalsIgnoreCase(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()))) {
                        holder.viewTop.setText(P.Lng("TXT_TODAY"));
                    } else
                        holder.viewTop.setText(DateFormate.format_Date(date));
                } else {
                    // GONE rather than INVISIBLE, so rows under the same date take no space for a
                    // header.
                    holder.viewTop.setVisibility(View.GONE);
                }

                holder.txtCNum.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                holder.txtCNum.setSelected(true);
                holder.txtCNum.setText("(" + response.getUniqueID() + ")");

                P.rint("@@@ " + response.getDistance());

                String distanc = response.getDistance();
                // The distance is taken as metres and shown in kilometres: "2500" gives 2.5
                // followed by the TXT_KM text. parseDouble throws NumberFormatException on
                // non-numeric text.
                if (P.isOk(distanc)) {
                    double d = Double.parseDouble(distanc);
                    holder.mTextDistance.setText(d / 1000 + P.Lng("TXT_KM"));

                } else {
                    holder.mTextDistance.setText("");
                }

                String startTime = response.getStartedAt();
                if (startTime != null) {

                    // Index 1 is the time part, which formatTime turns into the shown start time.
                    String ttm[] = startTime.split(" ");

                    holder.txtStartC.setText(DateFormate.formatTime(ttm[1]));
                } else {
                    holder.txtStartC.setText("");
                }


            }


        }

    }

    @Override
    public int getItemCount() {
        // The count always follows the current size of the shared list.
        return listJob.size();
    }

    /**
     * Millisecond units; DAY is 86,400,000, which still fits in an int.
     */
    private static final int SECOND = 1000;
    private static final int MINUTE = 60 * SECOND;
    private static final int HOUR = 60 * MINUTE;
    private static final int DAY = 24 * HOUR;

    /**
     * Returns the gap between start and finish as pieces such as "1hr 2m " (with a trailing
     * space), "00:00" when either time is missing or unparseable, and "1m" when the gap is a
     * minute or less. For 3,723,000 ms: over an hour adds "1hr " and leaves 123,000, over a minute
     * adds "2m ", and the 3 seconds are dropped. The comparisons are strict, so exactly 3,600,000
     * ms yields "60m ".
     */
    private String getDuration() {


        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        Date datestr = null;
        Date datestr1 = null;
        // A job with no start or finish time shows "00:00", the same as cancelled jobs.
        if (response.getStartedAt() == null || response.getFinishedAt() == null) {
            return "00:00";
        }
        // A parse error is only printed; the date stays null and the check below turns it into
        // "00:00".
        try {
            datestr = formatter.parse(response.getStartedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            datestr1 = formatter.parse(response.getFinishedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }


        if (datestr == null || datestr1 == null) {
            return "00:00";
        }
        long milliseconds1 = datestr.getTime();
        long milliseconds2 = datestr1.getTime();

        // Abs makes the result the same whichever of the two times is later.
        long diff = Math.abs(milliseconds1 - milliseconds2);

        StringBuffer text = new StringBuffer("");
        if (diff > DAY) {
            text.append(diff / DAY).append("d ");
            diff %= DAY;
        }
        if (diff > HOUR) {
            text.append(diff / HOUR).append("hr ");
            diff %= HOUR;
        }
        if (diff > MINUTE) {
            // Minutes are the last unit, so the remainder is not reduced further and seconds never
            // appear.
            text.append(diff / MINUTE).append("m ");
        }


        // Text is still empty only when the gap is at most one minute.
        if (TextUtils.isEmpty(text.toString())) {
            text.append("1m");
        }


        return text.toString();


    }


    /**
     * Holds one row's views; ButterKnife fills them through the generated
     * JobCmpleteAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgJobStatus)
        ImageView imgJobStatus;
        @BindView(R.id.txtNameRun)
        AppCompatTextView txtNameRun;
        @BindView(R.id.txttcktCmplete)
        AppCompatTextView txttcktCmplete;
        @BindView(R.id.txtTypeRun)
        AppCompatTextView txtTypeRun;
        @BindView(R.id.textAddressRun)
        AppCompatTextView textAddressRun;
        @BindView(R.id.txtCNum)
        AppCompatTextView txtCNum;
        @BindView(R.id.mTextDistance)
        TView mTextDistance;
        @BindView(R.id.viewTop)
        TView viewTop;
        @BindView(R.id.txtStartC)
        TView txtStartC;
        @BindView(R.id.txtdurC)
        TView txtdurC;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
