/*
 * Shows one day's attendance events for AttenMonthDetails as a vertical timeline, with one row per
 * event. Each row gets a green circle and a check-in label for PICKUP or CHECKIN events, and a red
 * circle and a check-out label for all other events, followed by the formatted completion time.
 * Where the location text comes from depends on the activity's isFromMTracker flag. When it is
 * set, P geocodes the event's coordinates into the address view. When it is not set, the stop name
 * and route name from the record are shown.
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

public class AdapterAttndMonthDetails extends RecyclerView.Adapter<AdapterAttndMonthDetails.ViewHolder> {
    private AttenMonthDetails context;
    private List<MonthlyAttenDetailPojoD> adapterlist;

    public AdapterAttndMonthDetails(AttenMonthDetails context, List<MonthlyAttenDetailPojoD> adapterlist) {
        this.context = context;
        this.adapterlist = adapterlist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attend_month_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MonthlyAttenDetailPojoD adapterBean = adapterlist.get(position);
        // The first row hides its upper dotted connector, and every other row resets it to VISIBLE
        // because holders are recycled. INVISIBLE rather than GONE keeps the row geometry
        // unchanged.
        if (position == 0) {
            holder.d1.setVisibility(View.INVISIBLE);
        } else {
            holder.d1.setVisibility(View.VISIBLE);
        }
        // The type is matched without case. For example, "pickup" takes this branch, and "DROP" or
        // any unknown type falls to the check-out branch. A null type throws.
        if(adapterBean.getType().equalsIgnoreCase("PICKUP") || adapterBean.getType().equalsIgnoreCase("CHECKIN")) {
            holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.green_circule));
            holder.tvtime.setText(P.Lng("TXT_CHECK_IN") + " "+DateFormate.formateServerDate(adapterBean.getCompletionAt()));
            // In tracker mode the address arrives later through the handler bound to this row's
            // address view. The route name is hidden.
            if(context.isFromMTracker) {
                holder.tvroutename.setVisibility(View.GONE);
                P.getAddressFromLocation(P.convert(adapterBean.getLatitude(),adapterBean.getLongitude()), context, new P.GeocoderHandler(holder.tvaddress));
            } else {
                // Outside tracker mode the route name is shown, with the stop name in the address
                // slot.
                holder.tvroutename.setVisibility(View.VISIBLE);
                holder.tvaddress.setText(adapterBean.getStoppageName());
                holder.tvroutename.setText(adapterBean.getRouteName());
            }
        } else {
            holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.red_circule));
            holder.tvtime.setText(P.Lng("TXT_CHECK_OUT") +" "+DateFormate.formateServerDate(adapterBean.getCompletionAt()));
            if(context.isFromMTracker) {
                holder.tvroutename.setVisibility(View.GONE);
                P.getAddressFromLocation(P.convert(adapterBean.getLatitude(),adapterBean.getLongitude()), context, new P.GeocoderHandler(holder.tvaddress));
            } else {
                holder.tvroutename.setVisibility(View.VISIBLE);
                holder.tvroutename.setText(adapterBean.getRouteName());
                holder.tvaddress.setText(adapterBean.getStoppageName());
            }
        }
    }

    @Override
    public int getItemCount() {
        return adapterlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvroutename, tvtime, tvcircle;
        private TView tvaddress;
        private DottedLine d1, d2;

        ViewHolder(View itemView) {
            super(itemView);
            tvroutename = itemView.findViewById(R.id.tvroutename);
            tvtime = itemView.findViewById(R.id.tvtime);
            tvaddress = itemView.findViewById(R.id.tvaddress);
            tvcircle = itemView.findViewById(R.id.imgCircle);
            d1 = itemView.findViewById(R.id.dottedView1);
            d2 = itemView.findViewById(R.id.dottedView2);
        }
    }
}
