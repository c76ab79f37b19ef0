package com.solmetia.vts.Voila;

import MYView.TView;

import Utils.DottedLine;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.R;
import com.solmetia.vts.Voila.Pojo.PDWayPoint;

import java.util.List;

/**
 * The saved way points of the route being driven (AddRouteActivity): number and place name per
 * row, joined by dotted lines. Taps are handled by the screen.
 */
public class AdapterWaypoint extends RecyclerView.Adapter<AdapterWaypoint.ViewHolder> {

    private final Activity context;
    private final List<PDWayPoint> list;

    public AdapterWaypoint(Activity context, List<PDWayPoint> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_waypoints, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.dottedLine1.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.dottedLine2.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.count.setText(String.valueOf(position + 1));
        holder.address.setText(list.get(position).getSource());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TView count, address;
        final DottedLine dottedLine1, dottedLine2;

        ViewHolder(View itemView) {
            super(itemView);
            count = itemView.findViewById(R.id.imgFirstStart);
            address = itemView.findViewById(R.id.tvWayPointAddress);
            dottedLine1 = itemView.findViewById(R.id.dottedView1);
            dottedLine2 = itemView.findViewById(R.id.dottedView2);
            itemView.findViewById(R.id.cross).setVisibility(View.GONE);
        }
    }
}
