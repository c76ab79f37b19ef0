/*
 * Fills the four text fields of a coupon row holder from the row view passed in, and clears them
 * again on unbind. Each lookup throws if the row layout lacks the id or the view is not a TView.
 */
package com.solmetia.vts.XSSecureReports.TrackCoupon;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class TrackCouponAdapter$CouponView_ViewBinding implements Unbinder {
  private TrackCouponAdapter.CouponView target;

  public TrackCouponAdapter$CouponView_ViewBinding(TrackCouponAdapter.CouponView target,
      View source) {
    this.target = target;

    target.cpCouponCode = Utils.findRequiredViewAsType(source, R.id.cpCouponCode, "field 'cpCouponCode'", TView.class);
    target.cpPhoneNumber = Utils.findRequiredViewAsType(source, R.id.cpPhoneNumber, "field 'cpPhoneNumber'", TView.class);
    target.cpStatus = Utils.findRequiredViewAsType(source, R.id.cpStatus, "field 'cpStatus'", TView.class);
    target.cpExpireOn = Utils.findRequiredViewAsType(source, R.id.cpExpireOn, "field 'cpExpireOn'", TView.class);
  }

  @Override
  public void unbind() {
    TrackCouponAdapter.CouponView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw IllegalStateException.
    this.target = null;

    target.cpCouponCode = null;
    target.cpPhoneNumber = null;
    target.cpStatus = null;
    target.cpExpireOn = null;
  }
}
