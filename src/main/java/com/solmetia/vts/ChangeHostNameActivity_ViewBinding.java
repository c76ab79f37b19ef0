/*
 * Connects ChangeHostNameActivity's annotated fields to views found by id under a source view,
 * which is the window's decor view in the one-argument constructor. It also wires the
 * change-hostname button to onViewClicked through a debouncing click listener. unbind reverses all
 * of this, and it may run only once.
 */
package com.solmetia.vts;

import MYView.EView;
import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeHostNameActivity_ViewBinding implements Unbinder {
  private ChangeHostNameActivity target;

  private View btnChangeHostnameView;

  public ChangeHostNameActivity_ViewBinding(ChangeHostNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeHostNameActivity_ViewBinding(final ChangeHostNameActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.edtEnterHostname = Utils.findRequiredViewAsType(source, R.id.edtEnterHostname, "field 'edtEnterHostname'", EView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    View view;
    // Lookups are "required", so a layout missing any of these ids fails during binding rather
    // than at first use.
    view = Utils.findRequiredView(source, R.id.btnChangeHostname, "method 'onViewClicked'");
    btnChangeHostnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeHostNameActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.logo = null;
    target.edtEnterHostname = null;
    target.txtHint = null;
    target.llLogin = null;

    // Removing the listener drops its reference to the activity along with the view.
    btnChangeHostnameView.setOnClickListener(null);
    btnChangeHostnameView = null;
  }
}
