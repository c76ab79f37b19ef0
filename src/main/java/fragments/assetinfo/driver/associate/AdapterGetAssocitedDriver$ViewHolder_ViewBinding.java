/*
 * Binds the four text views of one associated-driver row to the fields of
 * AdapterGetAssocitedDriver.ViewHolder, and unbind sets them back to null. It is reached through
 * ButterKnife.bind in the holder's constructor. Every lookup is required, so a row layout that
 * lacks any of these ids throws when the holder is created.
 */
package fragments.assetinfo.driver.associate;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AdapterGetAssocitedDriver$ViewHolder_ViewBinding implements Unbinder {
  private AdapterGetAssocitedDriver.ViewHolder target;

  public AdapterGetAssocitedDriver$ViewHolder_ViewBinding(AdapterGetAssocitedDriver.ViewHolder target,
      View source) {
    this.target = target;

    target.txtDriverNme = Utils.findRequiredViewAsType(source, R.id.txtDriverNme, "field 'txtDriverNme'", TView.class);
    target.txtContctNumbr = Utils.findRequiredViewAsType(source, R.id.txtContctNumbr, "field 'txtContctNumbr'", TView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TView.class);
    target.txtAsset = Utils.findRequiredViewAsType(source, R.id.txtAsset, "field 'txtAsset'", TView.class);
  }

  @Override
  public void unbind() {
    AdapterGetAssocitedDriver.ViewHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDriverNme = null;
    target.txtContctNumbr = null;
    target.txtCode = null;
    target.txtAsset = null;
  }
}
