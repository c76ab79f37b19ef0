/*
 * Connects the views of TrackHubActivity's window to the activity's fields and sends clicks from
 * fourteen views to the activity's single onViewClicked method. The constructor finds each view by
 * id under a root view, checks and casts it to the field's type, and assigns it to the activity.
 * For each clickable view, it also keeps its own reference so that unbind can detach the listener
 * later. Create it once, after the activity's layout is in place. Call unbind exactly once,
 * because a second call throws.
 */
package com.solmetia.vts._HubTracking;

import MYView.TView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.solmetia.vts.R;

/**
 * Holds two kinds of state: the target activity, and one private reference per clickable view.
 * Seven of those clickable views have no field on the activity, so these references are the only
 * way to reach them again when listeners are cleared.
 */
public class TrackHubActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the "already cleared" marker, so it is non-null only
   * between construction and the first unbind.
   */
  private TrackHubActivity target;

  /**
   * Each of these fourteen fields holds a view whose click listener was set in the constructor.
   * unbind calls setOnClickListener(null) on each one, so every field must be assigned before its
   * listener is set.
   */
  private View txtDestinationView;

  private View fabBusDriverView;

  private View fabLodView;

  private View fabMobileTrackerView;

  private View btnStartRouteView;

  private View bottomMessageTitleView;

  private View btnStartNavigationView;

  private View fabSOSView;

  private View fabHeartBeatView;

  private View fabNavigationView;

  private View menuSettingsView;

  private View backImageView;

  private View fabAccuracyView;

  private View locationOnDemandView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's window can be
   * found. The layout must already be set, or the first required lookup throws.
   */
  public TrackHubActivity_ViewBinding(TrackHubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call fails with an exception if the id is absent under source or
   * the view is not the given class. The quoted string names the field in that error, so the first
   * missing or wrong-typed view stops the whole binding.
   */
  public TrackHubActivity_ViewBinding(final TrackHubActivity target, View source) {
    this.target = target;

    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", CoordinatorLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomSheet, "field 'bottomSheet'", RelativeLayout.class);
    target.textCode = Utils.findRequiredViewAsType(source, R.id.textCode, "field 'textCode'", EditText.class);
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.txtSource, "field 'txtSource'", TView.class);
    target.centerSource = Utils.findRequiredViewAsType(source, R.id.centerSource, "field 'centerSource'", ImageView.class);
    // Clickable views are found untyped first because the same View object is needed three times:
    // cast into the activity field, stored here, and given the listener. The local variable is
    // reassigned for each clickable view, so it must be stored before the next findRequiredView
    // call.
    View view = Utils.findRequiredView(source, R.id.txtDestination, "field 'txtDestination' and method 'onViewClicked'");
    target.txtDestination = Utils.castView(view, R.id.txtDestination, "field 'txtDestination'", TView.class);
    // Without this assignment, unbind would dereference a null field at the matching
    // setOnClickListener(null) and throw a NullPointerException.
    txtDestinationView = view;
    // Every listener forwards to the same target.onViewClicked with the clicked view. For example,
    // a tap on fabLod arrives as onViewClicked(fabLod's view), so the activity must branch on the
    // view or its id. The debouncing base class calls doClick only for a click it lets through, so
    // rapid repeat taps do not reach the activity each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSpeedValue = Utils.findRequiredViewAsType(source, R.id.txtSpeedValue, "field 'txtSpeedValue'", TView.class);
    target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
    target.cardTop = Utils.findRequiredViewAsType(source, R.id.cardTop, "field 'cardTop'", RelativeLayout.class);
    // Same pattern as txtDestination: find untyped, cast to FloatingActionButton for the activity
    // field, store for unbind, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.fabBusDriver, "field 'fabBusDriver' and method 'onViewClicked'");
    target.fabBusDriver = Utils.castView(view, R.id.fabBusDriver, "field 'fabBusDriver'", FloatingActionButton.class);
    fabBusDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabLod, "field 'fabLod' and method 'onViewClicked'");
    target.fabLod = Utils.castView(view, R.id.fabLod, "field 'fabLod'", FloatingActionButton.class);
    fabLodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMobileTracker, "field 'fabMobileTracker' and method 'onViewClicked'");
    target.fabMobileTracker = Utils.castView(view, R.id.fabMobileTracker, "field 'fabMobileTracker'", FloatingActionButton.class);
    fabMobileTrackerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartRoute, "field 'btnStartRoute' and method 'onViewClicked'");
    target.btnStartRoute = Utils.castView(view, R.id.btnStartRoute, "field 'btnStartRoute'", TView.class);
    btnStartRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profilePic, "field 'profilePic'", CircularImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TView.class);
    target.txtUserRating = Utils.findRequiredViewAsType(source, R.id.txtUserRating, "field 'txtUserRating'", TView.class);
    target.txtUserNumber = Utils.findRequiredViewAsType(source, R.id.txtUserNumber, "field 'txtUserNumber'", TView.class);
    target.txtUserTime = Utils.findRequiredViewAsType(source, R.id.txtUserTime, "field 'txtUserTime'", TView.class);
    view = Utils.findRequiredView(source, R.id.bottomMessageTitle, "field 'bottomMessageTitle' and method 'onViewClicked'");
    target.bottomMessageTitle = Utils.castView(view, R.id.bottomMessageTitle, "field 'bottomMessageTitle'", TView.class);
    bottomMessageTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These plain lookups bind display-only views with no listener, so unbind only nulls their
    // activity fields.
    target.crntAccurcy = Utils.findRequiredViewAsType(source, R.id.crntAccurcy, "field 'crntAccurcy'", TView.class);
    target.progressBottomBar = Utils.findRequiredViewAsType(source, R.id.progressBottomBar, "field 'progressBottomBar'", ProgressBar.class);
    target.popStudentProfileImage = Utils.findRequiredViewAsType(source, R.id.popStudentProfileImage, "field 'popStudentProfileImage'", AppCompatImageView.class);
    target.popStudentName = Utils.findRequiredViewAsType(source, R.id.popStudentName, "field 'popStudentName'", TView.class);
    target.popStudentNumber = Utils.findRequiredViewAsType(source, R.id.popStudentNumber, "field 'popStudentNumber'", TView.class);
    target.popStudentAddress = Utils.findRequiredViewAsType(source, R.id.popStudentAddress, "field 'popStudentAddress'", TView.class);
    target.popStudentStatus = Utils.findRequiredViewAsType(source, R.id.popStudentStatus, "field 'popStudentStatus'", TView.class);
    target.popStudentCard = Utils.findRequiredViewAsType(source, R.id.popStudentCard, "field 'popStudentCard'", CardView.class);
    target.mobileSyncControl = Utils.findRequiredViewAsType(source, R.id.mobileSyncControl, "field 'mobileSyncControl'", LinearLayout.class);
    target.mobileSyncSwitch = Utils.findRequiredViewAsType(source, R.id.mobileSyncSwitch, "field 'mobileSyncSwitch'", AppCompatImageView.class);
    target.deviceTimeTrack = Utils.findRequiredViewAsType(source, R.id.deviceTimeTrack, "field 'deviceTimeTrack'", TView.class);
    target.locationProgressbar = Utils.findRequiredViewAsType(source, R.id.locationProgressbar, "field 'locationProgressbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnStartNavigation, "field 'btnStartNavigation' and method 'onViewClicked'");
    target.btnStartNavigation = Utils.castView(view, R.id.btnStartNavigation, "field 'btnStartNavigation'", TView.class);
    btnStartNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAccuracy is the last activity field bound. From here on, the views get listeners only,
    // which is why the error strings mention just the method.
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tvAccuracy, "field 'tvAccuracy'", TView.class);
    // fabSOS has no activity field, so this stored reference is the only handle on it. If it were
    // dropped, unbind could not clear its listener and would fail at
    // fabSOSView.setOnClickListener(null).
    view = Utils.findRequiredView(source, R.id.fabSOS, "method 'onViewClicked'");
    fabSOSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabHeartBeat, "method 'onViewClicked'");
    fabHeartBeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabNavigation, "method 'onViewClicked'");
    fabNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuSettings, "method 'onViewClicked'");
    menuSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabAccuracy, "method 'onViewClicked'");
    fabAccuracyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // locationOnDemand is the last of the fourteen listener bindings. Any new clickable view added
    // here needs its own stored field and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.locationOnDemand, "method 'onViewClicked'");
    locationOnDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It marks the binding cleared first, then nulls the thirty-four
   * activity fields, then removes all fourteen listeners and drops the stored views.
   */
  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled on the next lines, while the remaining
    // statements still need the activity.
    TrackHubActivity target = this.target;
    // Makes a second unbind fail fast instead of running again over stored view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding no longer references the activity even
    // while the rest of unbind runs.
    this.target = null;

    // After these assignments the activity's view fields no longer point at the views. Any later
    // use of them in the activity, such as in a callback, would see null.
    target.baseLayout = null;
    target.recycleView = null;
    target.bottomSheet = null;
    target.textCode = null;
    target.txtSource = null;
    target.centerSource = null;
    target.txtDestination = null;
    target.txtSpeedValue = null;
    target.txtDistanceValue = null;
    target.cardTop = null;
    target.fabBusDriver = null;
    target.fabLod = null;
    target.fabMobileTracker = null;
    target.btnStartRoute = null;
    target.profilePic = null;
    target.txtUserName = null;
    target.txtUserRating = null;
    target.txtUserNumber = null;
    target.txtUserTime = null;
    target.bottomMessageTitle = null;
    target.crntAccurcy = null;
    target.progressBottomBar = null;
    target.popStudentProfileImage = null;
    target.popStudentName = null;
    target.popStudentNumber = null;
    target.popStudentAddress = null;
    target.popStudentStatus = null;
    target.popStudentCard = null;
    target.mobileSyncControl = null;
    target.mobileSyncSwitch = null;
    target.deviceTimeTrack = null;
    target.locationProgressbar = null;
    target.btnStartNavigation = null;
    target.tvAccuracy = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target. A view that outlives this binding therefore no longer reaches the activity through
    // it.
    txtDestinationView.setOnClickListener(null);
    txtDestinationView = null;
    fabBusDriverView.setOnClickListener(null);
    fabBusDriverView = null;
    fabLodView.setOnClickListener(null);
    fabLodView = null;
    fabMobileTrackerView.setOnClickListener(null);
    fabMobileTrackerView = null;
    btnStartRouteView.setOnClickListener(null);
    btnStartRouteView = null;
    bottomMessageTitleView.setOnClickListener(null);
    bottomMessageTitleView = null;
    btnStartNavigationView.setOnClickListener(null);
    btnStartNavigationView = null;
    fabSOSView.setOnClickListener(null);
    fabSOSView = null;
    fabHeartBeatView.setOnClickListener(null);
    fabHeartBeatView = null;
    fabNavigationView.setOnClickListener(null);
    fabNavigationView = null;
    menuSettingsView.setOnClickListener(null);
    menuSettingsView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    fabAccuracyView.setOnClickListener(null);
    fabAccuracyView = null;
    // Every stored view field is null after unbind, so this object cannot bind again; a new
    // binding object is needed for a new view hierarchy.
    locationOnDemandView.setOnClickListener(null);
    locationOnDemandView = null;
  }
}
