/*
 * Lists vehicles as selectable bottom cards showing name, status with its duration, speed, last
 * update time and distance. Tapping a card records its position and redraws the whole list, so the
 * tapped card turns black and the rest white. Status colours come from the same code-to-drawable
 * mapping that the map list uses.
 */
package fragments.AllOnMap;

import MYView.TView;

import Utils.DTime;
import Utils.DateFormate;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

public class TrackAllAdapter extends RecyclerView.Adapter<TrackAllAdapter.TrackViewHolder> {

    /**
     * Stays false until the first tap, and while it is false every card is white.
     */
    public boolean isSeleted;
    private Activity activity;
    /**
     * Position of the last tapped card. It matters only once isSeleted is true.
     */
    private int selectedItem;
    private List<VehicleTable> vehicleData;
    private DTime time = new DTime();

    TrackAllAdapter(Activity this_activity, List<VehicleTable> vehicleData) {
        this.activity = this_activity;
        this.vehicleData = vehicleData;
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_card_vehicle_item, parent, false);
        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrackViewHolder h, int position) {
        VehicleTable m = vehicleData.get(position);
        deviceStatus(h.speedLayout, m.deviceStatus, h.status);
        h.vehicleName.setText(m.assetName);
        String statusTime;
        // A non-numeric currentStatusTime gives an empty suffix, so a status such as "PARKED" is
        // shown without the bracketed duration.
        try {
            statusTime = "(" + DateFormate.formatMSeconds2(Integer.parseInt(m.currentStatusTime)) + ")";
        } catch (NumberFormatException e) {
            statusTime = "";
        }
        h.status.setText(m.currentStatus + statusTime);
        h.txtAssetSpeed.setText(m.getSpeed());

        String s = time.mformat(DateFormate.getDateFromString(m.deviceTime));
        h.vehicleTiming.setText(s);
        // The distance and the travelled label are joined with no separator.
        h.vehicleDistanceTravelled.setText(m.mileAge + P.Lng("TXT_TRAVELLED"));
        // Placed after the normal values, so status "3" overrides them with a dash and "No
        // Signal". deviceStatus must not be null.
        if (m.deviceStatus.equals("3")) {
            h.txtAssetSpeed.setText("-");
            h.status.setText("No Signal");
        }
        if (!isSeleted) {
            h.mView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            // After a tap on position 2, for example, row 2 turns black and every other row white.
            if (selectedItem == position) {
                h.mView.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
            } else {
                h.mView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        return vehicleData.size();
    }

    class TrackViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.speed_layout) RelativeLayout speedLayout;
        @BindView(R.id.txtAssetSpeed) TView txtAssetSpeed;
        @BindView(R.id.vehicleName) TView vehicleName;
        @BindView(R.id.status) TView status;
        @BindView(R.id.vehicleTiming) TView vehicleTiming;
        @BindView(R.id.vehicleDistanceTravelled) TView vehicleDistanceTravelled;
        @BindView(R.id.mView) View mView;

        TrackViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSeleted = true;
                    // getAdapterPosition is -1 when the holder no longer has a position. No row
                    // then matches, and all rows stay white.
                    selectedItem = getAdapterPosition();
                    // A full refresh is needed because the previously selected card must also go
                    // back to white.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Same mapping as in MapAssetList: "0" yellow, "1" green, "2" red, and "3" or any other code
     * gray. A null code throws.
     */
    private void deviceStatus(View view, String status, TView status1) {
        switch (status) {
            case "0":
                view.setBackgroundResource(R.drawable.yellow_ovel);
                break;

            case "1":
                view.setBackgroundResource(R.drawable.green_circule);
                break;

            case "2":
                view.setBackgroundResource(R.drawable.red_circule);
                break;

            case "3":
                view.setBackgroundResource(R.drawable.gray_circle);
                break;

            default:
                view.setBackgroundResource(R.drawable.gray_circle);
                break;

        }
    }
}
