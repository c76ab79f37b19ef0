/*
 * Turns a list of stoppage records into list rows. Each row shows the stop's clock time, an
 * address looked up from its coordinates, how long the stop lasted and a one-based sequence
 * number. Holders are inflated in onCreateViewHolder and refilled in onBindViewHolder. The dotted
 * connector is hidden on the final row, so the chain of stops ends there.
 */
package com.solmetia.vts.XSSecureReports.StoppageReport;

import MYView.TView;

import AldeRia.StoppageReportResponse;

import Utils.DateFormate;
import Utils.DottedLine;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class StoppageAdapter extends RecyclerView.Adapter<StoppageAdapter.ViewSpeed> {

    private List<StoppageReportResponse> data;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Row count captured when the adapter is built; onBindViewHolder compares against it to find
     * the last row, so it matches only while the list keeps that length.
     */
    private int size;

    public StoppageAdapter(Activity activity, List<StoppageReportResponse> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
        size = data.size();
    }


    @Override
    public ViewSpeed onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewSpeed(inflater.inflate(R.layout.item_speed_and_stoopage, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewSpeed holder, int position) {
        final StoppageReportResponse stoppage = data.get(position);

        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(stoppage.getStopDeviceTime()));
        // The row's address view is handed to P.GeocoderHandler, so the lookup result fills that
        // text rather than anything set here.
        P.getAddressFromLocation(P.convert(stoppage.getLatitude(), stoppage.getLongitude()), activity
                , new P.GeocoderHandler(holder.txtDeviceAddress));

        // time difference is in seconds
        String time = DateFormate.formatMSeconds(Integer.parseInt(stoppage.getTimediff())*1000);
        // A timediff of "90" becomes 90000 ms before formatting; a non-numeric value makes
        // Integer.parseInt throw during binding.
        holder.txtDistanceTravelled.setText(time);

        // With 5 rows, size is 5, so only position 4 hides the line. Every other row sets it
        // visible again because a recycled holder keeps its previous visibility.
        if (position == size - 1) {
            holder.dottedView.setVisibility(View.GONE);
        } else {
            holder.dottedView.setVisibility(View.VISIBLE);
        }
        holder.txtCount.setText(String.valueOf(position + 1));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewSpeed extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtDeviceAddress)
        TView txtDeviceAddress;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        TView txtCount;

        public ViewSpeed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
