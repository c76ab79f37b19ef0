/*
 * Turns a list of AC report entries into RecyclerView rows. Each row is inflated from the ignition
 * report layout, and ACView binds its five text views through ButterKnife. onBindViewHolder fills
 * a row from the entry at its position: start and end times as hours and minutes, the span between
 * them, and two addresses that arrive asynchronously from coordinate lookups. The adapter reads
 * the list it was given directly, by position and by size.
 */
package com.solmetia.vts.XSSecureReports.AcReports;

import MYView.TView;

import AldeRia.AcReportResponse;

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

public class AcAdapter extends RecyclerView.Adapter<AcAdapter.ACView> {
    /**
     * Must not be null, since getItemCount calls size on it and onBindViewHolder indexes it by
     * position.
     */
    private List<AcReportResponse> data;
    private Activity activity;
    private LayoutInflater inflater;

    public AcAdapter(Activity activity, List<AcReportResponse> data) {
        this.activity = activity;
        this.data = data;
        // Built once from the activity and reused for every row that is created.
        inflater = LayoutInflater.from(activity);
    }


    @NonNull
    @Override
    public ACView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false keeps the row detached, so RecyclerView attaches it itself while the
        // parent still supplies the layout params.
        return new ACView(inflater.inflate(R.layout.item_ignition_reports, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ACView holder, int position) {
        AcReportResponse temp = data.get(position);
        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(temp.getStart()));
        holder.txtDeviceTimeOff.setText(DateFormate.getonlyTimeHHMM(temp.getEnd()));
        // The view named for distance receives a duration: DateFormate.getTime is given end and
        // then start, and its result is rendered by formatMSeconds.
        holder.txtDistanceTravelled.setText(DateFormate.formatMSeconds(DateFormate.getTime(temp.getEnd(), temp.getStart())));
        // Start and end coordinates each get their own lookup, with the matching address view
        // passed as its target. Until they answer a reused row shows no address.
        holder.txtDeviceAddressOn.setText("");
        holder.txtDeviceAddressOff.setText("");
        P.getAddressFromLocation(P.convert(temp.getStartlatitude(), temp.getStartlongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddressOn));
        P.getAddressFromLocation(P.convert(temp.getEndlatitude(), temp.getEndlongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddressOff));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An inner class, so each holder belongs to an adapter instance; ButterKnife.bind in the
     * constructor fills the five fields through AcAdapter$ACView_ViewBinding.
     */
    class ACView extends RecyclerView.ViewHolder {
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

        public ACView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
