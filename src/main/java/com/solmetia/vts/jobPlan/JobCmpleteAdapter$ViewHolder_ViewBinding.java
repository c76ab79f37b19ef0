/*
 * Binds the row views of JobCmpleteAdapter.ViewHolder: the constructor looks up each view by id in
 * the inflated row and stores it in the matching holder field, and unbind clears those fields
 * again. Each id and class here must match the holder's @BindView fields, or the lookup fails when
 * the row is created. Unbind works only once per binding.
 */
package com.solmetia.vts.jobPlan;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class JobCmpleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; set to null by unbind, which marks this binding as
   * cleared.
   */
  private JobCmpleteAdapter.ViewHolder target;

  @UiThread
  public JobCmpleteAdapter$ViewHolder_ViewBinding(JobCmpleteAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class, and puts the quoted field name into that error message.
    target.txtNameRun = Utils.findRequiredViewAsType(source, R.id.txtNameRun, "field 'txtNameRun'", AppCompatTextView.class);
    target.txttcktCmplete = Utils.findRequiredViewAsType(source, R.id.txttcktCmplete, "field 'txttcktCmplete'", AppCompatTextView.class);
    target.txtTypeRun = Utils.findRequiredViewAsType(source, R.id.txtTypeRun, "field 'txtTypeRun'", AppCompatTextView.class);
    target.textAddressRun = Utils.findRequiredViewAsType(source, R.id.textAddressRun, "field 'textAddressRun'", AppCompatTextView.class);
    target.imgJobStatus = Utils.findRequiredViewAsType(source, R.id.imgJobStatus, "field 'imgJobStatus'", ImageView.class);
    target.txtCNum = Utils.findRequiredViewAsType(source, R.id.txtCNum, "field 'txtCNum'", AppCompatTextView.class);
    // These four fields use the custom TView class, so the layout must declare them as TView or a
    // subclass.
    target.mTextDistance = Utils.findRequiredViewAsType(source, R.id.mTextDistance, "field 'mTextDistance'", TView.class);
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.viewTop, "field 'viewTop'", TView.class);
    target.txtStartC = Utils.findRequiredViewAsType(source, R.id.txtStartC, "field 'txtStartC'", TView.class);
    target.txtdurC = Utils.findRequiredViewAsType(source, R.id.txtdurC, "field 'txtdurC'", TView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCmpleteAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameRun = null;
    target.txttcktCmplete = null;
    target.txtTypeRun = null;
    target.textAddressRun = null;
    target.imgJobStatus = null;
    target.txtCNum = null;
    target.mTextDistance = null;
    target.viewTop = null;
    target.txtStartC = null;
    target.txtdurC = null;
  }
}
