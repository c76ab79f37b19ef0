/*
 * Binds the five view fields of a speed-list row holder to views found in the row layout, and
 * clears them again. The constructor looks up each view by id and casts it to the field's type.
 * After that, unbind drops the holder reference and nulls every field.
 */
package com.solmetia.vts.XSSecureReports.SpeedAnalysis;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class SpeedAdapter$ViewSpeed_ViewBinding implements Unbinder {
  private SpeedAdapter.ViewSpeed target;

  @UiThread
  public SpeedAdapter$ViewSpeed_ViewBinding(SpeedAdapter.ViewSpeed target, View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with this id or the view has another type.
    // The string names the field in that error message.
    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    // The count text is looked up under the imgFirstStart id, which is the same id the holder's
    // annotation names.
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
  }

  @Override
  public void unbind() {
    SpeedAdapter.ViewSpeed target = this.target;
    // A second unbind call finds the target already nulled and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDistanceTravelled = null;
    target.txtDeviceAddress = null;
    target.dottedView = null;
    target.txtCount = null;
  }
}
