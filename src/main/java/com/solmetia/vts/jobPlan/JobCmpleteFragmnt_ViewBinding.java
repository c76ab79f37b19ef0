/*
 * Binds the fragment's list and no-data views by id when created and clears both fields on unbind.
 * The ids and classes must match the fragment's @BindView fields, or the lookup throws while the
 * fragment's view is being created.
 */
package com.solmetia.vts.jobPlan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class JobCmpleteFragmnt_ViewBinding implements Unbinder {
  private JobCmpleteFragmnt target;

  @UiThread
  public JobCmpleteFragmnt_ViewBinding(JobCmpleteFragmnt target, View source) {
    this.target = target;

    target.rcyclJobRuning = Utils.findRequiredViewAsType(source, R.id.rcyclJobRuning, "field 'rcyclJobRuning'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCmpleteFragmnt target = this.target;
    // A second unbind finds target null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyclJobRuning = null;
    target.noData = null;
  }
}
