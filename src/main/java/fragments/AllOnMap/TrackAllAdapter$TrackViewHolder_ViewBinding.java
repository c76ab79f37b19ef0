/*
 * Attaches the views of one bottom-card row to a TrackAllAdapter.TrackViewHolder and detaches them
 * again. Each lookup stops at once on a missing id or a wrong type, naming the field. unbind
 * clears every field and refuses a second call.
 */
package fragments.AllOnMap;

import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class TrackAllAdapter$TrackViewHolder_ViewBinding implements Unbinder {
  private TrackAllAdapter.TrackViewHolder target;

  public TrackAllAdapter$TrackViewHolder_ViewBinding(TrackAllAdapter.TrackViewHolder target,
      View source) {
    this.target = target;

    // The ids here must match both the bottom card layout and the holder's fields, or construction
    // throws.
    target.txtAssetSpeed = Utils.findRequiredViewAsType(source, R.id.txtAssetSpeed, "field 'txtAssetSpeed'", TView.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'speedLayout'", RelativeLayout.class);
    target.vehicleName = Utils.findRequiredViewAsType(source, R.id.vehicleName, "field 'vehicleName'", TView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TView.class);
    target.vehicleTiming = Utils.findRequiredViewAsType(source, R.id.vehicleTiming, "field 'vehicleTiming'", TView.class);
    target.vehicleDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.vehicleDistanceTravelled, "field 'vehicleDistanceTravelled'", TView.class);
    // mView is taken as a plain View, so any kind of view at that id is accepted.
    target.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
  }

  @Override
  public void unbind() {
    TrackAllAdapter.TrackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.txtAssetSpeed = null;
    target.speedLayout = null;
    target.vehicleName = null;
    target.status = null;
    target.vehicleTiming = null;
    target.vehicleDistanceTravelled = null;
    target.mView = null;
  }
}
