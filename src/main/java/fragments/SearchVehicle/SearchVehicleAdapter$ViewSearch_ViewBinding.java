/*
 * Looks up the two text views of a search row by id and stores them on the holder's fields, then
 * clears them on unbind. Each lookup throws an exception naming the field if the row layout lacks
 * that id.
 */
package fragments.SearchVehicle;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class SearchVehicleAdapter$ViewSearch_ViewBinding implements Unbinder {
  private SearchVehicleAdapter.ViewSearch target;

  public SearchVehicleAdapter$ViewSearch_ViewBinding(SearchVehicleAdapter.ViewSearch target, View source) {
    this.target = target;

    target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
    target.txtVehicleTime = Utils.findRequiredViewAsType(source, R.id.txtVehicleTime, "field 'txtVehicleTime'", TView.class);
  }

  @Override
  public void unbind() {
    SearchVehicleAdapter.ViewSearch target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVehicleName = null;
    target.txtVehicleTime = null;
  }
}
