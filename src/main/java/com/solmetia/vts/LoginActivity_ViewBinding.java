/*
 * Connects LoginActivity's annotated fields to views in a source view and sends clicks on the
 * settings icon, password toggle, submit card and phone-login text to onViewClicked. The
 * one-argument constructor uses the window's decor view as the source. Each required view is found
 * by id, and the four clickable ones are also kept in their own references so unbind can clear
 * their listeners. unbind nulls the target and all nine fields, detaches the four listeners, and
 * throws IllegalStateException if it is called again.
 */
package com.solmetia.vts;

import MYView.TView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View imgChangeSettingsView;

  private View btnPasswordVisibleView;

  private View submitView;

  private View skipLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Activities bind against their decor view, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgChangeSettings, "field 'imgChangeSettings' and method 'onViewClicked'");
    target.imgChangeSettings = Utils.castView(view, R.id.imgChangeSettings, "field 'imgChangeSettings'", AppCompatImageView.class);
    imgChangeSettingsView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until it re-enables itself
    // after the current one, which damps fast double taps on these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clicked are only found and cast; a missing id or wrong type makes the
    // lookup throw, with the field description in its message.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", EditText.class);
    target.userpass = Utils.findRequiredViewAsType(source, R.id.userpass, "field 'userpass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnPasswordVisible, "field 'btnPasswordVisible' and method 'onViewClicked'");
    target.btnPasswordVisible = Utils.castView(view, R.id.btnPasswordVisible, "field 'btnPasswordVisible'", AppCompatImageView.class);
    btnPasswordVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    // submit is both a field and a click source, so the found view is cast for the field and kept
    // for unbind.
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", CardView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipLogin, "field 'skipLogin' and method 'onViewClicked'");
    target.skipLogin = Utils.castView(view, R.id.skipLogin, "field 'skipLogin'", TView.class);
    skipLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtServiceProvider = Utils.findRequiredViewAsType(source, R.id.txtServiceProvider, "field 'txtServiceProvider'", TView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeat call stops at the check above
    // rather than touching views again.
    this.target = null;

    target.imgChangeSettings = null;
    target.logo = null;
    target.userid = null;
    target.userpass = null;
    target.btnPasswordVisible = null;
    target.submit = null;
    target.skipLogin = null;
    target.txtServiceProvider = null;
    target.llLogin = null;

    // Listeners are removed through the saved references, which still point at the views after the
    // activity's fields were nulled.
    imgChangeSettingsView.setOnClickListener(null);
    imgChangeSettingsView = null;
    btnPasswordVisibleView.setOnClickListener(null);
    btnPasswordVisibleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    skipLoginView.setOnClickListener(null);
    skipLoginView = null;
  }
}
