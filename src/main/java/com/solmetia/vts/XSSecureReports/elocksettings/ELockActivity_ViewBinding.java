/*
 * Connects ELockActivity's annotated fields and its onViewClicked handler to the views of the
 * activity's layout, and undoes this on unbind. The one-argument constructor uses the window's
 * decor view as the root. The two-argument constructor looks up each view by id and casts it to
 * the field's type. For the three clickable ids it also keeps the view and attaches a listener
 * that forwards to onViewClicked.
 */
package com.solmetia.vts.XSSecureReports.elocksettings;

import MYView.TView;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class ELockActivity_ViewBinding implements Unbinder {
  private ELockActivity target;

  private View txtUnlockingView;

  private View txtCheckUnlockingView;

  private View cardBackView;

  /**
   * Must run after setContentView, since the views are found under the decor view.
   */
  @UiThread
  public ELockActivity_ViewBinding(ELockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ELockActivity_ViewBinding(final ELockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is absent, and
    // castView fails when the view is not a TView.
    view = Utils.findRequiredView(source, R.id.txtUnlocking, "field 'txtUnlocking' and method 'onViewClicked'");
    target.txtUnlocking = Utils.castView(view, R.id.txtUnlocking, "field 'txtUnlocking'", TView.class);
    txtUnlockingView = view;
    // The debouncing listener drops further clicks until the main thread has processed the first,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progUnlocking = Utils.findRequiredViewAsType(source, R.id.progUnlocking, "field 'progUnlocking'", ProgressBar.class);
    target.statusUnlocking = Utils.findRequiredViewAsType(source, R.id.statusUnlocking, "field 'statusUnlocking'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.txtCheckUnlocking, "field 'txtCheckUnlocking' and method 'onViewClicked'");
    target.txtCheckUnlocking = Utils.castView(view, R.id.txtCheckUnlocking, "field 'txtCheckUnlocking'", TView.class);
    txtCheckUnlockingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progCheckUnlocking = Utils.findRequiredViewAsType(source, R.id.progCheckUnlocking, "field 'progCheckUnlocking'", ProgressBar.class);
    target.statusCheckUnlocking = Utils.findRequiredViewAsType(source, R.id.statusCheckUnlocking, "field 'statusCheckUnlocking'", AppCompatImageView.class);
    target.lockFinalStatusImage = Utils.findRequiredViewAsType(source, R.id.lockFinalStatusImage, "field 'lockFinalStatusImage'", AppCompatImageView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.firstRl, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.lastRl, "field 'rl2'", RelativeLayout.class);
    target.txtLockCount = Utils.findRequiredViewAsType(source, R.id.txtLockCount, "field 'txtLockCount'", TView.class);
    // cardBack has no field; only the view is kept, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cardBack, "method 'onViewClicked'");
    cardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ELockActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUnlocking = null;
    target.progUnlocking = null;
    target.statusUnlocking = null;
    target.txtCheckUnlocking = null;
    target.progCheckUnlocking = null;
    target.statusCheckUnlocking = null;
    target.lockFinalStatusImage = null;
    target.rl1 = null;
    target.rl2 = null;
    target.txtLockCount = null;

    // Listeners are removed from the kept views so they no longer hold the activity after
    // unbinding.
    txtUnlockingView.setOnClickListener(null);
    txtUnlockingView = null;
    txtCheckUnlockingView.setOnClickListener(null);
    txtCheckUnlockingView = null;
    cardBackView.setOnClickListener(null);
    cardBackView = null;
  }
}
