/*
 * Binds a GroupAdapter.ViewHolder's group-name text view and check-box image to the views with
 * matching ids under the source view, and clears both on unbind. A missing view or a view of the
 * wrong type fails while binding, so the row layout must contain both ids.
 */
package fragments.FilterDashboardVehicles;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class GroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupAdapter.ViewHolder target;

  /**
   * Both lookups run at once when this binding is constructed, so the holder's fields are set
   * before the constructor returns.
   */
  public GroupAdapter$ViewHolder_ViewBinding(GroupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txtGroupName, "field 'txtGroupName'", TView.class);
    target.imageCheckBox = Utils.findRequiredViewAsType(source, R.id.imageCheckBox, "field 'imageCheckBox'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    GroupAdapter.ViewHolder target = this.target;
    // Unbinding is allowed only once; a second call throws because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtGroupName = null;
    target.imageCheckBox = null;
  }
}
