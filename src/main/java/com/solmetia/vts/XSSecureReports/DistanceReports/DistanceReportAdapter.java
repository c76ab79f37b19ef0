/*
 * Shows a list of DistanceReportResponse entries in a RecyclerView, one trip segment per row.
 * onCreateViewHolder inflates a row into a DistanceView, whose fields ButterKnife fills.
 * onBindViewHolder writes the start and end times, the distance and the elapsed time, then starts
 * address lookups for the start and end coordinates. Each lookup goes through
 * P.getAddressFromLocation with a P.GeocoderHandler tied to its text view, so addresses arrive
 * after the bind returns.
 */
package com.solmetia.vts.XSSecureReports.DistanceReports;

import MYView.TView;

import AldeRia.DistanceReportResponse;

import Utils.DottedLine;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class DistanceReportAdapter extends RecyclerView.Adapter<DistanceReportAdapter.DistanceView> {

    private Activity activity;
    private List<DistanceReportResponse> data;
    private LayoutInflater inflater;

    // create a constructor
    public DistanceReportAdapter(final Activity activity, List<DistanceReportResponse> data) {
        this.activity = activity;
        this.data = data;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public DistanceReportAdapter.DistanceView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself, but parent is
        // still passed so the row's layout params are resolved.
        return new DistanceReportAdapter.DistanceView(inflater.inflate(R.layout.item_distance_report, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Delegating keeps RecyclerView's default, which returns NO_ID for every position.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final DistanceReportAdapter.DistanceView holder, final int position) {
        DistanceReportResponse object = data.get(position);

        holder.txtDeviceTime.setText(Utils.DateFormate.getonlyTimeHHMM(object.getStart()));
        holder.txtDeviceTime2.setText(Utils.DateFormate.getonlyTimeHHMM(object.getEnd()));

        // Every hyphen is removed before the suffix is added, so "-12.5" is shown as "12.5 km
        // Travelled".
        holder.txtDistanceTravelled.setText(object.getDistancetravlled().replace("-", "") + " km Travelled");
        // The elapsed value is computed by DateFormate.getTime, with end passed before start, and
        // then formatted by formatMSeconds.
        holder.txtTimeTaken.setText(Utils.DateFormate.formatMSeconds(Utils.DateFormate.getTime(object.getEnd(), object.getStart())));

        // The text is read from the bound views. A holder reused for another row is cleared
        // first, so it never keeps another row's addresses.
        if (holder.txtDeviceAddress1.getTag() != object) {
            // The tag records which response object this row last showed. The test compares
            // references, so an equal but distinct object still clears both addresses.
            holder.txtDeviceAddress1.setText("");
            holder.txtDeviceAddress2.setText("");
            holder.txtDeviceAddress1.setTag(object);
        }
        String address1 = holder.txtDeviceAddress1.getText().toString().trim();
        String address2 = holder.txtDeviceAddress2.getText().toString().trim();
        // A lookup starts only when P.isOk rejects the trimmed text, so a row bound again to the
        // same object keeps its resolved address without a new request.
        if (!P.isOk(address1)) {
            P.getAddressFromLocation(P.convert(object.getStartlatitude(), object.getStartlongitude()),
                    activity, new P.GeocoderHandler(holder.txtDeviceAddress1));
        }

        if (!P.isOk(address2)) {
            P.getAddressFromLocation(P.convert(object.getEndlatitude(), object.getEndlongitude()),
                    activity, new P.GeocoderHandler(holder.txtDeviceAddress2));
        }
    }

    /**
     * The fields are package-private because the binding class assigns them directly, and the bind
     * call in the constructor runs before onBindViewHolder reads them.
     */
    class DistanceView extends RecyclerView.ViewHolder {
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        AppCompatImageView imgFirstStart;
        @BindView(R.id.imgLastStop)
        AppCompatImageView imgLastStop;
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDeviceAddress1)
        TView txtDeviceAddress1;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtTimeTaken)
        TView txtTimeTaken;
        @BindView(R.id.txtDeviceAddress2)
        TView txtDeviceAddress2;
        @BindView(R.id.txtDeviceTime2)
        TView txtDeviceTime2;

        public DistanceView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
