/*
 * Binds the views of an AddfuelActivity. The constructor looks up each view by id in a source view
 * and stores it in the activity's matching field. It also attaches click listeners that all
 * forward to the activity's single onClick(View), so that method receives the tapped view and must
 * tell the views apart. Views that only take clicks are held here rather than in the activity, so
 * unbind can detach their listeners. The constructor needs the layout already set, and unbind
 * clears everything once; a second call throws.
 */
package com.solmetia.vts.FuelAssessment;

import MYView.EView;
import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AddfuelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private AddfuelActivity target;

  /**
   * Clickable views are kept here so unbind can remove each listener. The activity only has fields
   * for three of them: headingAmount, tvsubmit and rl10.
   */
  private View headingAmountView;
  private View tvsubmitView;
  private View rlApprovedStatusView;
  private View plainClickView;
  private View rl1View;
  private View rl2View;
  private View rl3View;
  private View rl5View;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the
   * activity's content layout when this runs, or the lookups throw.
   */
  public AddfuelActivity_ViewBinding(AddfuelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddfuelActivity_ViewBinding(final AddfuelActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view is not the named type.
    // The quoted text only names the field in that error message.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.headingassetgroup = Utils.findRequiredViewAsType(source, R.id.headingassetgroup, "field 'headingassetgroup'", TView.class);
    target.valueassetgroup = Utils.findRequiredViewAsType(source, R.id.valueassetgroup, "field 'valueassetgroup'", TView.class);
    target.headingasset = Utils.findRequiredViewAsType(source, R.id.headingasset, "field 'headingasset'", TView.class);
    target.headinglitre = Utils.findRequiredViewAsType(source, R.id.headinglitre, "field 'headinglitre'", TView.class);
    target.valueasset = Utils.findRequiredViewAsType(source, R.id.valueasset, "field 'valueasset'", TView.class);
    target.etlitre = Utils.findRequiredViewAsType(source, R.id.etlitre, "field 'etlitre'", EView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EView.class);
    target.etreceiptnumber = Utils.findRequiredViewAsType(source, R.id.etreceiptnumber, "field 'etreceiptnumber'", EView.class);
    target.etManualMeterReadin = Utils.findRequiredViewAsType(source, R.id.etManualMeterReadin, "field 'etManualMeterReadin'", EView.class);
    target.headingpayment = Utils.findRequiredViewAsType(source, R.id.headingpayment, "field 'headingpayment'", TView.class);
    target.valuepayment = Utils.findRequiredViewAsType(source, R.id.valuepayment, "field 'valuepayment'", TView.class);
    target.etprice = Utils.findRequiredViewAsType(source, R.id.etprice, "field 'etprice'", EView.class);
    // A view with both a field and a click handler is fetched untyped first. It is then cast for
    // the field, and the same instance is kept for the listener.
    view = Utils.findRequiredView(source, R.id.headingAmount, "field 'headingAmount' and method 'onClick'");
    target.headingAmount = Utils.castView(view, R.id.headingAmount, "field 'headingAmount'", TView.class);
    headingAmountView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.valueAmount = Utils.findRequiredViewAsType(source, R.id.valueAmount, "field 'valueAmount'", TView.class);
    target.headingcomment = Utils.findRequiredViewAsType(source, R.id.headingcomment, "field 'headingcomment'", TView.class);
    target.headingreceipt = Utils.findRequiredViewAsType(source, R.id.headingreceipt, "field 'headingreceipt'", TView.class);
    target.headingmeter = Utils.findRequiredViewAsType(source, R.id.headingmeter, "field 'headingmeter'", TView.class);
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'onClick'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TView.class);
    tvsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headingrefilldatetime = Utils.findRequiredViewAsType(source, R.id.headingrefilldatetime, "field 'headingrefilldatetime'", TView.class);
    target.valuerefilldatetime = Utils.findRequiredViewAsType(source, R.id.valuerefilldatetime, "field 'valuerefilldatetime'", TView.class);
    target.valueApprovedStatus = Utils.findRequiredViewAsType(source, R.id.valueApprovedStatus, "field 'valueApprovedStatus'", TView.class);
    target.etApprovedamount = Utils.findRequiredViewAsType(source, R.id.etApprovedamount, "field 'etApprovedamount'", EView.class);
    // Field names and ids differ here: R.id.rl8 fills rlMeterReading, R.id.rl9 fills
    // rlApprovedAmount and R.id.rl10 fills rlApprovedStatus.
    target.rlMeterReading = Utils.findRequiredViewAsType(source, R.id.rl8, "field 'rlMeterReading'", RelativeLayout.class);
    target.rlApprovedAmount = Utils.findRequiredViewAsType(source, R.id.rl9, "field 'rlApprovedAmount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl10, "field 'rlApprovedStatus' and method 'onClick'");
    target.rlApprovedStatus = Utils.castView(view, R.id.rl10, "field 'rlApprovedStatus'", RelativeLayout.class);
    rlApprovedStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // R.id.back has no activity field; only its listener is tracked, in plainClickView.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    plainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl1, rl2, rl3 and rl5 are likewise click-only. Each is routed to the same onClick(View) with
    // the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.rl1, "method 'onClick'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "method 'onClick'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "method 'onClick'");
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl5, "method 'onClick'");
    rl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field so the clears below still have it. A
    // repeat call then finds null and throws.
    AddfuelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer holds the old view hierarchy after
    // unbinding.
    target.Ttitle = null;
    target.headingassetgroup = null;
    target.valueassetgroup = null;
    target.headingasset = null;
    target.headinglitre = null;
    target.valueasset = null;
    target.etlitre = null;
    target.etComment = null;
    target.etreceiptnumber = null;
    target.etManualMeterReadin = null;
    target.headingpayment = null;
    target.valuepayment = null;
    target.etprice = null;
    target.headingAmount = null;
    target.valueAmount = null;
    target.headingcomment = null;
    target.headingreceipt = null;
    target.headingmeter = null;
    target.tvsubmit = null;
    target.headingrefilldatetime = null;
    target.valuerefilldatetime = null;
    target.valueApprovedStatus = null;
    target.etApprovedamount = null;
    target.rlMeterReading = null;
    target.rlApprovedAmount = null;
    target.rlApprovedStatus = null;

    // Removes each listener before dropping the reference. The anonymous listeners hold the
    // activity, so leaving them on the views would keep it reachable.
    headingAmountView.setOnClickListener(null);
    headingAmountView = null;
    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
    rlApprovedStatusView.setOnClickListener(null);
    rlApprovedStatusView = null;
    plainClickView.setOnClickListener(null);
    plainClickView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl5View.setOnClickListener(null);
    rl5View = null;
  }
}
