/*
 * Connects StartupLoginActivity's annotated fields to views found under a root view and sends
 * clicks on the login, settings, skip and country views to onViewClicked. unbind reverses all of
 * this, and the target must still be bound when it is called.
 */
package com.solmetia.vts.StartupLogin;

import MYView.TView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class StartupLoginActivity_ViewBinding implements Unbinder {
  private StartupLoginActivity target;

  /**
   * These click views are kept so unbind can remove their listeners later.
   */
  private View btnLoginView;

  private View imgChangeSettingsView;

  private View skipLoginView;

  private View changeCountryView;

  public StartupLoginActivity_ViewBinding(StartupLoginActivity target) {
    // With no root given, the activity's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public StartupLoginActivity_ViewBinding(final StartupLoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or has another type, and the quoted
    // description names the field in that error.
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TView.class);
    btnLoginView = view;
    // The debouncing listener drops quick repeat taps, so a double tap sends onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtCountryCode = Utils.findRequiredViewAsType(source, R.id.txtCountryCode, "field 'txtCountryCode'", TView.class);
    target.txtCountryname = Utils.findRequiredViewAsType(source, R.id.txtCountryname, "field 'txtCountryname'", TView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgChangeSettings, "field 'imgChangeSettings' and method 'onViewClicked'");
    target.imgChangeSettings = Utils.castView(view, R.id.imgChangeSettings, "field 'imgChangeSettings'", AppCompatImageView.class);
    imgChangeSettingsView = view;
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
    view = Utils.findRequiredView(source, R.id.changeCountry, "field 'changeCountry' and method 'onViewClicked'");
    target.changeCountry = Utils.castView(view, R.id.changeCountry, "field 'changeCountry'", LinearLayout.class);
    changeCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartupLoginActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEmail = null;
    target.btnLogin = null;
    target.txtCountryCode = null;
    target.txtCountryname = null;
    target.llLogin = null;
    target.logo = null;
    target.imgChangeSettings = null;
    target.skipLogin = null;
    target.txtServiceProvider = null;
    target.changeCountry = null;

    // Removing the listeners stops the views from keeping the unbound activity reachable through
    // target.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    imgChangeSettingsView.setOnClickListener(null);
    imgChangeSettingsView = null;
    skipLoginView.setOnClickListener(null);
    skipLoginView = null;
    changeCountryView.setOnClickListener(null);
    changeCountryView = null;
  }
}
