/*
 * Binds the expense entry screen's headings, values, input fields and row layouts to fields of the
 * activity. Clicks from nine views are sent to the activity's single onClick method. The
 * constructor finds each view by id through Utils, which throws on a missing id or a wrong type,
 * so the layout must hold every one of them. Three of the clicked views are also stored in
 * activity fields. The other six (action_Back, rl2, rl9, rl3, rl5 and rl10) are referenced only
 * here, so they can be detached later. unbind nulls the activity's twenty-nine fields, removes all
 * nine listeners, and can run only once.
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

public class AddExpenseActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and its null check makes a second unbind call throw.
   */
  private AddExpenseActivity target;

  /**
   * Each ClickView field holds a view that received a click listener, so unbind can clear it. For
   * six of them this is the only reference kept anywhere.
   */
  private View tvsubmitClickView;

  private View rlRenewDatetimeClickView;

  private View rlApprovedStatusClickView;

  private View actionClickView;

  private View rl2ClickView;

  private View rl9ClickView;

  private View rl3ClickView;

  private View rl5ClickView;

  private View rl10ClickView;

  public AddExpenseActivity_ViewBinding(AddExpenseActivity target) {
    // The window's decor view is the search root, so setContentView must have run before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public AddExpenseActivity_ViewBinding(final AddExpenseActivity target, View source) {
    this.target = target;

    View view;
    // Display and input views are looked up and cast in one call. A missing id fails here, and the
    // error message names the field.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.headingassetgroup = Utils.findRequiredViewAsType(source, R.id.headingassetgroup, "field 'headingassetgroup'", TView.class);
    target.valueassetgroup = Utils.findRequiredViewAsType(source, R.id.valueassetgroup, "field 'valueassetgroup'", TView.class);
    target.headingasset = Utils.findRequiredViewAsType(source, R.id.headingasset, "field 'headingasset'", TView.class);
    target.valueasset = Utils.findRequiredViewAsType(source, R.id.valueasset, "field 'valueasset'", TView.class);
    target.headingselectoption = Utils.findRequiredViewAsType(source, R.id.headingselectoption, "field 'headingselectoption'", TView.class);
    target.valueoption = Utils.findRequiredViewAsType(source, R.id.valueoption, "field 'valueoption'", TView.class);
    target.headingDatetime = Utils.findRequiredViewAsType(source, R.id.headingDatetime, "field 'headingDatetime'", TView.class);
    target.valuedatetime = Utils.findRequiredViewAsType(source, R.id.valuedatetime, "field 'valuedatetime'", TView.class);
    target.headingpayment = Utils.findRequiredViewAsType(source, R.id.headingpayment, "field 'headingpayment'", TView.class);
    target.valuepayment = Utils.findRequiredViewAsType(source, R.id.valuepayment, "field 'valuepayment'", TView.class);
    target.headingexpensetype = Utils.findRequiredViewAsType(source, R.id.headingexpensetype, "field 'headingexpensetype'", TView.class);
    target.valueexpensetype = Utils.findRequiredViewAsType(source, R.id.valueexpensetype, "field 'valueexpensetype'", TView.class);
    target.headingDistance = Utils.findRequiredViewAsType(source, R.id.headingDistance, "field 'headingDistance'", TView.class);
    // Entry fields are bound as EView and headings and values as TView. findRequiredViewAsType
    // throws if the layout's view is of another type.
    target.etDistance = Utils.findRequiredViewAsType(source, R.id.etDistance, "field 'etDistance'", EView.class);
    target.headingprice = Utils.findRequiredViewAsType(source, R.id.headingprice, "field 'headingprice'", TView.class);
    target.etprice = Utils.findRequiredViewAsType(source, R.id.etprice, "field 'etprice'", EView.class);
    target.headingcomment = Utils.findRequiredViewAsType(source, R.id.headingcomment, "field 'headingcomment'", TView.class);
    target.etcomment = Utils.findRequiredViewAsType(source, R.id.etcomment, "field 'etcomment'", EView.class);
    target.headingreceipt = Utils.findRequiredViewAsType(source, R.id.headingreceipt, "field 'headingreceipt'", TView.class);
    target.etreceiptnum = Utils.findRequiredViewAsType(source, R.id.etreceiptnum, "field 'etreceiptnum'", EView.class);
    // For a clickable field, the view is found once and cast into the activity field. That same
    // instance then receives the listener.
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'onClick'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TView.class);
    tvsubmitClickView = view;
    // Every listener forwards to target.onClick, so the activity must tell the nine clickable
    // views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.valuerenewdatetime = Utils.findRequiredViewAsType(source, R.id.valuerenewdatetime, "field 'valuerenewdatetime'", TView.class);
    view = Utils.findRequiredView(source, R.id.rlRenewDatetime, "field 'rlRenewDatetime' and method 'onClick'");
    target.rlRenewDatetime = Utils.castView(view, R.id.rlRenewDatetime, "field 'rlRenewDatetime'", RelativeLayout.class);
    rlRenewDatetimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDistance = Utils.findRequiredViewAsType(source, R.id.rlDistance, "field 'rlDistance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlApprovedStatus, "field 'rlApprovedStatus' and method 'onClick'");
    target.rlApprovedStatus = Utils.castView(view, R.id.rlApprovedStatus, "field 'rlApprovedStatus'", RelativeLayout.class);
    rlApprovedStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlApprovedAmount = Utils.findRequiredViewAsType(source, R.id.rlApprovedAmount, "field 'rlApprovedAmount'", RelativeLayout.class);
    target.valueApprovedStatus = Utils.findRequiredViewAsType(source, R.id.valueApprovedStatus, "field 'valueApprovedStatus'", TView.class);
    target.etApprovedamount = Utils.findRequiredViewAsType(source, R.id.etApprovedamount, "field 'etApprovedamount'", EView.class);
    // action_Back has no activity field. Only the listener is attached, and the view is kept in
    // this binding; the rl2, rl9, rl3, rl5 and rl10 rows below are handled the same way.
    view = Utils.findRequiredView(source, R.id.action_Back, "method 'onClick'");
    actionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "method 'onClick'");
    rl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl9, "method 'onClick'");
    rl9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "method 'onClick'");
    rl3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl5, "method 'onClick'");
    rl5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl10, "method 'onClick'");
    rl10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddExpenseActivity target = this.target;
    // Throws when the first unbind has already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears the activity's references to the layout's views so they are no longer reachable
    // through the activity.
    target.Ttitle = null;
    target.headingassetgroup = null;
    target.valueassetgroup = null;
    target.headingasset = null;
    target.valueasset = null;
    target.headingselectoption = null;
    target.valueoption = null;
    target.headingDatetime = null;
    target.valuedatetime = null;
    target.headingpayment = null;
    target.valuepayment = null;
    target.headingexpensetype = null;
    target.valueexpensetype = null;
    target.headingDistance = null;
    target.etDistance = null;
    target.headingprice = null;
    target.etprice = null;
    target.headingcomment = null;
    target.etcomment = null;
    target.headingreceipt = null;
    target.etreceiptnum = null;
    target.tvsubmit = null;
    target.valuerenewdatetime = null;
    target.rlRenewDatetime = null;
    target.rlDistance = null;
    target.rlApprovedStatus = null;
    target.rlApprovedAmount = null;
    target.valueApprovedStatus = null;
    target.etApprovedamount = null;

    // Detaches each listener, removing the anonymous listener's reference to the activity, and
    // then nulls the stored view as well.
    tvsubmitClickView.setOnClickListener(null);
    tvsubmitClickView = null;
    rlRenewDatetimeClickView.setOnClickListener(null);
    rlRenewDatetimeClickView = null;
    rlApprovedStatusClickView.setOnClickListener(null);
    rlApprovedStatusClickView = null;
    actionClickView.setOnClickListener(null);
    actionClickView = null;
    rl2ClickView.setOnClickListener(null);
    rl2ClickView = null;
    rl9ClickView.setOnClickListener(null);
    rl9ClickView = null;
    rl3ClickView.setOnClickListener(null);
    rl3ClickView = null;
    rl5ClickView.setOnClickListener(null);
    rl5ClickView = null;
    rl10ClickView.setOnClickListener(null);
    rl10ClickView = null;
  }
}
