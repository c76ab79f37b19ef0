/*
 * Binds the seven views of one student row into the view holder's fields by resource id, failing
 * if a view is missing or has the wrong type. unbind nulls those fields so the holder no longer
 * holds the views.
 */
package com.solmetia.vts.Voila.AttendanceSystem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.solmetia.vts.R;

public class StudentAdapter$ViewStudent_ViewBinding implements Unbinder {
  private StudentAdapter.ViewStudent target;

  public StudentAdapter$ViewStudent_ViewBinding(StudentAdapter.ViewStudent target, View source) {
    this.target = target;

    target.jobProfilePic = Utils.findRequiredViewAsType(source, R.id.jobProfilePic, "field 'jobProfilePic'", CircularImageView.class);
    target.txtNameStudent = Utils.findRequiredViewAsType(source, R.id.txtNameStudent, "field 'txtNameStudent'", TextView.class);
    target.txtStoppage = Utils.findRequiredViewAsType(source, R.id.txtStoppage, "field 'txtStoppage'", TextView.class);
    target.txtClassStu = Utils.findRequiredViewAsType(source, R.id.txtClassStu, "field 'txtClassStu'", TextView.class);
    target.txtPhoneStu = Utils.findRequiredViewAsType(source, R.id.txtPhoneStu, "field 'txtPhoneStu'", TextView.class);
    target.txtRollStu = Utils.findRequiredViewAsType(source, R.id.txtRollStu, "field 'txtRollStu'", TextView.class);
    target.jobStatus = Utils.findRequiredViewAsType(source, R.id.jobStatus, "field 'jobStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentAdapter.ViewStudent target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobProfilePic = null;
    target.txtNameStudent = null;
    target.txtStoppage = null;
    target.txtClassStu = null;
    target.txtPhoneStu = null;
    target.txtRollStu = null;
    target.jobStatus = null;
  }
}
