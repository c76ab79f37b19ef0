/*
 * Fills the five label fields of an IgnitionReportAdapter row holder from the row's view and
 * clears them again on unbind. Each lookup requires the id to exist in the row layout and to be a
 * TView, so a missing or mistyped view throws when the holder is created. unbind can run only once
 * per binding; a second call throws IllegalStateException.
 */
package com.solmetia.vts.XSSecureReports.Ignition;

import MYView.TView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class IgnitionReportAdapter$IgnitionView_ViewBinding implements Unbinder {
  private IgnitionReportAdapter.IgnitionView target;

  @UiThread
  public IgnitionReportAdapter$IgnitionView_ViewBinding(IgnitionReportAdapter.IgnitionView target,
      View source) {
    this.target = target;

    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDeviceTimeOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceTimeOff, "field 'txtDeviceTimeOff'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDeviceAddressOn = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOn, "field 'txtDeviceAddressOn'", TView.class);
    target.txtDeviceAddressOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOff, "field 'txtDeviceAddressOff'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target first makes a repeated call fail before any field is touched.
    IgnitionReportAdapter.IgnitionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDeviceTimeOff = null;
    target.txtDistanceTravelled = null;
    target.txtDeviceAddressOn = null;
    target.txtDeviceAddressOff = null;
  }
}
