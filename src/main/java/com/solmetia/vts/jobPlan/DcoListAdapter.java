package com.solmetia.vts.jobPlan;

import AldeRia.PduploadList;

import MYView.TView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.R;

import java.util.List;

/**
 * Lists the document types that can be uploaded, by short code; the caller handles taps.
 */
public class DcoListAdapter extends RecyclerView.Adapter<DcoListAdapter.ViewHolder> {
    private final Activity activity;
    private final List<PduploadList> data;

    public DcoListAdapter(Activity activity, List<PduploadList> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(data.get(position).getShortCode());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.item_groupTv);
        }
    }
}
