/*
 * Lists vehicles from VehicleTable rows, filling each row with name, speed, distance, times,
 * status colour and image, an SOS flag and a looked-up address. A long press asks
 * OnDragStartListener to start a drag, and the ItemTouchHelperAdapter callbacks then reorder the
 * list in memory. finishMoved writes each vehicle's list index to VehicleDatabase as its priority.
 * A tap opens VehicleLiveTrackingActivity for that vehicle and adds one to its stored count. When
 * the adapter is built for a group filter, long press and moves do nothing, so the order stays
 * fixed.
 */
package fragments.HomeVehicle;

import MYView.TView;

import Utils.DTime;
import Utils.DateFormate;
import Utils.helper.ItemTouchHelperAdapter;
import Utils.helper.ItemTouchHelperViewHolder;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.ViewVehicle> implements ItemTouchHelperAdapter {
    private LayoutInflater inflater;
    /**
     * Flipped on each finishMoved call; priorities are written only on the calls where it is
     * already true, and it is reset afterwards.
     */
    private boolean isMovedFinished = false;
    private Activity activity;
    public List<VehicleTable> data;
    private DTime time = new DTime();
    private OnDragStartListener mDragStartListener;
    /**
     * True means the list can't be reordered: long press starts no drag and onItemMove leaves the
     * data alone.
     */
    private boolean isGroupFilter;

    VehicleAdapter(Activity activity, List<VehicleTable> data, OnDragStartListener startListener, boolean isGroupfilter) {
        this.activity = activity;
        this.data = data;
        this.inflater = LayoutInflater.from(this.activity);
        this.mDragStartListener = startListener;
        this.isGroupFilter = isGroupfilter;
    }

    @Override
    public ViewVehicle onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vehicles, parent, false);
        return new ViewVehicle(view);
    }

    @Override
    public void onBindViewHolder(final ViewVehicle h, int position) {
        VehicleTable table = data.get(position);
        h.headingTravelled.setText(P.Lng("TXT_TRAVELLED"));
        // The sub-name view is shown only when the item has a sub-name, and hidden otherwise.
        if (P.isOk(table.assetSubName)) {
            h.txtSubAssetName.setVisibility(View.VISIBLE);
            h.txtSubAssetName.setText(table.assetSubName);
        } else {
            h.txtSubAssetName.setVisibility(View.GONE);
        }
        h.txtAssetName.setText(table.assetName);
        h.txtAssetSpeed.setText(table.getSpeed());
        h.txtDistance.setText(table.mileAge);


        String date2 = time.mformat(DateFormate.getDateFromString(table.deviceTime));
        h.txtLiveTime.setText(date2);
        String status = "";
        // Status "3" replaces the speed with "-" and sets a fixed "No Signal" label and
        // unreachable image; the status text below then reads "no signal from ...".
        if (table.deviceStatus.equals("3")) {
            h.txtAssetSpeed.setText("-");
            h.status.setText("No Signal");
            h.statusimg.setImageResource(R.drawable.car_unreachable);
            status = "no signal";
        } else {
            h.status.setText(table.currentStatus);
            statusImages(h.statusimg, table.currentStatus);
            status = table.currentStatus;
        }


        // The fourth raw input flags an SOS alert
        if (table.rawInputs != null && table.rawInputs.length() > 3 && table.rawInputs.charAt(3) == '1') {
            h.txtsos.setVisibility(View.VISIBLE);
            P.blink2(activity, h.txtsos);
        } else {
            // Hidden again here because the holder may be reused from a row that showed the SOS
            // label.
            h.txtsos.setVisibility(View.GONE);
        }


        // The circle colour comes from the raw deviceStatus: "0" yellow, "1" green, "2" red, and
        // "3" or any other value gray.
        deviceStatus(h.speedLayout, table.deviceStatus, h.status);
        // currentStatusTime goes through Integer.parseInt, so it must be decimal integer text or
        // binding throws NumberFormatException; status "MOVING" gives "moving from " followed by
        // the formatted time.
        h.statusdatetime.setText(status.toLowerCase() + " from " + DateFormate.formatMSeconds2(Integer.parseInt(table.currentStatusTime)));


        h.txtDateTime.setText(DateFormate.formateServerDate(table.deviceTime).toLowerCase());


        // The address is not set here; it is handed to P.GeocoderHandler together with this row's
        // address view.
        P.getAddressFromLocation(P.convert(table.latitude, table.longitude), activity, new P.GeocoderHandler(h.txtAddress));


        h.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                if (!isGroupFilter) {


                    mDragStartListener.onDragStarted(h);


                }


                // Returning true consumes the long press, so no click follows it, even when
                // dragging is off.
                return true;
            }
        });


    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Only the in-memory list changes here; priorities are saved later by finishMoved.
        if (isGroupFilter == false) {
            if (data.size() > 0) {

                VehicleTable fromItem = data.get(fromPosition);

                // Remove, then insert: moving 0 to 2 in [A, B, C] first gives [B, C], then [B, C,
                // A].
                data.remove(fromPosition);

                data.add(toPosition, fromItem);

                notifyItemMoved(fromPosition, toPosition);


            }
        }


    }

    /**
     * Swipe-dismiss is a no-op, so the data never loses an item through this callback.
     */
    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public void finishMoved() {


        // Priorities are saved only on every second call
        if (isMovedFinished) {
            for (int i = 0; i < data.size(); i++) {
                // Each vehicle's priority becomes its current index as text, so the first row gets
                // "0".
                VehicleDatabase.getInstance(activity).updatePriority(data.get(i).assetID, String.valueOf(i));
            }
            isMovedFinished = false;
        } else {


            isMovedFinished = true;
        }


    }

    class ViewVehicle extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        @BindView(R.id.txtAssetSpeed)
        TView txtAssetSpeed;
        @BindView(R.id.txtAssetName)
        TView txtAssetName;
        @BindView(R.id.txtSubAssetName)
        TView txtSubAssetName;
        @BindView(R.id.txtDistance)
        TView txtDistance;
        @BindView(R.id.txtDateTime)
        TView txtDateTime;
        @BindView(R.id.txtLiveTime)
        TView txtLiveTime;

        @BindView(R.id.speed_layout)
        RelativeLayout speedLayout;
        @BindView(R.id.txtAddress)
        TView txtAddress;
        @BindView(R.id.topReltv)
        RelativeLayout ll;

        @BindView(R.id.status)
        TView status;
        @BindView(R.id.txtsos)
        TView txtsos;
        @BindView(R.id.statusdatetime)
        TView statusdatetime;
        @BindView(R.id.statusimg)
        ImageView statusimg;
        @BindView(R.id.headingTravelled)
        TView headingTravelled;

        ViewVehicle(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // The vehicle is wrapped in a Bundle under "data", which is itself put
                        // into the intent extra "data", so the tracking screen must unwrap both
                        // layers.
                        Intent in = new Intent(activity, VehicleLiveTrackingActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data.get(getAdapterPosition()));
                        in.putExtra("data", bundle);

                        // Scene transitions need API 21; on API 21 and up the row's top layout is
                        // shared under the name "robot".
                        if (Build.VERSION.SDK_INT >= 21) {
                            ActivityOptions options =
                                    ActivityOptions.makeSceneTransitionAnimation(activity,
                                            ll, "robot");
                            activity.startActivity(in, options.toBundle());
                        } else {
                            activity.startActivity(in);
                        }

                        // The stored count goes up after the screen is started; any exception,
                        // including an index of NO_POSITION, is caught, so the tap then does
                        // nothing more.
                        final VehicleDatabase vehicleDatabase = VehicleDatabase.getInstance(activity);
                        VehicleTable table = data.get(getAdapterPosition());
                        vehicleDatabase.saveCount(vehicleDatabase.getCount(table.assetID) + 1, table.assetID);
                    } catch (Exception e) {
                    }

                }
            });
        }

        @Override
        public void onItemSelected() {
            // Grey is shown while the row is held during a drag, and onItemClear sets the colour
            // back to 0, which is transparent.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(0);
        }
    }

    private void deviceStatus(View myGrad, String status, TView statusTv) {
        switch (status) {
            case "0":
                myGrad.setBackgroundResource(R.drawable.yellow_ovel);
                break;
            case "1":
                myGrad.setBackgroundResource(R.drawable.green_circule);
                break;
            case "2":
                myGrad.setBackgroundResource(R.drawable.red_circule);
                break;
            case "3":
                myGrad.setBackgroundResource(R.drawable.gray_circle);
                break;
            default:
                myGrad.setBackgroundResource(R.drawable.gray_circle);
                break;
        }
    }

    /**
     * Only these four exact strings set an image, "IDEL" included. Any other value clears the
     * view's image.
     */
    private void statusImages(ImageView img, String status) {
        switch (status) {
            case "MOVING":
                img.setImageResource(R.drawable.car_moving);
                break;
            case "PARKED":
                img.setImageResource(R.drawable.car_parked);
                break;
            case "TOW":
                img.setImageResource(R.drawable.car_tow);
                break;
            case "IDEL":
                img.setImageResource(R.drawable.car_idle);
                break;
            default:
                img.setImageDrawable(null);
                break;
        }
    }

    /**
     * The id is simply the position, so after a move an item's id changes to its new index.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Listener for manual initiation of a drag.
     */
    public interface OnDragStartListener {

        /**
         * Called when a view is requesting a start of a drag.
         *
         * @param viewHolder The holder of the view to drag.
         */
        void onDragStarted(RecyclerView.ViewHolder viewHolder);

    }

}
