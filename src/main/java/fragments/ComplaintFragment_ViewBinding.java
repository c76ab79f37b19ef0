/*
 * Binds ComplaintFragment's annotated fields to views found by id in the inflated layout, and
 * clears them again in unbind.
 */
package fragments;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class ComplaintFragment_ViewBinding implements Unbinder {
  private ComplaintFragment target;

  public ComplaintFragment_ViewBinding(ComplaintFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The quoted field
    // name is used in that error message.
    target.recycleComplaints = Utils.findRequiredViewAsType(source, R.id.recycle_complaints, "field 'recycleComplaints'", RecyclerView.class);
    target.btnAddComplaint = Utils.findRequiredViewAsType(source, R.id.btn_add_complaint, "field 'btnAddComplaint'", FloatingActionButton.class);
    target.rootLay = Utils.findRequiredViewAsType(source, R.id.lay_rootcomplaintfragement, "field 'rootLay'", CoordinatorLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    ComplaintFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer holds the fragment after
    // unbinding.
    this.target = null;

    target.recycleComplaints = null;
    target.btnAddComplaint = null;
    target.rootLay = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
  }
}
