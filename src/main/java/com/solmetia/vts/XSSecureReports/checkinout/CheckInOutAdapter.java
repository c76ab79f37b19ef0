package com.solmetia.vts.XSSecureReports.checkinout;

import MYView.TView;

import AldeRia.DCheckInOut;

import Utils.DateFormate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

/**
 * Lists check-in/check-out records. Rows are numbered from 1, and a route header is shown when a
 * row's route differs from the route of the previous row in the list.
 */
public class CheckInOutAdapter extends RecyclerView.Adapter<CheckInOutAdapter.CheckView> {
    private List<DCheckInOut> data;
    private LayoutInflater inflater;
    /**
     * Route of the row before the one being bound, taken from the list position, so whether a
     * header shows does not depend on bind order.
     */
    private String routeName = "";
    private Activity activity;

    CheckInOutAdapter(Activity activity, List<DCheckInOut> data) {
        this.activity = activity;
        this.data = data;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public CheckView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CheckView(inflater.inflate(R.layout.item_checkinout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CheckView holder, int position) {
        DCheckInOut checkInOut = data.get(position);
        // Positions start at zero and the shown count starts at one, e.g. position 0 shows "1".
        holder.count.setText(String.valueOf(position + 1));

        // Case is ignored when comparing routes. The header view is made visible and filled here,
        // and hidden otherwise.
        String previousRoute = position > 0 ? data.get(position - 1).getRouteName() : "";
        routeName = previousRoute != null ? previousRoute : "";
        if (!routeName.equalsIgnoreCase(checkInOut.getRouteName())) {
            routeName = checkInOut.getRouteName();
            holder.txtRouteName.setVisibility(View.VISIBLE);
            holder.txtRouteName.setText(routeName);
        } else {
            holder.txtRouteName.setVisibility(View.GONE);
        }


        // Out date, time taken and out address are set only when an out time is present.
        if (P.isOk(checkInOut.getOutDeviceTime())) {
            holder.txtDateOut.setText(DateFormate.formateServerDate(checkInOut.getOutDeviceTime()));
            // Time taken is computed from the out and in device times and formatted as a duration
            // in milliseconds.
            holder.txtTimeTaken.setText(DateFormate.formatMSeconds(DateFormate.getTime(checkInOut.getOutDeviceTime(), checkInOut.getInDeviceTime())));
            // The address view is cleared and a reverse-geocode lookup starts. The handler
            // writes the result back into that view.
            holder.txtOutAddres.setText("");
            if (!P.isOk(holder.txtOutAddres.getText().toString().trim()))
                P.getAddressFromLocation(P.convert(checkInOut.getOutLatitude(), checkInOut.getOutLongitude()), activity, new P.GeocoderHandler(holder.txtOutAddres));
        } else {
            holder.txtDateOut.setText("");
            holder.txtTimeTaken.setText("");
            holder.txtOutAddres.setText("");
        }

        holder.txtDateIn.setText(DateFormate.formateServerDate(checkInOut.getInDeviceTime()));
        // The in address follows the same rule: its view is cleared and it is looked up.
        holder.txtInAddress.setText("");
        if (!P.isOk(holder.txtInAddress.getText().toString().trim()))
            P.getAddressFromLocation(P.convert(checkInOut.getInLatitude(), checkInOut.getInLongitude()), activity, new P.GeocoderHandler(holder.txtInAddress));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class CheckView extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDateOut)
        TView txtDateOut;
        @BindView(R.id.txtOutAddres)
        TView txtOutAddres;
        @BindView(R.id.txtTimeTaken)
        TView txtTimeTaken;
        @BindView(R.id.txtInAddress)
        TView txtInAddress;
        @BindView(R.id.txtDateIn)
        TView txtDateIn;
        @BindView(R.id.txtRouteName)
        TView txtRouteName;
        @BindView(R.id.count)
        TView count;

        CheckView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
