/*
 * Fills the three text fields of a FuelReportAdater.RouteView from views under source, and throws
 * when any of them is missing. unbind nulls those fields. A second unbind throws
 * IllegalStateException, because the target has already been cleared.
 */
package com.solmetia.vts;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FuelReportAdater$RouteView_ViewBinding implements Unbinder {
  private FuelReportAdater.RouteView target;

  public FuelReportAdater$RouteView_ViewBinding(FuelReportAdater.RouteView target, View source) {
    this.target = target;

    target.tvfuelLitre = Utils.findRequiredViewAsType(source, R.id.tvfuelLitre, "field 'tvfuelLitre'", TView.class);
    target.tvfueltime = Utils.findRequiredViewAsType(source, R.id.tvfueltime, "field 'tvfueltime'", TView.class);
    target.tvfueldistance = Utils.findRequiredViewAsType(source, R.id.tvfueldistance, "field 'tvfueldistance'", TView.class);
  }

  @Override
  public void unbind() {
    FuelReportAdater.RouteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvfuelLitre = null;
    target.tvfueltime = null;
    target.tvfueldistance = null;
  }
}
