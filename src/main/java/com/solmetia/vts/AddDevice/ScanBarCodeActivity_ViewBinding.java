/*
 * Connects ScanBarCodeActivity to its layout. The constructor finds each required view by id,
 * casts it and assigns it to the activity's field. Clicks on proceed, permheading and back are
 * routed to target.onClick through ButterKnife's debouncing listener, which drops further clicks
 * until the main thread's next pass. unbind reverses all of this once.
 */
package com.solmetia.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanBarCodeActivity_ViewBinding implements Unbinder {
  private ScanBarCodeActivity target;
  /**
   * These keep the clickable views so that unbind can detach their listeners even after the
   * activity's fields are cleared.
   */
  private View viewProceed;
  private View viewPermheading;
  private View viewBack;

  public ScanBarCodeActivity_ViewBinding(ScanBarCodeActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ScanBarCodeActivity_ViewBinding(final ScanBarCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // message names the field.
    target.txtDistanceHeading = Utils.findRequiredViewAsType(source, R.id.txt_distance_heading, "field 'txtDistanceHeading'", AppCompatTextView.class);
    target.scanspace = Utils.findRequiredViewAsType(source, R.id.scanspace, "field 'scanspace'", ZXingScannerView.class);
    target.or = Utils.findRequiredViewAsType(source, R.id.or, "field 'or'", TView.class);
    target.enterImei = Utils.findRequiredViewAsType(source, R.id.enter_imei, "field 'enterImei'", EView.class);
    // The view is looked up first and then cast, so the same instance gets both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'onClick'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", TView.class);
    viewProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permheading, "field 'permheading' and method 'onClick'");
    target.permheading = Utils.castView(view, R.id.permheading, "field 'permheading'", TView.class);
    viewPermheading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back gets only a click handler; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanBarCodeActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDistanceHeading = null;
    target.scanspace = null;
    target.or = null;
    target.enterImei = null;
    target.proceed = null;
    target.permheading = null;

    // Listeners are removed so that the views stop calling back into the activity after unbinding.
    viewProceed.setOnClickListener(null);
    viewProceed = null;
    viewPermheading.setOnClickListener(null);
    viewPermheading = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
