/*
 * Shows the device's live position on a map and runs one of two modes, chosen by the saved session
 * value CURRENT_SELECTED_MODE. In navigation mode the user picks a destination and a driving route
 * is drawn from the current fix. In driver mode a route, its jobs and its way points are loaded,
 * and tag scans are recorded as attendance. Startup runs in a fixed order: onCreate registers the
 * broadcast receivers and requests the map, onMapReady opens CheckVoucherActivity, and its result
 * in onActivityResult decides which controls show before initLastSelectedMode enters a mode.
 * Location broadcasts with the action "activity" move the car marker and replace oldLocation, the
 * shared fix that location on demand, scans, destination picking and OTP checks all read. The
 * tracker preference values "activity" (ACTIVE or SLEEP) and "is_key" drive the sync switch and
 * decide in onDestroy whether the location service is stopped.
 */
package com.solmetia.vts._HubTracking;

import MYView.TView;

import AldeRia.DAddVoucher;
import AldeRia.HNextJob;

import Utils.ConnectionDetector;
import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.StartupLogin.ServiceSelectionActivity;
import com.solmetia.vts.Voila.AttendanceSystem.DbAttentContoller;
import com.solmetia.vts.Voila.AttendanceSystem.StudentAdapter;
import com.solmetia.vts.Voila.AttendanceSystem.UpdateAttendanceService;
import com.solmetia.vts.Voila.DriverServices.DriverPrivacyActivity;
import com.solmetia.vts.Voila.JobRoomDatabase.JobTable;
import com.solmetia.vts.Voila.NFCAttendence.Common;
import com.solmetia.vts.Voila.NFCAttendence.MCReader;
import com.solmetia.vts.Voila.Pojo.DMyJobInfo;
import com.solmetia.vts.Voila.Pojo.HJobHist;
import com.solmetia.vts.Voila.Pojo.PDGetRoute;
import com.solmetia.vts.Voila.Pojo.PDWayPoint;
import com.solmetia.vts.Voila.route.AbstractRouting;
import com.solmetia.vts.Voila.route.Route;
import com.solmetia.vts.Voila.route.Routing;
import com.solmetia.vts._HubTracking.PlacePicker.PlacePickerActivity;
import com.solmetia.vts._HubTracking.m_interface.FakeSelection;
import com.solmetia.vts._HubTracking.m_interface.OnErrorConfig;
import com.solmetia.vts._HubTracking.m_interface.OnWayPointFind;
import com.solmetia.vts._HubTracking.m_interface.RouteJobs;
import com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices.GpsNotify;
import com.solmetia.vts.xssecure_mobile_tracker_pro.AppServices.UpdateDetailsService;
import com.solmetia.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;
import com.solmetia.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;
import com.solmetia.vts.xssecure_mobile_tracker_pro.revicer.GPSDetector;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import animation.LatLngInterpolator;
import animation.MarkerAnimation;

import org.ocpsoft.prettytime.PrettyTime;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackHubActivity extends HubBaseActivity implements FakeSelection, RouteJobs, OnMapReadyCallback, OnWayPointFind, OnErrorConfig, GPSDetector.GpsChange {
    /**
     * Reset to false each time onCreate runs.
     */
    public static boolean isLoadingOk = false;
    @BindView(R.id.baseLayout)
    CoordinatorLayout baseLayout;
    @BindView(R.id.fabLod)
    FloatingActionButton fabLod;
    @BindView(R.id.fabBusDriver)
    FloatingActionButton fabBusDriver;
    @BindView(R.id.cardTop)
    RelativeLayout cardTop;
    @BindView(R.id.profilePic)
    CircularImageView profilePic;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.progressBottomBar)
    ProgressBar progressBottomBar;
    @BindView(R.id.bottomMessageTitle)
    TView bottomMessageTitle;
    @BindView(R.id.txtSpeedValue)
    TView txtSpeedValue;
    @BindView(R.id.txtDistanceValue)
    TView txtDistanceValue;
    @BindView(R.id.crntAccurcy)
    TView crntAccurcy;
    @BindView(R.id.txtSource)
    TView txtSource;
    @BindView(R.id.txtDestination)
    TView txtDestination;
    @BindView(R.id.bottomSheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.btnStartNavigation)
    TView btnStartNavigation;
    @BindView(R.id.btnStartRoute)
    TView btnStartRoute;
    BottomSheetBehavior sheetBehavior;
    @BindView(R.id.textCode)
    EditText textCode;
    @BindView(R.id.centerSource)
    ImageView centerSource;
    @BindView(R.id.fabMobileTracker)
    FloatingActionButton fabMobileTracker;

    @BindView(R.id.mobileSyncSwitch)
    AppCompatImageView mobileSyncSwitch;

    @BindView(R.id.deviceTimeTrack)
    TView deviceTimeTrack;

    @BindView(R.id.mobileSyncControl)
    LinearLayout mobileSyncControl;

    @BindView(R.id.txtUserName)
    TView txtUserName;
    @BindView(R.id.txtUserNumber)
    TView txtUserNumber;
    @BindView(R.id.txtUserTime)
    TView txtUserTime;
    @BindView(R.id.txtUserRating)
    TView txtUserRating;

    @BindView(R.id.popStudentCard)
    CardView popStudentCard;

    @BindView(R.id.popStudentName)
    TView popStudentName;
    @BindView(R.id.popStudentNumber)
    TView popStudentNumber;
    @BindView(R.id.popStudentAddress)
    TView popStudentAddress;
    @BindView(R.id.popStudentProfileImage)
    AppCompatImageView popStudentProfileImage;
    @BindView(R.id.popStudentStatus)
    TView popStudentStatus;

    @BindView(R.id.tvAccuracy)
    TView tvAccuracy;
    @BindView(R.id.locationProgressbar)
    LinearLayout locationProgressbar;
    private DbAttentContoller database;
    private GoogleMap googleMap;
    private SharedPreference sessionMobileTracker;
    private ConnectionDetector detector;
    private Marker marker;
    /**
     * Latest fix delivered by the locationLocation receiver. It stays null until the first
     * broadcast arrives, and that first broadcast takes the receiver's setup branch instead of the
     * moving branch. Location on demand, the heartbeat button, destination picking and OTP
     * verification all test it before use.
     */
    private Location oldLocation;
    private IntiHubActivity hub;
    /**
     * Kept so that a new GPS state can dismiss the previous settings dialog before showing
     * another, and so that onStop can close a dialog that is still showing.
     */
    private AlertDialog gpsAlertDialog = null;
    /**
     * Toggled by map taps in fullScreen. True means the top card and the bottom sheet are hidden.
     */
    private boolean isFullScreenOn = false;
    /**
     * Set only from the place picker result (request 100). While it is null, inflateNavigatorRoute
     * draws nothing.
     */
    private LatLng destinationLocation;
    /**
     * Becomes true once inflateNavigatorRoute draws a destination route. It is cleared by the
     * delayed handler behind btnStartNavigation. onRouteNavigationTracker reads it to decide
     * whether the stop button is shown again.
     */
    private boolean isRouteNavigationStarted;
    private String destinationAddress;
    /**
     * Route chosen in driver mode, set in onRouteSelected. onAttendancePunch and the btnStartRoute
     * case return early while it is null. setAllDataAdapter, showRecentPunched, finishTrip and
     * verifyOTPCode read it directly, so they depend on a route having been selected first.
     */
    private PDGetRoute mRouteInformation;
    /**
     * Created in onMapReady and passed to MarkerAnimation on every later location broadcast.
     */
    private LatLngInterpolator interpolator;

    /**
     * Formats the last failed sync time as relative text in setLastSync.
     */
    PrettyTime prtTime = new PrettyTime();


    /**
     * Records one scan for the tag key rfid on the current route. It looks up the latest job row
     * for that key. When oldLocation passes the isOk check, it writes the status together with the
     * fix's latitude, longitude and time. It then re-reads the row so the pop-up card shows the
     * written state, and rebuilds the list. A non-zero update result also queues the row as an
     * offline record and starts UpdateAttendanceService to send it. Without a usable fix only the
     * location message appears and nothing is written.
     */
    @Override
    void onAttendancePunch(String rfid) {
        if (mRouteInformation == null) return;
        JobTable student = database.getLastUpdated(rfid, mRouteInformation.getRouteID());
        if (student == null) {
            P.rint("No Scan data Found");
            return;
        }
        if (P.isOk(oldLocation)) {
            int status = database.updateAttendanceStatus(student.tagKey, mRouteInformation.getRouteID(), oldLocation.getLatitude(), oldLocation.getLongitude(), oldLocation.getTime());
            JobTable updatedStudent = database.getLastUpdated(rfid, mRouteInformation.getRouteID());
            showAttendedUserInfo(updatedStudent);
            setAllDataAdapter();
            if (status != 0) {
                database.insertOfflineRecords(updatedStudent);
                startService(new Intent(activity, UpdateAttendanceService.class));
            }
        } else {
            P.showDialog(activity, P.Lng("LOCATION_NOT_AVAILABLE"));
        }
    }

    /**
     * Confirms a scan by handing speak a thank-you phrase with the name, sliding in the pop-up
     * card with the job's name, stop and tag key, and refreshing the "last punched" header through
     * showRecentPunched.
     */
    private void showAttendedUserInfo(JobTable student) {
        speak("Thank you! " + student.name);
        P.leftToRight(activity, popStudentCard);
        popStudentCard.setVisibility(View.VISIBLE);
        popStudentName.setText(student.name);
        popStudentAddress.setText(student.stoppageName);
        popStudentNumber.setText(student.tagKey);
        loadImage(student, popStudentProfileImage);
        // student.status must not be null, because a switch on a String dereferences it. Values
        // other than RUNNING and COMPLETED leave popStudentStatus with whatever text it held
        // before.
        switch (student.status) {
            case "RUNNING":
                popStudentStatus.setText(P.ttf("PICKED_SUCCESSFULLY"));
                break;
            case "COMPLETED":
                popStudentStatus.setText(P.ttf("TXT_COMPLETED"));
        }

        // Handler() binds to the calling thread's looper, which here is the UI thread, so the card
        // is hidden 2500 ms later on that thread.
        new Handler().postDelayed(() -> {
            P.rightToLeft(activity, popStudentCard);
            popStudentCard.setVisibility(View.GONE);
        }, 2500);
        showRecentPunched();
    }

    /**
     * Fills the top card from the most recently updated job of the current route, using the lookup
     * overload without a tag key. With no job yet, it shows the job-info placeholder, clears the
     * number and time, and hides the rating field that carries the status.
     */
    private void showRecentPunched() {
        JobTable studentData = database.getLastUpdated(mRouteInformation.getRouteID());
        if (studentData != null) {
            txtUserRating.setVisibility(View.VISIBLE);
            txtUserName.setText(studentData.name);
            txtUserNumber.setText(studentData.tagKey);
            txtUserRating.setText(studentData.status);
            txtUserTime.setText("");
            loadImage(studentData, profilePic);
        } else {
            txtUserName.setText(P.ttf("TXT_JOB_INFO"));
            txtUserRating.setVisibility(View.GONE);
            txtUserNumber.setText("");
            txtUserTime.setText("");
        }
    }

    /**
     * Sets up the window, views, receivers, stored preferences and the hub helper, then requests
     * the map asynchronously. The mode is not entered here: that happens after the voucher check
     * that onMapReady starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the keyboard on entry. FLAG_KEEP_SCREEN_ON and the lock-screen flags added below
        // keep the map visible while the device would otherwise sleep or lock.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        changeStatusBarColor();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        setContentView(R.layout.activity_hub_tracking);
        ButterKnife.bind(this);
        isLoadingOk = false;
        // The three receivers handle sync-time updates ("sync_location"), registration results
        // ("reg_cast") and location fixes ("activity"). onDestroy unregisters exactly these three,
        // so any receiver added here must also be unregistered there.
        registerReceiver(sync, new IntentFilter("sync_location"));
        registerReceiver(receiver, new IntentFilter("reg_cast"));
        // The IntentFilter copy constructor yields the same single "activity" action as the inner
        // filter.
        registerReceiver(locationLocation, new IntentFilter(new IntentFilter("activity")));
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        database = DbAttentContoller.getInstance(activity);
        sessionMobileTracker = SharedPreference.getInstance(activity);
        detector = new ConnectionDetector(activity);
        // A stored accuracy of 0 is replaced by 30. Because the seek bar can save 0, choosing 0
        // there turns back into 30 on the next onCreate.
        if (sessionMobileTracker.get("accuracy") == 0) {
            sessionMobileTracker.save("accuracy", 30);
        }
        crntAccurcy.setText(sessionMobileTracker.get("accuracy") + "m");
        // hub receives this activity as its listener. Its results come back through
        // onRouteSelected, onRouteJobsAvailable, onRouteWayPointFind and
        // errorOnGettingVehicleandRoute.
        hub = IntiHubActivity.getHub(activity, this);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        initGPSChangeInterface();
        initTextWatcher();
        hideSoftKeyboard();

        // Turns tracking on only when it is not already ACTIVE and the connection check passes. In
        // that case it re-runs the GPS check, sets is_key, restarts the location service, and
        // stores ACTIVE so that setLastSync and loadView show the active state. Offline, only a
        // snackbar appears; duration 0 is Snackbar.LENGTH_LONG. When tracking is already ACTIVE,
        // the tap asks whether to put it to sleep.
        mobileSyncSwitch.setOnClickListener(view -> {
            if (!sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
                if (!detector.isConnectingToInternet()) {
                    Snackbar.make(this.baseLayout, Constants.KEY_NOINERNET, 0).show();
                } else {
                    onGpsChanged(P.isGpsOn(activity));
                    sessionMobileTracker.StoreBoolean("is_key", true);
                    startLocationUpdate();
                    mobileSyncSwitch.setImageResource(R.drawable.active);
                    sessionMobileTracker.StoreString("activity", "ACTIVE");
                    deviceTimeTrack.setVisibility(View.VISIBLE);
                }
            } else {
                askForSleepMobileTracker();
            }
        });

        // Restores the switch icon and the sync label from the stored state, so the view matches
        // what a previous session left.
        if (sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
            mobileSyncSwitch.setImageResource(R.drawable.active);
            deviceTimeTrack.setVisibility(View.VISIBLE);
        } else {
            mobileSyncSwitch.setImageResource(R.drawable.sleep);
            deviceTimeTrack.setVisibility(View.GONE);
        }

    }

    /**
     * The positive button carries the cancel label and only dismisses. The neutral button triggers
     * setMobileTrackerSleep, which asks the server before anything changes locally.
     */
    private void askForSleepMobileTracker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(P.Lng("WANT_SLEEP_TRACKER"));
        builder.setPositiveButton(P.Lng("TXT_CANCEL"), (dialogInterface, which) -> dialogInterface.dismiss());
        builder.setNeutralButton(P.Lng("TXT_SLEEP"), (dialogInterface, which) -> {
            dialogInterface.dismiss();
            setMobileTrackerSleep();
        });
        builder.show();
    }

    /**
     * Treats textCode as input from a scanner that types like a keyboard. Characters build up
     * until a line break arrives, and then the whole text is handled as one scan.
     */
    private void initTextWatcher() {
        textCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A scanned tag code is complete once a line break arrives
                String rfidresult = textCode.getText().toString();
                // For example, text "ABC123\n" is trimmed to "ABC123" and punched. Clearing the
                // field with setText("") fires onTextChanged again with empty text, which the
                // length check skips.
                if (rfidresult.length() > 0) {
                    if (rfidresult.contains("\n")) {
                        onAttendancePunch(rfidresult.trim());
                        textCode.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable agrTextView) {
                P.rint(" ##### " + agrTextView.toString());
            }
        });
        hideSoftKeyboard();
    }

    /**
     * NFC scans arrive here as new intents. The tag is passed through MCReader.patchTag, and its
     * id bytes go through Common.byte2HexString; the result is the same rfid key that keyboard
     * scans feed into onAttendancePunch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Tag patchedTag = MCReader.patchTag(tagFromIntent);
            onAttendancePunch(Common.byte2HexString(patchedTag.getId()));
        }
    }

    /**
     * Enters the mode stored in the session. Any other stored value is first overwritten with
     * MODE_NAVIGATION, so later reads of the mode in click handlers see a known value. Called
     * after the voucher result and after a confirmed mode switch.
     */
    private void initLastSelectedMode() {
        String lastSelectedMode = session.get("CURRENT_SELECTED_MODE");
        switch (lastSelectedMode) {
            case "MODE_DRIVER":
                onDriverMode();
                break;
            case "MODE_NAVIGATION":
                onRouteNavigationTracker();
                break;
            default:
                session.save("CURRENT_SELECTED_MODE", "MODE_NAVIGATION");
                onRouteNavigationTracker();
                break;
        }
    }

    /**
     * On API 21 and above, the flag lets the window draw the system bar background so the black
     * colour takes effect.
     */
    private void changeStatusBarColor() {
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);

        }
    }

    /**
     * Registers this activity with a GPSDetector so that GPS on/off changes reach onGpsChanged.
     */
    private void initGPSChangeInterface() {
        GPSDetector gpsDetector = new GPSDetector();
        gpsDetector.registerGps(this);
    }

    /**
     * On every resume it refreshes the sync label and re-checks GPS. Without both location
     * permissions it asks for them, and the listener starts updates once they are granted. With
     * them, it calls startLocationUpdate, which restarts the location service each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setLastSync();
        onGpsChanged(P.isGpsOn(activity));
        if (!TedPermission.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            checkPermission();
        } else {
            startLocationUpdate();
        }
    }

    /**
     * The interpolator is created before anything else because the location receiver passes it to
     * MarkerAnimation. The voucher check starts as soon as the map exists, and its result is what
     * leads into a mode.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        interpolator = new LatLngInterpolator.Linear();
        this.googleMap = googleMap;
        startValidateVoucherCode();
        googleMap.setOnMapClickListener(latLng -> fullScreen());
    }

    /**
     * Request code 101 is matched in onActivityResult, which reads a DAddVoucher from the "data"
     * extra.
     */
    private void startValidateVoucherCode() {
        Intent intent = new Intent(activity, CheckVoucherActivity.class);
        startActivityForResult(intent, 101);
    }

    /**
     * Leaving full screen brings back the bottom sheet only in driver mode, since navigation mode
     * keeps it hidden.
     */
    private void fullScreen() {
        if (isFullScreenOn) {
            cardTop.setVisibility(View.VISIBLE);
            P.downViewHide(activity, cardTop);
            if (session.get("CURRENT_SELECTED_MODE").equalsIgnoreCase("MODE_DRIVER")) {
                bottomSheet.setVisibility(View.VISIBLE);
            }
            isFullScreenOn = false;
        } else {
            P.upViewHide(activity, cardTop);
            cardTop.setVisibility(View.GONE);
            bottomSheet.setVisibility(View.GONE);
            isFullScreenOn = true;
        }
    }

    /**
     * Only selections with id 11 are acted on: they ask the hub for the routes of model.id. Other
     * ids are ignored.
     */
    @Override
    public void onFakeSelect(int id, FakeModel model) {
        if (id == 11) {
            hub.getAvailableRoute(model.id);
        }
    }

    /**
     * Stores the route before asking for its jobs (by routePlanID) and its way points (by
     * routeID), because the callbacks for both read mRouteInformation.
     */
    @Override
    public void onRouteSelected(PDGetRoute route) {
        progressBottomBar.setVisibility(View.GONE);
        bottomMessageTitle.setVisibility(View.GONE);
        centerSource.setVisibility(View.VISIBLE);
        txtDestination.setText(route.destinationAddress);
        mRouteInformation = route;
        hub.getRouteJobs(route.routePlanID, this);
        hub.getRoutePoints(mRouteInformation.routeID, this);
        showRecentPunched();
    }

    /**
     * Saves the jobs into the local database together with the selected route, then rebuilds the
     * list from the database rather than from data. A null list is only logged.
     */
    @Override
    public void onRouteJobsAvailable(List<DMyJobInfo> data) {
        if (data != null) {
            database.saveAttendanceLocal(data, mRouteInformation);
            setAllDataAdapter();
        } else {
            P.rint("");
        }
    }

    /**
     * One Butter Knife handler for every listed view, dispatched on the clicked view's id.
     */
    @OnClick({R.id.fabAccuracy,
            R.id.fabLod,
            R.id.fabHeartBeat,
            R.id.locationOnDemand,
            R.id.bottomMessageTitle,
            R.id.fabBusDriver,
            R.id.txtDestination,
            R.id.fabNavigation,
            R.id.btnStartNavigation,
            R.id.btnStartRoute,
            R.id.menuSettings,
            R.id.fabSOS,
            R.id.backImage,
            R.id.fabMobileTracker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabAccuracy:
                showAccuracyDialog();
                break;
            // Offers the switch to driver mode only while in navigation mode; in driver mode the
            // tap does nothing.
            case R.id.fabBusDriver:
                String currentMode = session.get("CURRENT_SELECTED_MODE");
                if (currentMode.equalsIgnoreCase("MODE_NAVIGATION")) {
                    showSwitchService(true);
                }
                break;

            // Location on demand needs a fix because the dialog reads oldLocation right away.
            case R.id.fabLod:
                if (oldLocation != null) {
                    ShowLocationOnDemandDialog();
                } else {
                    Toast.makeText(activity, "Getting current location. Please wait", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.locationOnDemand:
                if (oldLocation != null) {
                    uploadData();
                } else {
                    Toast.makeText(activity, "Getting current location. Please wait", Toast.LENGTH_LONG).show();
                }
                break;

            // Centres on the last fix at zoom 15, without changing any state.
            case R.id.fabHeartBeat:
                if (oldLocation != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(oldLocation), 15));
                }
                break;

            // After a vehicle or route error the message title stays visible, so tapping it
            // retries the bus lookup and shows the progress bar again.
            case R.id.bottomMessageTitle:
                progressBottomBar.setVisibility(View.VISIBLE);
                hub.getAvailableBus(this);
                break;

            // Hands the picked destination to the hub for external navigation. Without a
            // destination the tap does nothing.
            case R.id.fabNavigation:
                if (destinationLocation != null) {
                    hub.navigateOnMap(destinationLocation);
                }
                break;
            // Destination picking is allowed only in navigation mode and only with a usable fix,
            // because destinationPicker sends oldLocation to the picker.
            case R.id.txtDestination:
                String lmode = session.get("CURRENT_SELECTED_MODE");
                if (lmode.equalsIgnoreCase("MODE_NAVIGATION")) {
                    if (P.isOk(oldLocation)) {
                        destinationPicker();
                    } else {
                        P.showDialog(activity, P.Lng("GETTING_LOCATION"));
                    }
                }
                break;

            // After 2000 ms it ends the navigation route: clears the flag, hides the button,
            // redraws the map with only the car marker, and restores the destination prompt.
            // destinationLocation itself is kept.
            case R.id.btnStartNavigation:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRouteNavigationStarted = false;
                        btnStartNavigation.setVisibility(View.GONE);
                        clearMap();
                        txtDestination.setText(P.ttf("TAP_TO_SELECT_DESTINATION"));
                    }
                }, 2000);
                break;
            // Counts the route's uncompleted jobs so the finish prompt can state how many remain.
            case R.id.btnStartRoute:
                if (mRouteInformation == null) return;
                int uncompletedJob = database.getUncomletedJob(mRouteInformation.getRouteID());
                showUnCompletedJob(uncompletedJob);
                break;
            case R.id.menuSettings:
                P.open(activity, DriverPrivacyActivity.class, false);
                break;
            // Offers the switch back to navigation mode only while in driver mode.
            case R.id.fabMobileTracker:
                String currentMode1 = session.get("CURRENT_SELECTED_MODE");
                if (currentMode1.equalsIgnoreCase("MODE_DRIVER")) {
                    showSwitchService(false);
                }
                break;
            // With a stored SOS number, it calls directly once CALL_PHONE is granted, or requests
            // the permission and calls from callPersmission. Without a number, it opens
            // DriverPrivacyActivity.
            case R.id.fabSOS:
                String number = session.get("sos_number");
                if (P.isOk(number)) {
                    if (TedPermission.isGranted(activity, Manifest.permission.CALL_PHONE)) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + number));
                        startActivity(intent);
                    } else {
                        TedPermission.with(this)
                                .setPermissionListener(callPersmission)
                                .setDeniedMessage(P.Lng("REJECT_SOS_PERM"))
                                .setPermissions(Manifest.permission.CALL_PHONE)
                                .check();
                    }
                } else {
                    P.open(activity, DriverPrivacyActivity.class, false);
                }
                break;

            case R.id.backImage:
                onBackPressed();
                break;
        }
    }

    /**
     * Builds the location-on-demand dialog. statusName is an AtomicReference because the lambdas
     * need an effectively final holder whose value the radio group can change; it starts as "CHECK
     * IN".
     */
    private void ShowLocationOnDemandDialog() {
        AtomicReference<String> statusName = new AtomicReference<>("CHECK IN");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_location_demand, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        RadioGroup rdGroup = view.findViewById(R.id.rdGroup);
        TView txtLocation = view.findViewById(R.id.txtLocation);

        // The coordinates are taken once, when the dialog opens, so a submit or share sends where
        // the dialog was opened even if later fixes arrive. The accuracy checked on submit still
        // comes from the current oldLocation.
        LatLng ll = new LatLng(
                oldLocation.getLatitude(),
                oldLocation.getLongitude()
        );

        P.GeocoderHandler handler = new P.GeocoderHandler(txtLocation);
        P.getAddressFromLocation(ll, activity, handler);

        TView btnSubmit = view.findViewById(R.id.btnSubmit);
        TView btnShare = view.findViewById(R.id.btnShare);
        TView btnCancel = view.findViewById(R.id.btnCancel);


        rdGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rdIn) {
                statusName.set("CHECK IN");
            } else if (i == R.id.rdOut) {
                statusName.set("CHECK OUT");
            } else {
                statusName.set("OTHER");
            }
        });
        btnSubmit.setOnClickListener(v -> {

            // Accuracy must be under 50 m. For example, 72.5 m shows the wait message and sends
            // nothing. "OTHER" sends a full tracking record through uploadData; a check-in or
            // check-out sends the status with its space removed, so "CHECK IN" becomes "CHECKIN".
            // The dialog closes whatever the outcome.
            if (oldLocation.getAccuracy() < 50) {
                if (statusName.get().equalsIgnoreCase("other")) {
                    uploadData();
                } else {
                    shareStatusToServer(statusName.get().replace(" ", ""), ll);
                }
            } else {
                String str_crntAcc = String.valueOf(oldLocation.getAccuracy());
                P.showDialog(activity, "Your current location accuracy is " + P.oneNumberTxt(str_crntAcc) + " meter  but you need less than 50. Please wait and try again later.");
            }
            alertDialog.dismiss();
        });


        // Sharing uses the address text present in txtLocation at the moment of the tap.
        btnShare.setOnClickListener(v -> {
            shareCheckInStatus(statusName.get(), ll, txtLocation.getText().toString());
        });

        btnCancel.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Builds a plain-text share message with the user's name, phone, status, address and the fix
     * accuracy, cast to int so that 12.9 m reads as 12. A maps query link with the coordinates is
     * appended. "Other" is reworded as "sent location". The chooser lets the user pick the app.
     */
    private void shareCheckInStatus(String status, LatLng latLng, String address) {
        if (status.equalsIgnoreCase("Other")) status = "sent location";
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "Location on Demand");
            String sAux = "\nHi, " + session.get("KEY_FIRSTNAME") + session.get("KEY_LASTNAME") + session.get("phoneN_um") +
                    " is " + status + " at " + address + " with accuracy " + (int) oldLocation.getAccuracy() + " meter:\n";
            sAux = sAux + "http://maps.google.com/maps?q=" + latLng.latitude + "," + latLng.longitude;
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception ex) {
            // Sharing failures are ignored
        }
    }

    /**
     * Sends the status with the captured coordinates and the current accuracy for the session's
     * phone number. It shows the server's message on success and a connection error on failure,
     * and hides the progress bar in both cases.
     */
    private void shareStatusToServer(String status, LatLng latLng) {
        Utils.ProgressBar pb = Utils.ProgressBar.getInsatnce(activity);
        pb.showProgress();
        GlobalApp.getRestService().setLocationOnDemand(
                session.get("phoneN_um"),
                status,
                latLng.latitude,
                latLng.longitude,
                oldLocation.getAccuracy(),
                new Callback<HNextJob>() {
                    @Override
                    public void success(HNextJob hNextJob, Response response) {
                        pb.hideProgress();
                        P.showDialog(activity, hNextJob.message);

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        pb.hideProgress();
                        P.showDialog(activity, "Internet connection error");
                    }
                });
    }

    /**
     * The seek bar starts at the saved accuracy and its label follows every move. Only the OK
     * button saves the position and updates crntAccurcy; closing the dialog any other way keeps
     * the old value.
     */
    private void showAccuracyDialog() {
        int savedAccuracy = sessionMobileTracker.get("accuracy");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_seekbar, null);
        builder.setView(view);
        SeekBar seekBar = view.findViewById(R.id.mSeekbar);
        TView cntAccuText = view.findViewById(R.id.crntAccurcy);
        seekBar.setProgress(savedAccuracy);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                cntAccuText.setText(i + " meters");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        cntAccuText.setText(savedAccuracy + " meters");
        builder.setPositiveButton(P.Lng("TXT_OK"), (dialogInterface, i) -> {
            int position = seekBar.getProgress();
            sessionMobileTracker.save("accuracy", position);
            crntAccurcy.setText(sessionMobileTracker.get("accuracy") + "m");
            dialogInterface.dismiss();
        });
        builder.show();
    }


    /**
     * Reloads every job of the current route from the database and installs a new adapter, so each
     * call shows a full, fresh list.
     */
    private void setAllDataAdapter() {
        List<JobTable> allAttandanceSheet = database.getAllAttendance(mRouteInformation.getRouteID());
        recycleView.setAdapter(new StudentAdapter(activity, allAttandanceSheet));
    }


    /**
     * Unregisters the three receivers from onCreate. removeNotification runs before activity is
     * set to null because it calls getSystemService and stopService through activity. After that,
     * onGpsChanged returns early.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        unregisterReceiver(sync);
        unregisterReceiver(locationLocation);
        removeNotification();
        activity = null;
        super.onDestroy();

    }

    /**
     * Closes a GPS dialog that is still showing, so it does not outlive the visible activity.
     */
    @Override
    protected void onStop() {
        if (gpsAlertDialog != null && gpsAlertDialog.isShowing()) {
            gpsAlertDialog.dismiss();
        }
        super.onStop();
    }

    /**
     * A denial immediately asks again and shows a toast, so the user is asked repeatedly until the
     * location permissions are granted.
     */
    PermissionListener permissionlistener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            startLocationUpdate();
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            checkPermission();
            Toast.makeText(activity, P.Lng("DENIED_PERM"), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * On grant, it reads the SOS number again from the session and places the call.
     */
    PermissionListener callPersmission = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            String number = session.get("sos_number");
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + number));
            startActivity(intent);
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            P.showDialog(activity, P.Lng("DENIED_CALL_PERM"));
        }
    };


    /**
     * Handles each location broadcast, which must carry a Location extra under "LOCATION".
     */
    BroadcastReceiver locationLocation = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            P.rint("Calling cast ");
            Location location = intent.getParcelableExtra("LOCATION");
            String crntAc = String.valueOf(location.getAccuracy());

            tvAccuracy.setText(P.oneNumberTxt(crntAc) + "m");
            // The previous car marker is removed first because both branches add a new one.
            if (marker != null) {
                marker.remove();
            }
            // The bearing and speed are computed from the previous fix and the new one, which is
            // why oldLocation is replaced only afterwards. The new marker is rotated by that
            // bearing, and MarkerAnimation receives the previous position and a 5000 ms duration.
            // In navigation mode the distance text is refreshed as well.
            if (oldLocation != null) {
                double bearing = P.getBearing(location, oldLocation);
                marker = addGoogleMarker(LatLng(location), bearing);
                txtSpeedValue.setText(P.GetSpeed(location, oldLocation));
                MarkerAnimation.animateMarkerToGB(marker, new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude()), interpolator, 5000);
                oldLocation = location;
                String lastmode = session.get("CURRENT_SELECTED_MODE");
                switch (lastmode) {
                    case "MODE_NAVIGATION":
                        setMobileTrackerDistance();
                        break;
                    case "MODE_DRIVER":
                        break;
                }
            } else {
                // First fix: hides the waiting indicator, zooms to level 12 on it, places the car
                // marker, and resolves its address into txtSource.
                locationProgressbar.setVisibility(View.GONE);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 12));
                marker = googleMap
                        .addMarker(new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_map_new))
                                .position(LatLng(location)));
                oldLocation = location;
                P.GeocoderHandler sourceHandler = new P.GeocoderHandler(txtSource);
                P.getAddressFromLocation(LatLng(oldLocation), activity, sourceHandler);
            }
        }
    };


    /**
     * A running SmartLocationService is stopped first, so each call restarts it. On API 26 and
     * above it starts as a foreground service, which Android requires to call startForeground
     * shortly after starting.
     */
    private void startLocationUpdate() {
        boolean b = P.isMyServiceRunning(activity, SmartLocationService.class);
        if (b) {
            stopService(new Intent(activity, SmartLocationService.class));
        }
        if (Build.VERSION.SDK_INT >= 26) {
            activity.startForegroundService(new Intent(activity, SmartLocationService.class));
        } else {
            startService(new Intent(activity, SmartLocationService.class));
        }
    }

    /**
     * Handles registration results. A missing "code" extra defaults to 500. Code 100 sets is_key
     * and redraws the switch from the stored activity state; any other code clears is_key.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int i = intent.getIntExtra("code", 500);
            if (i == 100) {
                sessionMobileTracker.StoreBoolean("is_key", true);
                if (sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
                    sessionMobileTracker.StoreString("activity", "ACTIVE");
                    mobileSyncSwitch.setImageResource(R.drawable.active);
                    deviceTimeTrack.setVisibility(View.VISIBLE);
                } else {
                    mobileSyncSwitch.setImageResource(R.drawable.sleep);
                    deviceTimeTrack.setVisibility(View.GONE);
                }
            } else {
                sessionMobileTracker.StoreBoolean("is_key", false);
            }
        }
    };

    /**
     * Refreshes the sync label whenever a "sync_location" broadcast arrives.
     */
    BroadcastReceiver sync = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setLastSync();
        }
    };

    /**
     * Requests both location permissions. The outcome goes to permissionlistener, which starts
     * updates on grant and asks again on denial.
     */
    private void checkPermission() {
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage(P.Lng("REJECT_LOC_PERM"))
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .check();
    }

    /**
     * The tracker stores distance in metres. Dividing by 1000 gives kilometres, so 12345 m becomes
     * 12.345 before it is formatted for txtDistanceValue.
     */
    private void setMobileTrackerDistance() {
        double distanceInMeter = sessionMobileTracker.getDistance();
        txtDistanceValue.setText(String.valueOf(P.twoPlaceNumber(distanceInMeter / 1000)));
    }

    /**
     * Moves the camera to latLng at the current zoom, so user zoom is kept. It adds a flat car
     * marker anchored at its centre and rotated by bearing. Callers store the returned marker so
     * that it can be removed on the next fix.
     */
    private Marker addGoogleMarker(LatLng latLng, double bearing) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, googleMap.getCameraPosition().zoom));
        Marker carMarker = googleMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_map_new)))
                .flat(true));
        carMarker.setAnchor(0.5f, 0.5f);
        carMarker.setFlat(true);
        carMarker.setRotation((float) bearing);
        return carMarker;
    }

    /**
     * Shares its name with the LatLng class. Calls with one Location argument resolve to this
     * method, while "new LatLng(...)" builds the map type.
     */
    private LatLng LatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Called by GPSDetector, by onResume and by the sync switch. Any previous dialog is dismissed
     * first, so at most one settings dialog is open, and a new one appears only when GPS is off.
     */
    @Override
    public void onGpsChanged(boolean isOn) {
        P.rint("GPS IS ON OR OFF "+isOn);
        if (activity == null) return;
        if (gpsAlertDialog != null) {
            gpsAlertDialog.dismiss();
        }
        if (!isOn) {
            gpsAlertDialog = P.gpsSettingDialog(activity);
        }
    }

    /**
     * Every returned route is drawn, not only the shortest. The camera fits each route in turn, so
     * the last route's bounds remain in view.
     */
    @Override
    public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {
        int n = route.size();
        for (int i = 0; i < n; i++) {
            Route route1 = route.get(i);
            Polyline polyline = googleMap.addPolyline(route1.getPolyOptions());
            polyline.setColor(ContextCompat.getColor(activity, R.color.black));
            polyline.setWidth(7);
            // In driver mode drawRoute starts one request per chunk, so this runs once per result
            // and the camera ends on whichever result arrives last.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(route1.getLatLgnBounds(), 0));
        }
    }

    /**
     * Sends the current position to PlacePickerActivity inside a "data" bundle under "latlng".
     * Request 100 returns the chosen point and address. Callers check oldLocation first.
     */
    private void destinationPicker() {
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("latlng", LatLng(oldLocation));
        Intent intent = new Intent(activity, PlacePickerActivity.class);
        intent.putExtra("data", mBundle);
        startActivityForResult(intent, 100);
    }

    /**
     * Only RESULT_OK results are handled. A cancelled voucher check therefore never reaches
     * initLastSelectedMode from here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        P.rint(resultCode);
        P.rint(requestCode);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 100:
                    // Clearing the map before the new route is drawn removes the previous
                    // destination marker and route lines.
                    clearMap();
                    Bundle extra = data.getBundleExtra("data");
                    destinationLocation = extra.getParcelable("latlng");
                    destinationAddress = extra.getString("address");
                    inflateNavigatorRoute();
                    break;

                case 101:
                    DAddVoucher voucher = (DAddVoucher) data.getSerializableExtra("data");
                    session.save("MVOUCHERCODE", voucher.getVoucherCode());
                    // Registration with the voucher code starts only when the voucher allows
                    // tracking and the tracker was not put to SLEEP. Asleep, the sync control
                    // keeps its current visibility.
                    if (voucher.isTracker.equalsIgnoreCase("1")) {
                        String currentActiviy = sessionMobileTracker.getStringValue("activity");
                        if (!currentActiviy.equalsIgnoreCase("SLEEP")) {
                            register(voucher.getVoucherCode());
                            mobileSyncControl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        sessionMobileTracker.StoreBoolean("is_key", false);
                        mobileSyncControl.setVisibility(View.GONE);
                    }
                    // A voucher without driver access forces navigation mode before
                    // initLastSelectedMode runs, so a stored driver mode cannot be re-entered.
                    if (voucher.isDriver.equalsIgnoreCase("1")) {
                        fabBusDriver.setVisibility(View.VISIBLE);
                    } else {
                        session.save("CURRENT_SELECTED_MODE", "MODE_NAVIGATION");
                        fabBusDriver.setVisibility(View.GONE);
                    }
                    initLastSelectedMode();
                    break;

            }
        }
    }

    /**
     * Overload taking the icon first and no title; the other addMarker takes the position first
     * and adds a title.
     */
    private void addMarker(int icon, LatLng latLng) {
        googleMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(icon))
                .position(latLng));
    }

    /**
     * Draws a driving route from the current fix to the chosen destination. With no destination it
     * returns before touching oldLocation, which is needed whenever a destination is set. The
     * routing result arrives in onRoutingSuccess. Re-entering navigation mode calls this again, so
     * the route is redrawn after clearMap.
     */
    private void inflateNavigatorRoute() {
        if (destinationLocation == null) return;
        txtDestination.setText(destinationAddress);
        List<LatLng> mwaylist = new ArrayList<>(2);
        mwaylist.add(LatLng(oldLocation));
        mwaylist.add(destinationLocation);
        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(mwaylist)
                .build();
        routing.execute();
        addMarker(R.drawable.ic_source_polygone, destinationLocation);
        btnStartNavigation.setVisibility(View.VISIBLE);
        isRouteNavigationStarted = true;
        P.GeocoderHandler sourceHandler = new P.GeocoderHandler(txtSource);
        P.getAddressFromLocation(LatLng(oldLocation), activity, sourceHandler);
    }


    /**
     * Enters navigation mode: redraws the map and any destination route, and styles the tracker
     * button as the active one with the driver button reduced. It clears is_key and hides the
     * driver controls. The distance text is refreshed only when no destination address is set.
     */
    private void onRouteNavigationTracker() {
        clearMap();
        inflateNavigatorRoute();
        centerSource.setVisibility(View.VISIBLE);
        fabMobileTracker.setSize(FloatingActionButton.SIZE_NORMAL);
        fabMobileTracker.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.status_green)));
        fabMobileTracker.setColorFilter(getResources().getColor(R.color.white));
        sessionMobileTracker.StoreBoolean("is_key", false);
        if (isRouteNavigationStarted) {
            btnStartNavigation.setVisibility(View.VISIBLE);
        }
        btnStartRoute.setVisibility(View.GONE);
        bottomSheet.setVisibility(View.GONE);
        fabBusDriver.setSize(FloatingActionButton.SIZE_MINI);
        fabBusDriver.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        fabBusDriver.setColorFilter(getResources().getColor(R.color.black));
        if (P.isOk(destinationAddress)) {
            txtDestination.setText(destinationAddress);
        } else {
            txtDestination.setText(P.ttf("TAP_TO_SELECT_DESTINATION"));
            setMobileTrackerDistance();
        }
    }

    /**
     * Enters driver mode: clears the map and asks the hub for the available bus, whose answer
     * arrives in onRouteSelected or errorOnGettingVehicleandRoute. It starts the privacy service
     * with the driver registration id and shows the finish-route button and the bottom sheet.
     * Button styling is the reverse of navigation mode. The recent scan is shown only once a route
     * is known.
     */
    private void onDriverMode() {
        clearMap();
        progressBottomBar.setVisibility(View.VISIBLE);
        hub.getAvailableBus(this);
        startPrivacyService(session.getStringData("KEY_DRIVER_REGID"));
        btnStartRoute.setVisibility(View.VISIBLE);
        bottomSheet.setVisibility(View.VISIBLE);
        fabBusDriver.setSize(FloatingActionButton.SIZE_NORMAL);
        fabBusDriver.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.status_green)));
        fabBusDriver.setColorFilter(getResources().getColor(R.color.white));


        fabMobileTracker.setSize(FloatingActionButton.SIZE_MINI);
        fabMobileTracker.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        fabMobileTracker.setColorFilter(getResources().getColor(R.color.black));
        if (mRouteInformation != null) {
            showRecentPunched();
        }
    }

    /**
     * Does nothing until both the map and a fix exist. Otherwise it removes every marker and line
     * and puts back a single car marker at a fixed 90-degree rotation.
     */
    private void clearMap() {
        if (googleMap != null && oldLocation != null) {
            googleMap.clear();
            marker = addGoogleMarker(LatLng(oldLocation), 90.00);
        }
    }

    /**
     * Places a marker for each way point. The last point gets the end icon and its address fills
     * txtDestination. Points after the first that are flagged "1" get a green pin, and the rest,
     * including the first, get a dot.
     */
    protected void drawRoute(List<PDWayPoint> waylist) {
        int size = waylist.size();
        for (int i = 0; i < size; i++) {
            PDWayPoint stopageObject = waylist.get(i);

            // A list of one point takes this branch, so that single point gets the end icon.
            if (i == (size - 1)) {
                addMarker(P.convert(stopageObject.getLatitude(), stopageObject.getLongitude()), R.drawable.ic_source_polygone, stopageObject.getSource());
                P.GeocoderHandler sourceHandler = new P.GeocoderHandler(txtDestination);
                P.getAddressFromLocation(P.convert(stopageObject.latitude, stopageObject.longitude), activity, sourceHandler);
                break;
            } else if (i != 0 && stopageObject.getIsDisplayed().equalsIgnoreCase("1")) {
                addMarker(P.convert(stopageObject.getLatitude(), stopageObject.getLongitude()), R.drawable.ic_location_on_green, stopageObject.getSource());
            } else {
                addMarker(P.convert(stopageObject.getLatitude(), stopageObject.getLongitude()), R.drawable.ic_dot, stopageObject.getSource());
            }
        }


        // Route the way points in chunks, each chunk starting at the previous chunk's last point
        List<List<PDWayPoint>> wayListTogether;
        LatLng temporaryObjects = null;
        // With more than four points the list is passed to chopIntoParts with size / 5; for
        // example 12 points give 2 and 5 points give 1. With four or fewer points, one chunk holds
        // the whole list.
        if (waylist.size() > 4) {
            wayListTogether = P.chopIntoParts(waylist, waylist.size() / 5);
        } else {
            wayListTogether = new ArrayList<>();
            wayListTogether.add(waylist);
        }
        int size11 = wayListTogether.size();
        for (int i = 0; i < size11; i++) {
            List<PDWayPoint> object = wayListTogether.get(i);
            int n = object.size();
            List<LatLng> queue = new ArrayList<>();
            for (int j = 0; j < n; j++) {
                PDWayPoint stopageObject = object.get(j);
                // temporaryObjects holds the last point of the previous chunk. For every chunk
                // after the first it is added to the queue ahead of the first point of that chunk.
                if (j == 0 && P.isOk(temporaryObjects)) {
                    queue.add(temporaryObjects);
                }
                queue.add(P.convert(stopageObject.getLatitude(), stopageObject.getLongitude()));
                if (j == (n - 1)) {
                    temporaryObjects = P.convert(stopageObject.getLatitude(), stopageObject.getLongitude());
                }
            }
            // Each chunk becomes its own routing request.
            startRoute(queue);
        }
    }

    /**
     * Builds and runs one driving request through the given points. Its result is handled by
     * onRoutingSuccess, like the destination route.
     */
    private void startRoute(List<LatLng> list) {
        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(list)
                .build();
        routing.execute();
    }

    /**
     * Returns the marker so callers can keep it, and sets title so tapping the marker shows the
     * stop's source text.
     */
    protected Marker addMarker(LatLng latLng, int icon, String title) {
        return googleMap.addMarker(new MarkerOptions().position(latLng).title(title).icon(BitmapDescriptorFactory.fromResource(icon)));
    }

    /**
     * A null list is ignored. A non-null list must hold at least one point, because the camera
     * zooms to index 0 at level 15 before the markers and route are drawn.
     */
    @Override
    public void onRouteWayPointFind(List<PDWayPoint> waylist) {
        if (waylist != null) {
            PDWayPoint wayPoint = waylist.get(0);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(P.convert(wayPoint.latitude, wayPoint.longitude), 15f));
            drawRoute(waylist);
        }
    }

    /**
     * isDriver true offers the switch from navigation to driver mode, and false the reverse.
     * Confirming saves the new mode and applies it through initLastSelectedMode. Dismissing leaves
     * the mode unchanged.
     */
    private void showSwitchService(final boolean isDriver) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_switch_hub, null);
        builder.setView(view);
        TView switchOn = view.findViewById(R.id.switchOn);
        switchOn.setText(P.Lng("YES_SWITCH"));
        TView switchDismiss = view.findViewById(R.id.switchDismiss);
        switchDismiss.setText(P.Lng("TXT_DISMISS"));
        ((TView) view.findViewById(R.id.switchTitle)).setText(P.Lng("SWITCH_SERVICE"));
        TView switchCrntface = view.findViewById(R.id.switchCrntface);
        TView switchChangeProcess = view.findViewById(R.id.switchChangeProcess);
        if (isDriver) {
            switchCrntface.setText(P.ttf("NAVIGATION_MODE"));
            switchChangeProcess.setText(P.ttf("DRIVER_MODE"));
        } else {
            switchCrntface.setText(P.ttf("DRIVER_MODE"));
            switchChangeProcess.setText(P.ttf("NAVIGATION_MODE"));
        }
        AlertDialog alert = builder.create();
        switchDismiss.setOnClickListener(view1 -> alert.dismiss());

        switchOn.setOnClickListener(view2 -> {
            if (isDriver) {
                session.save("CURRENT_SELECTED_MODE", "MODE_DRIVER");
            } else {
                session.save("CURRENT_SELECTED_MODE", "MODE_NAVIGATION");
            }
            initLastSelectedMode();
            alert.dismiss();
        });
        alert.show();
    }


    /**
     * super is not called, so back never finishes the activity directly: it goes through the exit
     * setting.
     */
    @Override
    public void onBackPressed() {
        checkBackPressSetting();
    }

    /**
     * The exit dialog has three buttons. Change profile clears the task and opens service
     * selection. Exit finishes this activity. Minimize sends the task to the background.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(P.ttf("DO_YOU_WANT_TO_EXIT"));
        builder.setPositiveButton(P.ttf("CHANGE_PROFILE"), (dialogInterface, i) -> TrackHubActivity.this.open());
        builder.setNegativeButton(P.ttf("TXT_EXIT"), (arg0, arg1) -> {
            arg0.dismiss();
            TrackHubActivity.this.finish();
        });
        builder.setNeutralButton(P.ttf("MINIMIZE"), (dialogInterface, i) -> moveTaskToBack(true));
        builder.show();
    }

    private void checkBackPressSetting() {
        String s = session.get("DisAllowExit");
        // A stored "DisAllowExit" of "0" blocks the exit dialog and shows the cannot-exit message
        // instead.
        if (s.equalsIgnoreCase("0")) {
            P.showDialog(activity, P.Lng("CANT_EXIT"));
        } else {
            showExitDialog();
        }
    }

    /**
     * Finishes every activity in this task, through ActivityCompat below API 21, before opening
     * ServiceSelectionActivity.
     */
    private void open() {
        if (Build.VERSION.SDK_INT >= 21) {
            finishAffinity();
        } else {
            ActivityCompat.finishAffinity(this);
        }
        P.open(this, ServiceSelectionActivity.class, true);
    }

    /**
     * Shows errorCode in the message title and hides the finish-route button. The title stays
     * tappable, so a tap retries the bus lookup.
     */
    @Override
    public void errorOnGettingVehicleandRoute(String errorCode) {
        centerSource.setVisibility(View.GONE);
        progressBottomBar.setVisibility(View.GONE);
        bottomMessageTitle.setVisibility(View.VISIBLE);
        btnStartRoute.setVisibility(View.GONE);
        txtDestination.setText(P.ttf("DESTINATION"));
        P.fadeIn(activity, bottomMessageTitle);
        bottomMessageTitle.setText(errorCode);
    }


    /**
     * With remaining jobs, the message includes the count, for example 3. With none, it asks
     * plainly whether to finish. Finishing goes to finishTrip.
     */
    private void showUnCompletedJob(int number) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(P.Lng("TXT_MESAGE"));
        if (number > 0) {
            builder.setMessage(P.Lng("NOT_COMPLETED_REMAINING") + " " + number + P.Lng(" WANT_TO_FINISH"));
        } else {
            builder.setMessage(P.Lng("WANT_TO_FINISH_JOB"));
        }
        builder.setPositiveButton(P.Lng("TXT_FINISH"), (dialogInterface, i) -> {
            finishTrip();
        });
        builder.setNegativeButton(P.Lng("TXT_CANCEL"), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Sends the finish request for the current route plan and driver with "AUTO". Code 1001
     * succeeds: if the response's isOTP is "1", an OTP must be entered first; otherwise the
     * route's local jobs are deleted and the success dialog appears. Other codes show the server
     * message, and a null body or a failure shows the connection error.
     */
    private void finishTrip() {
        Utils.ProgressBar dialog = Utils.ProgressBar.getInsatnce(activity);
        dialog.showProgress();
        GlobalApp.getTestService().finishTrip(mRouteInformation.getRoutePlanID(), session.getStringData("KEY_DRIVER_REGID"), "AUTO", new Callback<HNextJob>() {
            @Override
            public void success(HNextJob job, Response response) {
                dialog.hideProgress();
                if (job != null) {
                    if (job.getCode() == 1001) {
                        if (P.isOk(job.getIsOTP()) && job.getIsOTP().equalsIgnoreCase("1")) {
                            showOTPDialog();
                        } else {
                            database.deleteJobsByRouteID(mRouteInformation.getRouteID());
                            showFinishSuccessFullDialog();
                        }
                    } else {
                        P.showDialog(activity, job.getMessage());
                    }
                } else {
                    P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.hideProgress();
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * The input dialog hides its centre button and labels the field for the OTP, showing the phone
     * number it was sent for. An empty entry only prompts again.
     */
    private void showOTPDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View viewContainer = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null, false);
        builder.setView(viewContainer);
        TextView dialogDescription = viewContainer.findViewById(R.id.dialog_description);
        dialogDescription.setText(P.ttf("ENTER_OTP ") + " (" + session.getStringData("phoneN_um") + ")");
        viewContainer.findViewById(R.id.center).setVisibility(View.GONE);
        AppCompatButton mButton = viewContainer.findViewById(R.id.positive);
        AppCompatEditText editText = (AppCompatEditText) viewContainer.findViewById(R.id.dialog_editText);
        editText.setHint(P.Lng("OTP"));
        mButton.setOnClickListener(view -> {
            String otpCode = editText.getText().toString();
            if (otpCode.length() > 0) {
                verifyOTPCode(otpCode);
            } else {
                P.showDialog(activity, P.ttf("PLEASE_ENTER_OTP"));
            }
        });
        builder.show();
    }

    /**
     * Verification needs GPS on and a usable fix, because the coordinates are sent as strings. A
     * 1001 response takes the same path as a finish without OTP: local jobs are deleted and the
     * success dialog is shown.
     */
    private void verifyOTPCode(String otpCode) {
        if (!P.isGpsOn(activity)) {
            P.showDialog(activity, P.Lng("ON_GPS_FROM_SETTINGS"));
        } else if (!P.isOk(oldLocation)) {
            P.showDialog(activity, P.Lng("GETTING_YOUR_LOCATION"));
        } else {
            Utils.ProgressBar dialog = Utils.ProgressBar.getInsatnce(activity);
            dialog.showProgress();
            GlobalApp.getTestService().driverOTPVerify(session.getStringData("KEY_DRIVER_REGID"), otpCode, mRouteInformation.getRoutePlanID(), oldLocation.getLatitude() + "", oldLocation.getLongitude() + "", new Callback<HJobHist>() {
                @Override
                public void success(HJobHist job, Response response) {
                    dialog.hideProgress();
                    if (P.isOk(job)) {
                        if (job.getCode() == 1001) {
                            database.deleteJobsByRouteID(mRouteInformation.getRouteID());
                            showFinishSuccessFullDialog();
                        } else {
                            P.showDialog(activity, job.getMessage());
                        }
                    } else {
                        P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    dialog.hideProgress();
                    P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            });
        }
    }

    /**
     * Not cancelable, so the only way out is the button, which opens TrackHubActivity again
     * through P.open.
     */
    protected void showFinishSuccessFullDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(P.Lng("TXT_FINISH"));
        builder.setMessage(P.Lng("TXT_TRIP_SUCCESSFULLY_FINISHED"));
        builder.setCancelable(false);
        builder.setPositiveButton(P.Lng("TXT_EXIT"), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            P.open(activity, TrackHubActivity.class, true);
        });
        builder.show();
    }


    /**
     * Starts UpdateDetailsService with code "1001" and the voucher code as key.
     */
    private void register(String key) {
        Intent intent = new Intent(this, UpdateDetailsService.class);
        intent.putExtra("code", "1001");
        intent.putExtra("key", key);
        startService(intent);
    }

    // set and update last sync
    private void setLastSync() {
        // Only ACTIVE tracking with a visible sync control updates the label. A stored sync time
        // is shown in green. Without one, LAST_FAIL_TIME is parsed and shown in red as relative
        // time through prtTime. With the control hidden, the label is left as it is.
        if (sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
            if (mobileSyncControl.isShown()) {
                deviceTimeTrack.setVisibility(View.VISIBLE);
                String time = sessionMobileTracker.getStringValue("LAST_SYNK_TIME");
                if (P.isOk(time)) {
                    deviceTimeTrack.setText(P.Lng("LAST_SYNC") + " " + time);
                    deviceTimeTrack.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                } else {
                    String mtime = sessionMobileTracker.getStringValue("LAST_FAIL_TIME");
                    deviceTimeTrack.setText(P.Lng("LAST_FAILED") + " " + prtTime.format(DateFormate.getDateFromString(mtime)));
                    deviceTimeTrack.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                }
            } else {
                P.rint("MSG *********** 4");
            }
        } else {
            deviceTimeTrack.setVisibility(View.GONE);
        }
    }


    /**
     * Asks the server to put the device to sleep, using entries 1 and 2 of the key array, the
     * stored device_key and "1000". Only a success value of 99 stops GpsNotify, stores SLEEP,
     * hides the sync label and clears is_key. loadView runs on every outcome, so the icon always
     * matches the stored state.
     */
    private void setMobileTrackerSleep() {
        Utils.ProgressBar bar = Utils.ProgressBar.getInsatnce(activity);
        bar.showProgress();
        String msg[] = P.key(SessionPraference.getIns(this));
        GlobalApp.getRestService().doSleepUpdate(msg[1], msg[2], sessionMobileTracker.getStringValue("device_key"), "1000", new Callback<ModelRegister>() {
            @Override
            public void success(ModelRegister key, Response response) {
                bar.hideProgress();
                if (key != null) {
                    if (key.getSuccess() == 99) {
                        stopService(new Intent(activity, GpsNotify.class));
                        sessionMobileTracker.StoreString("activity", "SLEEP");
                        deviceTimeTrack.setVisibility(View.GONE);
                        sessionMobileTracker.StoreBoolean("is_key", false);
                        loadView();

                    } else {
                        P.showDialog(activity, key.getMessage());
                    }
                } else {
                    P.showDialog(activity, "Internet connection error");
                }
                loadView();
            }

            @Override
            public void failure(RetrofitError error) {
                bar.hideProgress();
                loadView();
                P.showDialog(activity, "Internet connection error");
            }
        });
    }

    /**
     * Sets only the switch icon from the stored state; the sync label is handled elsewhere.
     */
    private void loadView() {
        if (sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("ACTIVE")) {
            mobileSyncSwitch.setImageResource(R.drawable.active);
        } else {
            mobileSyncSwitch.setImageResource(R.drawable.sleep);
        }
    }

    /**
     * With is_key cleared or the tracker asleep, all of this app's notifications are cancelled and
     * SmartLocationService is stopped. Otherwise the service keeps running after the activity is
     * destroyed.
     */
    private void removeNotification() {
        boolean b1 = sessionMobileTracker.getBooleanValue("is_key");
        if (!b1 || sessionMobileTracker.getStringValue("activity").equalsIgnoreCase("SLEEP")) {
            NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            stopService(new Intent(activity, SmartLocationService.class));
        }
    }

    /**
     * Sends the last fix as one tracking record. Each value is wrapped in brackets, for example
     * "[12.5]". The raw-input field is the fixed text "[01000000]", the key is "[NEW]", and the
     * distance comes from the tracker preferences through a local variable that shadows the
     * session field.
     */
    private void uploadData() {
        SharedPreference session = SharedPreference.getInstance(this);
        final double sDistance = session.getDistance();

        String lat = "[" + oldLocation.getLatitude() + "]";
        String lon = "[" + oldLocation.getLongitude() + "]";
        String spd = "[" + oldLocation.getSpeed() + "]";
        String tm = "[" + P.timeToDate(oldLocation.getTime()) + "]";
        String bt = "[" + P.getBatteryLevel(activity) + "]";
        String hm = "[" + "0" + "1" + "0" + "0" + "0" + "0" + "0" + "0" + "]";
        String key = "[" + "NEW" + "]";
        String distance = "[" + sDistance + "]";

        uploadToServer(lat, lon, spd, tm, bt, hm, key, distance);

    }

    /**
     * Posts the record for the session's phone number and the stored device_key. The service call
     * takes the time before the speed, unlike this method's parameters. Success shows the server
     * message, and failure shows the error text in a toast.
     */
    private void uploadToServer(String mlat, String mlon, String mSpd, String r_time, String mBtrry, String rawInput, String oldNew, String distance) {
        SharedPreference tracker = SharedPreference.getInstance(this);
        String msg[] = P.key(SessionPraference.getIns(this));
        GlobalApp.getTestService().doTrackingWork(session.getStringData("phoneN_um"), msg[2], tracker.getStringValue("device_key"), mlat, mlon, r_time, mSpd, mBtrry, rawInput, oldNew, distance, new Callback<ModelUpload>() {
            @Override
            public void success(ModelUpload kmodel, Response response) {
                P.showDialog(activity, kmodel.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
