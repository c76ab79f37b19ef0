/*
 * Serves as the main screen: it sets up a navigation drawer, a toolbar and a fragment container,
 * and swaps fragments into R.id.containerView or launches other activities when drawer items, the
 * grid "more" menu or the toolbar buttons are used. Labels come from string values stored in the
 * session and are reapplied on every resume, and the stored app mode decides which drawer items
 * are visible. Back presses close the more menu first, then return to the dashboard fragment, and
 * only finish the activity from the dashboard. On first launch it offers a guided tour that walks
 * through the toolbar controls and ends in a colour legend dialog.
 */
package com.solmetia.vts;

import MYView.TView;

import AldeRia.NoticeForUserResponse;
import AldeRia.NoticesForUserHeader;

import Utils.SessionPraference;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalvolia.UserTypeActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.navigation.NavigationView;
import com.solmetia.vts.AddDevice.ScanBarCodeActivity;
import com.solmetia.vts.Attendance.AttendanceFramelayout;
import com.solmetia.vts.Complaints.ViewComplaintsActivity;
import com.solmetia.vts.FuelAssessment.AssessmentActivity;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.MyAccountPack.OfferSerivcesActivity;
import com.solmetia.vts.NotificationService.NotificationJobService;
import com.solmetia.vts.Reminders.ViewReminders.ViewRemindersActivity;
import com.solmetia.vts.XSSecureReports.LiveTracking.Areafence.ViewAreafences;
import com.solmetia.vts.ble.BluetoothLEService;
import com.solmetia.vts.ble.devices.MyDeviceFragmnt;
import com.solmetia.vts.ble.preferences.PreferencesFragment;
import com.solmetia.vts.jobPlan.Assignjob.AdminJobListActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import fragments.AboutUsFragment;
import fragments.AddAlerts.AlertsFragment;
import fragments.AllOnMap.TrackAllFragment;
import fragments.HomeVehicle.VehicleListFragment;
import fragments.InboxFragment;
import fragments.SearchVehicle.SearchVehicleActivity;
import fragments.SettingsFragment;
import fragments.StatusFragment;
import fragments.StatusFragmentOld;
import fragments.assetinfo.AssetsFragment;
import fragments.assetinfo.validtill.AllAssetsActivity;
import fragments.infoTabs.InfoTabsMain;
import fragments.route_association.CreatedRouteActivity;
import fragments.tripmanager.TripManagerActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class MainActivity extends BaseActivity implements PreferencesFragment.OnPreferencesListener {
    /**
     * Class.toString() yields "class " followed by the fully qualified name, so the tag carries
     * that prefix.
     */
    public static final String TAG = MainActivity.class.toString();
    @BindView(R.id.addBtn)
    AppCompatImageView addBtn;
    /**
     * Assigned in init() and used by every openFragment() call, so no fragment can be opened
     * before init() runs.
     */
    private FragmentManager mFragmentManager;
    @BindView(R.id.searchBtn)
    AppCompatImageView searchBtn;
    /**
     * Boxed flag read by onBackPressed(): true means the dashboard fragment is showing, so back
     * finishes the activity rather than reopening the dashboard.
     */
    private Boolean isDashboardSelected = true;
    /**
     * Tracks the overlay card cardMoreMenu; openMoreMenu() clears it and closeMoreMenu() sets it,
     * and onBackPressed() checks it before anything else.
     */
    private boolean isMoreMenuClosed = true;
    private NavigationView mNavigationView;

    private AppCompatActivity activity;
    private SessionPraference session;
    @BindView(R.id.viewMenu)
    View viewMenu;
    @BindView(R.id.home)
    TextView home;

    private AppCompatImageView alertmsgNew;
    private AppCompatTextView txtNotificationCount;
    private TView txtAppMode;
    @BindView(R.id.settings)
    ImageView settings;
    @BindView(R.id.moreMenuRecycle)
    RecyclerView moreMenuRecycle;
    @BindView(R.id.cardMoreMenu)
    RelativeLayout cardMoreMenu;
    @BindView(R.id.moreMenuTitle)
    TextView moreMenuTitle;
    @BindView(R.id.moreMenuClose)
    AppCompatImageView moreMenuClose;
    @BindView(R.id.viewfilter)
    View viewfilter;
    private DrawerLayout mDrawerLayout;
    /**
     * Kept as a field so the tour's dismiss listener can retarget and rebuild the same builder for
     * each step.
     */
    private GuideView.Builder builder;
    @BindView(R.id.btnMenu)
    AppCompatImageView btnMenu;
    private ImageView productIcon;
    @BindView(R.id.btnMic)
    public AppCompatImageView btnMic;
    private SharedPreference sharedPreference;
    private GuideView mGuideView;
    private AppCompatTextView txt_tooltitle;
    /**
     * Filled only in onServiceConnected after bindService in onPreferencesStarted(); it stays
     * unset until the connection is delivered.
     */
    private BluetoothLEService service;

    /**
     * Connection shared by onPreferencesStarted() and onPreferencesStopped(), so each bind and
     * unbind refers to the same object.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a binder of the expected type is unwrapped; any other binder leaves the service
            // field as it was.
            if (service instanceof BluetoothLEService.BackgroundBluetoothLEBinder) {
                MainActivity.this.service = ((BluetoothLEService.BackgroundBluetoothLEBinder) service).service();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the inflated layout and are used below.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        activity = this;
        // session and sharedPreference are set before init(), which reads them for the user name,
        // logo path and toolbar titles.
        session = SessionPraference.getIns(this);
        sharedPreference = SharedPreference.getInstance(activity);
        session.storeStringData("SR_VOUCHER_TYPE","MODEXSSECURE");
        // init() has to run before the listener and tab switch below, since it assigns
        // mNavigationView, mDrawerLayout and txt_tooltitle, which both of them use.
        init();
        getNoticeForUser();


        // The receiver is registered only when "isgcm" is true; onDestroy() still tries to
        // unregister and swallows the IllegalArgumentException raised when it was never
        // registered.
        if (session.getBoolenData("isgcm")) {
            registerReceiver(alertbroadcastReceiver, new IntentFilter("alertmessage"));
        }

        // Each selection closes the drawer and clears isDashboardSelected; only the home item sets
        // it back, so back from any other screen returns to the dashboard.
        mNavigationView.setNavigationItemSelectedListener(item -> {
            mDrawerLayout.closeDrawers();
            isDashboardSelected = false;
            switch (item.getItemId()) {
                // Items that swap fragments also set the toolbar title, while items that only
                // launch an activity leave the title and the current fragment alone.
                case R.id.item_home:
                    isDashboardSelected = true;
                    txt_tooltitle.setText(session.getStringData("PAGE_DASHBOARD").toUpperCase());
                    openFragment(new VehicleListFragment());
                    break;
                case R.id.item_status:
                    txt_tooltitle.setText(session.getStringData("TXT_STATUS"));
                    openFragment(new StatusFragment());
                    break;
                case R.id.item_addRoute:
                    startActivity(new Intent(activity, CreatedRouteActivity.class));
                    break;
                case R.id.item_livemap:
                    txt_tooltitle.setText(session.getStringData("PAGE_LIVE").toUpperCase());
                    openFragment(new TrackAllFragment());
                    break;
                case R.id.item_inbox:
                    txt_tooltitle.setText(session.getStringData("TXT_INBOX").toUpperCase());
                    openFragment(new InboxFragment());
                    break;
                case R.id.item_complaints:
                    P.open(activity, ViewComplaintsActivity.class, false);
                    break;
                case R.id.item_settings:
                    txt_tooltitle.setText(session.getStringData("MENU_SETTINGS").toUpperCase());
                    openFragment(new SettingsFragment());
                    break;
                case R.id.item_about:
                    P.open(activity, AboutUsFragment.class, false);
                    break;
                case R.id.item_areafence:
                    P.open(activity, ViewAreafences.class, false);
                    break;
                case R.id.item_jobPlan:
                    P.open(activity, AdminJobListActivity.class, false);
                    break;
                case R.id.item_myAsset:
                    P.open(activity, AllAssetsActivity.class, false);
                    break;
                case R.id.item_tripManager:
                    P.open(activity, TripManagerActivity.class, false);
                    break;
                case R.id.item_order:
                    P.open(activity, OfferSerivcesActivity.class, false);
                    break;
                case R.id.item_setAlerts:
                    P.open(activity, AlertsFragment.class, false);
                    break;
                case R.id.item_help:
                    P.open(activity, SupportActivity.class, false);
                    break;
                case R.id.item_share:
                    shareLink();
                    break;
                case R.id.item_assessment:
                    P.open(activity, AssessmentActivity.class, false);
                    break;
                case R.id.item_attendance:
                    P.open(activity, AttendanceFramelayout.class, false);
                    break;
                case R.id.item_reminders:
                    P.open(activity, ViewRemindersActivity.class, false);
                    break;
                case R.id.item_extra_info:
                    P.open(activity, InfoTabsMain.class, false);
                    break;
                case R.id.item_ble:
                    txt_tooltitle.setText(session.getStringData("PAGE_BLE").toUpperCase());
                    openFragment(new MyDeviceFragmnt());
                    break;
            }
            // Returning false tells NavigationView not to mark the tapped item as selected.
            return false;
        });

        // Restores the screen for the stored "currentTab" value. For example, 2 opens
        // StatusFragmentOld with a title from a string resource rather than from the session, and
        // any value outside 0 to 3 falls back to the dashboard.
        switch (session.getInt("currentTab")) {
            case 0:
                isDashboardSelected = true;
                txt_tooltitle.setText(session.getStringData("PAGE_DASHBOARD").toUpperCase());
                openFragment(new VehicleListFragment());
                break;
            case 1:
                txt_tooltitle.setText(session.getStringData("PAGE_LIVE").toUpperCase());
                openFragment(new TrackAllFragment());
                break;
            case 2:
                txt_tooltitle.setText(getResources().getString(R.string.dashboard_status));
                openFragment(new StatusFragmentOld());
                break;
            case 3:
                txt_tooltitle.setText(session.getStringData("PAGE_BLE").toUpperCase());
                openFragment(new MyDeviceFragmnt());
                break;
            default:
                isDashboardSelected = true;
                txt_tooltitle.setText(session.getStringData("PAGE_DASHBOARD").toUpperCase());
                openFragment(new VehicleListFragment());
                break;
        }

        // Positions here must stay aligned with the eight labels from getMenu() and the eight
        // icons in setMenuAdapter(); position 1 pairs the TXT_MY_ASSETS label with AssetsFragment.
        moreMenuRecycle.addOnItemTouchListener(new MyRecycleItemClick(this, (view, position) -> {

            switch (position) {
                case 0:
                    startActivity(new Intent(activity, CreatedRouteActivity.class));
                    break;
                case 1:
                    P.open(activity, AssetsFragment.class, false);
                    break;
                case 2:
                    P.open(activity, AdminJobListActivity.class, false);
                    break;
                case 3:
                    P.open(activity, TripManagerActivity.class, false);
                    break;
                case 4:
                    P.open(activity, OfferSerivcesActivity.class, false);
                    break;
                case 5:
                    P.open(activity, AlertsFragment.class, false);
                    break;
                case 6:
                    P.open(activity, SupportActivity.class, false);
                    break;
                case 7:
                    shareLink();
                    break;
            }
        }));

        // The tour dialog appears until either of its buttons stores "apptour" as true, so it
        // shows once per stored preference set.
        if (!sharedPreference.getBooleanValue("apptour")) {
            apptourDialog();
        }

        startService(new Intent(activity, NotificationJobService.class));

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                P.open(activity, ScanBarCodeActivity.class, false);
            }
        });
        btnMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Which voice screen opens depends on the "is_voicetour" flag read at click time,
                // so the choice follows the latest stored value.
                if(session.getB("is_voicetour")){
                    P.open(activity,VoiceCommand.class,false);
                }else {
                    P.open(activity,VoiceCommandTour.class,false);
                }


            }
        });
    }

    //******Tour Guide Showcase******
    private void showcase() {

        // The tour starts on viewMenu and each dismissal advances in a fixed order: viewMenu,
        // btnMic, addBtn, searchBtn, alertmsgNew, viewfilter, and finally the colour dialog.
        builder =
                new GuideView.Builder(activity)
                        .setContentText(P.Lng("VIEW_MENUS"))
                        .setGravity(Gravity.center)
                        .setDismissType(DismissType.outside)
                        .setTargetView(viewMenu)
                        .setGuideListener(new GuideListener() {
                            @Override
                            public void onDismiss(View view) {
                                // The switch keys on the view just dismissed and points the
                                // builder at the next target; content text is set after build(),
                                // so the rebuild at the end of the switch picks up both the new
                                // target and the text.
                                switch (view.getId()) {

                                    case R.id.btnMic:
                                        builder.setTargetView(addBtn).build();
                                        builder.setContentText("Add Device");
                                        break;

                                    case R.id.addBtn:
                                        builder.setTargetView(searchBtn).build();
                                        builder.setContentText(P.Lng("APPLY_SEARCH"));
                                        break;

                                    case R.id.searchBtn:
                                        builder.setTargetView(alertmsgNew).build();
                                        builder.setContentText(P.Lng("VIEW_NOTIFICATIONS"));
                                        break;

                                    case R.id.alertmsgNew:
                                        builder.setTargetView(viewfilter).build();
                                        builder.setContentText(P.Lng("APPLY_FILTER"));
                                        break;

                                    case R.id.viewMenu:
                                        builder.setTargetView(btnMic).build();
                                        builder.setContentText("Voice Search");
                                        break;

                                    case R.id.viewfilter:
                                        // last step of the tour: show the colour legend instead of another guide
                                        showColorDialog();
                                        return;

                                }
                                // Shared by every step except the last; a view id not listed in
                                // the switch rebuilds and reshows the guide on its current target.
                                mGuideView = builder.build();
                                mGuideView.show();
                            }
                        });

        mGuideView = builder.build();
        mGuideView.show();


    }

    /**
     * Runs on every resume so the drawer, the more menu and its title follow whatever strings are
     * in the session at that time.
     */
    private void uploadLanguage() {
        // Rebuilds the more-menu adapter first so its labels come from the current session strings
        // too.
        setMenuAdapter();
        Menu nav_Menu = mNavigationView.getMenu();
        nav_Menu.findItem(R.id.item_home).setTitle(session.getStringData("PAGE_DASHBOARD"));
        nav_Menu.findItem(R.id.item_livemap).setTitle(session.getStringData("PAGE_LIVE"));
        // item_status is given a title here and again further down; the later setTitle call is the
        // one that remains.
        nav_Menu.findItem(R.id.item_status).setTitle(session.getStringData("PAGE_BLE"));
        nav_Menu.findItem(R.id.item_extra_info).setTitle(P.ttf("EXTRA_INFO"));
        nav_Menu.findItem(R.id.item_reminders).setTitle(P.Lng("REMINDERS"));
        nav_Menu.findItem(R.id.item_ble).setTitle(session.getStringData("PAGE_BLE"));
        nav_Menu.findItem(R.id.item_inbox).setTitle(session.getStringData("TXT_INBOX"));
        nav_Menu.findItem(R.id.item_about).setTitle(session.getStringData("PAGE_SUPPORTABOUTUS"));
        nav_Menu.findItem(R.id.item_complaints).setTitle(session.getStringData("PAGE_COMPLAINTS"));
        nav_Menu.findItem(R.id.item_areafence).setTitle(session.getStringData("TXT_AREAFENCE"));
        nav_Menu.findItem(R.id.item_settings).setTitle(session.getStringData("MENU_SETTINGS"));
        nav_Menu.findItem(R.id.item_status).setTitle(session.getStringData("TXT_STATUS"));
        nav_Menu.findItem(R.id.item_myAsset).setTitle(session.getStringData("TXT_MY_ASSETS"));
        nav_Menu.findItem(R.id.item_jobPlan).setTitle(session.getStringData("TXT_JOBPLAN"));
        nav_Menu.findItem(R.id.item_addRoute).setTitle(session.getStringData("TXT_ADD_ROUTE"));
        nav_Menu.findItem(R.id.item_tripManager).setTitle(session.getStringData("TXT_TRIP_MANAGER"));
        nav_Menu.findItem(R.id.item_order).setTitle(session.getStringData("TXT_ORDERS"));
        nav_Menu.findItem(R.id.item_setAlerts).setTitle(session.getStringData("PAGE_SET_ALERTS"));
        nav_Menu.findItem(R.id.item_help).setTitle(session.getStringData("MENU_SUPPORT"));
        nav_Menu.findItem(R.id.item_assessment).setTitle(session.getStringData("TXT_EXPENSEMANAGEMENT"));
        nav_Menu.findItem(R.id.item_attendance).setTitle(session.getStringData("TXT_ATTENDANCE"));
        nav_Menu.findItem(R.id.item_share).setTitle(session.getStringData("TXT_SHARE"));
        // The three group ids are set by findItem as well, so they must exist as menu items in the
        // drawer menu resource or findItem returns null.
        nav_Menu.findItem(R.id.group_myAccount).setTitle(session.getStringData("TXT_ACCOUNT"));
        nav_Menu.findItem(R.id.group_notifications).setTitle(session.getStringData("TXT_NOTIFICATIONS"));
        nav_Menu.findItem(R.id.group_more).setTitle(session.getStringData("TXT_MORE"));

        moreMenuTitle.setText(session.getStringData("TXT_MORE"));
    }

    /**
     * Mode 1 hides most feature items. Mode 2 hides fewer. Mode 3 shows them all. Any other value
     * changes nothing. Because this runs on every resume, mode 2 makes item_ble and item_order
     * visible again in case the previous call hid them.
     */
    private void appModeInit() {
        // Read on every call; a key that was never stored gives whatever default session.getInt
        // returns, which falls into no case here.
        int app_mode = session.getInt("app_mode");

        Menu nav_Menu = mNavigationView.getMenu();

        switch (app_mode) {
            case 1:
                txtAppMode.setText("BASIC");
                txtAppMode.setTextColor(ContextCompat.getColor(activity, R.color.white));
                nav_Menu.findItem(R.id.item_livemap).setVisible(false);
                nav_Menu.findItem(R.id.item_status).setVisible(false);
                nav_Menu.findItem(R.id.item_ble).setVisible(false);
                nav_Menu.findItem(R.id.item_jobPlan).setVisible(false);
                nav_Menu.findItem(R.id.item_addRoute).setVisible(false);
                nav_Menu.findItem(R.id.item_tripManager).setVisible(false);
                nav_Menu.findItem(R.id.item_areafence).setVisible(false);
                nav_Menu.findItem(R.id.item_order).setVisible(false);
                nav_Menu.findItem(R.id.item_attendance).setVisible(false);
                nav_Menu.findItem(R.id.item_assessment).setVisible(false);
                break;
            case 2:
                txtAppMode.setText("Intermediate");
                nav_Menu.findItem(R.id.item_ble).setVisible(true);
                nav_Menu.findItem(R.id.item_order).setVisible(true);
                txtAppMode.setTextColor(ContextCompat.getColor(activity, R.color.white));
                nav_Menu.findItem(R.id.item_livemap).setVisible(false);
                nav_Menu.findItem(R.id.item_status).setVisible(false);
                nav_Menu.findItem(R.id.item_jobPlan).setVisible(false);
                nav_Menu.findItem(R.id.item_addRoute).setVisible(false);
                nav_Menu.findItem(R.id.item_areafence).setVisible(false);
                nav_Menu.findItem(R.id.item_tripManager).setVisible(false);
                nav_Menu.findItem(R.id.item_attendance).setVisible(false);
                nav_Menu.findItem(R.id.item_assessment).setVisible(false);

                break;
            case 3:
                txtAppMode.setText("Advance");
                txtAppMode.setTextColor(ContextCompat.getColor(activity, R.color.white));
                nav_Menu.findItem(R.id.item_livemap).setVisible(true);
                nav_Menu.findItem(R.id.item_status).setVisible(true);
                nav_Menu.findItem(R.id.item_ble).setVisible(true);
                nav_Menu.findItem(R.id.item_jobPlan).setVisible(true);
                nav_Menu.findItem(R.id.item_addRoute).setVisible(true);
                nav_Menu.findItem(R.id.item_tripManager).setVisible(true);
                nav_Menu.findItem(R.id.item_order).setVisible(true);
                nav_Menu.findItem(R.id.item_livemap).setVisible(true);
                nav_Menu.findItem(R.id.item_areafence).setVisible(true);
                nav_Menu.findItem(R.id.item_status).setVisible(true);
                nav_Menu.findItem(R.id.item_jobPlan).setVisible(true);
                nav_Menu.findItem(R.id.item_addRoute).setVisible(true);
                nav_Menu.findItem(R.id.item_tripManager).setVisible(true);
                nav_Menu.findItem(R.id.item_attendance).setVisible(true);
                nav_Menu.findItem(R.id.item_assessment).setVisible(true);
                break;
        }
    }

    /**
     * A three-column grid, so the eight entries fill two full rows and two cells of a third.
     */
    private void setMenuAdapter() {
        moreMenuRecycle.setLayoutManager(new GridLayoutManager(activity, 3));
        // Labels from getMenu() and this icon array are paired by index; adding or reordering an
        // entry means changing both lists and the position switch in onCreate.
        MainActMoreMenu mainActMoreMenu = new MainActMoreMenu(activity, getMenu(), new int[]{
                R.drawable.vc_add_circle,
                R.drawable.vc_car_menu,
                R.drawable.vc_jobplan_meun,
                R.drawable.vc_tripmanager,
                R.drawable.vc_myorder_menu,
                R.drawable.vc_bellalert,
                R.drawable.vc_support_menu,
                R.drawable.vc_share_menu,
        });
        moreMenuRecycle.setAdapter(mainActMoreMenu);
    }

    /**
     * Order fixes the grid positions handled in onCreate: 0 add route, 1 assets, 2 job plan, 3
     * trip manager, 4 orders, 5 alerts, 6 support, 7 share.
     */
    private String[] getMenu() {
        List<String> menuArr = new ArrayList<>();
        menuArr.add(session.getStringData("TXT_ADD_ROUTE"));
        menuArr.add(session.getStringData("TXT_MY_ASSETS"));
        menuArr.add(session.getStringData("TXT_JOBPLAN"));
        menuArr.add(session.getStringData("TXT_TRIP_MANAGER"));
        menuArr.add(session.getStringData("TXT_ORDERS"));
        menuArr.add(session.getStringData("PAGE_SET_ALERTS"));
        menuArr.add(session.getStringData("MENU_SUPPORT"));
        menuArr.add(session.getStringData("TXT_SHARE"));

        return menuArr.toArray(new String[0]);
    }

    /**
     * Refreshing the badge, labels and mode here, rather than only in onCreate, keeps them current
     * after returning from screens that change those stored values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setNotificationCount();
        uploadLanguage();
        appModeInit();
    }

    /**
     * Re-reads the stored count on each "alertmessage" broadcast instead of using intent data, so
     * the badge always shows the session value.
     */
    BroadcastReceiver alertbroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setNotificationCount();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the field to null after unregistering makes a repeated call skip the unregister
        // step.
        try {
            if (alertbroadcastReceiver != null) {
                unregisterReceiver(alertbroadcastReceiver);
                alertbroadcastReceiver = null;
            }
        } catch (IllegalArgumentException e) {
            // ignore exception on trying to unregister twice.
        }
        // Stops ChatHeadService when this activity is destroyed, whether or not this activity
        // started it.
        stopService(new Intent(activity, ChatHeadService.class));
    }

    /**
     * Returns an empty string if the package lookup fails, which makes the footer read "version "
     * with nothing after it.
     */
    private String version() {
        String versionName = "";
        try {
            PackageInfo pInfo = null;
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    private void loadIcon() {
        // Disk caching is disabled and the memory cache skipped, so each call fetches the image at
        // "logoPath" again and a changed logo shows up without clearing caches.
        Glide.with(this).load(session.getStringData("logoPath"))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The bitmap is delivered asynchronously; productIcon must already be
                        // assigned, which init() does before calling loadIcon().
                        productIcon.setImageBitmap(resource);
                    }
                });
    }

    // set up data
    private void init() {

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mNavigationView = (NavigationView) findViewById(R.id.navigationHlp);

        // The drawer header is taken as header index 0, and the name, mode label and logo views
        // are looked up inside it rather than in the activity layout.
        View headerLayout = mNavigationView.getHeaderView(0);
        TextView parentNameTV = headerLayout.findViewById(R.id.parentname);
        txtAppMode = headerLayout.findViewById(R.id.txtAppMode);
        productIcon = headerLayout.findViewById(R.id.parentlogo);
        TextView versionApp = findViewById(R.id.versionApp);
        loadIcon();
        parentNameTV.setText(session.getStringData("UserID"));
        versionApp.setText("version " + version());
        // Tapping the mode label opens UserTypeActivity, where the user can presumably change the
        // stored mode that appModeInit() reads on the next resume.
        txtAppMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, UserTypeActivity.class));
            }
        });


        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.openDrawer(android.view.Gravity.START);
            }
        });

        // Places the dashboard fragment at once so the container is never empty, even before the
        // tab switch in onCreate commits its own fragment.
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.containerView, new VehicleListFragment());
        mFragmentTransaction.addToBackStack(null).commit();


        alertmsgNew = (AppCompatImageView) findViewById(R.id.alertmsgNew);
        txtNotificationCount = (AppCompatTextView) findViewById(R.id.badge_txt);
        txt_tooltitle = (AppCompatTextView) findViewById(R.id.txt_tooltitle);

        // Opening the inbox from the bell also resets the stored count to 0 and refreshes the
        // badge, which hides it.
        alertmsgNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_tooltitle.setText(session.getStringData("TXT_INBOX").toUpperCase());
                openFragment(new InboxFragment());
                session.storeInt("notification", 0);
                setNotificationCount();
            }


        });

        moreMenuClose.setOnClickListener(v -> closeMoreMenu());
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                P.open(activity, SearchVehicleActivity.class, false);
                overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            }
        });
    }

    /**
     * Every swap is added to the back stack, but onBackPressed() does not call super, so the back
     * key never pops these entries and handles navigation itself.
     */
    private void openFragment(Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(R.id.containerView, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    //Notification count set
    void setNotificationCount() {

        // A zero or negative count hides the badge; INVISIBLE keeps its layout space. For example,
        // a stored 3 shows "3".
        int count = session.getIntdata("notification");
        if (count <= 0) {
            txtNotificationCount.setVisibility(View.INVISIBLE);
        } else {
            txtNotificationCount.setVisibility(View.VISIBLE);
            txtNotificationCount.setText(String.valueOf(count));
        }
    }

    /**
     * Binding with BIND_AUTO_CREATE creates the service if needed; this must be paired with
     * onPreferencesStopped(), which unbinds the same connection.
     */
    @Override
    public void onPreferencesStarted() {
        Intent intent = new Intent(this, BluetoothLEService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void onPreferencesStopped() {
        unbindService(serviceConnection);
    }

    /**
     * Relies on the service field set by onServiceConnected, so the preferences screen must have
     * been started and the connection delivered first.
     */
    @Override
    public void onForegroundChecked(boolean isChecked) {
        service.setForegroundEnabled(isChecked);
    }

    /**
     * Order of checks: an open more menu is closed first; otherwise the dashboard finishes the
     * activity and any other screen goes back to the dashboard.
     */
    @Override
    public void onBackPressed() {
        if (isMoreMenuClosed) {
            if (isDashboardSelected)
                finish();
            else
                openDashboardFragment();
        } else {
            closeMoreMenu();
        }
    }

    private void getNoticeForUser() {
        // Request keyed by the stored "PARENT_ID" and "UserID"; the response comes back through
        // the callback, and failures are ignored with no retry.
        GlobalApp.getRestService().getNotice(session.getStringData("PARENT_ID"), session.getStringData("UserID"), new Callback<NoticesForUserHeader>() {
            @Override
            public void success(NoticesForUserHeader noticesHeader, Response response) {
                // Notices are shown only when getSuccess() equals 1001 and the list is non-empty;
                // any other code or an empty list shows nothing.
                if (noticesHeader.getSuccess() == 1001) {
                    List<NoticeForUserResponse> noticeList = noticesHeader.getData();
                    if (noticeList.size() > 0) {
                        NoticeAlert na = new NoticeAlert();
                        na.showNoticeAlert(activity, noticeList, session.getStringData("UserID"));
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * Builds plain text from the app name and a store listing link made from this package name,
     * and offers it through a chooser; any exception is swallowed, so a failure shows nothing.
     */
    private void shareLink() {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String shareBody = getResources().getString(R.string.app_name) + " Tracking Application Download here ";
            shareBody += "\n";
            shareBody += "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sendIntent, "Choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Public so other components can call it. It sets the flag that onBackPressed() reads before
     * swapping in a new VehicleListFragment.
     */
    public void openDashboardFragment() {
        isDashboardSelected = true;
        txt_tooltitle.setText(session.getStringData("PAGE_DASHBOARD").toUpperCase());
        openFragment(new VehicleListFragment());
    }

    public void openLiveMapFragment() {
        txt_tooltitle.setText(session.getStringData("PAGE_LIVE").toUpperCase());
        openFragment(new TrackAllFragment());
    }

    /**
     * Runs the P.downViewZero call on the card before hiding it, then marks the menu closed for
     * onBackPressed().
     */
    public void closeMoreMenu() {
        P.downViewZero(activity, cardMoreMenu);
        cardMoreMenu.setVisibility(View.GONE);
        isMoreMenuClosed = true;
    }

    /**
     * The card is made visible before P.upView is called on it, the reverse of the order in
     * closeMoreMenu().
     */
    public void openMoreMenu() {
        cardMoreMenu.setVisibility(View.VISIBLE);
        P.upView(activity, cardMoreMenu);
        isMoreMenuClosed = false;
    }

    @OnClick(R.id.moreBtn)
    public void onViewClicked() {
        openMoreMenu();
    }

    // dialog box for colour indication
    public void showColorDialog() {
        // Not cancelable, so back or an outside touch cannot close it; only the "gotit" view
        // dismisses it.
        final Dialog resultdialogc = new Dialog(this);
        resultdialogc.requestWindowFeature(Window.FEATURE_NO_TITLE);
        resultdialogc.setContentView(R.layout.colour_indication);
        resultdialogc.setCancelable(false);
        resultdialogc.show();

        TView tv = resultdialogc.findViewById(R.id.headingcolorstatus);
        tv.setText("Colours meanings in " + getResources().getString(R.string.app_name));

        TView tvgotit_c = resultdialogc.findViewById(R.id.gotit);
        tvgotit_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resultdialogc != null) {
                    resultdialogc.dismiss();
                }
            }
        });
    }


    public void apptourDialog() {

        // Not cancelable, so the user has to choose start or skip, and both choices store
        // "apptour" as true so onCreate does not offer the tour again.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_tour);
        dialog.setCancelable(false);
        dialog.show();


        TView headingtour = dialog.findViewById(R.id.headingtour);
        TView starttour = dialog.findViewById(R.id.starttour);
        TView skiptour = dialog.findViewById(R.id.skiptour);
        ImageView tourapplogo = dialog.findViewById(R.id.tourapplogo);

        // On Start tour button
        starttour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the showcase sequence, whose last step opens the colour dialog.
                showcase();
                sharedPreference.StoreBoolean("apptour", true);
                dialog.dismiss();
            }
        });

        // On Skip tour button
        skiptour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping also stores three other flags as true, which starting the tour does not
                // do.
                sharedPreference.StoreBoolean("apptour", true);
                sharedPreference.StoreBoolean("livetracking_activity", true);
                sharedPreference.StoreBoolean("settings_fragment", true);
                sharedPreference.StoreBoolean("iMOBILIZERAVAILABLE", true);
                dialog.dismiss();
            }
        });
    }
}
