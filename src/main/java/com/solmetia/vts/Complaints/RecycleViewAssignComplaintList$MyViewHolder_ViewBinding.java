/*
 * Connects each view field of the row holder in RecycleViewAssignComplaintList to the view with
 * the matching id inside one inflated row, and later releases those references. The constructor
 * fills every field from the row's view tree, and unbind reverses that. Each instance can be
 * unbound once; after that it holds no holder, and a repeat call throws.
 */
package com.solmetia.vts.Complaints;

import Utils.DottedLine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class RecycleViewAssignComplaintList$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; unbind clears it, so null means the bindings are already
   * gone.
   */
  private com.solmetia.vts.Complaints.RecycleViewAssignComplaintList.MyViewHolder target;

  /**
   * ButterKnife.bind in the holder's constructor reaches this constructor; source is the inflated
   * row, and every lookup below searches under it by id.
   */
  public RecycleViewAssignComplaintList$MyViewHolder_ViewBinding(com.solmetia.vts.Complaints.RecycleViewAssignComplaintList.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view is not of the
    // stated class. The quoted text names the field in that error, so a layout change that drops
    // or retypes a view fails here, when the holder is created, rather than later when the field
    // is used.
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
    // Here the field names and ids differ: tvTime reads R.id.tvCircle and tvAMPM reads
    // R.id.tvCircle2, as in the holder's @BindView annotations. Renaming either id means changing
    // both places.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvCircle, "field 'tvTime'", AppCompatTextView.class);
    target.tvAMPM = Utils.findRequiredViewAsType(source, R.id.tvCircle2, "field 'tvAMPM'", AppCompatTextView.class);
    target.dateTimelayout = Utils.findRequiredViewAsType(source, R.id.dateTimelayout, "field 'dateTimelayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.infoCard = Utils.findRequiredViewAsType(source, R.id.infoCard, "field 'infoCard'", RelativeLayout.class);
    target.txtCancelAssignJob = Utils.findRequiredViewAsType(source, R.id.txtCancel_AssignJob, "field 'txtCancelAssignJob'", AppCompatTextView.class);
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancelLayout, "field 'cancelLayout'", RelativeLayout.class);
    target.txtPhnjob = Utils.findRequiredViewAsType(source, R.id.txtPhnjob, "field 'txtPhnjob'", AppCompatTextView.class);
    target.timeAssignjob = Utils.findRequiredViewAsType(source, R.id.time_assignjob, "field 'timeAssignjob'", AppCompatTextView.class);
    target.durationAssignjob = Utils.findRequiredViewAsType(source, R.id.duration_assignjob, "field 'durationAssignjob'", AppCompatTextView.class);
    target.distanceAssignjob = Utils.findRequiredViewAsType(source, R.id.distance_assignjob, "field 'distanceAssignjob'", AppCompatTextView.class);
    target.empfeedback = Utils.findRequiredViewAsType(source, R.id.empfeedback, "field 'empfeedback'", AppCompatTextView.class);
    // Also bound by id rather than by name: Hfeedback to R.id.headingFeedback, and dottedLine on
    // the next line to R.id.dottedView2.
    target.Hfeedback = Utils.findRequiredViewAsType(source, R.id.headingFeedback, "field 'Hfeedback'", AppCompatTextView.class);
    target.dottedLine = Utils.findRequiredViewAsType(source, R.id.dottedView2, "field 'dottedLine'", DottedLine.class);
    target.headingCancelReason = Utils.findRequiredViewAsType(source, R.id.headingCancelReason, "field 'headingCancelReason'", AppCompatTextView.class);
    target.cancelreason = Utils.findRequiredViewAsType(source, R.id.cancelreason, "field 'cancelreason'", AppCompatTextView.class);
    target.headingAdminFeedback = Utils.findRequiredViewAsType(source, R.id.headingAdminFeedback, "field 'headingAdminFeedback'", AppCompatTextView.class);
    target.adminfeedback = Utils.findRequiredViewAsType(source, R.id.adminfeedback, "field 'adminfeedback'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so the instance drops its reference before the views are
    // cleared. The null check turns a second unbind into an IllegalStateException.
    com.solmetia.vts.Complaints.RecycleViewAssignComplaintList.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the row's views be released even if the holder stays
    // reachable. The holder must not use these fields afterwards.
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
    target.tvTime = null;
    target.tvAMPM = null;
    target.dateTimelayout = null;
    target.topLayout = null;
    target.infoCard = null;
    target.txtCancelAssignJob = null;
    target.cancelLayout = null;
    target.txtPhnjob = null;
    target.timeAssignjob = null;
    target.durationAssignjob = null;
    target.distanceAssignjob = null;
    target.empfeedback = null;
    target.Hfeedback = null;
    target.dottedLine = null;
    target.headingCancelReason = null;
    target.cancelreason = null;
    target.headingAdminFeedback = null;
    target.adminfeedback = null;
  }
}
