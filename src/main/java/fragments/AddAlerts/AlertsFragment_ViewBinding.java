/*
 * Connects AlertsFragment's annotated view fields and click handler to its layout. The
 * one-argument constructor uses the window's decor view as the root; the other looks up each id
 * under source, failing if one is missing, assigns the results to the target's fields, and
 * attaches debounced click listeners on back_alert and addalert that forward to onViewClicked.
 * unbind clears those fields and listeners once, and a second call throws.
 */
package fragments.AddAlerts;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AlertsFragment_ViewBinding implements Unbinder {
  private AlertsFragment target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View view7f090045;

  private View view7f0900a8;

  public AlertsFragment_ViewBinding(AlertsFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlertsFragment_ViewBinding(final AlertsFragment target, View source) {
    this.target = target;

    View view;
    target.recycleAlerts = Utils.findRequiredViewAsType(source, R.id.recycle_alerts, "field 'recycleAlerts'", RecyclerView.class);
    target.txtNoAlert = Utils.findRequiredViewAsType(source, R.id.txt_noalerts, "field 'txtNoAlert'", AppCompatTextView.class);
    target.layAlertRoot = Utils.findRequiredViewAsType(source, R.id.lay_alertroot, "field 'layAlertRoot'", CoordinatorLayout.class);
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.back_alert, "method 'onViewClicked'");
    view7f090045 = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a double tap does not open two add dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addalert, "method 'onViewClicked'");
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlertsFragment target = this.target;
    // target is nulled below, so this check makes a second unbind fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleAlerts = null;
    target.txtNoAlert = null;
    target.layAlertRoot = null;
    target.Ttitle = null;

    view7f090045.setOnClickListener(null);
    view7f090045 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
  }
}
