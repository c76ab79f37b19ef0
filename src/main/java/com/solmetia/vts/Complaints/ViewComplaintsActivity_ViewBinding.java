/*
 * Binds the complaints screen's views to fields of the activity and routes clicks from four of
 * them to its single onClick method. It also undoes all of this in unbind. The one-argument
 * constructor passes the window's decor view to the two-argument one. That constructor looks up
 * each id with Utils, which throws if a view is missing or has the wrong type. The four clicked
 * views are kept in fields here so that unbind can detach their listeners after clearing the
 * activity's fields. unbind may run only once; a second call throws.
 */
package com.solmetia.vts.Complaints;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class ViewComplaintsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null so that a repeated unbind is
   * detected.
   */
  private ViewComplaintsActivity target;

  /**
   * Held only so that unbind can remove this view's click listener. The same applies to the three
   * view fields below.
   */
  private View appBackBtnClickView;

  private View appSearchbtnClickView;

  private View fabAddComplaintClickView;

  private View appDltBtnClickView;

  public ViewComplaintsActivity_ViewBinding(ViewComplaintsActivity target) {
    // Searches the whole window, so the activity's content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ViewComplaintsActivity_ViewBinding(final ViewComplaintsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.appBackBtn, "field 'appBackBtn' and method 'onClick'");
    target.appBackBtn = Utils.castView(view, R.id.appBackBtn, "field 'appBackBtn'", AppCompatImageView.class);
    appBackBtnClickView = view;
    // Every DebouncingOnClickListener here forwards to the same target.onClick, so the activity
    // must tell the back, search, add and delete views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", TView.class);
    view = Utils.findRequiredView(source, R.id.appSearchbtn, "field 'appSearchbtn' and method 'onClick'");
    target.appSearchbtn = Utils.castView(view, R.id.appSearchbtn, "field 'appSearchbtn'", AppCompatImageView.class);
    appSearchbtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarComplaint = Utils.findRequiredViewAsType(source, R.id.toolbar_Complaint, "field 'toolbarComplaint'", Toolbar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.imgNoDatafound = Utils.findRequiredViewAsType(source, R.id.imgNoDatafound, "field 'imgNoDatafound'", AppCompatImageView.class);
    target.textnoDatafound = Utils.findRequiredViewAsType(source, R.id.textnoDatafound, "field 'textnoDatafound'", AppCompatTextView.class);
    target.layoutNoDatafound = Utils.findRequiredViewAsType(source, R.id.layoutNoDatafound, "field 'layoutNoDatafound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.Fab_AddComplaint, "field 'FabAddComplaint' and method 'onClick'");
    target.FabAddComplaint = Utils.castView(view, R.id.Fab_AddComplaint, "field 'FabAddComplaint'", FloatingActionButton.class);
    fabAddComplaintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appDltBtn, "field 'appDltBtn' and method 'onClick'");
    target.appDltBtn = Utils.castView(view, R.id.appDltBtn, "field 'appDltBtn'", AppCompatImageView.class);
    appDltBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViewComplaintsActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on click-view
    // fields that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.appBackBtn = null;
    target.appTitle = null;
    target.appSearchbtn = null;
    target.toolbarComplaint = null;
    target.recycleView = null;
    target.imgNoDatafound = null;
    target.textnoDatafound = null;
    target.layoutNoDatafound = null;
    target.FabAddComplaint = null;
    target.appDltBtn = null;

    // Removes the anonymous listeners, each of which references the activity, so the views no
    // longer keep it reachable.
    appBackBtnClickView.setOnClickListener(null);
    appBackBtnClickView = null;
    appSearchbtnClickView.setOnClickListener(null);
    appSearchbtnClickView = null;
    fabAddComplaintClickView.setOnClickListener(null);
    fabAddComplaintClickView = null;
    appDltBtnClickView.setOnClickListener(null);
    appDltBtnClickView = null;
  }
}
