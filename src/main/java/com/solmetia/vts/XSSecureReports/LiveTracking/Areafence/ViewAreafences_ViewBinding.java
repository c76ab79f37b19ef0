/*
 * Connects ViewAreafences's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view under the source root, assigns it to the target field
 * and routes clicks from the add button and the back view to target.onClick through
 * DebouncingOnClickListener. unbind undoes this, nulling the fields and detaching both listeners.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class ViewAreafences_ViewBinding implements Unbinder {
  private ViewAreafences target;

  private View btnAddAreafenceView;

  private View backView;

  public ViewAreafences_ViewBinding(ViewAreafences target) {
    // The window's decor view is used as the search root, so lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ViewAreafences_ViewBinding(final ViewAreafences target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws when the view is absent or of the wrong type; the quoted
    // description names the field in that error.
    target.Ttitle = Utils.findRequiredViewAsType(source, 2131296330, "field 'Ttitle'", TView.class);
    target.rvareafence = Utils.findRequiredViewAsType(source, R.id.areafencerv, "field 'rvareafence'", RecyclerView.class);
    target.tvnoareafence = Utils.findRequiredViewAsType(source, R.id.tvnoareafence, "field 'tvnoareafence'", TView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeAreafence, "field 'swipeView'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddAreafence, "field 'btnAddAreafence' and method 'onClick'");
    target.btnAddAreafence = Utils.castView(view, R.id.btnAddAreafence, "field 'btnAddAreafence'", FloatingActionButton.class);
    // The listener views are kept here so unbind can detach them, since the back view has no field
    // on the target.
    btnAddAreafenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view gets only a click handler, not a field.
    view = Utils.findRequiredView(source, 2131296325, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViewAreafences target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.rvareafence = null;
    target.tvnoareafence = null;
    target.swipeView = null;
    target.btnAddAreafence = null;

    // Detaching the listeners drops the anonymous listeners that still hold the target activity.
    btnAddAreafenceView.setOnClickListener(null);
    btnAddAreafenceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
