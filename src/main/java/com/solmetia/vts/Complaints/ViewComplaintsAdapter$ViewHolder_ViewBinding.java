/*
 * Fills the eight view fields of a complaint row holder from an inflated item layout and clears
 * them again in unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws if the
 * id is missing or the view has another type. So the row layout must contain every one of these
 * ids. No click listeners are attached here; the holder sets up its own row click.
 */
package com.solmetia.vts.Complaints;

import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class ViewComplaintsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewComplaintsAdapter.ViewHolder target;

  public ViewComplaintsAdapter$ViewHolder_ViewBinding(ViewComplaintsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field and id names differ here. assetname is bound to the view with id userName, and
    // txtTicketNumber to the one with id TcktNmbr.
    target.assetname = Utils.findRequiredViewAsType(source, R.id.userName, "field 'assetname'", TView.class);
    target.txtTicketNumber = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'txtTicketNumber'", TView.class);
    target.dateTimejob = Utils.findRequiredViewAsType(source, R.id.dateTimejob, "field 'dateTimejob'", TView.class);
    target.addressjob = Utils.findRequiredViewAsType(source, R.id.addressjob, "field 'addressjob'", TView.class);
    target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", TView.class);
    target.assignJob = Utils.findRequiredViewAsType(source, R.id.assignJob, "field 'assignJob'", TView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TView.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ViewComplaintsAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.assetname = null;
    target.txtTicketNumber = null;
    target.dateTimejob = null;
    target.addressjob = null;
    target.jobTittle = null;
    target.assignJob = null;
    target.txtStatus = null;
    target.cardInfo = null;
  }
}
