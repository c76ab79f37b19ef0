/*
 * Binds the two views of a snapshot row holder to its fields and clears them again; the
 * constructor must run before the holder's fields are read, and unbind may run only once.
 */
package com.solmetia.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class SnapStep2Adapter$SnapView_ViewBinding implements Unbinder {
  private SnapStep2Adapter.SnapView target;

  public SnapStep2Adapter$SnapView_ViewBinding(SnapStep2Adapter.SnapView target, View source) {
    this.target = target;

    target.imgSnap = Utils.findRequiredViewAsType(source, R.id.img_snap, "field 'imgSnap'", AppCompatImageView.class);
    target.txtSnaptime = Utils.findRequiredViewAsType(source, R.id.txt_snaptime, "field 'txtSnaptime'", TView.class);
  }

  @Override
  public void unbind() {
    SnapStep2Adapter.SnapView target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSnap = null;
    target.txtSnaptime = null;
  }
}
