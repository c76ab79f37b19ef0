/*
 * Binds the four TView fields of MileageAdapter.MilageView to the views in one report row and
 * clears them again on unbind. No click listeners are involved, so unbind only nulls fields.
 */
package com.solmetia.vts.XSSecureReports.MilageReports;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class MileageAdapter$MilageView_ViewBinding implements Unbinder {
  private MileageAdapter.MilageView target;

  /**
   * source is the row's itemView handed over from the MilageView constructor; each lookup throws
   * if the id is absent or the view is not a TView.
   */
  public MileageAdapter$MilageView_ViewBinding(MileageAdapter.MilageView target, View source) {
    this.target = target;

    target.txtOnlyTime = Utils.findRequiredViewAsType(source, R.id.txtOnlyTime, "field 'txtOnlyTime'", TView.class);
    target.txtOnlyDate = Utils.findRequiredViewAsType(source, R.id.txtOnlyDate, "field 'txtOnlyDate'", TView.class);
    target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
    target.txtFuelValue = Utils.findRequiredViewAsType(source, R.id.txtFuelValue, "field 'txtFuelValue'", TView.class);
  }

  @Override
  public void unbind() {
    MileageAdapter.MilageView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOnlyTime = null;
    target.txtOnlyDate = null;
    target.txtDistanceValue = null;
    target.txtFuelValue = null;
  }
}
