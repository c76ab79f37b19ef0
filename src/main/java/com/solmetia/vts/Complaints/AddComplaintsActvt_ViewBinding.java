/*
 * Connects AddComplaintsActvt's annotated fields to views in its layout and routes clicks on six
 * views to its onClick. The constructor looks up each view by id, failing with the quoted field or
 * method name when the view is missing. It then casts the view to the field's type and attaches a
 * debouncing listener. Each clickable view is also kept in its own field so unbind can detach it
 * later. unbind nulls the activity's fields and listeners, and calling it a second time throws.
 */
package com.solmetia.vts.Complaints;

import MYView.TView;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AddComplaintsActvt_ViewBinding implements Unbinder {
  private AddComplaintsActvt target;

  private View view7f090b69;

  private View view7f090b6a;

  private View view7f090b67;

  private View view7f090003;

  private View view7f090045;

  private View view7f090180;

  public AddComplaintsActvt_ViewBinding(AddComplaintsActvt target) {
    // Binds against the window's decor view, so the layout must already be set; onCreate calls
    // ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddComplaintsActvt_ViewBinding(final AddComplaintsActvt target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    view = Utils.findRequiredView(source, R.id.valueSelectAsset, "field 'valueSelectAsset' and method 'onClick'");
    target.valueSelectAsset = Utils.castView(view, R.id.valueSelectAsset, "field 'valueSelectAsset'", TView.class);
    view7f090b69 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.valueSelectDate, "field 'valueSelectDate' and method 'onClick'");
    target.valueSelectDate = Utils.castView(view, R.id.valueSelectDate, "field 'valueSelectDate'", TView.class);
    view7f090b6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.valuePriority, "field 'valuePriority' and method 'onClick'");
    target.valuePriority = Utils.castView(view, R.id.valuePriority, "field 'valuePriority'", TView.class);
    view7f090b67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etComplaint = Utils.findRequiredViewAsType(source, R.id.et_complaint, "field 'etComplaint'", EditText.class);
    view = Utils.findRequiredView(source, R.id.Addaddress, "field 'Addaddress' and method 'onClick'");
    target.Addaddress = Utils.castView(view, R.id.Addaddress, "field 'Addaddress'", TView.class);
    view7f090003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // backClick and btnaddComplaint have no field in the activity. They are looked up only to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.backClick, "method 'onClick'");
    view7f090045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnaddComplaint, "method 'onClick'");
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddComplaintsActvt target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.valueSelectAsset = null;
    target.valueSelectDate = null;
    target.valuePriority = null;
    target.etComplaint = null;
    target.Addaddress = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    view7f090b69.setOnClickListener(null);
    view7f090b69 = null;
    view7f090b6a.setOnClickListener(null);
    view7f090b6a = null;
    view7f090b67.setOnClickListener(null);
    view7f090b67 = null;
    view7f090003.setOnClickListener(null);
    view7f090003 = null;
    view7f090045.setOnClickListener(null);
    view7f090045 = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
  }
}
