package com.solmetia.vts.XSSecureReports.TripReports;

import MYView.TView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.R;

import java.util.List;
import java.util.Map;

/**
 * One row per trip of the trip report. The rows come untyped from the report (JSON objects), so
 * each is shown as its "name: value" lines in the server's order.
 */
public class TripReportsAdapter extends RecyclerView.Adapter<TripReportsAdapter.ViewHolder> {

    private final Activity activity;
    private final List<?> data;

    public TripReportsAdapter(Activity activity, List<?> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_groups, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object trip = data.get(position);
        StringBuilder text = new StringBuilder();
        if (trip instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) trip).entrySet()) {
                if (text.length() > 0) text.append('\n');
                text.append(e.getKey()).append(": ").append(e.getValue());
            }
        } else {
            text.append(trip);
        }
        holder.text.setText(text);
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
