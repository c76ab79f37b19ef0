/*
 * Binds AreafenceClass's annotated fields to views found under the given root and routes clicks on
 * the back, address, place-picker and save views to the activity's one onClick. Each clickable
 * view is kept in a field so that unbind can detach its listener. unbind also nulls every bound
 * field and the target, and a second call throws IllegalStateException.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;
import com.warkiz.widget.IndicatorSeekBar;

public class AreafenceClass_ViewBinding implements Unbinder {
  private AreafenceClass target;

  private View view7f0a00e6;

  private View view7f0a00ee;

  private View view7f0a00ef;

  private View view7f0a0215;

  public AreafenceClass_ViewBinding(AreafenceClass target) {
    // Uses the activity's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AreafenceClass_ViewBinding(final AreafenceClass target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail when a view id is absent or has the wrong type, and the quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TView.class);
    view7f0a0215 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards the view to
    // target.onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.placepickerlayout, "field 'placepickerlayout' and method 'onClick'");
    target.placepickerlayout = Utils.castView(view, R.id.placepickerlayout, "field 'placepickerlayout'", LinearLayout.class);
    view7f0a00ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.areafence_save, "field 'areafenceSave' and method 'onClick'");
    target.areafenceSave = Utils.castView(view, R.id.areafence_save, "field 'areafenceSave'", TView.class);
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvcircumfrence = Utils.findRequiredViewAsType(source, R.id.tvcircumfrence, "field 'tvcircumfrence'", TView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.areaFenceSeekBar, "field 'seekBar'", AppCompatSeekBar.class);
    target.myseekBar = Utils.findRequiredViewAsType(source, R.id.myseekbar, "field 'myseekBar'", IndicatorSeekBar.class);
    // Back has no field in the activity, only the click handler, so only its view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0a00ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AreafenceClass target = this.target;
    // target doubles as the bound flag: it is cleared here, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvAddress = null;
    target.placepickerlayout = null;
    target.areafenceSave = null;
    target.tvcircumfrence = null;
    target.seekBar = null;
    target.myseekBar = null;

    view7f0a0215.setOnClickListener(null);
    view7f0a0215 = null;
    view7f0a00ef.setOnClickListener(null);
    view7f0a00ef = null;
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
    view7f0a00ee.setOnClickListener(null);
    view7f0a00ee = null;
  }
}
