/*
 * Connects RoutePlaybackActivity's view fields to views found in a source view, and routes clicks
 * on nine of those views to the activity's onViewClicked method. The constructor looks up each
 * view by id, casts it to the field's type and stores it on the activity. For clickable views it
 * also keeps the raw view in a field of this class. unbind reverses that: it nulls each activity
 * field it set, then removes the nine click listeners. It may run only once per binding, since a
 * second call finds target already null and throws.
 */
package com.solmetia.vts.XSSecureReports.RoutePlayback;

import MYView.CKView;
import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

public class RoutePlaybackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it doubles as the flag that tells unbind whether the
   * bindings are still live.
   */
  private RoutePlaybackActivity target;

  /**
   * This and the other View fields below keep each clickable view, so unbind can clear its
   * listener even after the activity's own fields are nulled; imgBackView has no activity field at
   * all.
   */
  private View txtMapTypeView;

  private View routeControllPlayView;

  private View errorLayoutView;

  private View errorTryAgainView;

  private View errorExitView;

  private View btnCreateRouteView;

  private View imgdropdownView;

  private View fabMapZoomView;

  private View imgBackView;

  public RoutePlaybackActivity_ViewBinding(RoutePlaybackActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or the first required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  public RoutePlaybackActivity_ViewBinding(final RoutePlaybackActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, stored here,
    // then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
    // The description names both the field and the method because this view is both bound and
    // clickable; castView then checks it against TView.
    view = Utils.findRequiredView(source, R.id.txtMapType, "field 'txtMapType' and method 'onViewClicked'");
    target.txtMapType = Utils.castView(view, R.id.txtMapType, "field 'txtMapType'", TView.class);
    txtMapTypeView = view;
    // The debouncing listener drops repeated clicks until it is re-enabled, so a fast double tap
    // does not reach onViewClicked twice; the clicked view is passed on so one method can serve
    // all nine views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSpeedValue = Utils.findRequiredViewAsType(source, R.id.txtSpeedValue, "field 'txtSpeedValue'", TView.class);
    target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
    target.routeSeekBar = Utils.findRequiredViewAsType(source, R.id.routeSeekBar, "field 'routeSeekBar'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.routeControllPlay, "field 'routeControllPlay' and method 'onViewClicked'");
    target.routeControllPlay = Utils.castView(view, R.id.routeControllPlay, "field 'routeControllPlay'", AppCompatImageView.class);
    routeControllPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardBottomBar = Utils.findRequiredViewAsType(source, R.id.cardBottomBar, "field 'cardBottomBar'", CardView.class);
    target.chkPointToPoint = Utils.findRequiredViewAsType(source, R.id.chkPointToPoint, "field 'chkPointToPoint'", CKView.class);
    target.chkOverSpeed = Utils.findRequiredViewAsType(source, R.id.chkOverSpeed, "field 'chkOverSpeed'", CKView.class);
    target.chkStoppage = Utils.findRequiredViewAsType(source, R.id.chkStoppage, "field 'chkStoppage'", CKView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    // The whole error card is clickable, not only its two buttons bound below, and all three
    // clicks reach the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout' and method 'onViewClicked'");
    target.errorLayout = Utils.castView(view, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    errorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.txtSpeedUnit = Utils.findRequiredViewAsType(source, R.id.txtSpeedUnit, "field 'txtSpeedUnit'", TView.class);
    target.txtDistanceUnit = Utils.findRequiredViewAsType(source, R.id.txtDistanceUnit, "field 'txtDistanceUnit'", TView.class);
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
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    target.txtAssetDateFull = Utils.findRequiredViewAsType(source, R.id.txtAssetDateFull, "field 'txtAssetDateFull'", TView.class);
    view = Utils.findRequiredView(source, R.id.btnCreateRoute, "field 'btnCreateRoute' and method 'onViewClicked'");
    target.btnCreateRoute = Utils.castView(view, R.id.btnCreateRoute, "field 'btnCreateRoute'", CardView.class);
    btnCreateRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgdropdown, "field 'imgdropdown' and method 'onViewClicked'");
    target.imgdropdown = Utils.castView(view, R.id.imgdropdown, "field 'imgdropdown'", ImageView.class);
    imgdropdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timestart = Utils.findRequiredViewAsType(source, R.id.timestart, "field 'timestart'", TView.class);
    target.startAddress = Utils.findRequiredViewAsType(source, R.id.startAddress, "field 'startAddress'", TView.class);
    target.timeend = Utils.findRequiredViewAsType(source, R.id.timeend, "field 'timeend'", TView.class);
    target.endAddress = Utils.findRequiredViewAsType(source, R.id.endAddress, "field 'endAddress'", TView.class);
    // The layout id is all lower case while the field is camel case, so both names must be kept in
    // step if either is renamed.
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addresslayout, "field 'addressLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fabMapZoom, "field 'fabMapZoom' and method 'onViewClicked'");
    target.fabMapZoom = Utils.castView(view, R.id.fabMapZoom, "field 'fabMapZoom'", FloatingActionButton.class);
    fabMapZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgBack is only wired for clicks; the activity has no field for it, so unbind only removes
    // its listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared first; a second unbind then sees null
    // and throws instead of touching released views.
    RoutePlaybackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, and dereferencing any of
    // them in the activity afterwards throws.
    target.txtAssetName = null;
    target.txtAssetDate = null;
    target.txtMapType = null;
    target.txtSpeedValue = null;
    target.txtDistanceValue = null;
    target.routeSeekBar = null;
    target.routeControllPlay = null;
    target.cardBottomBar = null;
    target.chkPointToPoint = null;
    target.chkOverSpeed = null;
    target.chkStoppage = null;
    target.cardProgressBar = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorLayout = null;
    target.toolBar = null;
    target.txtSpeedUnit = null;
    target.txtDistanceUnit = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.txtProgressLoading = null;
    target.txtAssetDateFull = null;
    target.btnCreateRoute = null;
    target.imgdropdown = null;
    target.timestart = null;
    target.startAddress = null;
    target.timeend = null;
    target.endAddress = null;
    target.addressLayout = null;
    target.fabMapZoom = null;

    // Each anonymous listener captured target, so removing the listeners releases the activity
    // from the views that still hold them.
    txtMapTypeView.setOnClickListener(null);
    txtMapTypeView = null;
    routeControllPlayView.setOnClickListener(null);
    routeControllPlayView = null;
    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    btnCreateRouteView.setOnClickListener(null);
    btnCreateRouteView = null;
    imgdropdownView.setOnClickListener(null);
    imgdropdownView = null;
    fabMapZoomView.setOnClickListener(null);
    fabMapZoomView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
