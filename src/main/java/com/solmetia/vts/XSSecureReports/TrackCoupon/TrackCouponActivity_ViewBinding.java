/*
 * Connects TrackCouponActivity's view fields to the views in its layout and routes clicks on four
 * views to the activity's onViewClicked. The constructor looks up each view by id, checks it
 * against the field's type, and keeps each clicked view in a private field. Those kept views let
 * unbind later detach their listeners, and unbind also nulls every activity field it set.
 * Construct it after the activity's content view is set, because any required view missing from
 * the hierarchy makes the lookup throw. Call unbind at most once.
 */
package com.solmetia.vts.XSSecureReports.TrackCoupon;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class TrackCouponActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private TrackCouponActivity target;

  /**
   * Holds the errorTryAgain view so unbind can remove its click listener; the next three fields do
   * the same for errorExit, backImage and fabCreateCoupon.
   */
  private View view2131297026;

  private View view2131297017;

  private View view2131296527;

  private View view2131297061;

  public TrackCouponActivity_ViewBinding(TrackCouponActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TrackCouponActivity_ViewBinding(final TrackCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error message.
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
    target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    view2131297026 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // errorExit, backImage and fabCreateCoupon only get listeners, not activity fields;
    // onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.errorExit, "method 'onViewClicked'");
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreateCoupon, "method 'onViewClicked'");
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackCouponActivity target = this.target;
    // Because target is nulled just below, a repeated unbind fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessage = null;
    target.errorLayout = null;
    target.txtAssetName = null;
    target.txtAssetTimeRange = null;
    target.txtAssetDate = null;
    target.cardProgressBar = null;
    target.recycleView = null;
    target.errorTryAgain = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
  }
}
