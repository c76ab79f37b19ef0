/*
 * Connects the fragment's annotated fields to the views in its inflated layout, and routes clicks
 * on the category row and the two year buttons to its onClick. The constructor finds and casts
 * each view by id and keeps the three clickable views. unbind then nulls every field and removes
 * those three listeners.
 */
package com.solmetia.vts.Attendance;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrencoskun.tableview.TableView;
import com.harrywhewell.scrolldatepicker.MonthScrollDatePicker;
import com.solmetia.vts.R;

public class Attendance_main_ViewBinding implements Unbinder {
  private Attendance_main target;

  /**
   * The three fields hold the clickable views so that unbind can detach their listeners.
   */
  private View view2131297578;

  private View view2131298662;

  private View view2131298658;

  /**
   * Runs from ButterKnife.bind in onCreateView; every field the fragment reads afterwards is
   * assigned here.
   */
  public Attendance_main_ViewBinding(final Attendance_main target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_category, "field 'layCategory' and method 'onClick'");
    target.layCategory = Utils.castView(view, R.id.lay_category, "field 'layCategory'", LinearLayout.class);
    view2131297578 = view;
    // DebouncingOnClickListener forwards a click to the fragment's onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.heading_category = Utils.findRequiredViewAsType(source, R.id.heading_category, "field 'heading_category'", TView.class);
    target.tvdetail = Utils.findRequiredViewAsType(source, R.id.tvdetail, "field 'tvdetail'", TView.class);
    target.sppinerCategory = Utils.findRequiredViewAsType(source, R.id.sppinerCategory, "field 'sppinerCategory'", TView.class);
    target.mPicker = Utils.findRequiredViewAsType(source, R.id.month_picker, "field 'mPicker'", MonthScrollDatePicker.class);
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mTableView'", TableView.class);
    target.txtnoatteandance = Utils.findRequiredViewAsType(source, R.id.txtnoatteandance, "field 'txtnoatteandance'", TextView.class);
    target.tvtotal = Utils.findRequiredViewAsType(source, R.id.tvtotal, "field 'tvtotal'", TView.class);
    view = Utils.findRequiredView(source, R.id.tvnextyear, "field 'tvnextyear' and method 'onClick'");
    target.tvnextyear = Utils.castView(view, R.id.tvnextyear, "field 'tvnextyear'", TView.class);
    view2131298658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvpreviousyear, "field 'tvpreviousyear' and method 'onClick'");
    target.tvpreviousyear = Utils.castView(view, R.id.tvpreviousyear, "field 'tvpreviousyear'", TView.class);
    view2131298662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_monthwiseAttendance = Utils.findRequiredViewAsType(source, R.id.rv_monthwiseAttendance, "field 'rv_monthwiseAttendance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Attendance_main target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the fragment's callbacks see mTableView as null and stop early.
    target.layCategory = null;
    target.heading_category = null;
    target.tvdetail = null;
    target.sppinerCategory = null;
    target.mPicker = null;
    target.mTableView = null;
    target.txtnoatteandance = null;
    target.tvtotal = null;
    target.tvnextyear = null;
    target.tvpreviousyear = null;
    target.rv_monthwiseAttendance = null;

    // Removing the listeners stops clicks from reaching the fragment after its view is gone.
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
    view2131298658.setOnClickListener(null);
    view2131298658 = null;
    view2131298662.setOnClickListener(null);
    view2131298662 = null;
  }
}
