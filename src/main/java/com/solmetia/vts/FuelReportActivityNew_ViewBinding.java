/*
 * Connects FuelReportActivityNew's @BindView fields to views found under a given root, and sends
 * taps on the back image to onClick. The one-argument constructor uses the window's decor view as
 * that root. unbind undoes everything a single time: it nulls each bound field and removes the
 * click listener, and a second call throws IllegalStateException.
 */
package com.solmetia.vts;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FuelReportActivityNew_ViewBinding implements Unbinder {
  private FuelReportActivityNew target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View tbackView;

  public FuelReportActivityNew_ViewBinding(FuelReportActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public FuelReportActivityNew_ViewBinding(final FuelReportActivityNew target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    tbackView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so rapid presses call
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.fuelreportnodata = Utils.findRequiredViewAsType(source, R.id.fuelreportnodata, "field 'fuelreportnodata'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.fuelrv, "field 'recycleView'", RecyclerView.class);
    target.tvassetname = Utils.findRequiredViewAsType(source, R.id.tvassetname, "field 'tvassetname'", TView.class);
    target.fromtodate = Utils.findRequiredViewAsType(source, R.id.fromtodate, "field 'fromtodate'", TView.class);
    target.valuemaxfuel = Utils.findRequiredViewAsType(source, R.id.valuemaxfuel, "field 'valuemaxfuel'", TView.class);
  }

  @Override
  public void unbind() {
    FuelReportActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the exception above.
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.fuelreportnodata = null;
    target.recycleView = null;
    target.tvassetname = null;
    target.fromtodate = null;
    target.valuemaxfuel = null;

    tbackView.setOnClickListener(null);
    tbackView = null;
  }
}
