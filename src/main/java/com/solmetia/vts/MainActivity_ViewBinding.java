/*
 * Wires the main screen's views into the activity's fields by id. The menu button gets a debounced
 * click listener that forwards to the activity's onViewClicked. The button view is also kept in
 * its own field, so unbind can detach that listener after the activity fields are cleared. Every
 * lookup is required, so a layout missing any of these ids fails at construction.
 */
package com.solmetia.vts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Second reference to the menu button, kept only so unbind can remove its click listener once
   * target.btnMenu is nulled.
   */
  private View view7f090158;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window from its decor view, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.settings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'settings'", ImageView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    // Looked up once as a plain View, then cast, so one instance serves both as the typed field
    // and as the click target.
    View view = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btnMenu, "field 'btnMenu'", AppCompatImageView.class);
    view7f090158 = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the previous one
    // has been handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.moreMenuRecycle = Utils.findRequiredViewAsType(source, R.id.moreMenuRecycle, "field 'moreMenuRecycle'", RecyclerView.class);
    target.moreMenuClose = Utils.findRequiredViewAsType(source, R.id.moreMenuClose, "field 'moreMenuClose'", AppCompatImageView.class);
    target.moreMenuTitle = Utils.findRequiredViewAsType(source, R.id.moreMenuTitle, "field 'moreMenuTitle'", TextView.class);
    target.cardMoreMenu = Utils.findRequiredViewAsType(source, R.id.cardMoreMenu, "field 'cardMoreMenu'", RelativeLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", AppCompatImageView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", AppCompatImageView.class);
    target.btnMic = Utils.findRequiredViewAsType(source, R.id.btnMic, "field 'btnMic'", AppCompatImageView.class);
    // These two are bound as plain Views with no type check.
    target.viewMenu = Utils.findRequiredView(source, R.id.viewMenu, "field 'viewMenu'");
    target.viewfilter = Utils.findRequiredView(source, R.id.viewfilter, "field 'viewfilter'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settings = null;
    target.home = null;
    target.btnMenu = null;
    target.moreMenuRecycle = null;
    target.moreMenuClose = null;
    target.moreMenuTitle = null;
    target.cardMoreMenu = null;
    target.searchBtn = null;
    target.addBtn = null;
    target.btnMic = null;
    target.viewMenu = null;
    target.viewfilter = null;

    // Uses the saved view because the activity's btnMenu field was already cleared a few lines
    // above.
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
  }
}
