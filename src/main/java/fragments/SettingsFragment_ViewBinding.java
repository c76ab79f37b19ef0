/*
 * Connects a SettingsFragment to its inflated layout: the constructor finds each required view by
 * resource id, stores it in one of the fragment's fields, and attaches debounced click listeners
 * to eight views, all of which forward to the fragment's single onClick method. Those eight views
 * are kept in view1 to view8 so that unbind can detach their listeners later. The constructor
 * needs the full layout to exist already. unbind is meant to run once, when that view hierarchy is
 * torn down, and afterwards each view field the constructor set on the fragment is null.
 */
package fragments;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetia.vts.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Implementing Unbinder lets the owner release every binding through the one unbind method without
 * knowing which views were bound.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is also how it detects
   * a second call.
   */
  private SettingsFragment target;

  /**
   * view1 holds lay_refreshduration so unbind can remove its listener; view2 to view8 do the same,
   * in order, for lay_ble, logout, editProfile, lay_AppMode, cardChangeProfile, changeLanguage and
   * questionAi.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  /**
   * source must be the root of a layout that contains every id below; if any is missing,
   * ButterKnife throws IllegalStateException with the quoted field description, so removing a view
   * from the layout fails here at creation instead of later as a null field.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so that one lookup serves both.
    View view;
    // Finds and casts in one call; if the view with this id is not a TView, the cast failure is
    // reported as an IllegalStateException naming the field.
    target.txtheadingProfile = Utils.findRequiredViewAsType(source, R.id.heading_profile, "field 'txtheadingProfile'", TView.class);
    target.txtheadingAccount = Utils.findRequiredViewAsType(source, R.id.heading_account, "field 'txtheadingAccount'", TView.class);
    target.txtGeneralHeading = Utils.findRequiredViewAsType(source, R.id.txt_general_heading, "field 'txtGeneralHeading'", TView.class);
    target.txt_xssecure_chathead = Utils.findRequiredViewAsType(source, R.id.txt_xssecure_chathead, "field 'txt_xssecure_chathead'", TView.class);
    target.txt_AppMode_heading = Utils.findRequiredViewAsType(source, R.id.txt_AppMode_heading, "field 'txt_AppMode_heading'", TView.class);
    target.txtNotificationHeading = Utils.findRequiredViewAsType(source, R.id.txt_notification_heading, "field 'txtNotificationHeading'", TView.class);
    target.txtNotificationContent = Utils.findRequiredViewAsType(source, R.id.txt_notification_content, "field 'txtNotificationContent'", TView.class);
    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchNotification'", SwitchCompat.class);
    target.txt_xssecure_ai = Utils.findRequiredViewAsType(source, R.id.txt_xssecure_ai, "field 'txt_xssecure_ai'", TView.class);
    target.switch_ai = Utils.findRequiredViewAsType(source, R.id.switch_ai, "field 'switch_ai'", SwitchCompat.class);
    target.layVoiceCommand = Utils.findRequiredViewAsType(source, R.id.layVoiceCommand, "field 'layVoiceCommand'", LinearLayout.class);
    target.switch_voicecommands = Utils.findRequiredViewAsType(source, R.id.switch_voicecommands, "field 'switch_voicecommands'", SwitchCompat.class);
    target.txtDefaultscreenHeading = Utils.findRequiredViewAsType(source, R.id.txt_defaultscreen_heading, "field 'txtDefaultscreenHeading'", TView.class);
    target.txtDefaultContent = Utils.findRequiredViewAsType(source, R.id.txt_default_content, "field 'txtDefaultContent'", TView.class);
    target.radioDashboard = Utils.findRequiredViewAsType(source, R.id.radio_dashboard, "field 'radioDashboard'", AppCompatRadioButton.class);
    target.radioViewall = Utils.findRequiredViewAsType(source, R.id.radio_viewall, "field 'radioViewall'", AppCompatRadioButton.class);
    target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", AppCompatRadioButton.class);
    target.radioBeacon = Utils.findRequiredViewAsType(source, R.id.radio_beacon, "field 'radioBeacon'", AppCompatRadioButton.class);
    target.radioGroupScreen = Utils.findRequiredViewAsType(source, R.id.radio_group_screen, "field 'radioGroupScreen'", RadioGroup.class);
    target.txtDefaultdataHeading = Utils.findRequiredViewAsType(source, R.id.txt_defaultdata_heading, "field 'txtDefaultdataHeading'", TView.class);
    target.txtDefaultdataContent = Utils.findRequiredViewAsType(source, R.id.txt_defaultdata_content, "field 'txtDefaultdataContent'", TView.class);
    target.checkwifi = Utils.findRequiredViewAsType(source, R.id.checkwifi, "field 'checkwifi'", AppCompatCheckBox.class);
    target.chckMobile = Utils.findRequiredViewAsType(source, R.id.chckMobile, "field 'chckMobile'", AppCompatCheckBox.class);
    target.txtAssetHeading = Utils.findRequiredViewAsType(source, R.id.txt_asset_heading, "field 'txtAssetHeading'", TView.class);
    target.txtAuotrefreshHeading = Utils.findRequiredViewAsType(source, R.id.txt_auotrefresh_heading, "field 'txtAuotrefreshHeading'", TView.class);
    target.switchAutorefresh = Utils.findRequiredViewAsType(source, R.id.switch_autorefresh, "field 'switchAutorefresh'", SwitchCompat.class);
    target.txtRefreshContent = Utils.findRequiredViewAsType(source, R.id.txt_refresh_content, "field 'txtRefreshContent'", TView.class);
    target.txtRefreshDurationHeading = Utils.findRequiredViewAsType(source, R.id.txt_refresh_duration_heading, "field 'txtRefreshDurationHeading'", TView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", DiscreteSeekBar.class);
    // Split into find then cast because the same view must also receive a listener; the
    // description names both the field and onClick, so an error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.lay_refreshduration, "field 'layRefreshduration' and method 'onClick'");
    target.layRefreshduration = Utils.castView(view, R.id.lay_refreshduration, "field 'layRefreshduration'", LinearLayout.class);
    view1 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // reaches onClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick and pass the clicked view, so onClick has to
        // tell them apart by that view, for example by its id.
        target.onClick(p0);
      }
    });
    target.txtRefreshwifi = Utils.findRequiredViewAsType(source, R.id.txt_refreshwifi, "field 'txtRefreshwifi'", TView.class);
    target.switchRefreshwifi = Utils.findRequiredViewAsType(source, R.id.switch_refreshwifi, "field 'switchRefreshwifi'", SwitchCompat.class);
    target.txtBleHeading = Utils.findRequiredViewAsType(source, R.id.txt_ble_heading, "field 'txtBleHeading'", TView.class);
    view = Utils.findRequiredView(source, R.id.lay_ble, "field 'layBle' and method 'onClick'");
    target.layBle = Utils.castView(view, R.id.lay_ble, "field 'layBle'", LinearLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtChangeProfile = Utils.findRequiredViewAsType(source, R.id.txtChangeProfile, "field 'txtChangeProfile'", TView.class);
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtAccountName = Utils.findRequiredViewAsType(source, R.id.txtAccountName, "field 'txtAccountName'", TView.class);
    target.txtusername = Utils.findRequiredViewAsType(source, R.id.txtusername, "field 'txtusername'", TView.class);
    target.txtAccountEmail = Utils.findRequiredViewAsType(source, R.id.txtAccountEmail, "field 'txtAccountEmail'", TView.class);
    target.txtGroupValue = Utils.findRequiredViewAsType(source, R.id.txtGroupValue, "field 'txtGroupValue'", TView.class);
    target.hintGroup = Utils.findRequiredViewAsType(source, R.id.hintGroup, "field 'hintGroup'", TView.class);
    target.txtVehicleValue = Utils.findRequiredViewAsType(source, R.id.txtVehicleValue, "field 'txtVehicleValue'", TView.class);
    target.hintVehicle = Utils.findRequiredViewAsType(source, R.id.hintVehicle, "field 'hintVehicle'", TView.class);
    target.txtChangeLanguage = Utils.findRequiredViewAsType(source, R.id.txtChangeLanguage, "field 'txtChangeLanguage'", TView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TView.class);
    target.txtAppModeHint = Utils.findRequiredViewAsType(source, R.id.txt_AppMode_hint, "field 'txtAppModeHint'", TView.class);
    target.settingsImg = Utils.findRequiredViewAsType(source, R.id.settingsImg, "field 'settingsImg'", ImageView.class);
    target.cardpreference = Utils.findRequiredViewAsType(source, R.id.cardpreference, "field 'cardpreference'", CardView.class);
    target.cardrefresh = Utils.findRequiredViewAsType(source, R.id.cardrefresh, "field 'cardrefresh'", CardView.class);
    target.cardmode = Utils.findRequiredViewAsType(source, R.id.cardmode, "field 'cardmode'", CardView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.editProfile, "field 'editProfile' and method 'onClick'");
    target.editProfile = Utils.castView(view, R.id.editProfile, "field 'editProfile'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radio_ring1 = Utils.findRequiredViewAsType(source, R.id.radio_ring1, "field 'radio_ring1'", AppCompatRadioButton.class);
    target.radio_ring2 = Utils.findRequiredViewAsType(source, R.id.radio_ring2, "field 'radio_ring2'", AppCompatRadioButton.class);
    target.radio_group_ringtone = Utils.findRequiredViewAsType(source, R.id.radio_group_ringtone, "field 'radio_group_ringtone'", RadioGroup.class);
    // lay_AppMode, cardChangeProfile, changeLanguage and questionAi have no field on the fragment;
    // the listener is their only binding, and view5 to view8 are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.lay_AppMode, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardChangeProfile, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeLanguage, "method 'onClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.questionAi, "method 'onClick'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling this a second time throws, so the owner must call it exactly once per constructed
   * binding.
   */
  @Override
  public void unbind() {
    // Copied to a local and the field cleared first, so the rest of the method works on the local
    // while the instance already counts as released.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer references the old views, and any fragment code that reads
    // these fields before the next binding gets null.
    target.txtheadingProfile = null;
    target.txtheadingAccount = null;
    target.txtGeneralHeading = null;
    target.txt_xssecure_chathead = null;
    target.txt_AppMode_heading = null;
    target.txtNotificationHeading = null;
    target.txtNotificationContent = null;
    target.switchNotification = null;
    target.txt_xssecure_ai = null;
    target.switch_ai = null;
    target.layVoiceCommand = null;
    target.switch_voicecommands = null;
    target.txtDefaultscreenHeading = null;
    target.txtDefaultContent = null;
    target.radioDashboard = null;
    target.radioViewall = null;
    target.radio_status = null;
    target.radioBeacon = null;
    target.radioGroupScreen = null;
    target.txtDefaultdataHeading = null;
    target.txtDefaultdataContent = null;
    target.checkwifi = null;
    target.chckMobile = null;
    target.txtAssetHeading = null;
    target.txtAuotrefreshHeading = null;
    target.switchAutorefresh = null;
    target.txtRefreshContent = null;
    target.txtRefreshDurationHeading = null;
    target.seekbar = null;
    target.layRefreshduration = null;
    target.txtRefreshwifi = null;
    target.switchRefreshwifi = null;
    target.txtBleHeading = null;
    target.layBle = null;
    target.txtChangeProfile = null;
    target.logout = null;
    target.txtAccountName = null;
    target.txtusername = null;
    target.txtAccountEmail = null;
    target.txtGroupValue = null;
    target.hintGroup = null;
    target.txtVehicleValue = null;
    target.hintVehicle = null;
    target.txtChangeLanguage = null;
    target.txtDuration = null;
    target.txtAppModeHint = null;
    target.settingsImg = null;
    target.cardpreference = null;
    target.cardrefresh = null;
    target.cardmode = null;
    target.scrollview = null;
    target.editProfile = null;
    target.radio_ring1 = null;
    target.radio_ring2 = null;
    target.radio_group_ringtone = null;

    // Each anonymous listener captures target, so leaving a listener attached would keep the
    // fragment reachable from its old views; removing them breaks that link.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
  }
}
