package com.solmetia.vts.XSSecureReports.SummaryReports;

import MYView.TView;

import AldeRia.DSummary;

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
import java.util.Locale;

/**
 * Shows one row per summary entry. The list is shared with the activity, which appends later pages
 * to it and then notifies this adapter.
 */
public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.ViewSpeed> {
    private Activity activity;
    private LayoutInflater inflater;
    private List<DSummary> data;
    private int firstMilage, size;

    public SummaryAdapter(Activity activity, List<DSummary> data) {
        this.activity = activity;
        this.data = data;
        this.inflater = LayoutInflater.from(activity);
        // The first entry's mileage is the reference for every row; an empty list leaves it at 0.
        // Mileage strings are parsed as doubles and truncated, so
        // "12500.9" becomes 12500.
        this.size = data.size();
        if (!data.isEmpty()) {
            this.firstMilage = (int) Double.parseDouble(data.get(0).getMileAge());
        }
    }

    @NonNull
    @Override
    public ViewSpeed onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewSpeed(inflater.inflate(R.layout.item_speed_and_stoopage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewSpeed holder, int position) {

        DSummary summary = data.get(position);


        holder.txtDeviceTime.setText(DateFormate.getonlyTimeHHMM(summary.getDeviceTime()));


        // A lookup starts when the holder last showed another row or the view's current text fails
        // P.isOk. Its handler is given this row's address view.
        String address = holder.txtDeviceAddress.getText().toString();


        if (holder.addressPosition != position || !P.isOk(address)) {
            holder.addressPosition = position;
            holder.txtDeviceAddress.setText("");
            P.getAddressFromLocation(P.convert(summary.getLatitude(), summary.getLongitude()), activity, new P.GeocoderHandler(holder.txtDeviceAddress));

        } else {
            holder.txtDeviceAddress.setText(address);
        }

        //DISTANCE SINCE THE FIRST ENTRY, CONVERTED TO KM
        if (position > 0) {


            // Row 0 is the reference and shows "0 km". For
            // example, a first mileage of 12500 and this entry at 15750 give 3250 / 1000 = 3.25,
            // shown as "3.25 km".
            int milage = (int) Double.parseDouble(summary.getMileAge());
            P.rint(milage);
            P.rint(firstMilage);
            double calculateMilageRange = (milage - firstMilage);
            P.rint(calculateMilageRange);
            holder.txtDistanceTravelled.setText(String.valueOf(round(calculateMilageRange / 1000) + " km"));
        } else {
            holder.txtDistanceTravelled.setText("0 km");
        }

        holder.txtDistanceSpeed.setText(summary.getSpeedKPH() + " km/h");

        // Row numbers start at 1, so position 0 shows "1".
        holder.txtCount.setText(String.valueOf((position + 1)));

    }

    @Override
    public long getItemId(int position) {

        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        // This reads the live list size rather than the value cached in the constructor, so pages
        // appended later are counted.
        return data.size();
    }


    class ViewSpeed extends RecyclerView.ViewHolder {


        @BindView(R.id.txtDeviceTime)
        TView txtDeviceTime;

        @BindView(R.id.txtDistanceTravelled)
        TView txtDistanceTravelled;

        @BindView(R.id.txtDistanceSpeed)
        TView txtDistanceSpeed;

        @BindView(R.id.txtDeviceAddress)
        TView txtDeviceAddress;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        TView txtCount;

        int addressPosition = RecyclerView.NO_POSITION;


        ViewSpeed(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            txtDistanceSpeed.setVisibility(View.VISIBLE);

            //initial 0 km
            txtDistanceTravelled.setText("0 km");
        }
    }

    private String round(double value) {

        // Locale.US keeps '.' as the decimal separator whatever the device locale is. For example,
        // 3.256 becomes "3.26".
        return String.format(Locale.US, "%.2f", value);
    }
}
