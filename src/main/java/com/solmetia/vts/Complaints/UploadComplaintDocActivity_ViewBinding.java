/*
 * Binds the activity layout's views to UploadComplaintDocActivity's fields and routes taps on
 * frontproof, back and saveid to its onClick. unbind clears those fields and removes the
 * listeners.
 */
package com.solmetia.vts.Complaints;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class UploadComplaintDocActivity_ViewBinding implements Unbinder {
  private UploadComplaintDocActivity target;

  /**
   * Keeps the three clickable views so unbind can remove their listeners.
   */
  private View view7f090365;

  private View view7f09010c;

  private View view7f0907a5;

  /**
   * Uses the window's decor view as the root for every view lookup.
   */
  public UploadComplaintDocActivity_ViewBinding(UploadComplaintDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadComplaintDocActivity_ViewBinding(final UploadComplaintDocActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frontproof, "field 'frontproof' and method 'onClick'");
    target.frontproof = Utils.castView(view, R.id.frontproof, "field 'frontproof'", AppCompatImageView.class);
    view7f090365 = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, which avoids double
    // submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // combine is bound as a field only; no click handler is attached.
    target.combine = Utils.findRequiredViewAsType(source, R.id.combine, "field 'combine'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TView.class);
    view = Utils.findRequiredView(source, R.id.saveid, "field 'saveid' and method 'onClick'");
    target.saveid = Utils.castView(view, R.id.saveid, "field 'saveid'", TView.class);
    view7f0907a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadComplaintDocActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frontproof = null;
    target.combine = null;
    target.back = null;
    target.title = null;
    target.heading = null;
    target.saveid = null;

    view7f090365.setOnClickListener(null);
    view7f090365 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f0907a5.setOnClickListener(null);
    view7f0907a5 = null;
  }
}
