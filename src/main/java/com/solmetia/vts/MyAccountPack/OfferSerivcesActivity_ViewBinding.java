/*
 * Binds the toolbar, tabs and viewpager fields of OfferSerivcesActivity and routes clicks on the
 * addOrder view to its onViewClicked. Only the clicked view is kept, so unbind can remove its
 * listener. unbind also clears the three fields and throws if called a second time.
 */
package com.solmetia.vts.MyAccountPack;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solmetia.vts.R;

public class OfferSerivcesActivity_ViewBinding implements Unbinder {
  private OfferSerivcesActivity target;

  private View view2131296419;

  public OfferSerivcesActivity_ViewBinding(OfferSerivcesActivity target) {
    // Searches the window's decor view, so the activity must set its content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OfferSerivcesActivity_ViewBinding(final OfferSerivcesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // addOrder is looked up only for its click handler and stored in no activity field;
    // onViewClicked takes no view argument.
    view = Utils.findRequiredView(source, R.id.addOrder, "method 'onViewClicked'");
    view2131296419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OfferSerivcesActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;

    // Detaching the listener stops later clicks from reaching an activity whose bindings are
    // cleared.
    view2131296419.setOnClickListener(null);
    view2131296419 = null;
  }
}
