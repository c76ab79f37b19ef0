/*
 * Feeds a RecyclerView with created routes. Each row shows the route's name, source, destination
 * and a distance line built from localized labels, and it carries two click targets. The assign
 * text hands the row position back to CreatedRouteActivity.openAssignment. The show-route view
 * starts ShowRouteActivity with the route object under the extra "LIST". The list is held by
 * reference, so the item count and each binding follow whatever the caller's list holds at that
 * moment.
 */
package fragments.route_association;

import MYView.TView;

import AldeRia.DCreatedRoute;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.Serializable;
import java.util.List;

public class CreatedRouteAdapter extends RecyclerView.Adapter<CreatedRouteAdapter.RouteView>
{
    private Activity activity;
    private List<DCreatedRoute> data;
    private LayoutInflater inflater;
    private CreatedRouteActivity createdRouteActivity;
    /**
     * The activity serves both as the inflater's context and as the context that starts
     * ShowRouteActivity. createdRouteActivity only receives assign taps.
     */
    public CreatedRouteAdapter(Activity activity, List<DCreatedRoute> data,CreatedRouteActivity createdRouteActivity) {

        this.activity    = activity;
        this.data        = data;
        this.createdRouteActivity = createdRouteActivity;
        inflater    = LayoutInflater.from(activity);
    }
    @Override public RouteView onCreateViewHolder(ViewGroup parent, int viewType)
    {     return new RouteView(inflater.inflate(R.layout.item_created_route, parent, false));     }

    @Override
    public void onBindViewHolder(RouteView holder, final int position) {
        // Both listeners below use the position captured at bind time, not the holder's current
        // adapter position.
        final DCreatedRoute c = data.get(position);
        holder.txtRouteName.setText(c.getRouteName());
        holder.txtSourceAddress.setText(c.getSourceAddress());
        // The text is the localized distance label, a space, the distance formatted by
        // P.twoPlaceNumber, a space, and the localized unit label.
        holder.txtRouteDistance.setText(P.Lng("TXT_DISTANCE")+" "+P.twoPlaceNumber(c.getDistance())+" "+P.Lng("TXT_KM"));
        holder.txtDestinationAddress.setText(c.getDestinationAddress());
        holder.assign.setText(P.Lng("TXT_ASSIGN"));

        holder.assign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createdRouteActivity.openAssignment(position);
            }
        });

        holder.showroute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, ShowRouteActivity.class);
                // The route object must be Serializable at runtime; otherwise this cast throws
                // ClassCastException when the view is tapped.
                i.putExtra("LIST", (Serializable) data.get(position));
                Log.e("MSG ^^ "," ^ 1 ^ "+data.get(position).getDistance() );
                activity.startActivity(i);
            }
        });


     }

    @Override public int getItemCount(){return data.size();}

    /**
     * The fields are package-private so that the binding class in the same package can assign and
     * clear them directly.
     */
    class RouteView extends RecyclerView.ViewHolder {
        @BindView(R.id.assign)
        TView assign;
        @BindView(R.id.showroute)
        View showroute;
        @BindView(R.id.txtRouteName)
        TView txtRouteName;
        @BindView(R.id.left)
        RelativeLayout left;
        @BindView(R.id.txtSourceAddress)
        TView txtSourceAddress;
        @BindView(R.id.txtDestinationAddress)
        TView txtDestinationAddress;
        @BindView(R.id.txtRouteDistance)
        TView txtRouteDistance;

        RouteView(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }



}
