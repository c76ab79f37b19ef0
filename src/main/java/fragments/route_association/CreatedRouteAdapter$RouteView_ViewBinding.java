/*
 * Looks up each view of a route row by id inside the row's layout and stores it in the matching
 * field of a CreatedRouteAdapter.RouteView holder. unbind later clears those fields. A missing id,
 * or a view of the wrong type, makes the constructor throw instead of leaving a field null.
 */
package fragments.route_association;

import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class CreatedRouteAdapter$RouteView_ViewBinding implements Unbinder {
  private CreatedRouteAdapter.RouteView target;

  /**
   * Every field the row reads in onBindViewHolder is filled here, so this must run before the
   * holder is bound. RouteView's constructor triggers it through ButterKnife.bind.
   */
  public CreatedRouteAdapter$RouteView_ViewBinding(CreatedRouteAdapter.RouteView target, View source) {
    this.target = target;

    target.txtRouteName = Utils.findRequiredViewAsType(source, R.id.txtRouteName, "field 'txtRouteName'", TView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", RelativeLayout.class);
    target.txtSourceAddress = Utils.findRequiredViewAsType(source, R.id.txtSourceAddress, "field 'txtSourceAddress'", TView.class);
    target.txtDestinationAddress = Utils.findRequiredViewAsType(source, R.id.txtDestinationAddress, "field 'txtDestinationAddress'", TView.class);
    target.assign = Utils.findRequiredViewAsType(source, R.id.assign, "field 'assign'", TView.class);
    target.showroute = Utils.findRequiredView(source, R.id.showroute, "field 'showroute'");
    target.txtRouteDistance = Utils.findRequiredViewAsType(source, R.id.txtRouteDistance, "field 'txtRouteDistance'", TView.class);
  }

  @Override
  public void unbind() {
    CreatedRouteAdapter.RouteView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRouteName = null;
    target.left = null;
    target.txtSourceAddress = null;
    target.txtDestinationAddress = null;
    target.assign = null;
    target.showroute = null;
    target.txtRouteDistance = null;
  }
}
