/*
 * Connects a WebBill screen to its layout. The two-argument constructor looks up the back button,
 * title, progress bar, header, toolbar, web view and coordinator layout and stores each on the
 * screen. Clicks on back are forwarded to WebBill.onClick through a debouncing listener. unbind
 * clears every stored view and removes that listener, and it may be called only once.
 */
package com.solmetia.vts.MyAccountPack;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class WebBill_ViewBinding implements Unbinder {
  private WebBill target;

  private View backView;

  @UiThread
  public WebBill_ViewBinding(WebBill target) {
    // The window's decor view is the lookup root, so this must run after the screen's layout is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebBill_ViewBinding(final WebBill target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done separately so the same view object can also be kept in backView for
    // removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    backView = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.findrideresultHeader = Utils.findRequiredViewAsType(source, R.id.findrideresult_header, "field 'findrideresultHeader'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adMyWeb = Utils.findRequiredViewAsType(source, R.id.ad_myWeb, "field 'adMyWeb'", WebView.class);
    target.cordinateLay = Utils.findRequiredViewAsType(source, R.id.cordinateLay, "field 'cordinateLay'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebBill target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.progress = null;
    target.findrideresultHeader = null;
    target.toolbar = null;
    target.adMyWeb = null;
    target.cordinateLay = null;

    // backView is used here because target.back is already null; removing the listener stops the
    // view from holding the screen through the anonymous listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
