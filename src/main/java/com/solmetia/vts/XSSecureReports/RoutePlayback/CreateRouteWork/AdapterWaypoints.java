/*
 * Lists LatLng waypoints as rows, each with an address view handed to P, dotted connector lines
 * above and below, and a cross that deletes the row. The caller's list is held by reference, so a
 * deletion here changes that same list, and each bind decides which connector lines to hide from
 * the row's position.
 */
package com.solmetia.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import MYView.TView;

import Utils.DottedLine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class AdapterWaypoints extends RecyclerView.Adapter<AdapterWaypoints.ViewHolder> {
    private List<LatLng> mlist;
    private Context context;

    public AdapterWaypoints(Context context, List<LatLng> list) {
        this.context = context;
        this.mlist = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_waypoints, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // Recycled holders may carry hidden lines from an earlier position
        viewHolder.dottedLine1.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

        // With one waypoint, position 0 is both first and last, so both lines are hidden.
        viewHolder.dottedLine2.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // No text is set here; the address view goes to P wrapped in a GeocoderHandler, along with
        // this row's LatLng.
        P.getAddressFromLocation(mlist.get(position), context, new P.GeocoderHandler(viewHolder.tvwaypoint));

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView tvcount, tvwaypoint, tvimage;
        private ImageView cross;
        private DottedLine dottedLine1, dottedLine2;

        public ViewHolder(View itemView) {
            super(itemView);

            tvcount = itemView.findViewById(R.id.imgFirstStart);
            tvwaypoint = itemView.findViewById(R.id.tvWayPointAddress);
            cross = itemView.findViewById(R.id.cross);
            dottedLine1 = itemView.findViewById(R.id.dottedView1);
            dottedLine2 = itemView.findViewById(R.id.dottedView2);
            tvimage = itemView.findViewById(R.id.imgFirstStart);

            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Read at click time, not bind time, because earlier deletions shift indexes;
                    // NO_POSITION means the holder has no current row.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mlist.remove(position);
                    // A full refresh rebinds every row, so whichever row becomes first or last
                    // after the removal gets its dotted lines reset.
                    notifyDataSetChanged();
                }
            });

        }
    }

}
