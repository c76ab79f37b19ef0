/*
 * Attaches a stoppage row holder's five view fields to the views inside its row layout, and
 * detaches them later. The constructor finds each view by id under the given root and casts it to
 * the field's type. unbind clears the same fields and throws on a second call, because the target
 * is nulled on the first.
 */
package com.solmetia.vts.XSSecureReports.StoppageReport;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class StoppageAdapter$ViewSpeed_ViewBinding implements Unbinder {
  private StoppageAdapter.ViewSpeed target;

  public StoppageAdapter$ViewSpeed_ViewBinding(StoppageAdapter.ViewSpeed target, View source) {
    this.target = target;

    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    // The row-number field is filled from the imgFirstStart id, which matches the annotation on
    // the holder field.
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
  }

  @Override
  public void unbind() {
    StoppageAdapter.ViewSpeed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDistanceTravelled = null;
    target.txtDeviceAddress = null;
    target.dottedView = null;
    target.txtCount = null;
  }
}
