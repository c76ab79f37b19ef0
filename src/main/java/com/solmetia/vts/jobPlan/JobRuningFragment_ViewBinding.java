package com.solmetia.vts.jobPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

/**
 * Binds the running-job views and routes the navigate, cancel, finish, comment and upload clicks to
 * onClick(View).
 */
public class JobRuningFragment_ViewBinding implements Unbinder {
  private JobRuningFragment target;

  private View imgNavgteMapView;
  private View layCancelView;
  private View layFinishView;
  private View layComntView;
  private View layUploadView;

  public JobRuningFragment_ViewBinding(final JobRuningFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgNavgteMap, "field 'imgNavgteMap' and method 'onClick'");
    target.imgNavgteMap = Utils.castView(view, R.id.imgNavgteMap, "field 'imgNavgteMap'", ImageView.class);
    imgNavgteMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textAddressRun = Utils.findRequiredViewAsType(source, R.id.textAddressRun, "field 'textAddressRun'", AppCompatTextView.class);
    target.txtClientnum = Utils.findRequiredViewAsType(source, R.id.txtClientnum, "field 'txtClientnum'", AppCompatTextView.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.layBottom, "field 'layBottom'", LinearLayout.class);
    target.txtNameRun = Utils.findRequiredViewAsType(source, R.id.txtNameRun, "field 'txtNameRun'", AppCompatTextView.class);
    target.txtDistRun = Utils.findRequiredViewAsType(source, R.id.txtDistRun, "field 'txtDistRun'", AppCompatTextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.jobrun = Utils.findRequiredViewAsType(source, R.id.jobrun, "field 'jobrun'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layCancel, "field 'layCancel' and method 'onClick'");
    target.layCancel = Utils.castView(view, R.id.layCancel, "field 'layCancel'", LinearLayout.class);
    layCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layFinish, "field 'layFinish' and method 'onClick'");
    target.layFinish = Utils.castView(view, R.id.layFinish, "field 'layFinish'", LinearLayout.class);
    layFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTcktRun = Utils.findRequiredViewAsType(source, R.id.txtTcktRun, "field 'txtTcktRun'", TextView.class);
    target.txtDescRun = Utils.findRequiredViewAsType(source, R.id.txtDescRun, "field 'txtDescRun'", TextView.class);
    target.txtTypeRun = Utils.findRequiredViewAsType(source, R.id.txtTypeRun, "field 'txtTypeRun'", AppCompatTextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtFinish = Utils.findRequiredViewAsType(source, R.id.txtFinish, "field 'txtFinish'", TextView.class);
    target.txtAssgnAtRun = Utils.findRequiredViewAsType(source, R.id.txtAssgnAtRun, "field 'txtAssgnAtRun'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layComnt, "field 'layComnt' and method 'onClick'");
    target.layComnt = Utils.castView(view, R.id.layComnt, "field 'layComnt'", LinearLayout.class);
    layComntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layUpload, "field 'layUpload' and method 'onClick'");
    target.layUpload = Utils.castView(view, R.id.layUpload, "field 'layUpload'", LinearLayout.class);
    layUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'layData'", RelativeLayout.class);
    target.txtEstTime = Utils.findRequiredViewAsType(source, R.id.txtEstTime, "field 'txtEstTime'", TextView.class);
    target.txtCncelReasn = Utils.findRequiredViewAsType(source, R.id.txtCncelReasn, "field 'txtCncelReasn'", TextView.class);
    target.txtHeadCancel = Utils.findRequiredViewAsType(source, R.id.txtHeadCancel, "field 'txtHeadCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    JobRuningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNavgteMap = null;
    target.textAddressRun = null;
    target.txtClientnum = null;
    target.layBottom = null;
    target.txtNameRun = null;
    target.txtDistRun = null;
    target.txtStartTime = null;
    target.jobrun = null;
    target.progressBar = null;
    target.noData = null;
    target.layCancel = null;
    target.layFinish = null;
    target.txtTcktRun = null;
    target.txtDescRun = null;
    target.txtTypeRun = null;
    target.txtCancel = null;
    target.txtFinish = null;
    target.txtAssgnAtRun = null;
    target.layComnt = null;
    target.layUpload = null;
    target.layData = null;
    target.txtEstTime = null;
    target.txtCncelReasn = null;
    target.txtHeadCancel = null;

    imgNavgteMapView.setOnClickListener(null);
    imgNavgteMapView = null;
    layCancelView.setOnClickListener(null);
    layCancelView = null;
    layFinishView.setOnClickListener(null);
    layFinishView = null;
    layComntView.setOnClickListener(null);
    layComntView = null;
    layUploadView.setOnClickListener(null);
    layUploadView = null;
  }
}
