/*
 * Lists the nearest vehicles in a RecyclerView. Each row shows the asset name, the device time,
 * the distance in kilometres and an address looked up from the vehicle's coordinates. A dotted
 * connector joins the rows and is hidden on the last one, using the count taken in the
 * constructor. Tapping a row opens map navigation to that vehicle's coordinates.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking;

import MYView.TView;

import AldeRia.DNearestVehicle;

import Utils.DateFormate;
import Utils.DottedLine;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class NearByAssetAdapter extends RecyclerView.Adapter<NearByAssetAdapter.NearByView> {
    private Activity activity;
    private List<DNearestVehicle> data;
    /**
     * This count is taken once at construction, so the last-row check uses it even if the list
     * later changes size, while getItemCount reads the current size.
     */
    private int size;
    NearByAssetAdapter(Activity activity, List<DNearestVehicle> data) {
        this.activity = activity;
        this.data = data;
        size = data.size();
    }
    @Override
    public NearByView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new NearByAssetAdapter.NearByView(inflater.inflate(R.layout.near_by_asset_adapter, parent, false));
    }
    @Override
    public void onBindViewHolder(final NearByAssetAdapter.NearByView holder, int posymole) {
        final DNearestVehicle carInfo = data.get(posymole);
        holder.txtNearTime.setText(DateFormate.formatSimpleServerDate(carInfo.getDeviceTime()));
        // The address is not set directly here; the row's address view is handed to a
        // P.GeocoderHandler built around it, which receives the lookup result.
        P.getAddressFromLocation(P.convert(carInfo.getLatitude(), carInfo.getLongitude()), activity, new P.GeocoderHandler(holder.txtNearAddress));
        holder.txtNearAssetName.setText(carInfo.getAssetName());
        // For example, a distance of 2.5 is shown as "2.5 KM".
        holder.txtNearDistance.setText(carInfo.getDistance()+" KM");
        // the last row has no connecting line below it
        if (posymole==size-1){
            holder.dottedView.setVisibility(View.GONE);
        }else {
            holder.dottedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    class NearByView extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNearDistance)
        TView txtNearDistance;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        TView imgFirstStart;
        @BindView(R.id.left)
        RelativeLayout left;
        @BindView(R.id.txtNearAssetName)
        TView txtNearAssetName;
        @BindView(R.id.txtNearTime)
        TView txtNearTime;
        @BindView(R.id.txtNearAddress)
        TView txtNearAddress;
        NearByView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder and reads the adapter position at click
            // time, so it follows rebinding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while the holder is detached or awaiting layout,
                    // and returning early avoids calling data.get(-1).
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final DNearestVehicle carInfoFinal = data.get(getAdapterPosition());
                    P.navigateOnMap(activity, P.convert(carInfoFinal.getLatitude(), carInfoFinal.getLongitude()));
                }
            });
        }
    }
}
