/*
 * Connects the views of the vehicle live-tracking screen's layout to fields on
 * VehicleLiveTrackingActivity, and sends clicks on many of those views to that activity's single
 * onViewClicked method. The constructor finds each view by resource id under a root view and casts
 * it to the type the activity field declares. For clickable views it also keeps its own reference,
 * so the listener can be removed later even after the activity field is gone. Every listener
 * passes the clicked view to the same onViewClicked, so that method must tell the controls apart
 * by the view it receives. unbind may run only once after binding; it clears the activity's
 * fields, then the listeners, then this class's own references.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.R;

/**
 * The target field also serves as the bound or unbound flag. The View fields are the clickable
 * views whose listeners unbind must detach.
 */
public class VehicleLiveTrackingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by the first unbind call. A null value here is what
   * makes a second unbind throw IllegalStateException.
   */
  private VehicleLiveTrackingActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields. unbind nulls the activity's
   * fields before it removes listeners, so it needs its own handle on each view.
   */
  private View txtDeviceTimeView;

  private View txtAssetLocationAddressView;

  private View fabVideoStreamView;

  private View fabELockSettingView;

  private View fabImmobilizerView;

  private View btnTripRecodingLiveView;

  private View recFinishView;

  private View aAreasView;

  private View aDashboardView;

  private View aShareView;

  private View morRoutesView;

  private View morAreaFenceView;

  private View aReportsView;

  private View aMoreView;

  private View tvCloseView;

  private View tvPayView;

  /**
   * From imgBackView down, the views have no matching field on the activity; this class's
   * reference is the only handle kept on them once binding ends.
   */
  private View imgBackView;

  private View fabCurrentLocationView;

  private View imageMapTypeView;

  private View nrRestaurantView;

  private View nrHotelView;

  private View nrATMView;

  private View nrFuelView;

  private View nrServiceStationView;

  private View nrHospitalView;

  private View nrParkingView;

  private View nrPoliceStationView;

  private View nrMyAssetsView;

  private View morStartTripView;

  private View morTrafficView;

  private View morSpeakView;

  private View morAddAlertView;

  private View morNearMeView;

  private View closeBottomSheetView;

  private View imageValidtillView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window. The
   * layout must already be inflated into the window, for example by setContentView, or the first
   * required lookup throws.
   */
  public VehicleLiveTrackingActivity_ViewBinding(VehicleLiveTrackingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The binding pass. Each required lookup throws IllegalStateException if its id is missing under
   * source or the view has the wrong type, and the message names the field or method from the
   * description string. A layout edit that removes or retypes any id here therefore fails at bind
   * time, not later as a null field. target is final because every anonymous listener below
   * captures it.
   */
  public VehicleLiveTrackingActivity_ViewBinding(final VehicleLiveTrackingActivity target,
      View source) {
    // Stored first. If a later lookup throws, construction stops partway: fields already assigned
    // on the activity stay set, and no binder exists to unbind them.
    this.target = target;

    // A scratch reference reused for each view that gets a listener, with or without a field.
    View view;
    // Resource id and field name need not match. Here layroot fills layRoot; later, unreachable
    // fills txtunreachable, tvsos fills txtsos, recycleViewNearest fills recycleView,
    // recordinglayout fills recordingMain0, and rldropview fills relativeLayout. Renaming either
    // the id or the field means editing the matching line here.
    target.layRoot = Utils.findRequiredViewAsType(source, R.id.layroot, "field 'layRoot'", CoordinatorLayout.class);
    // Field-only views use findRequiredViewAsType, which finds and casts in one call. The class
    // argument must match the activity field's declared type, here TView.
    target.txtAssetSubName = Utils.findRequiredViewAsType(source, R.id.txtAssetSubName, "field 'txtAssetSubName'", TView.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    // A view that needs a listener is first found without a cast, so the same reference can be
    // stored and given a listener. castView then makes the typed field assignment, and the
    // description names both the field and the method, so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.txtDeviceTime, "field 'txtDeviceTime' and method 'onViewClicked'");
    target.txtDeviceTime = Utils.castView(view, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    // Kept so unbind can detach the listener. unbind clears the activity field set just above
    // before it reaches this reference.
    txtDeviceTimeView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and sets it
    // again through a posted runnable. A second click that arrives before that runnable runs, even
    // on a different button, is dropped, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, so onViewClicked can branch on its id; every listener
        // in this class calls this same method.
        target.onViewClicked(p0);
      }
    });
    // Speed, distance and toolbar views are field-only; this class gives them no behaviour beyond
    // the cast.
    target.txtSpeedValue = Utils.findRequiredViewAsType(source, R.id.txtSpeedValue, "field 'txtSpeedValue'", TView.class);
    target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.txtAssetLocationAddress, "field 'txtAssetLocationAddress' and method 'onViewClicked'");
    target.txtAssetLocationAddress = Utils.castView(view, R.id.txtAssetLocationAddress, "field 'txtAssetLocationAddress'", TView.class);
    txtAssetLocationAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar card, date, status and progress views between here and fabVideoStream are
    // field-only; the activity alone decides what they show.
    target.cardBottomBar = Utils.findRequiredViewAsType(source, R.id.cardBottomBar, "field 'cardBottomBar'", CardView.class);
    target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.progressBarLocationAddress = Utils.findRequiredViewAsType(source, R.id.progressBarLocationAddress, "field 'progressBarLocationAddress'", ProgressBar.class);
    target.locationAddressIcon = Utils.findRequiredViewAsType(source, R.id.locationAddressIcon, "field 'locationAddressIcon'", AppCompatImageView.class);
    // Each of the three floating action buttons bound next gets a field, a stored reference and a
    // listener. Each is cast to FloatingActionButton, so a layout that uses another widget at any
    // of these ids fails in castView.
    view = Utils.findRequiredView(source, R.id.fabVideoStream, "field 'fabVideoStream' and method 'onViewClicked'");
    target.fabVideoStream = Utils.castView(view, R.id.fabVideoStream, "field 'fabVideoStream'", FloatingActionButton.class);
    fabVideoStreamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabELockSetting, "field 'fabELockSetting' and method 'onViewClicked'");
    target.fabELockSetting = Utils.castView(view, R.id.fabELockSetting, "field 'fabELockSetting'", FloatingActionButton.class);
    fabELockSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabImmobilizer, "field 'fabImmobilizer' and method 'onViewClicked'");
    target.fabImmobilizer = Utils.castView(view, R.id.fabImmobilizer, "field 'fabImmobilizer'", FloatingActionButton.class);
    fabImmobilizerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the trip recording button, the views are field-only; clicks on them reach no
    // handler set up by this class.
    target.topInformationView = Utils.findRequiredViewAsType(source, R.id.topInformationView, "field 'topInformationView'", RelativeLayout.class);
    target.txtDeviceTimeBottom = Utils.findRequiredViewAsType(source, R.id.txtDeviceTimeBottom, "field 'txtDeviceTimeBottom'", TView.class);
    target.bottomInformationView = Utils.findRequiredViewAsType(source, R.id.bottomInformationView, "field 'bottomInformationView'", LinearLayout.class);
    target.hintSpeed = Utils.findRequiredViewAsType(source, R.id.hintSpeed, "field 'hintSpeed'", TView.class);
    target.hintDistance = Utils.findRequiredViewAsType(source, R.id.hintDistance, "field 'hintDistance'", TView.class);
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    target.txtunreachable = Utils.findRequiredViewAsType(source, R.id.unreachable, "field 'txtunreachable'", TView.class);
    target.txtsos = Utils.findRequiredViewAsType(source, R.id.tvsos, "field 'txtsos'", TView.class);
    target.txtAreas = Utils.findRequiredViewAsType(source, R.id.txtAreas, "field 'txtAreas'", TView.class);
    target.txtDashboard = Utils.findRequiredViewAsType(source, R.id.txtDashboard, "field 'txtDashboard'", TView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TView.class);
    target.txtRoutes = Utils.findRequiredViewAsType(source, R.id.txtRoutes, "field 'txtRoutes'", TView.class);
    target.txtReports = Utils.findRequiredViewAsType(source, R.id.txtReports, "field 'txtReports'", TView.class);
    // moreMenu and moreImage are bound as plain fields. The click target for the bottom bar entry
    // is the separate aMore view bound further down.
    target.moreMenu = Utils.findRequiredViewAsType(source, R.id.moreMenu, "field 'moreMenu'", RelativeLayout.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", TView.class);
    target.moreImage = Utils.findRequiredViewAsType(source, R.id.moreImage, "field 'moreImage'", AppCompatImageView.class);
    target.inter = Utils.findRequiredViewAsType(source, R.id.inter, "field 'inter'", CardView.class);
    target.nrTxtRestaurant = Utils.findRequiredViewAsType(source, R.id.nrTxtRestaurant, "field 'nrTxtRestaurant'", TView.class);
    target.nrTxtHotel = Utils.findRequiredViewAsType(source, R.id.nrTxtHotel, "field 'nrTxtHotel'", TView.class);
    target.nrTxtATM = Utils.findRequiredViewAsType(source, R.id.nrTxtATM, "field 'nrTxtATM'", TView.class);
    target.nrTxtFuel = Utils.findRequiredViewAsType(source, R.id.nrTxtFuel, "field 'nrTxtFuel'", TView.class);
    target.nrTxtServiceStation = Utils.findRequiredViewAsType(source, R.id.nrTxtServiceStation, "field 'nrTxtServiceStation'", TView.class);
    target.nrTxtHospital = Utils.findRequiredViewAsType(source, R.id.nrTxtHospital, "field 'nrTxtHospital'", TView.class);
    target.nrTxtParking = Utils.findRequiredViewAsType(source, R.id.nrTxtParking, "field 'nrTxtParking'", TView.class);
    target.nrTxtPoliceStation = Utils.findRequiredViewAsType(source, R.id.nrTxtPoliceStation, "field 'nrTxtPoliceStation'", TView.class);
    target.nrTxtMyAssets = Utils.findRequiredViewAsType(source, R.id.nrTxtMyAssets, "field 'nrTxtMyAssets'", TView.class);
    // nearInterView is a CardView field that holds no listener. The nr-prefixed views bound later
    // with listeners are looked up by their own ids, not through this card.
    target.nearInterView = Utils.findRequiredViewAsType(source, R.id.nearInterView, "field 'nearInterView'", CardView.class);
    target.morTxtStartTrip = Utils.findRequiredViewAsType(source, R.id.morTxtStartTrip, "field 'morTxtStartTrip'", TView.class);
    target.morTxtTraffic = Utils.findRequiredViewAsType(source, R.id.morTxtTraffic, "field 'morTxtTraffic'", TView.class);
    target.morTxtSpeak = Utils.findRequiredViewAsType(source, R.id.morTxtSpeak, "field 'morTxtSpeak'", TView.class);
    target.morTxtAddAlert = Utils.findRequiredViewAsType(source, R.id.morTxtAddAlert, "field 'morTxtAddAlert'", TView.class);
    target.morTxtNearMe = Utils.findRequiredViewAsType(source, R.id.morTxtNearMe, "field 'morTxtNearMe'", TView.class);
    // The bottom sheet title and its layout are plain fields. Closing the sheet is wired
    // separately through the closeBottomSheet id near the end.
    target.titleBottomSheet = Utils.findRequiredViewAsType(source, R.id.titleBottomSheet, "field 'titleBottomSheet'", TView.class);
    target.morTxtAreaFence = Utils.findRequiredViewAsType(source, R.id.morTxtAreaFence, "field 'morTxtAreaFence'", TView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", RelativeLayout.class);
    target.imageTraffic = Utils.findRequiredViewAsType(source, R.id.imageTraffic, "field 'imageTraffic'", AppCompatImageView.class);
    // Despite its name, this field holds an AppCompatSeekBar, so the view at txtRadiusSeekbar must
    // be that class or a subclass, or the cast throws.
    target.txtRadiusSeekbar = Utils.findRequiredViewAsType(source, R.id.txtRadiusSeekbar, "field 'txtRadiusSeekbar'", AppCompatSeekBar.class);
    target.txtRadiusValue = Utils.findRequiredViewAsType(source, R.id.txtRadiusValue, "field 'txtRadiusValue'", TView.class);
    target.errorNoNearestAsset = Utils.findRequiredViewAsType(source, R.id.errorNoNearestAsset, "field 'errorNoNearestAsset'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleViewNearest, "field 'recycleView'", RecyclerView.class);
    target.nearListProgress = Utils.findRequiredViewAsType(source, R.id.nearListProgress, "field 'nearListProgress'", ProgressBar.class);
    target.llNearAssetLayout = Utils.findRequiredViewAsType(source, R.id.llNearAssetLayout, "field 'llNearAssetLayout'", LinearLayout.class);
    target.recTripInfo = Utils.findRequiredViewAsType(source, R.id.recTripInfo, "field 'recTripInfo'", RelativeLayout.class);
    target.recordingMain1 = Utils.findRequiredViewAsType(source, R.id.recordingMain1, "field 'recordingMain1'", CardView.class);
    target.recordingMain0 = Utils.findRequiredViewAsType(source, R.id.recordinglayout, "field 'recordingMain0'", RelativeLayout.class);
    // The trip recording control is an ImageView that gets a field and a listener; recFinish below
    // follows the same pattern as a TView.
    view = Utils.findRequiredView(source, R.id.btnTripRecodingLive, "field 'btnTripRecodingLive' and method 'onViewClicked'");
    target.btnTripRecodingLive = Utils.castView(view, R.id.btnTripRecodingLive, "field 'btnTripRecodingLive'", ImageView.class);
    btnTripRecodingLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The trip name, timer and distance views around recFinish are plain fields. The activity
    // updates them, and only recFinish and the recording button respond to clicks through this
    // class.
    target.recTripName = Utils.findRequiredViewAsType(source, R.id.recTripName, "field 'recTripName'", TView.class);
    view = Utils.findRequiredView(source, R.id.recFinish, "field 'recFinish' and method 'onViewClicked'");
    target.recFinish = Utils.castView(view, R.id.recFinish, "field 'recFinish'", TView.class);
    recFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recTripTimer = Utils.findRequiredViewAsType(source, R.id.recTripTimer, "field 'recTripTimer'", TView.class);
    target.recTripDistance = Utils.findRequiredViewAsType(source, R.id.recTripDistance, "field 'recTripDistance'", TView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    // The heading and value views for power, ignition, AC and battery are bound as plain field
    // pairs with no listeners.
    target.headingPower = Utils.findRequiredViewAsType(source, R.id.headingPower, "field 'headingPower'", TView.class);
    target.headingIgnition = Utils.findRequiredViewAsType(source, R.id.headingIgnition, "field 'headingIgnition'", TView.class);
    target.headingAC = Utils.findRequiredViewAsType(source, R.id.headingAC, "field 'headingAC'", TView.class);
    target.headingBattery = Utils.findRequiredViewAsType(source, R.id.headingBattery, "field 'headingBattery'", TView.class);
    target.powerValue = Utils.findRequiredViewAsType(source, R.id.powerValue, "field 'powerValue'", TView.class);
    target.ignitionValue = Utils.findRequiredViewAsType(source, R.id.ignitionValue, "field 'ignitionValue'", TView.class);
    target.acValue = Utils.findRequiredViewAsType(source, R.id.acValue, "field 'acValue'", TView.class);
    target.batteryValue = Utils.findRequiredViewAsType(source, R.id.batteryValue, "field 'batteryValue'", TView.class);
    target.imgstreetview = Utils.findRequiredViewAsType(source, R.id.imgstreetview, "field 'imgstreetview'", ImageView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rldropview, "field 'relativeLayout'", RelativeLayout.class);
    // The bottom bar entries from aAreas to aMore are LinearLayout containers that take the clicks
    // themselves. The txtAreas-style label fields bound earlier carry no listener, so
    // onViewClicked receives the container.
    view = Utils.findRequiredView(source, R.id.aAreas, "field 'aAreas' and method 'onViewClicked'");
    target.aAreas = Utils.castView(view, R.id.aAreas, "field 'aAreas'", LinearLayout.class);
    aAreasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aDashboard, "field 'aDashboard' and method 'onViewClicked'");
    target.aDashboard = Utils.castView(view, R.id.aDashboard, "field 'aDashboard'", LinearLayout.class);
    aDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aShare, "field 'aShare' and method 'onViewClicked'");
    target.aShare = Utils.castView(view, R.id.aShare, "field 'aShare'", LinearLayout.class);
    aShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.morRoutes, "field 'morRoutes' and method 'onViewClicked'");
    target.morRoutes = Utils.castView(view, R.id.morRoutes, "field 'morRoutes'", LinearLayout.class);
    morRoutesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.morAreaFence, "field 'morAreaFence' and method 'onViewClicked'");
    target.morAreaFence = Utils.castView(view, R.id.morAreaFence, "field 'morAreaFence'", LinearLayout.class);
    morAreaFenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aReports, "field 'aReports' and method 'onViewClicked'");
    target.aReports = Utils.castView(view, R.id.aReports, "field 'aReports'", LinearLayout.class);
    aReportsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aMore, "field 'aMore' and method 'onViewClicked'");
    target.aMore = Utils.castView(view, R.id.aMore, "field 'aMore'", LinearLayout.class);
    aMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The weather views are plain fields; nothing here reacts to taps on them.
    target.weatherlayout = Utils.findRequiredViewAsType(source, R.id.weatherlayout, "field 'weatherlayout'", RelativeLayout.class);
    target.tvtemp = Utils.findRequiredViewAsType(source, R.id.tvtemp, "field 'tvtemp'", TView.class);
    target.tvweather = Utils.findRequiredViewAsType(source, R.id.tvweather, "field 'tvweather'", TView.class);
    target.weathericon = Utils.findRequiredViewAsType(source, R.id.weathericon, "field 'weathericon'", ImageView.class);
    // bottomSheet_validtill, tvMessage and tvDays are plain fields. tvClose and tvPay, bound next,
    // also get listeners, and the three fields after them are plain again.
    target.bottomSheet_validtill = Utils.findRequiredViewAsType(source, R.id.bottomSheet_validtill, "field 'bottomSheet_validtill'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TView.class);
    // tvClose and tvPay go through the same onViewClicked as every other control, so that handler
    // must tell these two apart from the map and menu buttons by the view it receives.
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSubsAlert = Utils.findRequiredViewAsType(source, R.id.tvSubsAlert, "field 'tvSubsAlert'", TView.class);
    target.tripStatus = Utils.findRequiredViewAsType(source, R.id.tripStatus, "field 'tripStatus'", TView.class);
    target.tripStatuses = Utils.findRequiredViewAsType(source, R.id.tripStatuses, "field 'tripStatuses'", TView.class);
    target.tvDaysLeft = Utils.findRequiredViewAsType(source, R.id.tvDaysLeft, "field 'tvDaysLeft'", TView.class);
    // From here on, each view gets only a listener. The description names just the method, no
    // activity field is assigned, and the stored reference is this binder's only handle for later
    // clearing. findRequiredView still throws if the id is missing, so these ids are as mandatory
    // as the bound fields.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fabCurrentLocation and imageMapType are found by id alone. The activity has no field for
    // them, so any change to their appearance has to look them up again.
    view = Utils.findRequiredView(source, R.id.fabCurrentLocation, "method 'onViewClicked'");
    fabCurrentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageMapType, "method 'onViewClicked'");
    imageMapTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each nr-prefixed id pairs by name with an nrTxt field bound earlier. Only these ids carry a
    // listener, so onViewClicked receives these views rather than the nrTxt labels.
    view = Utils.findRequiredView(source, R.id.nrRestaurant, "method 'onViewClicked'");
    nrRestaurantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrHotel, "method 'onViewClicked'");
    nrHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrATM, "method 'onViewClicked'");
    nrATMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrFuel, "method 'onViewClicked'");
    nrFuelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrServiceStation, "method 'onViewClicked'");
    nrServiceStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrHospital, "method 'onViewClicked'");
    nrHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrParking, "method 'onViewClicked'");
    nrParkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrPoliceStation, "method 'onViewClicked'");
    nrPoliceStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrMyAssets, "method 'onViewClicked'");
    nrMyAssetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mor-prefixed ids pair the same way with the morTxt fields bound earlier. The clickable
    // view is the one found here, while the morTxt views are fields only.
    view = Utils.findRequiredView(source, R.id.morStartTrip, "method 'onViewClicked'");
    morStartTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.morTraffic, "method 'onViewClicked'");
    morTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.morSpeak, "method 'onViewClicked'");
    morSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.morAddAlert, "method 'onViewClicked'");
    morAddAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.morNearMe, "method 'onViewClicked'");
    morNearMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // closeBottomSheet and imageValidtill are the last listener-only views. Once this pass
    // returns, every lookup has succeeded and the binder is ready to be unbound.
    view = Utils.findRequiredView(source, R.id.closeBottomSheet, "method 'onViewClicked'");
    closeBottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageValidtill, "method 'onViewClicked'");
    imageValidtillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields still be cleared after this.target has been set to
    // null.
    VehicleLiveTrackingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field assigned in the constructor drops the activity's references to these
    // views. Any later use of one of them in the activity then fails with NullPointerException
    // instead of reaching a view from the old layout.
    target.layRoot = null;
    target.txtAssetSubName = null;
    target.txtAssetName = null;
    // Only the field is cleared here. The listener on this view is removed further down through
    // txtDeviceTimeView, which still holds the view.
    target.txtDeviceTime = null;
    target.txtSpeedValue = null;
    target.txtDistanceValue = null;
    target.toolBar = null;
    target.txtAssetLocationAddress = null;
    target.cardBottomBar = null;
    target.txtAssetDate = null;
    target.txtStatus = null;
    target.cardProgressBar = null;
    target.progressBarLocationAddress = null;
    target.locationAddressIcon = null;
    target.fabVideoStream = null;
    target.fabELockSetting = null;
    target.fabImmobilizer = null;
    target.topInformationView = null;
    target.txtDeviceTimeBottom = null;
    target.bottomInformationView = null;
    target.hintSpeed = null;
    target.hintDistance = null;
    target.txtProgressLoading = null;
    target.txtunreachable = null;
    target.txtsos = null;
    target.txtAreas = null;
    target.txtDashboard = null;
    target.txtShare = null;
    target.txtRoutes = null;
    target.txtReports = null;
    target.moreMenu = null;
    target.txtMore = null;
    target.moreImage = null;
    target.inter = null;
    target.nrTxtRestaurant = null;
    target.nrTxtHotel = null;
    target.nrTxtATM = null;
    target.nrTxtFuel = null;
    target.nrTxtServiceStation = null;
    target.nrTxtHospital = null;
    target.nrTxtParking = null;
    target.nrTxtPoliceStation = null;
    target.nrTxtMyAssets = null;
    target.nearInterView = null;
    target.morTxtStartTrip = null;
    target.morTxtTraffic = null;
    target.morTxtSpeak = null;
    target.morTxtAddAlert = null;
    target.morTxtNearMe = null;
    target.titleBottomSheet = null;
    target.morTxtAreaFence = null;
    target.bottomSheetLayout = null;
    target.imageTraffic = null;
    target.txtRadiusSeekbar = null;
    target.txtRadiusValue = null;
    target.errorNoNearestAsset = null;
    target.recycleView = null;
    target.nearListProgress = null;
    target.llNearAssetLayout = null;
    target.recTripInfo = null;
    target.recordingMain1 = null;
    target.recordingMain0 = null;
    target.btnTripRecodingLive = null;
    target.recTripName = null;
    target.recFinish = null;
    target.recTripTimer = null;
    target.recTripDistance = null;
    target.llInfo = null;
    target.headingPower = null;
    target.headingIgnition = null;
    target.headingAC = null;
    target.headingBattery = null;
    target.powerValue = null;
    target.ignitionValue = null;
    target.acValue = null;
    target.batteryValue = null;
    target.imgstreetview = null;
    target.relativeLayout = null;
    target.aAreas = null;
    target.aDashboard = null;
    target.aShare = null;
    target.morRoutes = null;
    target.morAreaFence = null;
    target.aReports = null;
    target.aMore = null;
    target.weatherlayout = null;
    target.tvtemp = null;
    target.tvweather = null;
    target.weathericon = null;
    target.bottomSheet_validtill = null;
    target.tvMessage = null;
    target.tvDays = null;
    target.tvClose = null;
    target.tvPay = null;
    target.tvSubsAlert = null;
    target.tripStatus = null;
    target.tripStatuses = null;
    target.tvDaysLeft = null;

    // Listeners are cleared through this binder's own references because each anonymous listener
    // captured target. Removing them stops the views from calling onViewClicked on an unbound
    // activity and from keeping that activity reachable.
    txtDeviceTimeView.setOnClickListener(null);
    // Nulled right after, so that by the end this binder holds no view.
    txtDeviceTimeView = null;
    txtAssetLocationAddressView.setOnClickListener(null);
    txtAssetLocationAddressView = null;
    fabVideoStreamView.setOnClickListener(null);
    fabVideoStreamView = null;
    fabELockSettingView.setOnClickListener(null);
    fabELockSettingView = null;
    fabImmobilizerView.setOnClickListener(null);
    fabImmobilizerView = null;
    btnTripRecodingLiveView.setOnClickListener(null);
    btnTripRecodingLiveView = null;
    recFinishView.setOnClickListener(null);
    recFinishView = null;
    aAreasView.setOnClickListener(null);
    aAreasView = null;
    aDashboardView.setOnClickListener(null);
    aDashboardView = null;
    aShareView.setOnClickListener(null);
    aShareView = null;
    morRoutesView.setOnClickListener(null);
    morRoutesView = null;
    morAreaFenceView.setOnClickListener(null);
    morAreaFenceView = null;
    aReportsView.setOnClickListener(null);
    aReportsView = null;
    aMoreView.setOnClickListener(null);
    aMoreView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    // imgBack and the views after it were never assigned to an activity field, so this is the only
    // place their listeners are removed.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    fabCurrentLocationView.setOnClickListener(null);
    fabCurrentLocationView = null;
    imageMapTypeView.setOnClickListener(null);
    imageMapTypeView = null;
    nrRestaurantView.setOnClickListener(null);
    nrRestaurantView = null;
    nrHotelView.setOnClickListener(null);
    nrHotelView = null;
    nrATMView.setOnClickListener(null);
    nrATMView = null;
    nrFuelView.setOnClickListener(null);
    nrFuelView = null;
    nrServiceStationView.setOnClickListener(null);
    nrServiceStationView = null;
    nrHospitalView.setOnClickListener(null);
    nrHospitalView = null;
    nrParkingView.setOnClickListener(null);
    nrParkingView = null;
    nrPoliceStationView.setOnClickListener(null);
    nrPoliceStationView = null;
    nrMyAssetsView.setOnClickListener(null);
    nrMyAssetsView = null;
    morStartTripView.setOnClickListener(null);
    morStartTripView = null;
    morTrafficView.setOnClickListener(null);
    morTrafficView = null;
    morSpeakView.setOnClickListener(null);
    morSpeakView = null;
    morAddAlertView.setOnClickListener(null);
    morAddAlertView = null;
    morNearMeView.setOnClickListener(null);
    morNearMeView = null;
    closeBottomSheetView.setOnClickListener(null);
    closeBottomSheetView = null;
    imageValidtillView.setOnClickListener(null);
    // After this step the binder holds nothing. There is no way to rebind it, so binding again
    // means constructing a new instance.
    imageValidtillView = null;
  }
}
