/*
 * Connects the fields of a TripSummaryAdapter.ViewMY holder to the views of a trip row, and later
 * releases them. The constructor finds each view by id under source and assigns it to the matching
 * holder field. unbind nulls those same fields and drops the held target. The constructor has to
 * run first, and unbind works only once: a second call finds target null and throws.
 */
package adapter;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class TripSummaryAdapter$ViewMY_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private TripSummaryAdapter.ViewMY target;

  /**
   * Each lookup is required and typed: Utils.findRequiredViewAsType throws if the id is missing
   * under source or the view is not of the given class, and the quoted field name says which
   * binding failed.
   */
  public TripSummaryAdapter$ViewMY_ViewBinding(TripSummaryAdapter.ViewMY target, View source) {
    this.target = target;

    target.txtOut = Utils.findRequiredViewAsType(source, R.id.txtOut, "field 'txtOut'", TView.class);
    target.txtIn = Utils.findRequiredViewAsType(source, R.id.txtIn, "field 'txtIn'", TView.class);
    target.txtTripUserName = Utils.findRequiredViewAsType(source, R.id.txtTripUserName, "field 'txtTripUserName'", TView.class);
    target.txtOutAddress = Utils.findRequiredViewAsType(source, R.id.txtOutAddress, "field 'txtOutAddress'", TView.class);
    target.txtOutTime = Utils.findRequiredViewAsType(source, R.id.txtOutTime, "field 'txtOutTime'", TView.class);
    target.txtOutSystemReading = Utils.findRequiredViewAsType(source, R.id.txtOutSystemReading, "field 'txtOutSystemReading'", TView.class);
    target.txtOutManualReading = Utils.findRequiredViewAsType(source, R.id.txtOutManualReading, "field 'txtOutManualReading'", TView.class);
    target.txtInAddress = Utils.findRequiredViewAsType(source, R.id.txtInAddress, "field 'txtInAddress'", TView.class);
    target.txtInTime = Utils.findRequiredViewAsType(source, R.id.txtInTime, "field 'txtInTime'", TView.class);
    target.txtInSystemReading = Utils.findRequiredViewAsType(source, R.id.txtInSystemReading, "field 'txtInSystemReading'", TView.class);
    target.txtInManualReading = Utils.findRequiredViewAsType(source, R.id.txtInManualReading, "field 'txtInManualReading'", TView.class);
    target.txtTimeTaken = Utils.findRequiredViewAsType(source, R.id.txtTimeTaken, "field 'txtTimeTaken'", TView.class);
    target.tripStatus = Utils.findRequiredViewAsType(source, R.id.tripStatus, "field 'tripStatus'", TView.class);
    target.txtJobName = Utils.findRequiredViewAsType(source, R.id.txtJobName, "field 'txtJobName'", TView.class);
    // inLayout is the only binding typed as LinearLayout; every other field is a TView.
    target.inLayout = Utils.findRequiredViewAsType(source, R.id.inLayout, "field 'inLayout'", LinearLayout.class);
    target.txtSystemDistance = Utils.findRequiredViewAsType(source, R.id.txtSystemDistance, "field 'txtSystemDistance'", TView.class);
    target.txtManualDistance = Utils.findRequiredViewAsType(source, R.id.txtManualDistance, "field 'txtManualDistance'", TView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is nulled, so a
    // second call stops at the null check and throws.
    TripSummaryAdapter.ViewMY target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same seventeen fields the constructor set, so the holder no longer refers to the
    // row's views.
    target.txtOut = null;
    target.txtIn = null;
    target.txtTripUserName = null;
    target.txtOutAddress = null;
    target.txtOutTime = null;
    target.txtOutSystemReading = null;
    target.txtOutManualReading = null;
    target.txtInAddress = null;
    target.txtInTime = null;
    target.txtInSystemReading = null;
    target.txtInManualReading = null;
    target.txtTimeTaken = null;
    target.tripStatus = null;
    target.txtJobName = null;
    target.inLayout = null;
    target.txtSystemDistance = null;
    target.txtManualDistance = null;
  }
}
