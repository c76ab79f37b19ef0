/*
 * Connects the eight TView fields of a GpsAdapter.ViewHolders row to their views by id: four text
 * lines, the more, manage and renew action labels, and the expiry badge. unbind clears them again.
 * The lookups must run before ViewHolders touches any field, and they do, because ButterKnife.bind
 * is called first in the holder's constructor.
 */
package com.solmetia.vts.MyAccountPack;

import MYView.TView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class GpsAdapter$ViewHolders_ViewBinding implements Unbinder {
  private GpsAdapter.ViewHolders target;

  @UiThread
  public GpsAdapter$ViewHolders_ViewBinding(GpsAdapter.ViewHolders target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TView.class);
    target.manage = Utils.findRequiredViewAsType(source, R.id.manage, "field 'manage'", TView.class);
    target.renew = Utils.findRequiredViewAsType(source, R.id.renew, "field 'renew'", TView.class);
    target.txtExpired = Utils.findRequiredViewAsType(source, R.id.txtExpired, "field 'txtExpired'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsAdapter.ViewHolders target = this.target;
    // Clearing this.target before the fields makes unbind one-shot, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.more = null;
    target.manage = null;
    target.renew = null;
    target.txtExpired = null;
  }
}
