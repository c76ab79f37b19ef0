/*
 * Shows a list of snapshots as rows of an image and a time, and opens a full-screen view of a
 * snapshot when its row is tapped. The adapter shares its activity and list with each row holder,
 * so binding and the click handler read the same list by position. Rows are inflated once per
 * holder and reused, with onBindViewHolder refilling them for each position.
 */
package com.solmetia.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.SnapsOfHourResponse;

import Utils.DateFormate;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solmetia.vts.FullSnapActivity;
import com.solmetia.vts.R;

import java.util.List;

public class SnapStep2Adapter extends RecyclerView.Adapter<SnapStep2Adapter.SnapView> {
    private Activity activity;
    private List<SnapsOfHourResponse> listSnap;
    private LayoutInflater inflater;

    public SnapStep2Adapter(Activity activity, List<SnapsOfHourResponse> listSnap) {
        this.activity = activity;
        this.listSnap = listSnap;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public SnapView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView itself adds the row to the parent.
        return new SnapView(inflater.inflate(R.layout.layout_snapshot, parent, false));
    }

    @Override
    public void onBindViewHolder(SnapView holder, int position) {
        SnapsOfHourResponse response = listSnap.get(position);

        // The title is passed through DateFormate.getonlyTimeHHMM, so it must be a string that
        // method accepts.
        holder.txtSnaptime.setText(DateFormate.getonlyTimeHHMM(response.getTitle()));
        // The placeholder fills the reused image view until the new image loads, so a recycled row
        // does not keep showing the previous snapshot; dontAnimate skips the fade-in.
        Glide.with(activity).
                load(response.getImage()).
                placeholder(R.drawable.ic_defaultsnap).
                dontAnimate().
                into(holder.imgSnap);
    }

    @Override
    public int getItemCount() {
        return listSnap.size();
    }

    /**
     * Inner, not static, so the click listener can reach the adapter's activity and list.
     */
    class SnapView extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_snaptime)
        TView txtSnaptime;
        @BindView(R.id.img_snap)
        AppCompatImageView imgSnap;

        public SnapView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it follows
                    // the row after items move; the row's image and title go out as extras "image"
                    // and "title".
                    int pos = getAdapterPosition();
                    Intent in = new Intent(activity, FullSnapActivity.class);
                    in.putExtra("image", listSnap.get(pos).getImage());
                    in.putExtra("title", listSnap.get(pos).getTitle());
                    activity.startActivity(in);
                }
            });

        }
    }
}
