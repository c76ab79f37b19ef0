/*
 * Connects the report activity's annotated view fields to views in its window and routes six
 * clickable views to onViewClicked. On unbind it removes those listeners and nulls the fields.
 * Every lookup is required and throws, naming the field or method, if the id is missing or the
 * view has the wrong type. The clicked views are kept in fields so unbind can detach their
 * listeners. Two of them, backImage and rlBotm, get only a click handler and no activity field.
 */
package com.solmetia.vts.XSSecureReports.SpeedAnalysis;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

public class SpeedReportActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private SpeedReportActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners, including views that have no
   * activity field.
   */
  private View bottomCloseClick;
  private View viewBottomSheetClick;
  private View errorTryAgainClick;
  private View errorExitClick;
  private View backImageClick;
  private View rlBotmClick;

  @UiThread
  public SpeedReportActivity_ViewBinding(SpeedReportActivity target) {
    // The window's decor view is used as the search root, so the content layout must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedReportActivity_ViewBinding(final SpeedReportActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is not in the window or the view is not of the given type.
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
    target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.txtBTime = Utils.findRequiredViewAsType(source, R.id.txtBTime, "field 'txtBTime'", TView.class);
    target.txtBValue = Utils.findRequiredViewAsType(source, R.id.txtBValue, "field 'txtBValue'", TView.class);
    View view;
    // Looks the view up once, then casts it for the field. The description names both the field
    // and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.bottomClose, "field 'bottomClose' and method 'onViewClicked'");
    target.bottomClose = Utils.castView(view, R.id.bottomClose, "field 'bottomClose'", ImageView.class);
    bottomCloseClick = view;
    // The debouncing listener drops a click that arrives before an earlier click's reset has run,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBottomSheet, "field 'viewBottomSheet' and method 'onViewClicked'");
    target.viewBottomSheet = Utils.castView(view, R.id.viewBottomSheet, "field 'viewBottomSheet'", LinearLayout.class);
    viewBottomSheetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TView.class);
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    // backImage has no activity field and is only routed to onViewClicked, which finishes the
    // activity for it.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    backImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlBotm is only routed to onViewClicked and has no activity field.
    view = Utils.findRequiredView(source, R.id.rlBotm, "method 'onViewClicked'");
    rlBotmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpeedReportActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so activity code that runs after unbind sees null views.
    target.errorTitle = null;
    target.errorLayout = null;
    target.txtAssetName = null;
    target.txtAssetTimeRange = null;
    target.txtAssetDate = null;
    target.cardProgressBar = null;
    target.recycleView = null;
    target.txtBTime = null;
    target.txtBValue = null;
    target.bottomClose = null;
    target.viewBottomSheet = null;
    target.errorMessage = null;
    target.txtReportType = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.txtProgressLoading = null;

    // Each listener is detached before its view reference is dropped, so a late click no longer
    // calls back into the activity.
    bottomCloseClick.setOnClickListener(null);
    bottomCloseClick = null;
    viewBottomSheetClick.setOnClickListener(null);
    viewBottomSheetClick = null;
    errorTryAgainClick.setOnClickListener(null);
    errorTryAgainClick = null;
    errorExitClick.setOnClickListener(null);
    errorExitClick = null;
    backImageClick.setOnClickListener(null);
    backImageClick = null;
    rlBotmClick.setOnClickListener(null);
    rlBotmClick = null;
  }
}
