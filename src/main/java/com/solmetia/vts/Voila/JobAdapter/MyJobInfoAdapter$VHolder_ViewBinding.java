package com.solmetia.vts.Voila.JobAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.solmetia.vts.R;

/**
 * Binds one row's fields. There are no click handlers, so unbind only clears the fields.
 */
public class MyJobInfoAdapter$VHolder_ViewBinding implements Unbinder {
  private MyJobInfoAdapter.VHolder target;

  public MyJobInfoAdapter$VHolder_ViewBinding(MyJobInfoAdapter.VHolder target, View source) {
    this.target = target;

    // Each lookup is required. A row layout missing an id, or holding the wrong view type, fails
    // here with the field named.
    target.txtNameStudent = Utils.findRequiredViewAsType(source, R.id.txtNameStudent, "field 'txtNameStudent'", TextView.class);
    target.txtClassStu = Utils.findRequiredViewAsType(source, R.id.txtClassStu, "field 'txtClassStu'", TextView.class);
    target.txtPhoneStu = Utils.findRequiredViewAsType(source, R.id.txtPhoneStu, "field 'txtPhoneStu'", TextView.class);
    target.txtRollStu = Utils.findRequiredViewAsType(source, R.id.txtRollStu, "field 'txtRollStu'", TextView.class);
    target.jobStatus = Utils.findRequiredViewAsType(source, R.id.jobStatus, "field 'jobStatus'", TextView.class);
    target.jobProfilePic = Utils.findRequiredViewAsType(source, R.id.jobProfilePic, "field 'jobProfilePic'", CircularImageView.class);
    target.txtStoppage = Utils.findRequiredViewAsType(source, R.id.txtStoppage, "field 'txtStoppage'", TextView.class);
  }

  @Override
  public void unbind() {
    MyJobInfoAdapter.VHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameStudent = null;
    target.txtClassStu = null;
    target.txtPhoneStu = null;
    target.txtRollStu = null;
    target.jobStatus = null;
    target.jobProfilePic = null;
    target.txtStoppage = null;
  }
}
