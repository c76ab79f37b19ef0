/*
 * Feeds MileageReportResponse items into a RecyclerView, one row per entry. Each row shows the
 * distance and fuel values as given and the entry's date split into a formatted date and a
 * weekday. A row is animated with P.upView only the first time its position is reached in
 * scrolling order.
 */
package com.solmetia.vts.XSSecureReports.MilageReports;

import MYView.TView;

import AldeRia.MileageReportResponse;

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

public class MileageAdapter extends RecyclerView.Adapter<MileageAdapter.MilageView> {
    /**
     * Assigned from the caller without a copy; getItemCount and onBindViewHolder read this same
     * list.
     */
    private List<MileageReportResponse> mData;
    private LayoutInflater inflater;
    private Activity activity;

    public MileageAdapter(Activity context, List<MileageReportResponse> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.activity = context;

    }

    @Override
    public MileageAdapter.MilageView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_milage_report, parent, false);
        return new MileageAdapter.MilageView(view);
    }

    @Override
    public void onBindViewHolder(MileageAdapter.MilageView holder, int position) {
        MileageReportResponse item = mData.get(position);
        holder.txtDistanceValue.setText(item.getKm());
        holder.txtFuelValue.setText(item.getFuelconsumed());

        // The item holds only a date, so " 00:00:00" is appended to form the date-time string the
        // DateFormate helpers parse; both the date and the weekday come from that same midnight
        // value.
        holder.txtOnlyDate.setText(DateFormate.getonlyDateDDMMMYYYY(item.getDate() + " 00:00:00"));
        holder.txtOnlyTime.setText(DateFormate.getonlyWeek(item.getDate() + " 00:00:00"));

        setAnimation(holder.itemView, position);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MilageView extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOnlyTime)
        TView txtOnlyTime;
        @BindView(R.id.txtOnlyDate)
        TView txtOnlyDate;
        @BindView(R.id.txtDistanceValue)
        TView txtDistanceValue;
        @BindView(R.id.txtFuelValue)
        TView txtFuelValue;

        public MilageView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;

    private void setAnimation(View viewToAnimate, int position) {
        // Animate only items at positions that have not been shown yet
        if (position > lastPosition) {
            P.upView(activity, viewToAnimate);
            lastPosition = position;
        }
    }

}
