/*
 * Connects a SummaryAdapter.ViewSpeed holder to its row layout. The constructor looks up each
 * required child view in the row and stores it in the matching holder field. unbind clears those
 * fields again, and it may run only once per binding because it drops its target first.
 */
package com.solmetia.vts.XSSecureReports.SummaryReports;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class SummaryAdapter$ViewSpeed_ViewBinding implements Unbinder {
  private SummaryAdapter.ViewSpeed target;

  @UiThread
  public SummaryAdapter$ViewSpeed_ViewBinding(SummaryAdapter.ViewSpeed target, View source) {
    this.target = target;

    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDistanceSpeed = Utils.findRequiredViewAsType(source, R.id.txtDistanceSpeed, "field 'txtDistanceSpeed'", TView.class);
    target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    // The count text is looked up under the imgFirstStart id, the same id named by the holder's
    // own field annotation.
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryAdapter.ViewSpeed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call takes the throwing branch
    // above instead of touching the holder.
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDistanceTravelled = null;
    target.txtDistanceSpeed = null;
    target.txtDeviceAddress = null;
    target.dottedView = null;
    target.txtCount = null;
  }
}
