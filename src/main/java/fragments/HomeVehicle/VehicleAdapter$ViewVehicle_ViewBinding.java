/*
 * Binds the fourteen views of a vehicle row to the matching fields of VehicleAdapter.ViewVehicle
 * by resource id, and sets them all back to null on unbind. Each lookup fails while binding if its
 * id is missing from the row or the view is not of the declared type. Some field names differ from
 * their ids: ll comes from topReltv and speedLayout comes from speed_layout. Any layout change to
 * a vehicle row must keep all fourteen ids with these view types.
 */
package fragments.HomeVehicle;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class VehicleAdapter$ViewVehicle_ViewBinding implements Unbinder {
  private VehicleAdapter.ViewVehicle target;

  /**
   * All lookups run in the constructor, so every bound field is set before the holder's own code
   * reads it.
   */
  public VehicleAdapter$ViewVehicle_ViewBinding(VehicleAdapter.ViewVehicle target, View source) {
    this.target = target;

    target.txtAssetSpeed = Utils.findRequiredViewAsType(source, R.id.txtAssetSpeed, "field 'txtAssetSpeed'", TView.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtSubAssetName = Utils.findRequiredViewAsType(source, R.id.txtSubAssetName, "field 'txtSubAssetName'", TView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TView.class);
    target.txtLiveTime = Utils.findRequiredViewAsType(source, R.id.txtLiveTime, "field 'txtLiveTime'", TView.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'speedLayout'", RelativeLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TView.class);
    // The field ll comes from the topReltv view; VehicleAdapter uses it as the shared element of
    // the transition to the tracking screen.
    target.ll = Utils.findRequiredViewAsType(source, R.id.topReltv, "field 'll'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TView.class);
    target.txtsos = Utils.findRequiredViewAsType(source, R.id.txtsos, "field 'txtsos'", TView.class);
    target.statusdatetime = Utils.findRequiredViewAsType(source, R.id.statusdatetime, "field 'statusdatetime'", TView.class);
    target.statusimg = Utils.findRequiredViewAsType(source, R.id.statusimg, "field 'statusimg'", ImageView.class);
    target.headingTravelled = Utils.findRequiredViewAsType(source, R.id.headingTravelled, "field 'headingTravelled'", TView.class);
  }

  @Override
  public void unbind() {
    VehicleAdapter.ViewVehicle target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAssetSpeed = null;
    target.txtAssetName = null;
    target.txtSubAssetName = null;
    target.txtDistance = null;
    target.txtDateTime = null;
    target.txtLiveTime = null;
    target.speedLayout = null;
    target.txtAddress = null;
    target.ll = null;
    target.status = null;
    target.txtsos = null;
    target.statusdatetime = null;
    target.statusimg = null;
    target.headingTravelled = null;
  }
}
