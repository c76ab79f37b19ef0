package com.solmetia.vts.Voila.JobAdapter;

import Utils.SessionPraference;

import android.content.Context;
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
import com.solmetia.vts.Voila.Pojo.DMyJobInfo;

import java.util.List;

/**
 * Shows one row per DMyJobInfo. The list is kept by reference, so later changes show only after a
 * notify call.
 */
public class MyJobInfoAdapter extends RecyclerView.Adapter<MyJobInfoAdapter.VHolder> {

    public static final String RUNNING = "RUNNING";
    private static final String COMPLETED = "COMPLETED";
    private static final String UPCOMING = "UPCOMING";
    private SessionPraference session;
    private Context context;
    private List<DMyJobInfo> data;

    public MyJobInfoAdapter(List<DMyJobInfo> data) {
        this.data = data;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_job_item, parent, false);
        // Context and session are taken from the parent when a holder is created. onBindViewHolder
        // uses both, which works because a holder always exists before it is bound.
        session = SessionPraference.getIns(context = parent.getContext());
        return new VHolder(v);
    }

    @Override
    public void onBindViewHolder(VHolder h, int position) {
        DMyJobInfo info = data.get(position);
        h.txtPhoneStu.setText(info.getUniqueID());
        h.txtNameStudent.setText(info.getName());
        h.txtClassStu.setText(info.getCategoryName());
        h.jobStatus.setText(info.getStatus());
        h.txtStoppage.setText(info.getStoppageName());
        // The image URL joins the stored host and the photo name, e.g. "host" and "a.jpg" give
        // "host/images/a.jpg". The placeholder shows while loading or if the load fails.
        Glide.with(context).
                load(session.get("hostname") + "/images/" + info.getPhoto())
                .centerCrop().dontAnimate()
                .placeholder(R.drawable.ic_malepro)
                .into(h.jobProfilePic);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNameStudent)
        TextView txtNameStudent;
        @BindView(R.id.txtClassStu)
        TextView txtClassStu;
        @BindView(R.id.txtPhoneStu)
        TextView txtPhoneStu;
        @BindView(R.id.txtRollStu)
        TextView txtRollStu;
        @BindView(R.id.jobStatus)
        TextView jobStatus;
        @BindView(R.id.jobProfilePic)
        CircularImageView jobProfilePic;
        @BindView(R.id.txtStoppage)
        TextView txtStoppage;
        /**
         * This field hides ViewHolder's own itemView. Both are set to the same row view.
         */
        View itemView;

        VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
