/*
 * Binds the views of a ServicesAdapter.ViewHolders row and later releases them. The constructor
 * looks up four text lines, the more, manage and renew actions and the expired badge, and stores
 * each in the holder. unbind nulls every field and drops the holder reference, so it can run only
 * once per binding.
 */
package com.solmetia.vts.MyAccountPack;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class ServicesAdapter$ViewHolders_ViewBinding implements Unbinder {
  private ServicesAdapter.ViewHolders target;

  @UiThread
  public ServicesAdapter$ViewHolders_ViewBinding(ServicesAdapter.ViewHolders target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.manage = Utils.findRequiredViewAsType(source, R.id.manage, "field 'manage'", TextView.class);
    target.renew = Utils.findRequiredViewAsType(source, R.id.renew, "field 'renew'", TextView.class);
    // The view at txtExpired must be an AppCompatTextView, or this lookup throws.
    target.txtExpired = Utils.findRequiredViewAsType(source, R.id.txtExpired, "field 'txtExpired'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesAdapter.ViewHolders target = this.target;
    // Calling unbind again throws because target was cleared by the first call.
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
