/*
 * Connects TripReportActivity's annotated view fields to its layout and sends clicks on the
 * try-again, exit and back views to the activity's onViewClicked. The constructor finds each view
 * by id, checks its type where a field is filled, and keeps the three clicked views so unbind can
 * detach their listeners. unbind nulls every field it assigned and the kept views; a second call
 * throws because the target reference is already gone. Create the binding once the content view is
 * set, since any required view that is not yet in the hierarchy makes the constructor throw.
 */
package com.solmetia.vts.XSSecureReports.TripReports;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class TripReportActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here marks the bindings as already released.
   */
  private TripReportActivity target;

  /**
   * Keeps the errorTryAgain view for listener removal in unbind; the next two fields keep
   * errorExit and backImage the same way.
   */
  private View view2131297026;

  private View view2131297017;

  private View view2131296527;

  public TripReportActivity_ViewBinding(TripReportActivity target) {
    // Searches from the window's decor view, so every view the activity shows can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TripReportActivity_ViewBinding(final TripReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view is not of the requested class; the quoted text names the field in that message.
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtMaxSpeed = Utils.findRequiredViewAsType(source, R.id.txtMaxSpeed, "field 'txtMaxSpeed'", TView.class);
    target.txtAvgSpeed = Utils.findRequiredViewAsType(source, R.id.txtAvgSpeed, "field 'txtAvgSpeed'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    // The layout id ll_infoTop fills the field llInfoTop; the field name and the id name differ
    // here.
    target.llInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_infoTop, "field 'llInfoTop'", LinearLayout.class);
    target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rlInformation, "field 'rlInformation'", RelativeLayout.class);
    target.txtTotalRunning = Utils.findRequiredViewAsType(source, R.id.txtTotalRunning, "field 'txtTotalRunning'", TView.class);
    target.txtTotalStoppage = Utils.findRequiredViewAsType(source, R.id.txtTotalStoppage, "field 'txtTotalStoppage'", TView.class);
    // This view both fills a field and gets a click listener, so one lookup serves both and
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    view2131297026 = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so
    // rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TView.class);
    target.hintTravelled = Utils.findRequiredViewAsType(source, R.id.hintTravelled, "field 'hintTravelled'", TView.class);
    target.hintMaxSpeed = Utils.findRequiredViewAsType(source, R.id.hintMaxSpeed, "field 'hintMaxSpeed'", TView.class);
    target.hintAvgSpeed = Utils.findRequiredViewAsType(source, R.id.hintAvgSpeed, "field 'hintAvgSpeed'", TView.class);
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    // backImage has only a listener and no activity field, so it is looked up without a type
    // check.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TripReportActivity target = this.target;
    // A second unbind call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAssetName = null;
    target.txtAssetTimeRange = null;
    target.txtDistanceTravelled = null;
    target.txtMaxSpeed = null;
    target.txtAvgSpeed = null;
    target.recycleView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorLayout = null;
    target.cardProgressBar = null;
    target.llInfoTop = null;
    target.rlInformation = null;
    target.txtTotalRunning = null;
    target.txtTotalStoppage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.txtReportType = null;
    target.hintTravelled = null;
    target.hintMaxSpeed = null;
    target.hintAvgSpeed = null;
    target.txtProgressLoading = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which hold the
    // activity.
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
  }
}
