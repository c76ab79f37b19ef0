/*
 * Binds the views of AssignJobDetailActivity's layout to the activity's fields and sends clicks on
 * four of them (layComnt, layUpload, btnCancel, imgBackAssgn) to its single onClick method. The
 * constructor looks up each view by id, stores it in the matching field and attaches a listener.
 * unbind later clears those fields and detaches the listeners. The binding keeps its own reference
 * to every clickable view, because unbind has to remove listeners from views it can no longer
 * reach through the activity once the fields are nulled.
 */
package com.solmetia.vts.jobPlan.Assignjob;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class AssignJobDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null also marks the
   * binding as already cleared.
   */
  private AssignJobDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view; the other three View
   * fields serve the same purpose.
   */
  private View layComntView;

  private View layUploadView;

  private View btnCancelView;

  private View imgBackAssgnView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content
   * hierarchy can be found.
   */
  public AssignJobDetailActivity_ViewBinding(AssignJobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups must run after the activity's content view is set; otherwise the required views
   * are absent and the lookups fail.
   */
  public AssignJobDetailActivity_ViewBinding(final AssignJobDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtDescRun = Utils.findRequiredViewAsType(source, R.id.txtDescRun, "field 'txtDescRun'", TextView.class);
    // findRequiredView fails with an exception naming this field and method if the id is missing
    // from the layout, so a missing view shows up at binding time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.layComnt, "field 'layComnt' and method 'onClick'");
    target.layComnt = Utils.castView(view, R.id.layComnt, "field 'layComnt'", LinearLayout.class);
    layComntView = view;
    // The debouncing listener drops a second click that arrives before the first one's reset has
    // run, so a double tap reaches onClick once; all four listeners use the same pattern and share
    // one onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtNameRun = Utils.findRequiredViewAsType(source, R.id.txtNameRun, "field 'txtNameRun'", AppCompatTextView.class);
    target.txtAssgnAtRun = Utils.findRequiredViewAsType(source, R.id.txtAssgnAtRun, "field 'txtAssgnAtRun'", AppCompatTextView.class);
    target.txtDistRun = Utils.findRequiredViewAsType(source, R.id.txtDistRun, "field 'txtDistRun'", AppCompatTextView.class);
    target.txtTypeRun = Utils.findRequiredViewAsType(source, R.id.txtTypeRun, "field 'txtTypeRun'", AppCompatTextView.class);
    target.textAddressRun = Utils.findRequiredViewAsType(source, R.id.textAddressRun, "field 'textAddressRun'", AppCompatTextView.class);
    target.txtClientnum = Utils.findRequiredViewAsType(source, R.id.txtClientnum, "field 'txtClientnum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.layUpload, "field 'layUpload' and method 'onClick'");
    target.layUpload = Utils.castView(view, R.id.layUpload, "field 'layUpload'", LinearLayout.class);
    layUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.txtTcktRun = Utils.findRequiredViewAsType(source, R.id.txtTcktRun, "field 'txtTcktRun'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.jobrun = Utils.findRequiredViewAsType(source, R.id.jobrun, "field 'jobrun'", RelativeLayout.class);
    target.txtHeadCancel = Utils.findRequiredViewAsType(source, R.id.txtHeadCancel, "field 'txtHeadCancel'", TextView.class);
    target.txtCncelReasn = Utils.findRequiredViewAsType(source, R.id.txtCncelReasn, "field 'txtCncelReasn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", AppCompatTextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.textDistance, "field 'textDistance'", AppCompatTextView.class);
    target.cardCncelREasn = Utils.findRequiredViewAsType(source, R.id.cardCncelREasn, "field 'cardCncelREasn'", CardView.class);
    view = Utils.findRequiredView(source, R.id.imgBackAssgn, "field 'imgBackAssgn' and method 'onClick'");
    target.imgBackAssgn = Utils.castView(view, R.id.imgBackAssgn, "field 'imgBackAssgn'", ImageView.class);
    imgBackAssgnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // null the activity's fields.
    AssignJobDetailActivity target = this.target;
    // A second call to unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescRun = null;
    target.layComnt = null;
    target.txtNameRun = null;
    target.txtAssgnAtRun = null;
    target.txtDistRun = null;
    target.txtTypeRun = null;
    target.textAddressRun = null;
    target.txtClientnum = null;
    target.layUpload = null;
    target.noData = null;
    target.txtTcktRun = null;
    target.txtStartTime = null;
    target.jobrun = null;
    target.txtHeadCancel = null;
    target.txtCncelReasn = null;
    target.btnCancel = null;
    target.textDistance = null;
    target.cardCncelREasn = null;
    target.imgBackAssgn = null;

    // Listeners are removed after the fields are nulled, using the saved view references, so the
    // views no longer hold callbacks into the activity.
    layComntView.setOnClickListener(null);
    layComntView = null;
    layUploadView.setOnClickListener(null);
    layUploadView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    imgBackAssgnView.setOnClickListener(null);
    imgBackAssgnView = null;
  }
}
