/*
 * Wires DocComplaintListClass's annotated fields to views found under a root view and routes
 * clicks to its onClick. The one-argument constructor uses the activity's decor view as that root.
 * Each view is required and cast to its field type. The two clickable views are also kept here so
 * unbind can detach their listeners.
 */
package com.solmetia.vts.Complaints;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class DocComplaintListClass_ViewBinding implements Unbinder {
  private DocComplaintListClass target;

  private View view7f090169;

  private View view7f090447;

  public DocComplaintListClass_ViewBinding(DocComplaintListClass target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocComplaintListClass_ViewBinding(final DocComplaintListClass target, View source) {
    this.target = target;

    View view;
    target.rcyclJobRuning = Utils.findRequiredViewAsType(source, R.id.recycleDooc, "field 'rcyclJobRuning'", RecyclerView.class);
    // btnUpload and imgBackDoc both forward the clicked view to the same onClick, which dispatches
    // on the view id.
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onClick'");
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", TextView.class);
    view7f090169 = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackDoc, "field 'imgBackDoc' and method 'onClick'");
    target.imgBackDoc = Utils.castView(view, R.id.imgBackDoc, "field 'imgBackDoc'", ImageView.class);
    view7f090447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
  }

  @Override
  public void unbind() {
    DocComplaintListClass target = this.target;
    // target is cleared before the fields, so a second unbind always throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyclJobRuning = null;
    target.btnUpload = null;
    target.imgBackDoc = null;
    target.noData = null;
    target.title = null;

    // Listeners are removed from the kept view references because the activity's fields were
    // already nulled above.
    view7f090169.setOnClickListener(null);
    view7f090169 = null;
    view7f090447.setOnClickListener(null);
    view7f090447 = null;
  }
}
