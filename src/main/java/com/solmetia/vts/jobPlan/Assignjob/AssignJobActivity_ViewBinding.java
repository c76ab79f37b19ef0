/*
 * Connects AssignJobActivity's annotated fields to the views in its layout and forwards clicks on
 * seven of them to its onClick. The constructor looks up each view by id and casts it to the field
 * type. For each clickable view it keeps the view in a field and sets a debouncing listener.
 * unbind later uses those fields to remove the listeners and sets the activity's view fields to
 * null. The fields are usable only after construction, and unbind may run only once.
 */
package com.solmetia.vts.jobPlan.Assignjob;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AssignJobActivity_ViewBinding implements Unbinder {
  private AssignJobActivity target;

  private View eployeeTypeAsignJobView;
  private View categoryAsignJobView;
  private View jobTimeAsignJobView;
  private View estimatedTimeAsignJobView;
  private View btnAddAssignJobView;
  private View dateAsignJobView;
  private View backHomeView;

  /**
   * Looks views up in the activity window's decor view, so setContentView must already have run.
   */
  public AssignJobActivity_ViewBinding(AssignJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired or cast call throws if the id is missing from source or the view has the
   * wrong type, and names the field in its message. toolbar, layPhone and addDscrptnAsignJob are
   * bound without a click listener.
   */
  public AssignJobActivity_ViewBinding(final AssignJobActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.eployeeType_asignJob, "field 'eployeeTypeAsignJob' and method 'onClick'");
    target.eployeeTypeAsignJob = Utils.castView(view, R.id.eployeeType_asignJob, "field 'eployeeTypeAsignJob'", AppCompatTextView.class);
    eployeeTypeAsignJobView = view;
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // fast double tap reaches onClick once instead of starting two lookups or two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layPhone = Utils.findRequiredViewAsType(source, R.id.lay_phone, "field 'layPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.category_asignJob, "field 'categoryAsignJob' and method 'onClick'");
    target.categoryAsignJob = Utils.castView(view, R.id.category_asignJob, "field 'categoryAsignJob'", AppCompatTextView.class);
    categoryAsignJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobTime_asignJob, "field 'jobTimeAsignJob' and method 'onClick'");
    target.jobTimeAsignJob = Utils.castView(view, R.id.jobTime_asignJob, "field 'jobTimeAsignJob'", AppCompatEditText.class);
    jobTimeAsignJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.estimatedTime_asignJob, "field 'estimatedTimeAsignJob' and method 'onClick'");
    target.estimatedTimeAsignJob = Utils.castView(view, R.id.estimatedTime_asignJob, "field 'estimatedTimeAsignJob'", AppCompatEditText.class);
    estimatedTimeAsignJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addDscrptnAsignJob = Utils.findRequiredViewAsType(source, R.id.addDscrptn_asignJob, "field 'addDscrptnAsignJob'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btnAddAssignJob, "field 'btnAddAssignJob' and method 'onClick'");
    target.btnAddAssignJob = Utils.castView(view, R.id.btnAddAssignJob, "field 'btnAddAssignJob'", AppCompatTextView.class);
    btnAddAssignJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_asignJob, "field 'dateAsignJob' and method 'onClick'");
    target.dateAsignJob = Utils.castView(view, R.id.date_asignJob, "field 'dateAsignJob'", AppCompatEditText.class);
    dateAsignJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backHome, "field 'backHome' and method 'onClick'");
    target.backHome = Utils.castView(view, R.id.backHome, "field 'backHome'", ImageView.class);
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssignJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.eployeeTypeAsignJob = null;
    target.layPhone = null;
    target.categoryAsignJob = null;
    target.jobTimeAsignJob = null;
    target.estimatedTimeAsignJob = null;
    target.addDscrptnAsignJob = null;
    target.btnAddAssignJob = null;
    target.dateAsignJob = null;
    target.backHome = null;

    eployeeTypeAsignJobView.setOnClickListener(null);
    eployeeTypeAsignJobView = null;
    categoryAsignJobView.setOnClickListener(null);
    categoryAsignJobView = null;
    jobTimeAsignJobView.setOnClickListener(null);
    jobTimeAsignJobView = null;
    estimatedTimeAsignJobView.setOnClickListener(null);
    estimatedTimeAsignJobView = null;
    btnAddAssignJobView.setOnClickListener(null);
    btnAddAssignJobView = null;
    dateAsignJobView.setOnClickListener(null);
    dateAsignJobView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
