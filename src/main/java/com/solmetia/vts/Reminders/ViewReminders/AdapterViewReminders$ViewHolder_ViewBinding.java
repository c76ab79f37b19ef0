/*
 * Binds each view of one reminder row to the matching field of AdapterViewReminders.ViewHolder and
 * clears those fields again on unbind. ButterKnife.bind, called from the holder's constructor,
 * finds this class by the holder's binary name plus "_ViewBinding", so the class name has to stay
 * in step with the holder class. The constructor fills every field before the holder uses any of
 * them, and unbind may run only once for a given binding.
 */
package com.solmetia.vts.Reminders.ViewReminders;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AdapterViewReminders$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null here marks the bindings as already cleared.
   */
  private AdapterViewReminders.ViewHolder target;

  /**
   * Looks up each id under source and casts it to the field's declared type;
   * findRequiredViewAsType throws if a view is absent or has another type, so a layout change
   * surfaces here rather than as a null field later.
   */
  public AdapterViewReminders$ViewHolder_ViewBinding(AdapterViewReminders.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description only feeds the exception message and names the field that failed to
    // bind.
    target.remtitle = Utils.findRequiredViewAsType(source, R.id.remtitle, "field 'remtitle'", TView.class);
    target.remsetfor = Utils.findRequiredViewAsType(source, R.id.remsetfor, "field 'remsetfor'", TView.class);
    target.remdesc = Utils.findRequiredViewAsType(source, R.id.remdesc, "field 'remdesc'", TView.class);
    target.tvsun = Utils.findRequiredViewAsType(source, R.id.tvsun, "field 'tvsun'", TView.class);
    target.tvmon = Utils.findRequiredViewAsType(source, R.id.tvmon, "field 'tvmon'", TView.class);
    target.tvtue = Utils.findRequiredViewAsType(source, R.id.tvtue, "field 'tvtue'", TView.class);
    target.tvwed = Utils.findRequiredViewAsType(source, R.id.tvwed, "field 'tvwed'", TView.class);
    target.tvthr = Utils.findRequiredViewAsType(source, R.id.tvthr, "field 'tvthr'", TView.class);
    target.tvfri = Utils.findRequiredViewAsType(source, R.id.tvfri, "field 'tvfri'", TView.class);
    target.tvsat = Utils.findRequiredViewAsType(source, R.id.tvsat, "field 'tvsat'", TView.class);
    target.tvstartAfter = Utils.findRequiredViewAsType(source, R.id.tvstartAfter, "field 'tvstartAfter'", TView.class);
    target.tvsleepAfter = Utils.findRequiredViewAsType(source, R.id.tvsleepAfter, "field 'tvsleepAfter'", TView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tvInterval, "field 'tvInterval'", TView.class);
    target.headingto = Utils.findRequiredViewAsType(source, R.id.headingto, "field 'headingto'", TView.class);
    target.remsettill = Utils.findRequiredViewAsType(source, R.id.remsettill, "field 'remsettill'", TView.class);
    // The three section rows are bound as LinearLayout and the whole repeat block as
    // RelativeLayout, so the layout must declare those widget types for these ids.
    target.llstartafter = Utils.findRequiredViewAsType(source, R.id.llstartafter, "field 'llstartafter'", LinearLayout.class);
    target.llsleepafter = Utils.findRequiredViewAsType(source, R.id.llsleepafter, "field 'llsleepafter'", LinearLayout.class);
    target.llinterval = Utils.findRequiredViewAsType(source, R.id.llinterval, "field 'llinterval'", LinearLayout.class);
    target.imgrem = Utils.findRequiredViewAsType(source, R.id.imgrem, "field 'imgrem'", ImageView.class);
    target.deleterem = Utils.findRequiredViewAsType(source, R.id.deleterem, "field 'deleterem'", ImageView.class);
    target.layoutforever = Utils.findRequiredViewAsType(source, R.id.layoutforever, "field 'layoutforever'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy and nulls the field before clearing anything, so a second call finds null
    // and throws instead of clearing twice.
    AdapterViewReminders.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's view tree reachable
    // through these fields.
    target.remtitle = null;
    target.remsetfor = null;
    target.remdesc = null;
    target.tvsun = null;
    target.tvmon = null;
    target.tvtue = null;
    target.tvwed = null;
    target.tvthr = null;
    target.tvfri = null;
    target.tvsat = null;
    target.tvstartAfter = null;
    target.tvsleepAfter = null;
    target.tvInterval = null;
    target.headingto = null;
    target.remsettill = null;
    target.llstartafter = null;
    target.llsleepafter = null;
    target.llinterval = null;
    target.imgrem = null;
    target.deleterem = null;
    target.layoutforever = null;
  }
}
