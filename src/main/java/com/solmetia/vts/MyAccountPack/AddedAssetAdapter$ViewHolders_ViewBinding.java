/*
 * Connects a AddedAssetAdapter.ViewHolders to the two TextViews of its row and later disconnects
 * them. The constructor looks each view up by id in the source view and casts it to TextView.
 * unbind clears the target reference and then nulls both fields.
 */
package com.solmetia.vts.MyAccountPack;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AddedAssetAdapter$ViewHolders_ViewBinding implements Unbinder {
  private AddedAssetAdapter.ViewHolders target;

  @UiThread
  public AddedAssetAdapter$ViewHolders_ViewBinding(AddedAssetAdapter.ViewHolders target,
      View source) {
    this.target = target;

    target.chckAssetName = Utils.findRequiredViewAsType(source, R.id.chckAssetName, "field 'chckAssetName'", TextView.class);
    target.chckAssetSubname = Utils.findRequiredViewAsType(source, R.id.chckAssetSubname, "field 'chckAssetSubname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddedAssetAdapter.ViewHolders target = this.target;
    // Clearing this.target before the fields makes unbind one-shot, so a second call throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chckAssetName = null;
    target.chckAssetSubname = null;
  }
}
