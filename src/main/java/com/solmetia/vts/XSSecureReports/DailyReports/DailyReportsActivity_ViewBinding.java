/*
 * Looks up the views of DailyReportsActivity's screen from a layout root, stores each one in a
 * field of the activity, and sends the clicks of eight of those views to the activity's single
 * onViewClicked method. The two-argument constructor does all the lookups in one pass, so it must
 * run after the layout has been inflated. Any missing or mistyped view stops binding with an
 * exception. The eight click sources are also kept in private fields here so that unbind can
 * detach their listeners. Calling unbind clears the activity's view fields and those listeners,
 * and it may run only once per binding.
 */
package com.solmetia.vts.XSSecureReports.DailyReports;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrodor.overwatch.HiveProgressView;
import com.solmetia.vts.R;

/**
 * Implements the library Unbinder so the activity can hold this object and release its views when
 * it is torn down.
 */
public class DailyReportsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  private DailyReportsActivity target;

  /**
   * Each of these private View fields keeps a view that was given a click listener. Two of them
   * (the back image and the map switch) have no matching field in the activity, and unbind needs a
   * handle on each one to remove its listener.
   */
  private View llChangeReportsView;

  private View errorTryAgainView;

  private View errorExitView;

  private View tvMonthlyReportView;

  private View tvDailyReportView;

  private View tvWeeklyReportView;

  private View backImageView;

  private View llChangeMapView;

  /**
   * Uses the window's decor view as the lookup root, so it only works once the activity's content
   * view has been set. Called before that, the required lookups find nothing and throw.
   */
  public DailyReportsActivity_ViewBinding(DailyReportsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view the caller passes in. target is final so the anonymous listeners
   * below can capture it.
   */
  public DailyReportsActivity_ViewBinding(final DailyReportsActivity target, View source) {
    this.target = target;

    // Reused holder for each view that also needs a listener. The view is found once, cast into
    // the activity field where there is one, saved for unbind, and then given its listener.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the ID is
    // absent under source. It also fails if the view is not of the requested class. A layout
    // change that drops or retypes one of these IDs therefore makes binding fail instead of
    // leaving a null field.
    target.layoutDWM = Utils.findRequiredViewAsType(source, R.id.layoutDWM, "field 'layoutDWM'", LinearLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.txtDeviceTime1 = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime1, "field 'txtDeviceTime1'", TView.class);
    target.startI = Utils.findRequiredViewAsType(source, R.id.startI, "field 'startI'", TView.class);
    target.txtDeviceAddress1 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress1, "field 'txtDeviceAddress1'", TView.class);
    target.txtDeviceTime2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime2, "field 'txtDeviceTime2'", TView.class);
    target.endI = Utils.findRequiredViewAsType(source, R.id.endI, "field 'endI'", TView.class);
    target.txtDeviceAddress2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress2, "field 'txtDeviceAddress2'", TView.class);
    target.txtDeviceSpeed = Utils.findRequiredViewAsType(source, R.id.txtDeviceSpeed, "field 'txtDeviceSpeed'", TView.class);
    target.SpeedI = Utils.findRequiredViewAsType(source, R.id.SpeedI, "field 'SpeedI'", TView.class);
    target.txtDeviceOverSpeed = Utils.findRequiredViewAsType(source, R.id.txtDeviceOverSpeed, "field 'txtDeviceOverSpeed'", TView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", LinearLayout.class);
    target.txtDeviceDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDeviceDistanceTravelled, "field 'txtDeviceDistanceTravelled'", TView.class);
    target.DistanceI = Utils.findRequiredViewAsType(source, R.id.DistanceI, "field 'DistanceI'", TView.class);
    target.txtChangeReport = Utils.findRequiredViewAsType(source, R.id.txtChangeReport, "field 'txtChangeReport'", TView.class);
    // Plain lookup with no type check, so the field receives a bare View. The same holds for
    // viewChangeMap.
    target.viewChangeReport = Utils.findRequiredView(source, R.id.viewChangeReport, "field 'viewChangeReport'");
    // The field name and the layout ID differ here: llmapViewInfo reads R.id.mapViewInfo. Renaming
    // either side must keep this pairing, and the dotted-line fields further down follow the same
    // rule.
    target.llmapViewInfo = Utils.findRequiredViewAsType(source, R.id.mapViewInfo, "field 'llmapViewInfo'", LinearLayout.class);
    target.txtChangeMap = Utils.findRequiredViewAsType(source, R.id.txtChangeMap, "field 'txtChangeMap'", TView.class);
    target.txtDistanceTravelledPlayback = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelledPlayback, "field 'txtDistanceTravelledPlayback'", TView.class);
    target.viewChangeMap = Utils.findRequiredView(source, R.id.viewChangeMap, "field 'viewChangeMap'");
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // The description names both the field and the click method, so a failure message points at
    // both uses of this view.
    view = Utils.findRequiredView(source, R.id.llChangeReports, "field 'llChangeReports' and method 'onViewClicked'");
    // castView checks the already-found view against LinearLayout instead of searching again, so
    // one lookup serves both the field and the listener.
    target.llChangeReports = Utils.castView(view, R.id.llChangeReports, "field 'llChangeReports'", LinearLayout.class);
    llChangeReportsView = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the main thread, so a rapid double tap reaches onViewClicked once. The activity tells the
    // eight sources apart only by the View passed as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errorMap = Utils.findRequiredViewAsType(source, R.id.errorMap, "field 'errorMap'", TView.class);
    target.routePlayBackRl = Utils.findRequiredViewAsType(source, R.id.routePlayBackRl, "field 'routePlayBackRl'", RelativeLayout.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", RelativeLayout.class);
    // errorTryAgain and errorExit feed the same onViewClicked as the report and navigation
    // controls. That method must branch on the clicked view to keep them apart.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TView.class);
    target.hintTravelled = Utils.findRequiredViewAsType(source, R.id.hintTravelled, "field 'hintTravelled'", TView.class);
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", HiveProgressView.class);
    target.txtNumberOfParking = Utils.findRequiredViewAsType(source, R.id.txtNumberOfParking, "field 'txtNumberOfParking'", TView.class);
    target.headingParking = Utils.findRequiredViewAsType(source, R.id.headingParking, "field 'headingParking'", TView.class);
    target.txtparkingTime = Utils.findRequiredViewAsType(source, R.id.txtparkingTime, "field 'txtparkingTime'", TView.class);
    target.txtmovingTime = Utils.findRequiredViewAsType(source, R.id.txtmovingTime, "field 'txtmovingTime'", TView.class);
    target.txtodoStart = Utils.findRequiredViewAsType(source, R.id.txtodoStart, "field 'txtodoStart'", TView.class);
    target.txtOdoend = Utils.findRequiredViewAsType(source, R.id.txtOdoend, "field 'txtOdoend'", TView.class);
    target.txtOverSpeedCount = Utils.findRequiredViewAsType(source, R.id.txtOverSpeedCount, "field 'txtOverSpeedCount'", TView.class);
    target.headingOverspeed = Utils.findRequiredViewAsType(source, R.id.headingOverspeed, "field 'headingOverspeed'", TView.class);
    target.txtidletime = Utils.findRequiredViewAsType(source, R.id.txtidletime, "field 'txtidletime'", TView.class);
    target.headingIdle = Utils.findRequiredViewAsType(source, R.id.headingIdle, "field 'headingIdle'", TView.class);
    target.countidletime = Utils.findRequiredViewAsType(source, R.id.countidletime, "field 'countidletime'", TView.class);
    target.headingParkedTime = Utils.findRequiredViewAsType(source, R.id.headingParkedTime, "field 'headingParkedTime'", TView.class);
    target.headingIdleTime = Utils.findRequiredViewAsType(source, R.id.headingIdleTime, "field 'headingIdleTime'", TView.class);
    target.headingMovedTime = Utils.findRequiredViewAsType(source, R.id.headingMovedTime, "field 'headingMovedTime'", TView.class);
    target.headingOdoMeter = Utils.findRequiredViewAsType(source, R.id.headingOdoMeter, "field 'headingOdoMeter'", TView.class);
    target.headingOdoMeterEnd = Utils.findRequiredViewAsType(source, R.id.headingOdoMeterEnd, "field 'headingOdoMeterEnd'", TView.class);
    target.headingTimesParked = Utils.findRequiredViewAsType(source, R.id.headingTimesParked, "field 'headingTimesParked'", TView.class);
    target.headingTimes = Utils.findRequiredViewAsType(source, R.id.headingTimes, "field 'headingTimes'", TView.class);
    target.headingTimesOverspeed = Utils.findRequiredViewAsType(source, R.id.headingTimesOverspeed, "field 'headingTimesOverspeed'", TView.class);
    // The monthly, daily and weekly selectors follow the same pattern as above: activity field,
    // saved view, and a debounced listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvmonthlyreport, "field 'tvmonthlyreport' and method 'onViewClicked'");
    target.tvmonthlyreport = Utils.castView(view, R.id.tvmonthlyreport, "field 'tvmonthlyreport'", TView.class);
    tvMonthlyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvdailyreport, "field 'tvdailyreport' and method 'onViewClicked'");
    target.tvdailyreport = Utils.castView(view, R.id.tvdailyreport, "field 'tvdailyreport'", TView.class);
    tvDailyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvweeklyreport, "field 'tvweeklyreport' and method 'onViewClicked'");
    target.tvweeklyreport = Utils.castView(view, R.id.tvweeklyreport, "field 'tvweeklyreport'", TView.class);
    tvWeeklyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field numbers skip 2 and 3, and the suffixes do not follow the layout IDs. For example,
    // dottedView1 reads R.id.dottedView and dottedView4 reads R.id.dotted3, so match these fields
    // by ID, not by number, when editing.
    target.dottedView1 = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView1'", DottedLine.class);
    target.dottedView4 = Utils.findRequiredViewAsType(source, R.id.dotted3, "field 'dottedView4'", DottedLine.class);
    target.dottedView5 = Utils.findRequiredViewAsType(source, R.id.dottedViewMaxspeed, "field 'dottedView5'", DottedLine.class);
    target.dottedView6 = Utils.findRequiredViewAsType(source, R.id.dotted4, "field 'dottedView6'", DottedLine.class);
    target.dottedView7 = Utils.findRequiredViewAsType(source, R.id.dottedIdle, "field 'dottedView7'", DottedLine.class);
    target.dottedView8 = Utils.findRequiredViewAsType(source, R.id.dotted5, "field 'dottedView8'", DottedLine.class);
    target.dottedView9 = Utils.findRequiredViewAsType(source, R.id.dottedParked, "field 'dottedView9'", DottedLine.class);
    target.dottedView10 = Utils.findRequiredViewAsType(source, R.id.dotted6, "field 'dottedView10'", DottedLine.class);
    // The back image and the map switch are bound only for their clicks. The activity has no field
    // for them, so the private fields here are the only references this binding keeps.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChangeMap, "method 'onViewClicked'");
    llChangeMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches each listener the constructor set. It
   * must be called at most once per binding.
   */
  @Override
  public void unbind() {
    DailyReportsActivity target = this.target;
    // A second call finds target already null and throws, so a double release shows up instead of
    // passing silently. target is cleared before the rest of the work, so the binding is marked
    // released first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops the activity's hold on the views, and any activity code
    // that touches these fields afterwards will see null.
    target.layoutDWM = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorLayout = null;
    target.txtAssetName = null;
    target.txtAssetTimeRange = null;
    target.cardProgressBar = null;
    target.txtDeviceTime1 = null;
    target.startI = null;
    target.txtDeviceAddress1 = null;
    target.txtDeviceTime2 = null;
    target.endI = null;
    target.txtDeviceAddress2 = null;
    target.txtDeviceSpeed = null;
    target.SpeedI = null;
    target.txtDeviceOverSpeed = null;
    target.infoView = null;
    target.txtDeviceDistanceTravelled = null;
    target.DistanceI = null;
    target.txtChangeReport = null;
    target.viewChangeReport = null;
    target.llmapViewInfo = null;
    target.txtChangeMap = null;
    target.txtDistanceTravelledPlayback = null;
    target.viewChangeMap = null;
    target.scroll = null;
    target.llChangeReports = null;
    target.errorMap = null;
    target.routePlayBackRl = null;
    target.myTab = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.txtReportType = null;
    target.hintTravelled = null;
    target.txtProgressLoading = null;
    target.progressBar = null;
    target.txtNumberOfParking = null;
    target.headingParking = null;
    target.txtparkingTime = null;
    target.txtmovingTime = null;
    target.txtodoStart = null;
    target.txtOdoend = null;
    target.txtOverSpeedCount = null;
    target.headingOverspeed = null;
    target.txtidletime = null;
    target.headingIdle = null;
    target.countidletime = null;
    target.headingParkedTime = null;
    target.headingIdleTime = null;
    target.headingMovedTime = null;
    target.headingOdoMeter = null;
    target.headingOdoMeterEnd = null;
    target.headingTimesParked = null;
    target.headingTimes = null;
    target.headingTimesOverspeed = null;
    target.tvmonthlyreport = null;
    target.tvdailyreport = null;
    target.tvweeklyreport = null;
    target.dottedView1 = null;
    target.dottedView4 = null;
    target.dottedView5 = null;
    target.dottedView6 = null;
    target.dottedView7 = null;
    target.dottedView8 = null;
    target.dottedView9 = null;
    target.dottedView10 = null;

    // Each listener holds the activity through the captured target. Removing the listener breaks
    // the link from view to activity, and the saved view reference is then dropped as well.
    llChangeReportsView.setOnClickListener(null);
    llChangeReportsView = null;
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    tvMonthlyReportView.setOnClickListener(null);
    tvMonthlyReportView = null;
    tvDailyReportView.setOnClickListener(null);
    tvDailyReportView = null;
    tvWeeklyReportView.setOnClickListener(null);
    tvWeeklyReportView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    // Last of the eight listener pairs, in the same order the constructor attached them.
    llChangeMapView.setOnClickListener(null);
    llChangeMapView = null;
  }
}
