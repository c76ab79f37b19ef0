/*
 * Binds a StatusDistanceCardView holder to its row. The constructor stores the tvkm and tvDate
 * views in the holder, and unbind nulls both and clears the target, so a second unbind throws
 * IllegalStateException.
 */
package fragments;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class StatusDistanceCardAdapter$StatusDistanceCardView_ViewBinding implements Unbinder {
  private StatusDistanceCardAdapter.StatusDistanceCardView target;

  public StatusDistanceCardAdapter$StatusDistanceCardView_ViewBinding(
      StatusDistanceCardAdapter.StatusDistanceCardView target, View source) {
    this.target = target;

    // If either id is missing from the row layout, the constructor throws and names the field.
    target.tvKm = Utils.findRequiredViewAsType(source, R.id.tvkm, "field 'tvKm'", TView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TView.class);
  }

  @Override
  public void unbind() {
    StatusDistanceCardAdapter.StatusDistanceCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKm = null;
    target.tvDate = null;
  }
}
