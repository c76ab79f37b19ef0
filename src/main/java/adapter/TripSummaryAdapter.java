/*
 * Shows one trip per RecyclerView row, taking each row from a PdTripDetail in the list given to
 * the constructor. onCreateViewHolder inflates the row layout into a ViewMY holder. The holder's
 * constructor binds the views through ButterKnife and presets the status text to a pending label.
 * onBindViewHolder then fills the row. The in side (address, readings, distances, time, duration)
 * is filled only when an in odometer reading exists, and each out reading only when present. The
 * out address, out time and job name are set unconditionally. Readings arrive as strings, are
 * divided by 1000 and are shown with a km suffix.
 */
package adapter;

import MYView.TView;

import AldeRia.PdTripDetail;

import Utils.DateFormate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class TripSummaryAdapter extends RecyclerView.Adapter<TripSummaryAdapter.ViewMY> {

    /**
     * Used only to resolve the green status color in onBindViewHolder.
     */
    private Context context;
    /**
     * Held by reference. Item count and binding read it directly, so its size and order define the
     * rows.
     */
    private List<PdTripDetail> data;

    public TripSummaryAdapter(List<PdTripDetail> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewMY onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false so that RecyclerView attaches the row itself, while viewGroup
        // still supplies the layout params.
        return new ViewMY(layoutInflater.inflate(R.layout.item_trip_manager, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewMY viewHolder, final int position) {
        // Rows set many views only on some branches. Keeping holders out of recycling stops one
        // trip's readings, visibility or status from showing on another row.
        viewHolder.setIsRecyclable(false);
        PdTripDetail detail = data.get(position);
        viewHolder.txtTripUserName.setText(detail.getAssetName());
        // The in reading decides whether the trip has an in leg. When P.isOk accepts it, the
        // pending status is hidden and the in section shown.
        String tripInPoint = detail.getInAudoMeterReading();
        try {
            if (P.isOk(tripInPoint)) {
                viewHolder.tripStatus.setVisibility(View.GONE);
                viewHolder.txtIn.setVisibility(View.VISIBLE);
                viewHolder.inLayout.setVisibility(View.VISIBLE);
                viewHolder.txtInAddress.setText(detail.getInAddress());
                // A reading of "12345" becomes 12.345 before P.twoPlaceNumber formats it and " km"
                // is appended.
                double systemReading = Double.parseDouble(detail.getInAudoMeterReading()) / 1000;
                viewHolder.txtInSystemReading.setText(P.twoPlaceNumber(systemReading) + " km");
                // A null, empty or non-numeric portal reading leaves the manual reading unset, and a missing
                // portal difference the manual distance.
                if (detail.getInPortalReading() != null) {
                    try {
                        double manualReading = Double.parseDouble(detail.getInPortalReading()) / 1000;
                        viewHolder.txtInManualReading.setText(P.twoPlaceNumber(manualReading) + " km");
                    } catch (NumberFormatException nfe) {
                        P.rint("!!  " + nfe);
                    }
                }

                // This difference is parsed without its own check. A null or non-numeric value
                // throws, and the outer catch then skips the in time, the duration and both out
                // readings.
                double systemDistance = Double.parseDouble(detail.getDiffInVehicleMeterReading()) / 1000;
                viewHolder.txtSystemDistance.setText(" " + P.twoPlaceNumber(systemDistance) + " km");
                if (P.isOk(detail.getDiffInVehiclePortalReading())) {
                    double manualDistance = Double.parseDouble(detail.getDiffInVehiclePortalReading()) / 1000;
                    viewHolder.txtManualDistance.setText(" " + P.twoPlaceNumber(manualDistance) + " km");
                }
                viewHolder.txtInTime.setText(DateFormate.formatSimpleServerDate(detail.getVehicleInTime()));
                String milliSec = detail.getDuration();
                if (P.isOk(milliSec)) {
                    // The duration is multiplied by 1000 before formatting; for example "90" is
                    // passed on as 90000.
                    viewHolder.txtTimeTaken.setText(" " + DateFormate.formatMSeconds(Integer.parseInt(milliSec) * 1000));
                }
            }

            // The out readings are handled apart from the in leg, each set only when P.isOk
            // accepts its own string.
            if (P.isOk(detail.getOutAudoMeterReading())) {
                double outSystemReading = Double.parseDouble(detail.getOutAudoMeterReading()) / 1000;
                viewHolder.txtOutSystemReading.setText(P.twoPlaceNumber(outSystemReading) + " km");

            }
            if (P.isOk(detail.getOutPortalReading())) {
                double outManualReading = Double.parseDouble(detail.getOutPortalReading()) / 1000;
                viewHolder.txtOutManualReading.setText(P.twoPlaceNumber(outManualReading) + " km");
            }


        } catch (Exception xs) {
            // A parse failure anywhere in the try is logged through P.rint. The remaining steps in
            // the try are skipped, so those views keep their layout defaults, while the lines
            // below still run.
            P.rint("!!  " + xs);
        }
        // Set outside the try, so the out address, out time and job name appear even when a
        // reading failed to parse.
        viewHolder.txtOutAddress.setText(detail.getOutAddress());
        viewHolder.txtOutTime.setText(DateFormate.formatSimpleServerDate(detail.getVehicleOutTime()));
        viewHolder.txtJobName.setText(detail.getTripPlace());
        String creatorType = detail.getCreatorType();

        // P.isOk runs before equalsIgnoreCase. Only a SYSTEM creator type, in any case, replaces
        // the pending text with the load status followed by the challan number in brackets, for
        // example L and C give L(C), on a green background.
        if (P.isOk(creatorType) && creatorType.equalsIgnoreCase("SYSTEM")) {
            viewHolder.tripStatus.setText(detail.getLoadStatus() + "(" + detail.getChallanNumber() + ")");
            viewHolder.tripStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.status_green));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewMY extends RecyclerView.ViewHolder {
        @BindView(R.id.txtOut)
        TView txtOut;
        @BindView(R.id.txtIn)
        TView txtIn;
        @BindView(R.id.txtTripUserName)
        TView txtTripUserName;
        @BindView(R.id.txtOutAddress)
        TView txtOutAddress;
        @BindView(R.id.txtOutTime)
        TView txtOutTime;
        @BindView(R.id.txtOutSystemReading)
        TView txtOutSystemReading;
        @BindView(R.id.txtOutManualReading)
        TView txtOutManualReading;
        @BindView(R.id.txtInAddress)
        TView txtInAddress;
        @BindView(R.id.txtInTime)
        TView txtInTime;
        @BindView(R.id.txtInSystemReading)
        TView txtInSystemReading;
        @BindView(R.id.txtInManualReading)
        TView txtInManualReading;
        @BindView(R.id.txtTimeTaken)
        TView txtTimeTaken;
        @BindView(R.id.tripStatus)
        TView tripStatus;
        @BindView(R.id.txtJobName)
        TView txtJobName;
        @BindView(R.id.inLayout)
        LinearLayout inLayout;
        @BindView(R.id.txtSystemDistance)
        TView txtSystemDistance;
        @BindView(R.id.txtManualDistance)
        TView txtManualDistance;

        public ViewMY(View view) {
            super(view);
            // Must come before the next line, since tripStatus stays null until ButterKnife.bind
            // assigns it.
            ButterKnife.bind(this, view);
            // The default status text. It remains unless onBindViewHolder finds a SYSTEM creator
            // type, and it is hidden when an in reading exists.
            tripStatus.setText(P.Lng("TXT_PENDING"));
        }
    }

}
