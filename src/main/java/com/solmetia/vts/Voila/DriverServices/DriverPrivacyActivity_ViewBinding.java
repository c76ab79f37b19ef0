package com.solmetia.vts.Voila.DriverServices;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

/**
 * Wires the activity's fields and click handlers. unbind undoes this and may run only once.
 */
public class DriverPrivacyActivity_ViewBinding implements Unbinder {
  private DriverPrivacyActivity target;

  private View viewClose;
  private View viewCardEditSOS;
  private View viewAttendanceCard;
  private View viewLayoutDisable;

  public DriverPrivacyActivity_ViewBinding(DriverPrivacyActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DriverPrivacyActivity_ViewBinding(final DriverPrivacyActivity target, View source) {
    this.target = target;

    // Required lookups fail at bind time if an id is missing or has the wrong type. The message
    // names the field.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.ckReboot = Utils.findRequiredViewAsType(source, R.id.ck_reboot, "field 'ckReboot'", AppCompatCheckBox.class);
    target.ckWake = Utils.findRequiredViewAsType(source, R.id.ck_wake, "field 'ckWake'", AppCompatCheckBox.class);
    target.ckWakeOnCharging = Utils.findRequiredViewAsType(source, R.id.ck_wake_on_charging, "field 'ckWakeOnCharging'", AppCompatCheckBox.class);
    target.ckAllowExit = Utils.findRequiredViewAsType(source, R.id.ck_allowExit, "field 'ckAllowExit'", AppCompatCheckBox.class);
    target.sosTitle = Utils.findRequiredViewAsType(source, R.id.sosTitle, "field 'sosTitle'", TView.class);
    target.sosValue = Utils.findRequiredViewAsType(source, R.id.sosValue, "field 'sosValue'", TView.class);
    // One local is reused for every clickable view. Each view is also kept in a field so unbind
    // can detach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
    viewClose = view;
    // The debouncing listener drops clicks that arrive together, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardEditSOS, "method 'onViewClicked'");
    viewCardEditSOS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attendanceCard, "method 'onViewClicked'");
    viewAttendanceCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDisable, "method 'onViewClicked'");
    viewLayoutDisable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverPrivacyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.ckReboot = null;
    target.ckWake = null;
    target.ckWakeOnCharging = null;
    target.ckAllowExit = null;
    target.sosTitle = null;
    target.sosValue = null;

    // Listeners are cleared before the references are dropped, so the detached views no longer
    // call into the activity.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCardEditSOS.setOnClickListener(null);
    viewCardEditSOS = null;
    viewAttendanceCard.setOnClickListener(null);
    viewAttendanceCard = null;
    viewLayoutDisable.setOnClickListener(null);
    viewLayoutDisable = null;
  }
}
