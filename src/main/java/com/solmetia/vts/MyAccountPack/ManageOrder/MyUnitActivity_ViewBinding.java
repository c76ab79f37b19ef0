package com.solmetia.vts.MyAccountPack.ManageOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

/**
 * Binds the units screen's views and routes the header, mode and voucher clicks to
 * onViewClicked(View).
 */
public class MyUnitActivity_ViewBinding implements Unbinder {
  private MyUnitActivity target;

  private View addVoucherCardView;
  private View backButtonView;
  private View unitShareView;
  private View unitSeetingView;
  private View unitResetView;
  private View driverModeView;
  private View jobplanModeView;
  private View mobileTrackerModeView;

  public MyUnitActivity_ViewBinding(MyUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyUnitActivity_ViewBinding(final MyUnitActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.addVoucherCard, "field 'addVoucherCard' and method 'onViewClicked'");
    target.addVoucherCard = Utils.castView(view, R.id.addVoucherCard, "field 'addVoucherCard'", CardView.class);
    addVoucherCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtAddVoucher = Utils.findRequiredViewAsType(source, R.id.txt_add_voucher, "field 'txtAddVoucher'", TextView.class);
    target.driverModeImage = Utils.findRequiredViewAsType(source, R.id.driverModeImage, "field 'driverModeImage'", ImageView.class);
    target.txtDriverMode = Utils.findRequiredViewAsType(source, R.id.txt_driver_mode, "field 'txtDriverMode'", TextView.class);
    target.mobileTrackerModeImage = Utils.findRequiredViewAsType(source, R.id.mobileTrackerModeImage, "field 'mobileTrackerModeImage'", ImageView.class);
    target.txtMobileTrackerMode = Utils.findRequiredViewAsType(source, R.id.txt_mobile_tracker_mode, "field 'txtMobileTrackerMode'", TextView.class);
    target.jobPlanImage = Utils.findRequiredViewAsType(source, R.id.jobPlanImage, "field 'jobPlanImage'", ImageView.class);
    target.txtJobPlan = Utils.findRequiredViewAsType(source, R.id.txt_jobPlan, "field 'txtJobPlan'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.textResetVoucher = Utils.findRequiredViewAsType(source, R.id.text_reset_voucher, "field 'textResetVoucher'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    target.txtResetDevice = Utils.findRequiredViewAsType(source, R.id.txt_reset_device, "field 'txtResetDevice'", TextView.class);
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.bottomTitle = Utils.findRequiredViewAsType(source, R.id.bottomTitle, "field 'bottomTitle'", TextView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onViewClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitShare, "method 'onViewClicked'");
    unitShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitSeeting, "method 'onViewClicked'");
    unitSeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitReset, "method 'onViewClicked'");
    unitResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverMode, "method 'onViewClicked'");
    driverModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobplanMode, "method 'onViewClicked'");
    jobplanModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobileTrackerMode, "method 'onViewClicked'");
    mobileTrackerModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyUnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.addVoucherCard = null;
    target.txtAddVoucher = null;
    target.driverModeImage = null;
    target.txtDriverMode = null;
    target.mobileTrackerModeImage = null;
    target.txtMobileTrackerMode = null;
    target.jobPlanImage = null;
    target.txtJobPlan = null;
    target.txtShare = null;
    target.errorText = null;
    target.textResetVoucher = null;
    target.recycleView = null;
    target.swipe = null;
    target.addOrder = null;
    target.txtResetDevice = null;
    target.Ttitle = null;
    target.bottomTitle = null;
    target.bottomSheet = null;
    target.errorLayout = null;

    addVoucherCardView.setOnClickListener(null);
    addVoucherCardView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    unitShareView.setOnClickListener(null);
    unitShareView = null;
    unitSeetingView.setOnClickListener(null);
    unitSeetingView = null;
    unitResetView.setOnClickListener(null);
    unitResetView = null;
    driverModeView.setOnClickListener(null);
    driverModeView = null;
    jobplanModeView.setOnClickListener(null);
    jobplanModeView = null;
    mobileTrackerModeView.setOnClickListener(null);
    mobileTrackerModeView = null;
  }
}
