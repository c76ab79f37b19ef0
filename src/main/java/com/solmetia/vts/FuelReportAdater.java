/*
 * Adapter that shows a list of FuelReportD entries as item_fuelreportnew rows: litres, a formatted
 * fuel time and the distance travelled. Each row is created as a RouteView, whose constructor
 * binds its three text views. onBindViewHolder fills those views from the entry at the same
 * position.
 */
package com.solmetia.vts;

import MYView.TView;

import AldeRia.FuelReportD;

import Utils.DateFormate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class FuelReportAdater extends RecyclerView.Adapter<FuelReportAdater.RouteView> {

    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Held by reference rather than copied; getItemCount calls size() on it, so it must not be
     * null.
     */
    private List<FuelReportD> data;

    public FuelReportAdater(Activity activity, List<FuelReportD> data) {
        this.activity = activity;
        this.data = data;
        inflater = LayoutInflater.from(activity);
    }


    @Override
    public RouteView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only to supply layout parameters.
        return new RouteView(inflater.inflate(R.layout.item_fuelreportnew, parent, false));
    }

    @Override
    public void onBindViewHolder(RouteView holder, final int position) {
        FuelReportD fuelReportD = data.get(position);
        holder.tvfuelLitre.setText(String.valueOf(fuelReportD.getFuelvaluelitre()));
        String faultTime = DateFormate.formateServerDate(fuelReportD .getFueltime());
        holder.tvfueltime.setText(faultTime);
        // The distance is passed through P.twoPlaceNumber, then the localized km word, a space and
        // the localized "travelled" word are appended.
        String distance = P.twoPlaceNumber(fuelReportD.getDistancetraveled()) + P.Lng("TXT_KM") + " " + P.Lng("TXT_TRAVELLED");
        holder.tvfueldistance.setText(distance);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class RouteView extends RecyclerView.ViewHolder {
        @BindView(R.id.tvfuelLitre)
        TView tvfuelLitre;
        @BindView(R.id.tvfueltime)
        TView tvfueltime;
        @BindView(R.id.tvfueldistance)
        TView tvfueldistance;

        RouteView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
