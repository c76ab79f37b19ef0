package com.solmetia.vts.FuelAssessment;

import MYView.TView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.R;

import java.util.List;

/**
 * Shows each text of a pick list with the item_groups row layout. Rows get no click listener here;
 * callers add a MyRecycleItemClick on the RecyclerView.
 */
public class PaymentDialogAdapter extends RecyclerView.Adapter<PaymentDialogAdapter.ViewHolder> {
    private List<String> paymentList;
    public Activity activity;

    public PaymentDialogAdapter(Activity activity, List<String> paymentList) {
        this.paymentList = paymentList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.groupname.setText(paymentList.get(position));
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
