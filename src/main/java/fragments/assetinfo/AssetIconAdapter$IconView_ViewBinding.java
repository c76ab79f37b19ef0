/*
 * Binds the icon row's picture, name text and selected-mark views onto the holder's fields by id,
 * and nulls them on unbind. A missing id or a wrong view type raises an exception naming the
 * field.
 */
package fragments.assetinfo;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AssetIconAdapter$IconView_ViewBinding implements Unbinder {
  private AssetIconAdapter.IconView target;

  public AssetIconAdapter$IconView_ViewBinding(AssetIconAdapter.IconView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.imgSelected, "field 'imgSelected'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AssetIconAdapter.IconView target = this.target;
    // Unbinding twice fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.txtName = null;
    target.imgSelected = null;
  }
}
