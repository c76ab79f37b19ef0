/*
 * Binds the three TextViews of an AddonAdapter.ViewHolders row by id and clears them again on
 * unbind. Each lookup uses findRequiredViewAsType, which throws an exception naming the field if
 * the id is missing or the view has another type.
 */
package com.solmetia.vts.MyAccountPack;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AddonAdapter$ViewHolders_ViewBinding implements Unbinder {
  private AddonAdapter.ViewHolders target;

  @UiThread
  public AddonAdapter$ViewHolders_ViewBinding(AddonAdapter.ViewHolders target, View source) {
    this.target = target;

    target.chckAssetName = Utils.findRequiredViewAsType(source, R.id.chckAssetName, "field 'chckAssetName'", TextView.class);
    target.chckAssetSubname = Utils.findRequiredViewAsType(source, R.id.chckAssetSubname, "field 'chckAssetSubname'", TextView.class);
    target.checkAssetType = Utils.findRequiredViewAsType(source, R.id.checkAssetType, "field 'checkAssetType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddonAdapter.ViewHolders target = this.target;
    // Nulling the target before the fields means a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chckAssetName = null;
    target.chckAssetSubname = null;
    target.checkAssetType = null;
  }
}
