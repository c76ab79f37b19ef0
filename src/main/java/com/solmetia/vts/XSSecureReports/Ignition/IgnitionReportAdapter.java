/*
 * Turns the list of IgnitionReportResponse entries from the report request into list rows, one per
 * entry and in list order. onCreateViewHolder inflates the row layout and wraps it in
 * IgnitionView, whose fields are filled through ButterKnife. onBindViewHolder then writes the
 * start and end times and a value derived from both times, and starts address lookups for the
 * start and end coordinates.
 */
package com.solmetia.vts.XSSecureReports.Ignition;

import MYView.TView;

import AldeRia.IgnitionReportResponse;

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

public class IgnitionReportAdapter extends RecyclerView.Adapter<IgnitionReportAdapter.IgnitionView> {

    /**
     * Kept by reference and not copied; the row count and row content follow this list.
     */
    private List<IgnitionReportResponse> data;
    private LayoutInflater inflater;
    private Activity activity;

    IgnitionReportAdapter(Activity activity, List<IgnitionReportResponse> data) {
        this.activity = activity;
        this.data = data;
        // Created once from the activity and reused for every row.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public IgnitionView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row layout's layout params apply.
        return new IgnitionView(inflater.inflate(R.layout.item_ignition_reports, parent, false));
    }

    @Override
    public void onBindViewHolder(IgnitionView holder, int position) {
        IgnitionReportResponse mReport = data.get(position);

        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(mReport.getStart()));
        holder.txtDeviceTimeOff.setText(DateFormate.getonlyTimeHHMM(mReport.getEnd()));
        // getTime receives end before start, and formatMSeconds formats its result for the
        // travelled label.
        holder.txtDistanceTravelled.setText(DateFormate.formatMSeconds(DateFormate.getTime(mReport.getEnd(), mReport.getStart())));

        // Every bind starts two address lookups, from start and end coordinates, each writing into
        // its own address label when finished. Until then a reused row shows no address.
        holder.txtDeviceAddressOn.setText("");
        holder.txtDeviceAddressOff.setText("");
        P.getAddressFromLocation(P.convert(mReport.getStartlatitude(), mReport.getStartlongitude()),
                activity, new P.GeocoderHandler(holder.txtDeviceAddressOn));

        P.getAddressFromLocation(P.convert(mReport.getEndlatitude(), mReport.getEndlongitude()),
                activity, new P.GeocoderHandler(holder.txtDeviceAddressOff));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class IgnitionView extends RecyclerView.ViewHolder {
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDeviceTimeOff)
        TView txtDeviceTimeOff;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtDeviceAddressOn)
        TView txtDeviceAddressOn;
        @BindView(R.id.txtDeviceAddressOff)
        TView txtDeviceAddressOff;

        IgnitionView(@NonNull View itemView) {
            super(itemView);
            // Fills the five TView fields; a row layout lacking any of them throws here.
            ButterKnife.bind(this, itemView);
        }
    }


}
