/*
 * Binds one row of AddedDriverAdapter: the constructor finds six views under the row's root and
 * assigns them to the holder's fields, and unbind() nulls them again.
 */
package fragments.assetinfo.driver.manage;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.solmetia.vts.R;

public class AddedDriverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddedDriverAdapter.ViewHolder target;

  /**
   * source is the row's root view. A missing id or a view not of the requested class throws at
   * once, with the quoted field name in the message.
   */
  public AddedDriverAdapter$ViewHolder_ViewBinding(AddedDriverAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgDriver = Utils.findRequiredViewAsType(source, R.id.imgDriver, "field 'imgDriver'", CircularImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", TView.class);
    target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TView.class);
    target.txtSalaryDate = Utils.findRequiredViewAsType(source, R.id.txtSalaryDate, "field 'txtSalaryDate'", TView.class);
    // The field layoutDoc is filled from the id txtDocument, not from an id named after the field.
    target.layoutDoc = Utils.findRequiredViewAsType(source, R.id.txtDocument, "field 'layoutDoc'", TView.class);
  }

  @Override
  public void unbind() {
    AddedDriverAdapter.ViewHolder target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDriver = null;
    target.txtName = null;
    target.txtContact = null;
    target.txtCode = null;
    target.txtSalaryDate = null;
    target.layoutDoc = null;
  }
}
