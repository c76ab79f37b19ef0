/*
 * Fills the txtVehicleName and txtVehicleTime fields of a SearchGroupsAdapter row holder from its
 * item view. unbind clears both fields and may run only once.
 */
package fragments.SearchVehicle;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class SearchGroupsAdapter$ViewSearch_ViewBinding implements Unbinder {
  private SearchGroupsAdapter.ViewSearch target;

  public SearchGroupsAdapter$ViewSearch_ViewBinding(SearchGroupsAdapter.ViewSearch target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout as TView, or the holder's constructor throws.
    target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
    target.txtVehicleTime = Utils.findRequiredViewAsType(source, R.id.txtVehicleTime, "field 'txtVehicleTime'", TView.class);
  }

  @Override
  public void unbind() {
    SearchGroupsAdapter.ViewSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVehicleName = null;
    target.txtVehicleTime = null;
  }
}
