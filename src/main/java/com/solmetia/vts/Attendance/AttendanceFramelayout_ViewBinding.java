/*
 * Connects AttendanceFramelayout to its views for ButterKnife. The constructor assigns the four
 * annotated views into the activity's fields, then routes clicks on the back, daily and monthly
 * controls to the activity's onClick. It keeps each clickable view so unbind can detach the
 * listeners and clear the activity's references.
 */
package com.solmetia.vts.Attendance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AttendanceFramelayout_ViewBinding implements Unbinder {
  private AttendanceFramelayout target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131296524;

  private View view2131297653;

  private View view2131297657;

  @UiThread
  public AttendanceFramelayout_ViewBinding(AttendanceFramelayout target) {
    // Using the window's decor view as the root lets the lookup cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceFramelayout_ViewBinding(final AttendanceFramelayout target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description when the id is absent from the layout,
    // rather than leaving a null field.
    target.viewdaily = Utils.findRequiredView(source, R.id.viewdaily, "field 'viewdaily'");
    target.viewmonthly = Utils.findRequiredView(source, R.id.viewmonthly, "field 'viewmonthly'");
    target.headingDaily = Utils.findRequiredViewAsType(source, R.id.headingDaily, "field 'headingDaily'", TextView.class);
    target.headingMonthly = Utils.findRequiredViewAsType(source, R.id.headingMonthly, "field 'headingMonthly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296524 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutdaily, "method 'onClick'");
    view2131297653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutmonthly, "method 'onClick'");
    view2131297657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceFramelayout target = this.target;
    // Bindings can be cleared only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated unbind fails at the check above.
    this.target = null;

    target.viewdaily = null;
    target.viewmonthly = null;
    target.headingDaily = null;
    target.headingMonthly = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131297653.setOnClickListener(null);
    view2131297653 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
  }
}
