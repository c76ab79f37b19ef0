package com.solmetia.vts.Complaints;

import MYView.TView;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.Complaints.ViewDocumentsModel.ViewDocD;
import com.solmetia.vts.R;

import java.util.List;

/**
 * Lists a complaint's uploaded documents by file name; a tap (handled by the caller) opens the document.
 */
public class DocComplaintAdapter extends RecyclerView.Adapter<DocComplaintAdapter.ViewHolder> {
    private final Activity activity;
    private final List<ViewDocD> data;

    public DocComplaintAdapter(Activity activity, List<ViewDocD> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(Uri.parse(data.get(position).getDocumentURL()).getLastPathSegment());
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
