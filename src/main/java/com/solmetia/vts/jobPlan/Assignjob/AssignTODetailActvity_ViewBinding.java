/*
 * Binds the views of AssignTODetailActvity's layout to its annotated fields and sends clicks on
 * the cancel text, the assignment list and the add button to its one onClick method. The
 * constructor fills each field by id and keeps the three clickable views so that unbind can detach
 * their listeners. unbind then nulls every field, leaving the activity without view references.
 */
package com.solmetia.vts.jobPlan.Assignjob;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class AssignTODetailActvity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it, and that null is how a repeated unbind is detected.
   */
  private AssignTODetailActvity target;

  /**
   * Saved only so that unbind can remove this view's listener after the activity's field has been
   * cleared.
   */
  private View txtCancelView;

  private View recycleViewAssignJobListView;

  private View btnAddAssignjobListView;

  /**
   * Searches from the window's decor view, so it must run after setContentView, as onCreate does
   * before calling ButterKnife.bind.
   */
  public AssignTODetailActvity_ViewBinding(AssignTODetailActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field if its id is missing from the
   * layout, so a layout mismatch surfaces at binding time.
   */
  public AssignTODetailActvity_ViewBinding(final AssignTODetailActvity target, View source) {
    this.target = target;

    View view;
    target.toolbarJoblist = Utils.findRequiredViewAsType(source, R.id.toolbar_joblist, "field 'toolbarJoblist'", Toolbar.class);
    target.uniqueId = Utils.findRequiredViewAsType(source, R.id.uniqueId, "field 'uniqueId'", AppCompatTextView.class);
    target.assignJob = Utils.findRequiredViewAsType(source, R.id.assignJob, "field 'assignJob'", AppCompatTextView.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", AppCompatTextView.class);
    target.TcktNmbr = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'TcktNmbr'", AppCompatTextView.class);
    target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", AppCompatTextView.class);
    target.CategoryJob = Utils.findRequiredViewAsType(source, R.id.CategoryJob, "field 'CategoryJob'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onClick'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", AppCompatTextView.class);
    txtCancelView = view;
    // The debouncing listener lets only one of two rapid taps through, which keeps a double tap
    // from opening the cancel dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtJobDate = Utils.findRequiredViewAsType(source, R.id.txtJobDate, "field 'txtJobDate'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.jobDetailLayout = Utils.findRequiredViewAsType(source, R.id.jobDetailLayout, "field 'jobDetailLayout'", RelativeLayout.class);
    // A plain click listener is set on the RecyclerView itself, separate from any item clicks its
    // adapter may handle; the activity's onClick has no case for this id.
    view = Utils.findRequiredView(source, R.id.recycle_viewAssignJobList, "field 'recycleViewAssignJobList' and method 'onClick'");
    target.recycleViewAssignJobList = Utils.castView(view, R.id.recycle_viewAssignJobList, "field 'recycleViewAssignJobList'", RecyclerView.class);
    recycleViewAssignJobListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_AssignjobList, "field 'btnAddAssignjobList' and method 'onClick'");
    target.btnAddAssignjobList = Utils.castView(view, R.id.btn_add_AssignjobList, "field 'btnAddAssignjobList'", FloatingActionButton.class);
    btnAddAssignjobListView = view;
    // A debounced double tap on the add button opens AssignJobActivity once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgClient = Utils.findRequiredViewAsType(source, R.id.imgClient, "field 'imgClient'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssignTODetailActvity target = this.target;
    // Calling unbind a second time throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarJoblist = null;
    target.uniqueId = null;
    target.assignJob = null;
    target.clientName = null;
    target.TcktNmbr = null;
    target.jobTittle = null;
    target.CategoryJob = null;
    target.address = null;
    target.txtStatus = null;
    target.txtCancel = null;
    target.txtJobDate = null;
    target.topLayout = null;
    target.jobDetailLayout = null;
    target.recycleViewAssignJobList = null;
    target.btnAddAssignjobList = null;
    target.imgClient = null;

    // Listeners are removed through the saved views, since the activity's fields for them were
    // nulled just above.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    recycleViewAssignJobListView.setOnClickListener(null);
    recycleViewAssignJobListView = null;
    btnAddAssignjobListView.setOnClickListener(null);
    btnAddAssignjobListView = null;
  }
}
