/*
 * Connects Attendance_Daily's annotated view fields to views in the inflated layout and sends
 * clicks on btn_filter and imgcross to target.onClick through debouncing listeners. Required
 * lookups throw if a view is missing or has the wrong type. unbind nulls every field and listener
 * and can only run once.
 */
package com.solmetia.vts.Attendance;

import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class Attendance_Daily_ViewBinding implements Unbinder {
  private Attendance_Daily target;

  private View btnFilterView;

  private View imgcrossView;

  public Attendance_Daily_ViewBinding(final Attendance_Daily target, View source) {
    this.target = target;

    View view;
    target.picker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'picker'", HorizontalPicker.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", TView.class);
    target.routename = Utils.findRequiredViewAsType(source, R.id.routename, "field 'routename'", TextView.class);
    target.rlroutefilter = Utils.findRequiredViewAsType(source, R.id.rlroutefilter, "field 'rlroutefilter'", RelativeLayout.class);
    // btn_filter is both stored in a field and given a click handler, so it is looked up once and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClick'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", FloatingActionButton.class);
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgcross is only clicked, never stored on the target, so only this binding keeps a reference
    // to it.
    view = Utils.findRequiredView(source, R.id.imgcross, "method 'onClick'");
    imgcrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Attendance_Daily target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picker = null;
    target.rv = null;
    target.nodatafound = null;
    target.routename = null;
    target.rlroutefilter = null;
    target.btnFilter = null;

    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    imgcrossView.setOnClickListener(null);
    imgcrossView = null;
  }
}
