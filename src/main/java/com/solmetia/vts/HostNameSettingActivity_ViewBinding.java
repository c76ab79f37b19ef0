/*
 * Connects HostNameSettingActivity's annotated fields and click handler to views in a source view,
 * and undoes the connection in unbind. The one-argument constructor searches the window's decor
 * view. Both constructors assign the three labels, the layout and the back image, then send clicks
 * on imgBack, hostCard and LangCard to onViewClicked. unbind works once: it nulls the target and
 * its fields, and detaches the three listeners.
 */
package com.solmetia.vts;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HostNameSettingActivity_ViewBinding implements Unbinder {
  private HostNameSettingActivity target;

  /**
   * These view references exist so unbind can remove the listeners; hostCard and LangCard have no
   * activity field, so they are the only handles to those two views.
   */
  private View imgBackView;

  private View hostCardView;

  private View langCardView;

  public HostNameSettingActivity_ViewBinding(HostNameSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HostNameSettingActivity_ViewBinding(final HostNameSettingActivity target, View source) {
    this.target = target;

    View view;
    target.txtChangeHost = Utils.findRequiredViewAsType(source, R.id.txtChangeHost, "field 'txtChangeHost'", TView.class);
    target.txtChangeLanguage = Utils.findRequiredViewAsType(source, R.id.txtChangeLanguage, "field 'txtChangeLanguage'", TView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.txtConfiguration = Utils.findRequiredViewAsType(source, R.id.txtConfiguration, "field 'txtConfiguration'", TView.class);
    // imgBack is both a field and a click source, so it is found once, then cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hostCard is looked up only for its click, so nothing is assigned to the target.
    view = Utils.findRequiredView(source, R.id.hostCard, "method 'onViewClicked'");
    hostCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.LangCard, "method 'onViewClicked'");
    langCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HostNameSettingActivity target = this.target;
    // A second unbind call fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtChangeHost = null;
    target.txtChangeLanguage = null;
    target.llMain = null;
    target.txtConfiguration = null;
    target.imgBack = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    hostCardView.setOnClickListener(null);
    hostCardView = null;
    langCardView.setOnClickListener(null);
    langCardView = null;
  }
}
