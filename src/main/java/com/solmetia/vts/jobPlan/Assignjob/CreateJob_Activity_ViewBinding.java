/*
 * Connects CreateJob_Activity to its layout. The constructor finds each required view by id, casts
 * it, assigns it to the activity's field, and gives the seven clickable views a debouncing
 * listener that forwards to target.onClick. Those seven views are also kept in fields so unbind
 * can later remove their listeners. unbind clears every assigned field and listener and throws if
 * it is called a second time.
 */
package com.solmetia.vts.jobPlan.Assignjob;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class CreateJob_Activity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private CreateJob_Activity target;

  /**
   * Each view7f field keeps one clickable view so unbind can detach its listener.
   */
  private View view7f090445;

  private View view7f09014a;

  private View view7f0907c3;

  private View view7f090809;

  private View view7f090002;

  private View view7f090003;

  private View view7f09003d;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public CreateJob_Activity_ViewBinding(CreateJob_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateJob_Activity_ViewBinding(final CreateJob_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id. castView fails
    // in the same way if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onClick'");
    target.selectDate = Utils.castView(view, R.id.selectDate, "field 'selectDate'", AppCompatTextView.class);
    view7f0907c3 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap triggers one onClick call.
    // Every clickable view forwards to the same handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Addaddress, "field 'Addaddress' and method 'onClick'");
    target.Addaddress = Utils.castView(view, R.id.Addaddress, "field 'Addaddress'", AppCompatTextView.class);
    view7f090003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept for unbind.
    target.AddDescription = Utils.findRequiredViewAsType(source, R.id.AddDescription, "field 'AddDescription'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.AddPriority, "field 'AddPriority' and method 'onClick'");
    target.AddPriority = Utils.castView(view, R.id.AddPriority, "field 'AddPriority'", AppCompatTextView.class);
    view7f090002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sppinerCategoryType, "field 'sppinerCategoryType' and method 'onClick'");
    target.sppinerCategoryType = Utils.castView(view, R.id.sppinerCategoryType, "field 'sppinerCategoryType'", AppCompatTextView.class);
    view7f090809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // toolbar and bottom are bound only as fields. The activity code never reads them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.SppinerSelectClient, "field 'SppinerSelectClient' and method 'onClick'");
    target.SppinerSelectClient = Utils.castView(view, R.id.SppinerSelectClient, "field 'SppinerSelectClient'", AppCompatTextView.class);
    view7f09003d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.Addjob = Utils.findRequiredViewAsType(source, R.id.Addjob, "field 'Addjob'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btnAddJob, "field 'btnAddJob' and method 'onClick'");
    target.btnAddJob = Utils.castView(view, R.id.btnAddJob, "field 'btnAddJob'", FloatingActionButton.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view7f090445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field tvtitle is bound from the layout id title, so the two names differ.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvtitle'", TView.class);
    target.headingJobdetail = Utils.findRequiredViewAsType(source, R.id.heading_jobdetail, "field 'headingJobdetail'", TView.class);
    target.headingClienttype = Utils.findRequiredViewAsType(source, R.id.heading_clienttype, "field 'headingClienttype'", TView.class);
    target.headingSelectclient = Utils.findRequiredViewAsType(source, R.id.heading_selectclient, "field 'headingSelectclient'", TView.class);
    target.headingJobdate = Utils.findRequiredViewAsType(source, R.id.heading_jobdate, "field 'headingJobdate'", TView.class);
    target.headingPriority = Utils.findRequiredViewAsType(source, R.id.heading_priority, "field 'headingPriority'", TView.class);
    target.headingAddress = Utils.findRequiredViewAsType(source, R.id.heading_address, "field 'headingAddress'", TView.class);
  }

  @Override
  public void unbind() {
    CreateJob_Activity target = this.target;
    // Clearing target first makes a second call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views.
    target.selectDate = null;
    target.Addaddress = null;
    target.AddDescription = null;
    target.AddPriority = null;
    target.sppinerCategoryType = null;
    target.toolbar = null;
    target.bottom = null;
    target.SppinerSelectClient = null;
    target.Addjob = null;
    target.btnAddJob = null;
    target.imgBack = null;
    target.tvtitle = null;
    target.headingJobdetail = null;
    target.headingClienttype = null;
    target.headingSelectclient = null;
    target.headingJobdate = null;
    target.headingPriority = null;
    target.headingAddress = null;

    // Removing the listeners stops the views from calling back into the activity once it is
    // unbound.
    view7f0907c3.setOnClickListener(null);
    view7f0907c3 = null;
    view7f090003.setOnClickListener(null);
    view7f090003 = null;
    view7f090002.setOnClickListener(null);
    view7f090002 = null;
    view7f090809.setOnClickListener(null);
    view7f090809 = null;
    view7f09003d.setOnClickListener(null);
    view7f09003d = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
  }
}
