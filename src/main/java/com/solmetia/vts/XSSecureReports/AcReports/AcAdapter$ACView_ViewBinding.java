/*
 * Wires the five text views of one AC report row into an ACView holder and later clears them
 * again. The constructor finds each view by id under the row's root view and stores it in the
 * holder's matching field. unbind nulls those fields and drops the holder, so it can run only once
 * per binding.
 */
package com.solmetia.vts.XSSecureReports.AcReports;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AcAdapter$ACView_ViewBinding implements Unbinder {
  private AcAdapter.ACView target;

  public AcAdapter$ACView_ViewBinding(AcAdapter.ACView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the row layout or the view is not a
    // TView, so the row layout must declare all five ids.
    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDeviceTimeOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceTimeOff, "field 'txtDeviceTimeOff'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDeviceAddressOn = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOn, "field 'txtDeviceAddressOn'", TView.class);
    target.txtDeviceAddressOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOff, "field 'txtDeviceAddressOff'", TView.class);
  }

  @Override
  public void unbind() {
    AcAdapter.ACView target = this.target;
    // A second unbind finds target already null and throws instead of quietly passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDeviceTimeOff = null;
    target.txtDistanceTravelled = null;
    target.txtDeviceAddressOn = null;
    target.txtDeviceAddressOff = null;
  }
}
