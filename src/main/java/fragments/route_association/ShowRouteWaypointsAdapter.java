/*
 * Shows a route's waypoints as a reorderable list. Each bind starts an asynchronous reverse
 * geocode through P.getAddressFromLocationMath. Its callback paints the marker by the waypoint's
 * isDisplayed flag, writes the address text, stores it in way.source and reports it to
 * ShowRouteActivity.saveAddress. A long press on the address starts a drag through
 * OnDragStartListener, and onItemMove reorders the caller's list in place. The activity redraws
 * the route through drawRoute on every second finishMoved call and after each removal with the
 * cross button.
 */
package fragments.route_association;

import MYView.TView;

import Utils.DottedLine;
import Utils.helper.ItemTouchHelperAdapter;
import Utils.helper.ItemTouchHelperViewHolder;

import android.content.Context;
import android.graphics.Color;
import android.location.Address;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.R;
import com.solmetia.vts.Voila.Pojo.PDWayPoint;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

/**
 * Show RouteWaypointsList Class
 */
public class ShowRouteWaypointsAdapter extends RecyclerView.Adapter<ShowRouteWaypointsAdapter.ViewHolder>
        implements ItemTouchHelperAdapter {
    private Context context;
    private List<PDWayPoint> mlist;
    private ShowRouteActivity showRouteActivity;
    private OnDragStartListener mDragStartListener;
    private ViewHolder holder;
    /**
     * Toggles on each finishMoved call. Starting from false, the first call only sets it to true,
     * and the second call redraws and resets it to false.
     */
    private boolean isMovedFinished = false;

    public ShowRouteWaypointsAdapter(Context context, List<PDWayPoint> mlist, OnDragStartListener mDragStartListener, ShowRouteActivity showRouteActivity) {
        this.context = context;
        this.mlist = mlist;
        this.mDragStartListener = mDragStartListener;
        this.showRouteActivity = showRouteActivity;

    }

    @Override
    public ShowRouteWaypointsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waypoints, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PDWayPoint way = mlist.get(position);
        // The waypoint is stored as the tag so that the asynchronous callback can compare it and
        // skip view updates when the holder has been recycled for another item.
        holder.itemView.setTag(way);
        P.getAddressFromLocationMath(P.convert(way.latitude, way.longitude), context, new P.GeocoderHandlerMath() {
            @Override
            public void handleMessage(Message message) {
                // The row is updated only if the holder still shows this waypoint.
                final boolean stillBound = holder.itemView.getTag() == way;
                // Value "1", in any letter case, gives the indigo marker, and anything else gives
                // grey. isDisplayed must not be null while the row is still bound.
                if (stillBound && way.isDisplayed.equalsIgnoreCase("1")) {
                    holder.tvcount.setBackground(context.getResources().getDrawable(R.drawable.ic_place_indigo));
                } else if (stillBound) {
                    holder.tvcount.setBackground(context.getResources().getDrawable(R.drawable.ic_place_grey));
                }
                // With no address in the message, the localized NO_ADDRESS_FOUND text is used.
                // Otherwise the text is the first address line, a space, and the locality.
                Address locationAddress = (Address) message.getData().getParcelable("address");
                String locationAddressFinalStr = P.Lng("NO_ADDRESS_FOUND");
                if (locationAddress != null) {
                    locationAddressFinalStr = locationAddress.getAddressLine(0) + " " + locationAddress.getLocality();
                }
                if (stillBound) {
                    holder.tvwaypoint.setText(locationAddressFinalStr);
                }

                // This runs even when the holder was recycled, so the waypoint and the activity
                // get the address regardless of what the row shows. The position passed is the one
                // captured at bind time.
                way.source = locationAddressFinalStr;
                showRouteActivity.saveAddress(position, way);
                super.handleMessage(message);
            }
        });

        holder.tvwaypoint.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no other long-click handling runs
                // after the drag starts.
                mDragStartListener.onDragStarted(holder);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The item is removed and then reinserted at toPosition. Example: moving 0 to 2 in [A,B,C]
        // gives [B,C] after removal, then [B,C,A]. notifyItemMoved animates the shift without
        // rebinding the rows.
        PDWayPoint w = mlist.get(fromPosition);
        mlist.remove(fromPosition);
        mlist.add(toPosition, w);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void finishMoved() {
        // drawRoute only runs on the second call of each pair, so two finishMoved calls are needed
        // per redraw.
        if (isMovedFinished) {
            showRouteActivity.drawRoute(mlist);
            isMovedFinished = false;
        } else {
            isMovedFinished = true;
        }
    }

    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Implemented by the caller to begin dragging the given holder when its address text is
     * long-pressed.
     */
    public interface OnDragStartListener {

        void onDragStarted(RecyclerView.ViewHolder viewHolder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        private TView tvcount, tvwaypoint;
        private ImageView cross;
        private DottedLine dottedLine1, dottedLine2;
        private TView tvimage;

        public ViewHolder(View itemView) {
            super(itemView);
            // tvcount and tvimage both look up imgFirstStart, so they refer to the same view.
            tvcount = (TView) itemView.findViewById(R.id.imgFirstStart);
            tvwaypoint = (TView) itemView.findViewById(R.id.tvWayPointAddress);
            cross = (ImageView) itemView.findViewById(R.id.cross);
            dottedLine1 = (DottedLine) itemView.findViewById(R.id.dottedView1);
            dottedLine2 = (DottedLine) itemView.findViewById(R.id.dottedView2);
            tvimage = (TView) itemView.findViewById(R.id.imgFirstStart);
            cross.setVisibility(View.VISIBLE);
            cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int adapterPosition = getAdapterPosition();
                    // The holder may already be detached, e.g. after a quick second tap
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The item is removed at the holder's current position and the route is
                    // redrawn from the remaining list. A full refresh then rebinds every row,
                    // renewing the positions captured at bind time and restarting geocoding for
                    // each row.
                    mlist.remove(adapterPosition);
                    showRouteActivity.drawRoute(mlist);
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public void onItemSelected() {
            // Grey background marks the row while it is being dragged.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Color 0 is fully transparent, which removes the drag highlight.
            itemView.setBackgroundColor(0);
        }
    }
}
