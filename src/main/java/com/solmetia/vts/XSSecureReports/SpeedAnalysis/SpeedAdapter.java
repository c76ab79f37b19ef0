/*
 * Supplies one list row per speed report. Each row is inflated from a single layout and filled
 * with the report's time, its speed, its 1-based position, and an address that is fetched
 * asynchronously. The report list is the same instance the activity keeps appending pages to.
 * Because the item count reads that list live, new rows appear once the activity calls
 * notifyDataSetChanged.
 */
package com.solmetia.vts.XSSecureReports.SpeedAnalysis;

import MYView.TView;

import AldeRia.SpeedReportResponse;

import Utils.DateFormate;
import Utils.DottedLine;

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

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.ViewSpeed>  {
    private Activity activity;
    private LayoutInflater inflater;
    private List<SpeedReportResponse> data;
    private int size;

    SpeedAdapter(Activity activity, List<SpeedReportResponse> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
        size = data.size();
    }

    @NonNull
    @Override
    public ViewSpeed onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        // The parent is only passed so the row gets the right layout params.
        return new ViewSpeed(inflater.inflate(R.layout.item_speed_and_stoopage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewSpeed holder, int position) {
        SpeedReportResponse myResponse = data.get(position);
        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(myResponse.getDeviceTime()));
        // The address lookup is only started when P.isOk rejects the text the address view already
        // holds. A reused row view is cleared first, so it never keeps another report's address.
        if (holder.txtDeviceAddress.getTag() != myResponse) {
            holder.txtDeviceAddress.setText("");
            // The tag holds the report object itself, and the check above compares identity rather
            // than equals. A rebound view therefore keeps its text only when it shows the very
            // same report object again.
            holder.txtDeviceAddress.setTag(myResponse);
        }
        String address = holder.txtDeviceAddress.getText().toString().trim();
        if (!P.isOk(address))
            P.getAddressFromLocation(P.convert(myResponse.getLatitude(), myResponse.getLongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddress));
        // Speed is shown as sent, with a unit appended. For example, "45" becomes "45 km/h".
        holder.txtDistanceTravelled.setText(myResponse.getSpeedKPH()+ " km/h");
        // Rows are numbered from 1, so position 0 shows "1" and position 9 shows "10".
        holder.txtCount.setText(String.valueOf(position+1));
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base adapter, which returns RecyclerView.NO_ID, so rows have no stable
        // ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size on every call. Rows appended after construction are
        // counted, whereas the size field keeps only the count from construction time.
        return data.size();
    }

    class ViewSpeed extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFirstStart)
        TView txtCount;
        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;
        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;
        @BindView(R.id.txtDeviceAddress)
        TView txtDeviceAddress;

        @BindView(R.id.dottedView)
        DottedLine dottedView;

        ViewSpeed(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class. This must run before
            // onBindViewHolder touches any of the fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
