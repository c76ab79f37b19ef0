/*
 * Binds the seven text views of a check-in/check-out row to the fields of its CheckView holder,
 * and clears them again when unbind is called. The constructor looks each view up by id in the row
 * view and assigns it to the holder. unbind may run only once, and after it those fields are null.
 */
package com.solmetia.vts.XSSecureReports.checkinout;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class CheckInOutAdapter$CheckView_ViewBinding implements Unbinder {
  private CheckInOutAdapter.CheckView target;

  public CheckInOutAdapter$CheckView_ViewBinding(CheckInOutAdapter.CheckView target,
      View source) {
    this.target = target;

    // Each lookup fails with an error that quotes the field description when the id is missing
    // from the row or the view found is not a TView.
    target.txtDateOut = Utils.findRequiredViewAsType(source, R.id.txtDateOut, "field 'txtDateOut'", TView.class);
    target.txtOutAddres = Utils.findRequiredViewAsType(source, R.id.txtOutAddres, "field 'txtOutAddres'", TView.class);
    target.txtTimeTaken = Utils.findRequiredViewAsType(source, R.id.txtTimeTaken, "field 'txtTimeTaken'", TView.class);
    target.txtInAddress = Utils.findRequiredViewAsType(source, R.id.txtInAddress, "field 'txtInAddress'", TView.class);
    target.txtDateIn = Utils.findRequiredViewAsType(source, R.id.txtDateIn, "field 'txtDateIn'", TView.class);
    target.txtRouteName = Utils.findRequiredViewAsType(source, R.id.txtRouteName, "field 'txtRouteName'", TView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TView.class);
  }

  @Override
  public void unbind() {
    CheckInOutAdapter.CheckView target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDateOut = null;
    target.txtOutAddres = null;
    target.txtTimeTaken = null;
    target.txtInAddress = null;
    target.txtDateIn = null;
    target.txtRouteName = null;
    target.count = null;
  }
}
