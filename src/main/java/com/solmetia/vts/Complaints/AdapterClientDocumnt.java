package com.solmetia.vts.Complaints;

import MYView.TView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.Complaints.PojoDocuments.GetDocumentD;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

/**
 * Lists a client's documents, numbered, on the DocumentViewActivity tab.
 */
public class AdapterClientDocumnt extends RecyclerView.Adapter<AdapterClientDocumnt.ViewHolder> {
    private final DocumentViewActivity activity;
    private final List<GetDocumentD> data;

    public AdapterClientDocumnt(DocumentViewActivity activity, List<GetDocumentD> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(P.Lng("TXT_DOCUMENT") + " " + (position + 1));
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
