/*
 * Binds the views of a JobDescActivity layout to the activity's fields and sends clicks on four of
 * them to the activity's onClick, then undoes all of it in unbind. The constructor looks up each
 * id under the source view, checks its type, and assigns it to the matching field. The four
 * clickable views are also kept in this object so that unbind can detach their listeners. unbind
 * clears everything and may succeed only once per binding.
 */
package com.solmetia.vts.jobPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class JobDescActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is how unbind detects a second call.
   */
  private JobDescActivity target;

  /**
   * Each of the four Bound fields keeps the exact view that got a click listener, so unbind can
   * remove that listener after the activity's own fields have been nulled.
   */
  private View layUploadBound;

  private View layComntBound;

  private View imgNavgteMap2Bound;

  private View imgBackJobBound;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup fails.
   */
  public JobDescActivity_ViewBinding(JobDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobDescActivity_ViewBinding(final JobDescActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched untyped, cast to the field's type, remembered
    // in its Bound field, and then given a listener.
    View view;
    // Each required lookup fails with an error naming the field when the id is absent from the
    // layout or the view has another type, so the layout must contain every id bound below.
    target.txtAssgnAtRun = Utils.findRequiredViewAsType(source, R.id.txtAssgnAtRun, "field 'txtAssgnAtRun'", AppCompatTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.txtTcktRun = Utils.findRequiredViewAsType(source, R.id.txtTcktRun, "field 'txtTcktRun'", TextView.class);
    target.txtDescRun = Utils.findRequiredViewAsType(source, R.id.txtDescRun, "field 'txtDescRun'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.layStartTime = Utils.findRequiredViewAsType(source, R.id.layStartTime, "field 'layStartTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layUpload, "field 'layUpload' and method 'onClick'");
    target.layUpload = Utils.castView(view, R.id.layUpload, "field 'layUpload'", LinearLayout.class);
    layUploadBound = view;
    // DebouncingOnClickListener ignores a rapid repeat click. All four clickable views call the
    // same target.onClick, so that method must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layComnt, "field 'layComnt' and method 'onClick'");
    target.layComnt = Utils.castView(view, R.id.layComnt, "field 'layComnt'", LinearLayout.class);
    layComntBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", CardView.class);
    target.txtNameRun = Utils.findRequiredViewAsType(source, R.id.txtNameRun, "field 'txtNameRun'", AppCompatTextView.class);
    target.txtClientnum = Utils.findRequiredViewAsType(source, R.id.txtClientnum, "field 'txtClientnum'", AppCompatTextView.class);
    target.txtTypeRun = Utils.findRequiredViewAsType(source, R.id.txtTypeRun, "field 'txtTypeRun'", AppCompatTextView.class);
    target.textAddressRun = Utils.findRequiredViewAsType(source, R.id.textAddressRun, "field 'textAddressRun'", AppCompatTextView.class);
    target.layData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'layData'", RelativeLayout.class);
    target.layCancel = Utils.findRequiredViewAsType(source, R.id.layCancel, "field 'layCancel'", LinearLayout.class);
    target.txtCncelTime = Utils.findRequiredViewAsType(source, R.id.txtCncelTime, "field 'txtCncelTime'", TextView.class);
    target.layCancel2 = Utils.findRequiredViewAsType(source, R.id.layCancel2, "field 'layCancel2'", LinearLayout.class);
    target.layFinish = Utils.findRequiredViewAsType(source, R.id.layFinish, "field 'layFinish'", LinearLayout.class);
    target.txtFinishTime2 = Utils.findRequiredViewAsType(source, R.id.txtFinishTime2, "field 'txtFinishTime2'", TextView.class);
    target.txtTimeTYpe = Utils.findRequiredViewAsType(source, R.id.txtTimeTYpe, "field 'txtTimeTYpe'", TextView.class);
    target.layFinish2 = Utils.findRequiredViewAsType(source, R.id.layFinish2, "field 'layFinish2'", LinearLayout.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.layBottom, "field 'layBottom'", LinearLayout.class);
    // Only imgNavgteMap2 gets a click handler; imgNavgteMap, bound just after, is assigned to its
    // field but has no listener.
    view = Utils.findRequiredView(source, R.id.imgNavgteMap2, "field 'imgNavgteMap2' and method 'onClick'");
    target.imgNavgteMap2 = Utils.castView(view, R.id.imgNavgteMap2, "field 'imgNavgteMap2'", ImageView.class);
    imgNavgteMap2Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgNavgteMap = Utils.findRequiredViewAsType(source, R.id.imgNavgteMap, "field 'imgNavgteMap'", ImageView.class);
    target.txtDistRun = Utils.findRequiredViewAsType(source, R.id.txtDistRun, "field 'txtDistRun'", AppCompatTextView.class);
    target.jobrun = Utils.findRequiredViewAsType(source, R.id.jobrun, "field 'jobrun'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.toolbarJob = Utils.findRequiredViewAsType(source, R.id.toolbarJob, "field 'toolbarJob'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBackJob, "field 'imgBackJob' and method 'onClick'");
    target.imgBackJob = Utils.castView(view, R.id.imgBackJob, "field 'imgBackJob'", ImageView.class);
    imgBackJobBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardCncelREasn = Utils.findRequiredViewAsType(source, R.id.cardCncelREasn, "field 'cardCncelREasn'", CardView.class);
    target.txtCncelReasn = Utils.findRequiredViewAsType(source, R.id.txtCncelReasn, "field 'txtCncelReasn'", TextView.class);
    target.txtUpload = Utils.findRequiredViewAsType(source, R.id.txtUpload, "field 'txtUpload'", TextView.class);
    target.imgUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtEstTime = Utils.findRequiredViewAsType(source, R.id.txtEstTime, "field 'txtEstTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the fields can still be cleared; a second
    // unbind finds null and throws.
    JobDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the layout's views.
    target.txtAssgnAtRun = null;
    target.desc = null;
    target.txtTcktRun = null;
    target.txtDescRun = null;
    target.txtStartTime = null;
    target.layStartTime = null;
    target.layUpload = null;
    target.layComnt = null;
    target.card1 = null;
    target.txtNameRun = null;
    target.txtClientnum = null;
    target.txtTypeRun = null;
    target.textAddressRun = null;
    target.layData = null;
    target.layCancel = null;
    target.txtCncelTime = null;
    target.layCancel2 = null;
    target.layFinish = null;
    target.txtFinishTime2 = null;
    target.txtTimeTYpe = null;
    target.layFinish2 = null;
    target.layBottom = null;
    target.imgNavgteMap2 = null;
    target.imgNavgteMap = null;
    target.txtDistRun = null;
    target.jobrun = null;
    target.noData = null;
    target.toolbarJob = null;
    target.imgBackJob = null;
    target.cardCncelREasn = null;
    target.txtCncelReasn = null;
    target.txtUpload = null;
    target.imgUpload = null;
    target.progressBar = null;
    target.txtEstTime = null;

    // The anonymous listeners hold the activity, so removing them from the stored views stops
    // clicks from reaching it after unbinding.
    layUploadBound.setOnClickListener(null);
    layUploadBound = null;
    layComntBound.setOnClickListener(null);
    layComntBound = null;
    imgNavgteMap2Bound.setOnClickListener(null);
    imgNavgteMap2Bound = null;
    imgBackJobBound.setOnClickListener(null);
    imgBackJobBound = null;
  }
}
