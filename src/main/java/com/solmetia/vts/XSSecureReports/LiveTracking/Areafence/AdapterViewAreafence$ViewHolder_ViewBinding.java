/*
 * Connects each row of the area-fence list to the views in its row layout, and later clears those
 * references. The constructor looks up every view by its id in the row and stores it on the
 * holder. unbind sets the same fields back to null. Each binding can be cleared once; a second
 * unbind throws.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AdapterViewAreafence$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This holds the holder until unbind runs; null means the bindings are already cleared.
   */
  private AdapterViewAreafence.ViewHolder target;

  public AdapterViewAreafence$ViewHolder_ViewBinding(AdapterViewAreafence.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in that error.
    target.areafencename = Utils.findRequiredViewAsType(source, R.id.areafencename, "field 'areafencename'", TView.class);
    target.layStatus = Utils.findRequiredViewAsType(source, R.id.layStatus, "field 'layStatus'", LinearLayout.class);
    target.createdat = Utils.findRequiredViewAsType(source, R.id.createdat, "field 'createdat'", TView.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TView.class);
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TView.class);
    target.deleteAreafence = Utils.findRequiredViewAsType(source, R.id.deleteAreafence, "field 'deleteAreafence'", ImageView.class);
    // This view is stored as a plain View, so only its presence is checked, not its type.
    target.vwshowareafence = Utils.findRequiredView(source, R.id.vwshowareafence, "field 'vwshowareafence'");
  }

  @Override
  public void unbind() {
    AdapterViewAreafence.ViewHolder target = this.target;
    // Clearing the target first makes a second call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areafencename = null;
    target.layStatus = null;
    target.createdat = null;
    target.tvaddress = null;
    target.tvstatus = null;
    target.deleteAreafence = null;
    target.vwshowareafence = null;
  }
}
