package com.solmetia.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

/**
 * Binds the add-device form and routes back, adddevice and tv_selectgroup clicks to onClick(View).
 */
public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  private View adddeviceView;
  private View tvSelectgroupView;
  private View backView;

  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.txtDistanceHeading = Utils.findRequiredViewAsType(source, R.id.txt_distance_heading, "field 'txtDistanceHeading'", AppCompatTextView.class);
    target.etAssetname = Utils.findRequiredViewAsType(source, R.id.et_assetname, "field 'etAssetname'", EView.class);
    view = Utils.findRequiredView(source, R.id.adddevice, "field 'adddevice' and method 'onClick'");
    target.adddevice = Utils.castView(view, R.id.adddevice, "field 'adddevice'", TView.class);
    adddeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectgroup, "field 'tvSelectgroup' and method 'onClick'");
    target.tvSelectgroup = Utils.castView(view, R.id.tv_selectgroup, "field 'tvSelectgroup'", TView.class);
    tvSelectgroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_couponcode = Utils.findRequiredViewAsType(source, R.id.et_couponcode, "field 'et_couponcode'", EView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDistanceHeading = null;
    target.etAssetname = null;
    target.adddevice = null;
    target.tvSelectgroup = null;
    target.et_couponcode = null;

    adddeviceView.setOnClickListener(null);
    adddeviceView = null;
    tvSelectgroupView.setOnClickListener(null);
    tvSelectgroupView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
