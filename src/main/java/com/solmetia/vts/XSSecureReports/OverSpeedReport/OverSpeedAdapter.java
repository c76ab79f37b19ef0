package com.solmetia.vts.XSSecureReports.OverSpeedReport;

import MYView.TView;

import AldeRia.DOverSpeed;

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

/**
 * Shows one overspeed record per row, read straight from the list given to the constructor, with
 * rows numbered from 1.
 */
public class OverSpeedAdapter extends RecyclerView.Adapter<OverSpeedAdapter.ViewSpeed> {
    private Activity activity;
    private List<DOverSpeed> data;
    private LayoutInflater inflater;
    private int size;

    public OverSpeedAdapter(Activity activity, List<DOverSpeed> data) {
        this.activity = activity;
        this.data = data;
        this.inflater = LayoutInflater.from(activity);
        // This row count is taken once here and only used to spot the last row; getItemCount reads
        // the list each time.
        this.size = data.size();
    }

    @Override
    public ViewSpeed onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewSpeed(this.inflater.inflate(R.layout.item_speed_and_stoopage, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewSpeed holder, int position) {
        DOverSpeed item = this.data.get(position);
        String dTime = item.getDeviceTime();
        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(dTime));
        // The address is filled in later: the geocoder handler writes it into this holder's
        // address view once the lookup returns. Until then a reused row shows none.
        holder.txtDeviceAddress.setText("");
        P.getAddressFromLocation(P.convert(item.getLatitude(), item.getLongitude()), this.activity, new P.GeocoderHandler(holder.txtDeviceAddress));
        holder.txtDistanceTravelled.setText(item.getSpeed() + " km/h");
        String mileAge = item.getMileAge();
        // The mileage line is filled only when P.isOk accepts the mileage (else it is cleared), and the duration must then
        // parse as an int. For example, a duration of "90" becomes 90000 ms.
        if (P.isOk(mileAge)) {
            // duration is in seconds, formatMSeconds expects milliseconds
            holder.txtDistanceSpeed.setText(mileAge + " km Travel in " + DateFormate.formatMSeconds(Integer.parseInt(item.getDuration()) * 1000));
        } else {
            holder.txtDistanceSpeed.setText("");
        }
        // The last row has no dotted connector below it.
        if (position == this.size - 1) {
            holder.dottedView.setVisibility(View.GONE);
        } else {
            holder.dottedView.setVisibility(View.VISIBLE);
        }
        // Position 0 shows "1".
        holder.txtCount.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    class ViewSpeed extends RecyclerView.ViewHolder {
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        TView txtCount;
        @BindView(R.id.txtDeviceAddress)
        TView txtDeviceAddress;
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDistanceSpeed)
        TView txtDistanceSpeed;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;

        public ViewSpeed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every new holder starts with the mileage line visible.
            this.txtDistanceSpeed.setVisibility(View.VISIBLE);
        }
    }
}
