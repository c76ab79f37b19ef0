/*
 * Looks up the fragment's RecyclerView and no-data TextView in the inflated layout when
 * constructed, and unbind sets both fields back to null.
 */
package com.solmetia.vts.jobPlan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class JobUpcmngFragmnt_ViewBinding implements Unbinder {
  private JobUpcmngFragmnt target;

  public JobUpcmngFragmnt_ViewBinding(JobUpcmngFragmnt target, View source) {
    this.target = target;

    target.rcyclJobRuning = Utils.findRequiredViewAsType(source, R.id.rcyclJobRuning, "field 'rcyclJobRuning'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  public void unbind() {
    JobUpcmngFragmnt target = this.target;
    // Clearing target first makes any second unbind call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyclJobRuning = null;
    target.noData = null;
  }
}
