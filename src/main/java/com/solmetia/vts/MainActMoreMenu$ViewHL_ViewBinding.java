/*
 * Binds the two child views of a more-menu row holder. The constructor finds the image and text
 * views by id inside the row view and stores them in the holder's fields. unbind clears those
 * fields and drops the stored holder.
 */
package com.solmetia.vts;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActMoreMenu$ViewHL_ViewBinding implements Unbinder {
  private MainActMoreMenu.ViewHL target;

  public MainActMoreMenu$ViewHL_ViewBinding(MainActMoreMenu.ViewHL target, View source) {
    this.target = target;

    target.imageMenu = Utils.findRequiredViewAsType(source, R.id.imageMenu, "field 'imageMenu'", AppCompatImageView.class);
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txtMenu, "field 'txtMenu'", TView.class);
  }

  @Override
  public void unbind() {
    MainActMoreMenu.ViewHL target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMenu = null;
    target.txtMenu = null;
  }
}
