/*
 * Binds daily attendance records to RecyclerView rows, using one of two layouts picked by the
 * owning Attendance_Daily fragment's isFromMTracker flag. The flag is read when a row is created
 * and again when it is bound. In the tracker layout each row is a timeline entry: a green or red
 * circle, a check-in or check-out time, a dotted connector that is hidden on the first row, and an
 * address that P looks up from the record's coordinates. In the other layout a row shows the name,
 * route, stop, and the check-in and check-out times. The holder looks up the views of both
 * layouts, so views missing from the inflated layout stay null. Binding must therefore use the
 * same branch that chose the layout.
 */
package com.solmetia.vts.Attendance;

import MYView.TView;

import Utils.DateFormate;
import Utils.DottedLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class AdapterAttndDaily extends RecyclerView.Adapter<AdapterAttndDaily.ViewHolder> {
    private Attendance_Daily context;
    private List<DailyAttendanceD> adapterlist;

    public AdapterAttndDaily(Attendance_Daily context, List<DailyAttendanceD> adapterlist) {
        this.context = context;
        this.adapterlist = adapterlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The flag must have the same value here and in onBindViewHolder. Otherwise binding would
        // use the other layout's views, which are null in this row.
        if(context.isFromMTracker) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attend_month_detail, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_daily, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DailyAttendanceD adapterBean = adapterlist.get(position);
        if(context.isFromMTracker) {
            // Only the first row hides its dotted connector. INVISIBLE keeps its space so the
            // circles stay aligned. Every other row sets VISIBLE again because a recycled holder
            // may still carry the hidden state.
            if (position == 0) {
                holder.d1.setVisibility(View.INVISIBLE);
            } else {
                holder.d1.setVisibility(View.VISIBLE);
            }
            // Any type other than PICKUP or CHECKIN (case ignored) counts as a check-out. For
            // example, "drop" gets the red circle and the check-out label, and "checkin" gets
            // green. A null type would throw here.
            if (!adapterBean.getType().equalsIgnoreCase("PICKUP") && !adapterBean.getType().equalsIgnoreCase("CHECKIN")) {
                holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.red_circule));
                holder.tvtime.setText(P.Lng("TXT_CHECK_OUT") + " " + DateFormate.formateServerDate(adapterBean.getCompletionAt()));
            } else {
                holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.green_circule));
                holder.tvtime.setText(P.Lng("TXT_CHECK_IN") + " " + DateFormate.formateServerDate(adapterBean.getCompletionAt()));
            }
            // The tracker rows show no route name, so the view is removed from the layout.
            holder.tvroutename.setVisibility(View.GONE);
            // The address is filled asynchronously from the coordinates, through a handler tied to
            // this holder's address view. Until then a reused row shows no address.
            holder.tvaddress.setText("");
            P.getAddressFromLocation(P.convert(adapterBean.getLatitude(), adapterBean.getLongitude()), context.getActivity(), new P.GeocoderHandler(holder.tvaddress));
        } else {
            holder.Hpick.setText(P.Lng("TXT_CHECK_IN"));
            holder.Hdrop.setText(P.Lng("TXT_CHECK_OUT"));
            holder.name.setText(adapterBean.getName());
            holder.routename.setText(adapterBean.getRouteName());
            holder.address.setText(adapterBean.getStoppageName());
            holder.pick.setText(DateFormate.formateServerDate(adapterBean.getCompletionAt()));
            // A missing drop time, or the zeroed timestamp string, is shown as "-" instead of
            // being passed to the date formatter.
            if (adapterBean.getDropTime() != null && !adapterBean.getDropTime().equalsIgnoreCase("0000-00-00 00:00:00")) {
                holder.drop.setText(DateFormate.formateServerDate(adapterBean.getDropTime()));
            } else {
                holder.drop.setText("-");
            }
        }

    }

    @Override
    public int getItemCount() {
        return adapterlist.size();
    }

    /**
     * Holds the views of both row layouts. Only the set that matches the inflated layout is
     * non-null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView routename, name, address, pick, drop, Hpick, Hdrop;
        private TextView tvtime, tvroutename, tvcircle;
        private TView tvaddress;
        private DottedLine d1;

        ViewHolder(View itemView) {
            super(itemView);

            routename = itemView.findViewById(R.id.routename);
            name = itemView.findViewById(R.id.studentnamee);
            address = itemView.findViewById(R.id.address);
            pick = itemView.findViewById(R.id.valuepickup);
            drop = itemView.findViewById(R.id.valuedrop);
            Hpick = itemView.findViewById(R.id.headingpickup);
            Hdrop = itemView.findViewById(R.id.headingdrop);

            tvtime = itemView.findViewById(R.id.tvtime);
            tvroutename = itemView.findViewById(R.id.tvroutename);
            tvaddress = itemView.findViewById(R.id.tvaddress);
            tvcircle = itemView.findViewById(R.id.imgCircle);
            d1 = itemView.findViewById(R.id.dottedView1);
        }
    }
}
