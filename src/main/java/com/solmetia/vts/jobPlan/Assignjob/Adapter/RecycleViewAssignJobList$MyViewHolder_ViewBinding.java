/*
 * Wires each view field of a RecycleViewAssignJobList.MyViewHolder to the matching view inside a
 * row layout, and later clears those fields. The constructor looks up every id under the given
 * source view with ButterKnife's Utils.findRequiredViewAsType, which fails with the quoted field
 * description if a view is missing or has the wrong type. unbind can succeed only once per
 * instance: it drops its own reference before nulling the fields, so a second call throws.
 */
package com.solmetia.vts.jobPlan.Assignjob.Adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class RecycleViewAssignJobList$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private RecycleViewAssignJobList.MyViewHolder target;

  public RecycleViewAssignJobList$MyViewHolder_ViewBinding(final RecycleViewAssignJobList.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent from the layout
    // or the view's class does not match.
    target.CategoryName = Utils.findRequiredViewAsType(source, R.id.CategoryName, "field 'CategoryName'", AppCompatTextView.class);
    target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", AppCompatTextView.class);
    target.TcktNmbr = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'TcktNmbr'", AppCompatTextView.class);
    target.tittleLayout = Utils.findRequiredViewAsType(source, R.id.tittleLayout, "field 'tittleLayout'", RelativeLayout.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", AppCompatImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.userNameLayout, "field 'userNameLayout'", RelativeLayout.class);
    target.imghome = Utils.findRequiredViewAsType(source, R.id.imghome, "field 'imghome'", AppCompatImageView.class);
    target.addressjob = Utils.findRequiredViewAsType(source, R.id.addressjob, "field 'addressjob'", AppCompatTextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", RelativeLayout.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.imgTime, "field 'imgTime'", AppCompatImageView.class);
    target.dateTimejob = Utils.findRequiredViewAsType(source, R.id.dateTimejob, "field 'dateTimejob'", AppCompatTextView.class);
    target.dateTimelayout = Utils.findRequiredViewAsType(source, R.id.dateTimelayout, "field 'dateTimelayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.infoCard = Utils.findRequiredViewAsType(source, R.id.infoCard, "field 'infoCard'", RelativeLayout.class);
    // The layout id txtCancel_AssignJob maps to the field txtCancelAssignJob, and the time,
    // duration and distance ids below differ from their fields the same way, so renaming either
    // side means updating this mapping.
    target.txtCancelAssignJob = Utils.findRequiredViewAsType(source, R.id.txtCancel_AssignJob, "field 'txtCancelAssignJob'", AppCompatTextView.class);
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancelLayout, "field 'cancelLayout'", RelativeLayout.class);
    target.txtPhnjob = Utils.findRequiredViewAsType(source, R.id.txtPhnjob, "field 'txtPhnjob'", AppCompatTextView.class);
    target.timeAssignjob = Utils.findRequiredViewAsType(source, R.id.time_assignjob, "field 'timeAssignjob'", AppCompatTextView.class);
    target.durationAssignjob = Utils.findRequiredViewAsType(source, R.id.duration_assignjob, "field 'durationAssignjob'", AppCompatTextView.class);
    target.distanceAssignjob = Utils.findRequiredViewAsType(source, R.id.distance_assignjob, "field 'distanceAssignjob'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before this.target is cleared, so the fields can still be
    // nulled after the guard has marked the binding as released.
    RecycleViewAssignJobList.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer keeps the row's views reachable through them
    // once unbound.
    target.CategoryName = null;
    target.jobTittle = null;
    target.TcktNmbr = null;
    target.tittleLayout = null;
    target.imgUser = null;
    target.userName = null;
    target.txtStatus = null;
    target.userNameLayout = null;
    target.imghome = null;
    target.addressjob = null;
    target.addressLayout = null;
    target.imgTime = null;
    target.dateTimejob = null;
    target.dateTimelayout = null;
    target.topLayout = null;
    target.infoCard = null;
    target.txtCancelAssignJob = null;
    target.cancelLayout = null;
    target.txtPhnjob = null;
    target.timeAssignjob = null;
    target.durationAssignjob = null;
    target.distanceAssignjob = null;
  }
}
