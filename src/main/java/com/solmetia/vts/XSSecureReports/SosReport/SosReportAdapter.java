/*
 * Fills one row per SOS report entry with its start and end times, a time derived from both, and
 * two address views fed from its start and end coordinates. Each row holder binds its views once
 * in its constructor; onBindViewHolder refills them for every position a holder is reused for.
 */
package com.solmetia.vts.XSSecureReports.SosReport;

import MYView.TView;

import Utils.DateFormate;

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

public class SosReportAdapter extends RecyclerView.Adapter<SosReportAdapter.IgnitionView> {
    private Activity activity;
    private List<DSosReport> data;
    private LayoutInflater inflater;

    /**
     * Package-private, so only code in this package can build it.
     */
    SosReportAdapter(Activity activity, List<DSosReport> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public IgnitionView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IgnitionView(inflater.inflate(R.layout.item_sos_reports, parent, false));
    }

    @Override
    public void onBindViewHolder(final IgnitionView holder, int position) {
        DSosReport report = data.get(position);
        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(report.getStart()));
        holder.txtDeviceTimeOff.setText(DateFormate.getonlyTimeHHMM(report.getEnd()));
        // The column shows DateFormate.formatMSeconds of DateFormate.getTime(end, start), so both
        // strings must be in the form DateFormate reads; note the start time is the second
        // argument.
        holder.txtDistanceTravelled.setText(DateFormate.formatMSeconds(DateFormate.getTime(report.getEnd(), report.getStart())));
        // The start coordinates go through P.convert, and that result, with a P.GeocoderHandler
        // holding the row's view, goes to P.getAddressFromLocation; the next line does the same
        // with the end coordinates.
        P.getAddressFromLocation(P.convert(report.getStartlatitude(), report.getStartlongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddressOn));
        P.getAddressFromLocation(P.convert(report.getEndlatitude(), report.getEndlongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddressOff));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner, so each holder belongs to this adapter instance; its fields are set by
     * ButterKnife.bind in its constructor.
     */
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

        IgnitionView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
