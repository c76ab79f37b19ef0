/*
 * Connects CreateCouponActivity's annotated fields to views found under a root view. Clicks on
 * next, on reset and on a third view found by numeric id are routed to the activity's onClick
 * through debouncing listeners. The three clickable views are held in fields so that unbind can
 * detach their listeners after clearing the activity's view fields.
 */
package com.solmetia.vts.XSSecureReports.TrackCoupon;

import MYView.EView;
import MYView.TView;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class CreateCouponActivity_ViewBinding implements Unbinder {
  private CreateCouponActivity target;

  private View view2131297923;

  private View view2131298133;

  private View view2131296325;

  public CreateCouponActivity_ViewBinding(CreateCouponActivity target) {
    // Uses the activity window's decor view as the root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCouponActivity_ViewBinding(final CreateCouponActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TView.class);
    target.timerheading = Utils.findRequiredViewAsType(source, R.id.timerheading, "field 'timerheading'", TView.class);
    // Each lookup is required: a missing id or a wrong view type fails here, and the description
    // string names the field in that failure.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TView.class);
    view2131297923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EView.class);
    target.numberCard = Utils.findRequiredViewAsType(source, R.id.numberCard, "field 'numberCard'", CardView.class);
    target.datePickerstart = Utils.findRequiredViewAsType(source, R.id.datePickerstart, "field 'datePickerstart'", DatePicker.class);
    target.timePickerstart = Utils.findRequiredViewAsType(source, R.id.timePickerstart, "field 'timePickerstart'", TimePicker.class);
    target.timeCard = Utils.findRequiredViewAsType(source, R.id.timeCard, "field 'timeCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", ImageView.class);
    view2131298133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, 2131296325, "method 'onClick'");
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCouponActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.tv1 = null;
    target.timerheading = null;
    target.next = null;
    target.edtPhoneNumber = null;
    target.numberCard = null;
    target.datePickerstart = null;
    target.timePickerstart = null;
    target.timeCard = null;
    target.reset = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that capture
    // the activity.
    view2131297923.setOnClickListener(null);
    view2131297923 = null;
    view2131298133.setOnClickListener(null);
    view2131298133 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
