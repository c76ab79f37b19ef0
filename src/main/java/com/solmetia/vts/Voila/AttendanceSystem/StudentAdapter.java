/*
 * Shows stored job rows in a RecyclerView, one layout_job_item per row. Each holder binds its
 * views through ButterKnife, and onBindViewHolder fills the text fields and loads the photo from
 * the session's host name. Tapping a row passes that row to the activity's showAttendanceDialog,
 * so the activity given here must be a HubBaseActivity.
 */
package com.solmetia.vts.Voila.AttendanceSystem;

import Utils.SessionPraference;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.JobRoomDatabase.JobTable;
import com.solmetia.vts._HubTracking.HubBaseActivity;

import java.util.List;

public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.ViewStudent> {

    private List<JobTable> data;
    private Activity activity;
    private LayoutInflater inflater;
    private SessionPraference session;

    public StudentAdapter(Activity activity, List<JobTable> data) {
        this.activity = activity;
        // The caller's list is kept as is, so counts, binds and taps read its current contents.
        this.data = data;
        inflater = LayoutInflater.from(activity);
        session = SessionPraference.getIns(activity);
    }

    @Override
    public ViewStudent onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewStudent(inflater.inflate(R.layout.layout_job_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewStudent holder, int position) {
        JobTable jobInfo = data.get(position);
        // The phone field shows the unique id; the roll field is not filled by this bind.
        holder.txtPhoneStu.setText(jobInfo.getUniqueID());
        holder.txtNameStudent.setText(jobInfo.getName());
        holder.txtClassStu.setText(jobInfo.getCategoryName());
        holder.jobStatus.setText(jobInfo.getStatus());
        holder.txtStoppage.setText(jobInfo.getStoppageName());

        // The URL is the session's hostname value, then "/images/", then the photo name; e.g. host
        // "h" and photo "a.jpg" give "h/images/a.jpg". The placeholder shows while the image
        // loads.
        Glide.with(activity).load(session.get("hostname") + "/images/" + jobInfo.getPhoto()).centerCrop()
                .dontAnimate().placeholder(R.drawable.ic_malepro).into(holder.jobProfilePic);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Non-static so the click handler can reach the adapter's activity and list.
     */
    class ViewStudent extends RecyclerView.ViewHolder {
        @BindView(R.id.jobProfilePic)
        CircularImageView jobProfilePic;
        @BindView(R.id.txtNameStudent)
        TextView txtNameStudent;
        @BindView(R.id.txtStoppage)
        TextView txtStoppage;
        @BindView(R.id.txtClassStu)
        TextView txtClassStu;
        @BindView(R.id.txtPhoneStu)
        TextView txtPhoneStu;
        @BindView(R.id.txtRollStu)
        TextView txtRollStu;
        @BindView(R.id.jobStatus)
        TextView jobStatus;

        ViewStudent(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an item, such as after
                    // removal, so the tap is ignored rather than indexing the list.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ((HubBaseActivity) activity).showAttendanceDialog(data.get(pos));
                }
            });

        }
    }
}
