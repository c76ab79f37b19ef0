package com.solmetia.vts.Reminders.ViewReminders;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

/**
 * Binds the reminders screen's views and wires its back and add buttons to
 * ViewRemindersActivity.onClick. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any given root. Both click listeners are debounced so rapid
 * repeat taps are suppressed, and the clicked views are kept in fields so unbind can detach their
 * listeners. unbind clears everything and may run only once.
 */
public class ViewRemindersActivity_ViewBinding implements Unbinder {
  private ViewRemindersActivity target;

  /**
   * Holds the back button view so unbind can remove its click listener.
   */
  private View view2131296325;

  /**
   * Holds the add button view for the same reason.
   */
  private View view2131296427;

  public ViewRemindersActivity_ViewBinding(ViewRemindersActivity target) {
    // Uses the decor view so every id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ViewRemindersActivity_ViewBinding(final ViewRemindersActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, then cast to its field type and given its listener, so
    // the field and the click share one lookup.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    view2131296325 = view;
    // The debounced listener forwards the click to the activity's onClick together with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.rvreminders = Utils.findRequiredViewAsType(source, R.id.rvreminders, "field 'rvreminders'", RecyclerView.class);
    target.swipeReminders = Utils.findRequiredViewAsType(source, R.id.swipeReminders, "field 'swipeReminders'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.addreminders, "field 'addreminders' and method 'onClick'");
    target.addreminders = Utils.castView(view, R.id.addreminders, "field 'addreminders'", FloatingActionButton.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvnoreminder = Utils.findRequiredViewAsType(source, R.id.tvnoreminder, "field 'tvnoreminder'", TView.class);
  }

  @Override
  public void unbind() {
    ViewRemindersActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.rvreminders = null;
    target.swipeReminders = null;
    target.addreminders = null;
    target.tvnoreminder = null;

    // Detaching the listeners drops the anonymous classes that still reference the activity.
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
  }
}
