/*
 * Shows a list of ExpenceModel names, one item_groups row per entry, with the name as the row's
 * only content. It handles no clicks itself, and the list is kept by reference, so entries added
 * by the caller count once the adapter is notified.
 */
package com.solmetia.vts.FuelAssessment;

import MYView.TView;

import AldeRia.ExpenceModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.R;

import java.util.List;

public class ExpenseOptionsDialogAdapter extends RecyclerView.Adapter<ExpenseOptionsDialogAdapter.ViewHolder> {
    private List<ExpenceModel> paymentList;
    public Context context;

    public ExpenseOptionsDialogAdapter(Context ctx, List<ExpenceModel> paymentList) {
        this.paymentList = paymentList;
        context = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Looks the entry up by position on each bind, so a reused row shows the name of its
        // current entry.
        holder.groupname.setText(paymentList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView groupname;
        ViewHolder(View itemView) {
            super(itemView);
            groupname = itemView.findViewById(R.id.item_groupTv);
        }
    }
}
