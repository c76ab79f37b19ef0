/*
 * Connects SystemTripUpdate's annotated fields to views found under a given root and sends clicks
 * on the status, dismiss and update views to onViewClicked. The one-argument constructor searches
 * the activity window's decor view, so it must run after setContentView. unbind clears every field
 * and listener once; a second call throws IllegalStateException.
 */
package fragments.tripmanager.auto;

import MYView.EView;
import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class SystemTripUpdate_ViewBinding implements Unbinder {
  private SystemTripUpdate target;

  /**
   * These three views are kept so that unbind can remove their click listeners after the target's
   * fields are nulled.
   */
  private View dlVehicleStatusView;

  private View dlDismissView;

  private View dlUpdateView;

  public SystemTripUpdate_ViewBinding(SystemTripUpdate target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemTripUpdate_ViewBinding(final SystemTripUpdate target, View source) {
    this.target = target;

    target.dlTitle = Utils.findRequiredViewAsType(source, R.id.dlTitle, "field 'dlTitle'", TView.class);
    target.txtTripName = Utils.findRequiredViewAsType(source, R.id.txtTripName, "field 'txtTripName'", TView.class);
    target.txtTripNumber = Utils.findRequiredViewAsType(source, R.id.txtTripNumber, "field 'txtTripNumber'", TView.class);
    target.txtTripStartTime = Utils.findRequiredViewAsType(source, R.id.txtTripStartTime, "field 'txtTripStartTime'", TView.class);
    target.dlChallan = Utils.findRequiredViewAsType(source, R.id.dlChallan, "field 'dlChallan'", EView.class);
    View view;
    // findRequiredView fails, naming the field and method in its message, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.dlVehicleStatus, "field 'dlVehicleStatus' and method 'onViewClicked'");
    target.dlVehicleStatus = Utils.castView(view, R.id.dlVehicleStatus, "field 'dlVehicleStatus'", TView.class);
    dlVehicleStatusView = view;
    // DebouncingOnClickListener drops a further click arriving before the previous one has been
    // handled, which limits rapid repeat presses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlDISMISS, "field 'dlDISMISS' and method 'onViewClicked'");
    target.dlDISMISS = Utils.castView(view, R.id.dlDISMISS, "field 'dlDISMISS'", TView.class);
    dlDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlUPDATE, "field 'dlUPDATE' and method 'onViewClicked'");
    target.dlUPDATE = Utils.castView(view, R.id.dlUPDATE, "field 'dlUPDATE'", TView.class);
    dlUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtChNumberHint = Utils.findRequiredViewAsType(source, R.id.txtChNumberHint, "field 'txtChNumberHint'", TView.class);
    target.txtVehStatsHint = Utils.findRequiredViewAsType(source, R.id.txtVehStatsHint, "field 'txtVehStatsHint'", TView.class);
  }

  @Override
  public void unbind() {
    SystemTripUpdate target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call hit the check above.
    this.target = null;

    target.dlTitle = null;
    target.txtTripName = null;
    target.txtTripNumber = null;
    target.txtTripStartTime = null;
    target.dlChallan = null;
    target.dlVehicleStatus = null;
    target.dlDISMISS = null;
    target.dlUPDATE = null;
    target.txtChNumberHint = null;
    target.txtVehStatsHint = null;

    // Removing the listeners stops clicks from reaching an activity whose view fields are now
    // null.
    dlVehicleStatusView.setOnClickListener(null);
    dlVehicleStatusView = null;
    dlDismissView.setOnClickListener(null);
    dlDismissView = null;
    dlUpdateView.setOnClickListener(null);
    dlUpdateView = null;
  }
}
