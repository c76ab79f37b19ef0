/*
 * Links each field of a RecycleJobLIst.MyViewHolder to the matching child view of its row, found
 * by resource id, and sets them all back to null on unbind. The constructor must run before the
 * holder's fields are used. After unbind the fields are empty, and a second unbind throws. The
 * view types checked here must match the field types declared in the holder.
 */
package com.solmetia.vts.jobPlan.Assignjob.Adapter;

import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class RecycleJobLIst$MyViewHolder_ViewBinding implements Unbinder {
  private RecycleJobLIst.MyViewHolder target;

  @UiThread
  public RecycleJobLIst$MyViewHolder_ViewBinding(RecycleJobLIst.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row or the view is not of the
    // given class. The quoted field description appears in that error message, so it should name
    // the field being bound.
    target.CategoryName = Utils.findRequiredViewAsType(source, R.id.CategoryName, "field 'CategoryName'", TView.class);
    target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", TView.class);
    target.TcktNmbr = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'TcktNmbr'", TView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TView.class);
    target.imghome = Utils.findRequiredViewAsType(source, R.id.imghome, "field 'imghome'", AppCompatImageView.class);
    target.addressjob = Utils.findRequiredViewAsType(source, R.id.addressjob, "field 'addressjob'", TView.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.imgTime, "field 'imgTime'", AppCompatImageView.class);
    target.dateTimejob = Utils.findRequiredViewAsType(source, R.id.dateTimejob, "field 'dateTimejob'", TView.class);
    target.asignImage = Utils.findRequiredViewAsType(source, R.id.asignImage, "field 'asignImage'", AppCompatImageView.class);
    target.assignJob = Utils.findRequiredViewAsType(source, R.id.assignJob, "field 'assignJob'", TView.class);
    target.txtCancell = Utils.findRequiredViewAsType(source, R.id.txtCancell, "field 'txtCancell'", TView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TView.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleJobLIst.MyViewHolder target = this.target;
    // A null target means unbind already ran, so calling it twice throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link to the holder is dropped before the fields are cleared, so any later unbind call
    // takes the throwing branch above.
    this.target = null;

    target.CategoryName = null;
    target.jobTittle = null;
    target.TcktNmbr = null;
    target.userName = null;
    target.imghome = null;
    target.addressjob = null;
    target.imgTime = null;
    target.dateTimejob = null;
    target.asignImage = null;
    target.assignJob = null;
    target.txtCancell = null;
    target.txtStatus = null;
    target.cardInfo = null;
  }
}
