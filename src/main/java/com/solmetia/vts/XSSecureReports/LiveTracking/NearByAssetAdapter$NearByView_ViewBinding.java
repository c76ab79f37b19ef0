/*
 * Connects each nearby-asset row to the views in its layout, and later clears those references.
 * The constructor looks up every required view by its id in the row and stores it on the holder.
 * unbind sets the same fields back to null. A binding can be cleared only once; a second unbind
 * throws IllegalStateException.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class NearByAssetAdapter$NearByView_ViewBinding implements Unbinder {
  /**
   * This holds the holder until unbind runs; null marks a binding that is already cleared.
   */
  private NearByAssetAdapter.NearByView target;

  public NearByAssetAdapter$NearByView_ViewBinding(NearByAssetAdapter.NearByView target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not the given class, and the quoted
    // field name appears in that message.
    target.txtNearDistance = Utils.findRequiredViewAsType(source, R.id.txtNearDistance, "field 'txtNearDistance'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    target.imgFirstStart = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'imgFirstStart'", TView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", RelativeLayout.class);
    target.txtNearAssetName = Utils.findRequiredViewAsType(source, R.id.txtNearAssetName, "field 'txtNearAssetName'", TView.class);
    target.txtNearTime = Utils.findRequiredViewAsType(source, R.id.txtNearTime, "field 'txtNearTime'", TView.class);
    target.txtNearAddress = Utils.findRequiredViewAsType(source, R.id.txtNearAddress, "field 'txtNearAddress'", TView.class);
  }

  @Override
  public void unbind() {
    NearByAssetAdapter.NearByView target = this.target;
    // Because this.target is cleared right after this check, a repeated unbind fails here instead
    // of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNearDistance = null;
    target.dottedView = null;
    target.imgFirstStart = null;
    target.left = null;
    target.txtNearAssetName = null;
    target.txtNearTime = null;
    target.txtNearAddress = null;
  }
}
