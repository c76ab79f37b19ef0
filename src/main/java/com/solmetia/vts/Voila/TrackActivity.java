/*
 * Shows one route plan on a map, lists that route's jobs by status, and lets the driver mark each
 * job picked up, dropped or received before finishing the trip with an OTP. The route record
 * arrives as the "pojo" extra. onMapReady fetches its waypoints, and drawRoute marks them and
 * requests driving routes in chunks. drawRoute then calls setUpComingAdapter, whose getRouteJobs
 * call splits the server's jobs into the four shared lists that the tabs, scanCode and the finish
 * button all read. Codes typed with a trailing newline and NFC tags both reach scanCode. The fused
 * last location fills the location field, which setJobCompletion and verifyOTPCode need before
 * they call the server.
 */
package com.solmetia.vts.Voila;

import AldeRia.HNextJob;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.solmetia.vts.BaseActivity;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.JobAdapter.MyJobInfoAdapter;
import com.solmetia.vts.Voila.NFCAttendence.Common;
import com.solmetia.vts.Voila.NFCAttendence.MCReader;
import com.solmetia.vts.Voila.Pojo.DMyJobInfo;
import com.solmetia.vts.Voila.Pojo.DParentEle;
import com.solmetia.vts.Voila.Pojo.HJobHist;
import com.solmetia.vts.Voila.Pojo.HJobInfo;
import com.solmetia.vts.Voila.Pojo.HParentEle;
import com.solmetia.vts.Voila.Pojo.PDGetRoute;
import com.solmetia.vts.Voila.Pojo.PDWayPoint;
import com.solmetia.vts.Voila.Pojo.PHWayPoint;
import com.solmetia.vts.Voila.bubbles.BubbleLayout;
import com.solmetia.vts.Voila.bubbles.BubblesManager;
import com.solmetia.vts.Voila.bubbles.BubblesService;
import com.solmetia.vts.Voila.route.AbstractRouting;
import com.solmetia.vts.Voila.route.Route;
import com.solmetia.vts.Voila.route.RouteException;
import com.solmetia.vts.Voila.route.Routing;
import com.solmetia.vts.Voila.route.RoutingListener;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * RoutingListener receives the results of the routing requests that goToRoute starts.
 * OnMapReadyCallback receives the map requested through getMapAsync in onCreate.
 */
public class TrackActivity extends BaseActivity implements RoutingListener, OnMapReadyCallback {
    /**
     * RUNNING, COMPLETED and UPCOMING are compared case-insensitively with each job's status. ALL
     * is only a tab value for JOBTYPE, and PICKUP, DROP and RECEIVED are sent as the type argument
     * of setJobCompletion.
     */
    private static final String RUNNING = "RUNNING";
    private static final String COMPLETED = "COMPLETED";
    private static final String ALL = "ALL";
    private static final String UPCOMING = "UPCOMING";
    private static final String PICKUP = "PICKUP";
    private static final String DROP = "DROP";
    private static final String RECEIVED = "RECEIVED";
    private static final String DELIVERED = "DELIVERED";
    /**
     * Holds the selected tab and picks which list setAdapter shows and which list an item click
     * indexes. Because it is static, the value outlives this activity instance and carries over to
     * the next one in the same process.
     */
    private static String JOBTYPE = RUNNING;
    @BindView(R.id.recycleoffer11)
    RecyclerView expandableList;
    @BindView(R.id.jobAll)
    AppCompatTextView jobAll;
    @BindView(R.id.jobUpcoming)
    AppCompatTextView jobUpcoming;
    @BindView(R.id.jobRunning)
    AppCompatTextView jobRunning;
    @BindView(R.id.jobCompleted)
    AppCompatTextView jobCompleted;
    @BindView(R.id.stripJobAll)
    View stripJobAll;
    @BindView(R.id.stripJobUpcoming)
    View stripJobUpcoming;
    @BindView(R.id.stripJobRunning)
    View stripJobRunning;
    @BindView(R.id.stripJobComplete)
    View stripJobComplete;
    @BindView(R.id.trackjobAll)
    LinearLayout trackjobAll;
    @BindView(R.id.warnText)
    AppCompatTextView warnText;
    /**
     * Registered for the "battery_cast" action in onCreate and unregistered in onDestroy; each
     * broadcast re-runs the same wake-up decision that onResume makes.
     */
    BroadcastReceiver batteryCharge=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent in) {
            handleWakeUp();
        }
    };


    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.track_source)
    AppCompatTextView trackSource;
    @BindView(R.id.wayPointText)
    AppCompatTextView wayPointText;
    @BindView(R.id.wayPointLayout)
    LinearLayout wayPointLayout;
    @BindView(R.id.track_destination)
    AppCompatTextView trackDestination;
    @BindView(R.id.track_distance)
    AppCompatTextView trackDistance;
    @BindView(R.id.trackCardView)
    CardView trackCardView;
    @BindView(R.id.track_Navigate)
    AppCompatButton trackNavigate;
    @BindView(R.id.track_job)
    AppCompatButton trackJob;
    @BindView(R.id.jobLayout)
    LinearLayout jobLayout;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.textCode)
    EditText textCode;
    @BindView(R.id.cordinateLay)
    CoordinatorLayout cordinateLay;
    @BindView(R.id.track_startButton)
    AppCompatButton trackStartButton;
    private BottomSheetBehavior mBottomSheetBehavior;
    private GoogleMap googleMap;
    private Activity activity;
    /**
     * Handles the "gps_cast" action. A missing "isG" extra counts as true, so the toast appears
     * unless the sender passes false; the location request runs in both cases.
     */
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            boolean isG = intent.getBooleanExtra("isG", true);

            if (isG){
                toast("Please turn on gps from phone settings");
            }
            gpsRequest(); 
        }
    };

    /**
     * Handles the "nfc_cast" action by logging and toasting the code only; unlike onNewIntent, it
     * never passes the code to scanCode.
     */
    BroadcastReceiver receiverNFC=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("code");
            P.rint(code);
            Toast.makeText(context, code, Toast.LENGTH_SHORT).show();
        }
    };

    private PDGetRoute sourceData;
    private BubbleLayout bubbleView = null;
    private BubblesManager bubblesManager;
    /**
     * completedData, runningData and upcomingData hold the jobs of one status each, and allData
     * holds every job, all as of the last successful getRouteJobs call. A job whose status is none
     * of the three appears only in allData.
     */
    private List<DMyJobInfo> completedData = new ArrayList<>();
    private List<DMyJobInfo> runningData = new ArrayList<>();
    private List<DMyJobInfo> upcomingData = new ArrayList<>();
    private List<DMyJobInfo> allData = new ArrayList<>();
    /**
     * Lets only the first job load schedule autoClick. The reload that autoClick triggers finds
     * this flag false, so the chain stops there.
     */
    private Boolean isFirstTime = true;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Last known device position. It stays null until a getLastLocation task succeeds with a
     * non-null result, and the server calls that send coordinates refuse to run while it is null.
     */
    private Location location;
    /**
     * Tracks whether a map tap has hidden the address card and job bar, so the next tap shows them
     * again.
     */
    private boolean isHide = false;
    /**
     * This builder and dialog are shared only by showGPSDialog, which dismisses the previous
     * dialog before building a new one so that at most one GPS prompt is open.
     */
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private TextToSpeech textSpeach;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The three receivers registered here match the three unregister calls in onDestroy. Their
        // callbacks run on the main thread after onCreate has returned, so the views bound below
        // are ready by then.
        registerReceiver(receiver, new IntentFilter("gps_cast"));
        registerReceiver(batteryCharge, new IntentFilter("battery_cast"));
        registerReceiver(receiverNFC, new IntentFilter("nfc_cast"));
        // Keeps the screen on while the route is being tracked and keeps the soft keyboard hidden
        // at start.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.map_tracking_layout);
        ButterKnife.bind(this);
        activity = TrackActivity.this;
        builder = new AlertDialog.Builder(activity);
        dialog = builder.create();
        // The engine starts asynchronously. Pitch, rate and the locale built from "hin", "IND" and
        // "variant" are applied only when the init status is not ERROR.
        textSpeach = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    textSpeach.setLanguage(new Locale("hin", "IND", "variant"));
                    textSpeach.setPitch((float) 0.9);
                    textSpeach.setSpeechRate((float) 0.9);
                }
            }
        });
        expandableList.setLayoutManager(new LinearLayoutManager(this));
        expandableList.setVisibility(View.VISIBLE);
        // Many later steps dereference this route record without a check (the address fields
        // below, item clicks, navigation, finish and OTP), so the launching intent must carry the
        // "pojo" extra.
        sourceData = getIntent().getParcelableExtra("pojo");
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet starts collapsed at a peek height read from a dimension resource; upBottom
        // expands it whenever a tab is chosen.
        int peakHeight = (int) getResources().getDimension(R.dimen._45ROR);
        mBottomSheetBehavior.setPeekHeight(peakHeight);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later in onMapReady, which starts the waypoint request and therefore the
        // first job load.
        mapFragment.getMapAsync(this);
        trackDistance.setVisibility(View.GONE);

        // Prepares the floating bubble, or asks for the overlay permission first, without
        // launching navigation; the navigate button calls the same method with true.
        go(false);
        trackJob.setText(P.Lng("TXT_FINISH"));
        trackNavigate.setText(P.Lng("TXT_NAVIGATION"));

        // The position indexes the list that belongs to the current JOBTYPE. This switch must pick
        // the same list that setAdapter gave to the adapter, or a tap would open the wrong job.
        expandableList.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DMyJobInfo jobClick;
                switch (JOBTYPE) {

                    case ALL:
                        jobClick = allData.get(position);
                        break;

                    case RUNNING:
                        jobClick = runningData.get(position);
                        break;

                    case COMPLETED:
                        jobClick = completedData.get(position);
                        break;

                    case UPCOMING:
                        jobClick = upcomingData.get(position);
                        break;
                    default:
                        jobClick = null;
                        break;
                }
                showJobActionDialog(jobClick, sourceData.getSourceAddress());
            }
        }));
        // The client is created before gpsRequest because getLastLocation uses it as soon as the
        // permission is present.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        gpsRequest();

        jobCompleted.setText(P.Lng("TXT_COMPLETED"));
        jobRunning.setText(P.Lng("TXT_RUNNING"));
        jobUpcoming.setText(P.Lng("TXT_UPCOMING"));
        jobAll.setText(P.Lng("TXT_VIEW_ALL"));

        // The field takes codes one line at a time. Once the text holds a newline, the trimmed
        // code goes to scanCode and the field is cleared; for example "04A1\n" becomes
        // scanCode("04A1"). Clearing fires this callback again with empty text, and the length
        // check ignores it.
        textCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = textCode.getText().toString();
                if (code.length() > 0 && code.contains("\n")) {
                    scanCode(code.trim());
                    textCode.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Does nothing unless some view holds focus at this point.
        hideSoftKeyboard();
        trackSource.setText(sourceData.getSourceAddress());
        trackDestination.setText(sourceData.getDestinationAddress());
    }

    /**
     * Only tech-discovered NFC intents are handled; any other intent, such as the bubble's
     * reorder-to-front intent, changes nothing. The tag passes through MCReader.patchTag, and its
     * id bytes go to scanCode as the string that Common.byte2HexString returns, so they are
     * matched against job tag keys like typed codes.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final String action = intent.getAction();
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            Tag patchedTag = MCReader.patchTag(tagFromIntent);
            byte[] id = patchedTag.getId();
            scanCode(Common.byte2HexString(id));
        }
    }

    @Override
    public void toast(String toast) {
        Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * After two seconds it clicks the All tab, which reloads the jobs through onViewClicked and
     * highlights that tab, so the first screen shows every job of the route.
     */
    private void autoClick() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                trackjobAll.performClick();
            }
        }, 2000);
    }

    /**
     * Only the coarse location permission is checked. Without it the request path runs and any
     * later fetch happens in onRequestPermissionsResult; with it the last location is fetched at
     * once.
     */
    private void gpsRequest() {
        if (!checkPermissions()) {
            requestPermissions();
        } else {
            getLastLocation();
        }
    }

    /**
     * The window token comes from the focused view, so without a focused view there is nothing to
     * hide from.
     */
    public void hideSoftKeyboard() {
        if(getCurrentFocus()!=null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Unregisters the same three receivers that onCreate registered and releases the speech engine
     * before the superclass tears the activity down.
     */
    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        unregisterReceiver(batteryCharge);
        unregisterReceiver(receiverNFC);
        textSpeach.shutdown();
        super.onDestroy();
    }

    /**
     * Runs on every return to the screen, for example back from the navigation app: it refreshes
     * the location, re-applies the wake-up settings and removes the floating bubble. Any exception
     * from these steps is dropped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try{
            gpsRequest();
            handleWakeUp();
            HideBuble();
        }catch (Exception e){}
    }

    /**
     * wakeUp comes from the base class. When P.isConnected returns true, it runs if the session
     * value DisChargingWakeup is "1"; otherwise it runs if DisNeverSleep is "1".
     */
    private void handleWakeUp() {
        if (P.isConnected(activity)) {
            if (session.get("DisChargingWakeup").equalsIgnoreCase("1")) {
                wakeUp();
            } else {
                if (session.get("DisChargingWakeup").equalsIgnoreCase("1")) {
                    wakeUp();
                }
            }
        } else {
            if (session.get("DisNeverSleep").equalsIgnoreCase("1")) {
                wakeUp();
            }
        }
    }
    /**
     * Every click refreshes the location first. The Completed and Running tabs only re-render the
     * cached lists, while Upcoming and All reload from the server. The All case also calls
     * setAdapter right away, so the cached list shows until the reload finishes and renders again.
     */
    @OnClick({R.id.trackjobAll, R.id.track_startButton, R.id.track_job, R.id.track_Navigate, R.id.shareNavigation, R.id.sosNavigation, R.id.trackRunning, R.id.jobCompleted_LL,
            R.id.jobUpcoming_LL})
    public void onViewClicked(View view) {
        gpsRequest();
        switch (view.getId()) {
            case R.id.jobCompleted_LL:
                upBottom();
                setCompleted();
                setAdapter();
                break;
            case R.id.jobUpcoming_LL:
                upBottom();
                JOBTYPE = UPCOMING;
                setUpComingAdapter();
                stripJobAll.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobRunning.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobComplete.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
                break;
            case R.id.trackRunning:
                upBottom();
                JOBTYPE = RUNNING;
                stripJobAll.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobRunning.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
                stripJobComplete.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                setAdapter();
                break;
            case R.id.track_Navigate:
                go(true);
                break;
            // The count comes from the last job load. Any upcoming job left asks for confirmation
            // first; none goes straight to finishTrip.
            case R.id.track_job:
                int upcomingJob = upcomingData.size();
                if (upcomingJob > 0) {
                    showUnCompletedJob(upcomingJob);
                } else {
                    finishTrip();
                }
                break;
            // Only hides the start button; it starts no other work.
            case R.id.track_startButton:
                trackStartButton.setVisibility(View.GONE);

                break;
            case R.id.trackjobAll:
                upBottom();
                JOBTYPE = ALL;
                setAllAdapter();
                stripJobAll.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
                stripJobRunning.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobComplete.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                setAdapter();
                break;
        }
    }

    /**
     * Expands the bottom sheet fully so that the chosen list is visible.
     */
    private void upBottom() {
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Selects the Completed tab and highlights only its strip. The caller still has to call
     * setAdapter to show the list.
     */
    private void setCompleted() {
        JOBTYPE = COMPLETED;
        stripJobAll.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        stripJobRunning.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        stripJobComplete.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
        stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * Searches every list in the order running, upcoming, completed, all, and acts only on the
     * first job whose tag key matches case-insensitively. A code that matches no job does nothing.
     * Example: "04A1" on an UPCOMING job with action type AUTO sends PICKUP at once with no
     * dialog.
     */
    private void scanCode(String code) {
        List<DMyJobInfo> cards= new ArrayList<>();
        if (P.isOk(runningData)){
            cards.addAll(runningData);
        }
        if (P.isOk(upcomingData)){
            cards.addAll(upcomingData);
        }
        cards.addAll(completedData);
        cards.addAll(allData);
        for (int i = 0; i < cards.size(); i++) {
            DMyJobInfo job = cards.get(i);
            if (job.getTagKey().equalsIgnoreCase(code)) {
                String status=job.getStatus();
                String actionType=job.getActionType();
                // Jobs with action type AUTO skip the dialog: RUNNING sends DROP and UPCOMING
                // sends PICKUP. Any other action type, and any other status, opens the job dialog
                // for the driver to decide.
                if (status.equalsIgnoreCase(RUNNING)){
                    if (actionType.equalsIgnoreCase("AUTO")){
                        setJobCompletion(job,session.getStringData("KEY_DRIVER_REGID"), DROP);
                    }else{
                        showJobActionDialog(job, sourceData.getSourceAddress());
                    }
                }else if (status.equalsIgnoreCase(UPCOMING)){
                    if (actionType.equalsIgnoreCase("AUTO")){
                        setJobCompletion(job, session.getStringData("KEY_DRIVER_REGID"), PICKUP);
                    }else{
                        showJobActionDialog(job, sourceData.getSourceAddress());
                    }
                }else{
                    showJobActionDialog(job,sourceData.getSourceAddress());
                }
                break;
            }
        }
    }

    /**
     * Removes the old adapter and hides the warning, then shows the list for JOBTYPE. An empty
     * list hides the recycler and shows the no-job text instead. The default branch covers ALL and
     * shows allData.
     */
    private void setAdapter() {
        expandableList.setAdapter(null);
        expandableList.setVisibility(View.VISIBLE);
        warnText.setVisibility(View.GONE);
        switch (JOBTYPE) {
            case RUNNING:
                if (P.isOk(runningData) && runningData.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(runningData));
                } else {
                    expandableList.setVisibility(View.GONE);
                    warnText.setVisibility(View.VISIBLE);
                    warnText.setText(P.Lng("TXT_NO_JOB_FOUND"));
                }
                break;
            case COMPLETED:
                if (P.isOk(completedData) && completedData.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(completedData));
                } else {
                    expandableList.setVisibility(View.GONE);
                    warnText.setVisibility(View.VISIBLE);
                    warnText.setText(P.Lng("TXT_NO_JOB_FOUND"));
                }
                break;
            case UPCOMING:
                if (P.isOk(upcomingData) && upcomingData.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(upcomingData));
                } else {
                    expandableList.setVisibility(View.GONE);
                    warnText.setVisibility(View.VISIBLE);
                    warnText.setText(P.Lng("TXT_NO_JOB_FOUND"));
                }
                break;
            default:
                if (P.isOk(allData) && allData.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(allData));
                } else {
                    expandableList.setVisibility(View.GONE);
                    warnText.setVisibility(View.VISIBLE);
                    warnText.setText(P.Lng("TXT_NO_JOB_FOUND"));
                }
                break;
        }
    }

    /**
     * Despite the name, this reloads every job of the route plan through getRouteJobs, which
     * refills all four lists; it skips the load when P.isOk rejects sourceData.
     */
    private void setUpComingAdapter() {
        if (P.isOk(sourceData)) {
            getRouteJobs(sourceData.getRoutePlanID());
        }
    }

    /**
     * Same reload as setUpComingAdapter; the All tab relies on it to refill allData.
     */
    private void setAllAdapter() {
        if (P.isOk(sourceData)) {
            getRouteJobs(sourceData.getRoutePlanID());
        }
    }

    /**
     * Shows the floating bubble first, so the driver can return from the external navigation app.
     * Locale.US keeps a dot as the decimal separator: a destination of 28.6, 77.2 gives
     * "google.navigation:q=28.600000, 77.200000".
     */
    private void startLocationService() {
        showBuble();
        LatLng destLatLng = latlng(sourceData.getdLatitude(), sourceData.getdLongitude());
        String uri = String.format(Locale.US, "google.navigation:q=%f, %f", destLatLng.latitude, destLatLng.longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        startActivity(intent);
    }

    /**
     * The my-location layer is switched on only when both fine and coarse permissions are held.
     * Taps on the map toggle the panels. The waypoint request starts from here because drawRoute
     * needs the map.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (isHide) {
                    isHide = false;
                    showLayout();
                } else {
                    hideLayout();
                    isHide = true;
                }
            }
        });
        getRoutePoints(sourceData);
    }

    /**
     * The P helper runs on both panels before they are made visible again; hideLayout does the
     * reverse, making them GONE first.
     */
    private void showLayout() {
        P.downViewHide1(activity, jobLayout);
        P.downViewHide(activity, trackCardView);
        trackCardView.setVisibility(View.VISIBLE);
        jobLayout.setVisibility(View.VISIBLE);
    }

    private void hideLayout() {
        trackCardView.setVisibility(View.GONE);
        jobLayout.setVisibility(View.GONE);
        P.upViewHide1(activity, jobLayout);
        P.upViewHide(activity, trackCardView);
    }

    @Override
    public void onRoutingFailure(RouteException e) {
        P.rint("ROUTING ERRORRR " + e);
    }

    @Override
    public void onRoutingStart() {
        P.rint("ROUTING START");
    }

    /**
     * Each routing request reports back here separately, and every route returned is drawn in the
     * accent colour. drawRoute sends one request per chunk, so the drawn lines add up to the whole
     * route.
     */
    @Override
    public void onRoutingSuccess(List<Route> list, int i) {
        int size = list.size();
        for (int ii = 0; ii < size; ii++) {
            Route route = list.get(ii);
            Polyline line = googleMap.addPolyline(route.getPolyOptions());
            line.setColor(ContextCompat.getColor(activity, R.color.colorAccent));
        }
    }

    @Override
    public void onRoutingCancelled() {
        P.rint("ROUTING CANCEL");
    }

    /**
     * ids comes from the base class. A reply with code 1001 is drawn; any other code shows the
     * server message, and a null reply or a failure shows the connection error.
     */
    private void getRoutePoints(PDGetRoute pdGetRoute) {
        GlobalApp.getTestService().getRouteWayPoints(ids[1], ids[2], pdGetRoute.getRouteID(), new Callback<PHWayPoint>() {
            @Override
            public void success(PHWayPoint route, Response response) {
                if (route != null && response != null) {
                    if (route.getCode() == 1001) {
                        drawRoute(route.getData());
                    } else {
                        error(route.getMessage());
                    }
                } else {
                    error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Centres the camera on the source at zoom 15 and places one marker per waypoint. The first
     * index uses the route's source coordinates and the last uses the destination, not the
     * waypoint's own values. Middle waypoints with isDisplayed "1" get a pin and join the marquee
     * text, for example "Gate | Market | "; the others get a dot.
     */
    private void drawRoute(List<PDWayPoint> data) {
        StringBuilder way = new StringBuilder();
        LatLng sourceLatLng = latlng(sourceData.getsLatitude(), sourceData.getsLongitude());
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(sourceLatLng, 15);
        googleMap.animateCamera(update);
        LatLng destLatLng = latlng(sourceData.getdLatitude(), sourceData.getdLongitude());
        int size = data.size();
        for (int i = 0; i < size; i++) {
            PDWayPoint r = data.get(i);
            if (i == 0) {
                addMarker(sourceLatLng, sourceData.getSourceAddress(), R.drawable.ic_green_source).setTitle(sourceData.getSourceAddress());
            } else if (i == size - 1) {
                addMarker(destLatLng, sourceData.getDestinationAddress(), R.drawable.ic_red_des).setTitle(sourceData.getDestinationAddress());
            } else {
                String displayed = r.getIsDisplayed();
                if (displayed.equalsIgnoreCase("1")) {
                    way.append(r.getSource());
                    way.append(" | ");
                    addMarker(latlng(r.getLatitude(), r.getLongitude()), r.getSource(), R.drawable.ic_pin_way).setTitle(r.getSource());
                } else {
                    addMarker(latlng(r.getLatitude(), r.getLongitude()), r.getSource(), R.drawable.ic_dot).setTitle(r.getSource());
                }
            }
        }
        // The strip is shown only when P.isOk accepts the built text; the marquee makes long
        // waypoint lists scroll on one line.
        if (P.isOk(way)) {
            wayPointText.setText(way.toString());
            wayPointText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            wayPointText.setSingleLine(true);
            wayPointText.setMarqueeRepeatLimit(1000);
            wayPointText.setSelected(true);
            wayPointLayout.setVisibility(View.VISIBLE);
        }
        List<List<PDWayPoint>> partition;
        // Splits the waypoints into size/5 chunks, each sent as its own routing request. For 23
        // points that is 4 chunks of 6, 6, 6 and 5; from 5 to 9 points it is one chunk; up to 4
        // points the list is sent whole.
        if (data.size() > 4) {
            partition = chopIntoParts(data, data.size() / 5);

        } else {
            partition = new ArrayList<>();
            partition.add(data);
        }
        // Every chunk after the first starts with the last point of the chunk before it. For
        // chunks a..f and g..l, the second request runs f, g, …, l, so the drawn pieces join
        // without a gap.
        LatLng lastPoint = null;
        int partionSize = partition.size();

        for (int ii = 0; ii < partionSize; ii++) {
            List<PDWayPoint> list = partition.get(ii);
            size = list.size();
            List<LatLng> way1 = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                PDWayPoint r = list.get(i);
                if (i == 0 && P.isOk(lastPoint)) {
                    way1.add(lastPoint);
                }
                way1.add(latlng(r.getLatitude(), r.getLongitude()));
                if (i == size - 1) {//last
                    lastPoint = latlng(r.getLatitude(), r.getLongitude());
                }
            }
            goToRoute(way1);
        }
        // Jobs load only after the route has been drawn, because this is the only job load reached
        // from onMapReady.
        setUpComingAdapter();

    }

    /**
     * Requests driving directions through the listed points; execute runs asynchronously and
     * reports to the RoutingListener methods of this activity.
     */
    private void goToRoute(List<LatLng> wayPoint) {
        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(wayPoint)
                .build();
        routing.execute();
    }

    /**
     * Returns the added marker so that callers can set its title.
     */
    private Marker addMarker(LatLng latlng, String address, int icon) {
        return googleMap.addMarker(new MarkerOptions()
                .position(latlng)
                .title(address)
                .icon(BitmapDescriptorFactory.fromResource(icon)));
    }

    /**
     * Double.parseDouble throws NumberFormatException for text that is not a number and
     * NullPointerException for null, so every coordinate the server sends must be numeric.
     */
    private LatLng latlng(String lat, String lng) {
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    private void error(String msg) {
        toast(msg);
    }

    /**
     * Builds the bubble manager with a trash layout and inflates the bubble view, but does not
     * show it; showBuble does that. A click brings this activity back and then removes the bubble.
     * Below API 22 it starts a fresh task with an empty "data" bundle; from API 22 on it reorders
     * the running instance to the front.
     */
    private void initializeBubbleManager() {
        bubblesManager = new BubblesManager.Builder(this)
                .setTrashLayout(R.layout.headremove_layout)
                .build();

        bubblesManager.initialize();
        // Initialize Bubble View
        LayoutInflater inflater = LayoutInflater.from(this);
        bubbleView = (BubbleLayout) inflater.inflate(R.layout.bubble_layout, null);
        bubbleView = (BubbleLayout) bubbleView.findViewById(R.id.bubble);
        bubbleView.setOnBubbleRemoveListener(new BubbleLayout.OnBubbleRemoveListener() {
            @Override
            public void onBubbleRemoved(BubbleLayout bubble) {
                // Dropping the bubble on the trash area also detaches it from the manager.
                bubblesManager.removeBubble(bubbleView);
            }
        });

        bubbleView.setOnBubbleClickListener(new BubbleLayout.OnBubbleClickListener() {
            @Override
            public void onBubbleClick(BubbleLayout bubble) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    Intent in = new Intent(TrackActivity.this, TrackActivity.class);
                    Bundle b = new Bundle();
                    in.putExtra("data", b);
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                } else {
                    Intent in = new Intent(TrackActivity.this, TrackActivity.class);
                    in.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(in);
                }
                bubblesManager.removeBubble(bubbleView);
            }
        });
    }

    /**
     * Back shows the exit dialog instead of closing the screen at once.
     */
    @Override
    public void onBackPressed() {
        P.showExitDialog(activity);
    }

    /**
     * Places the bubble at x 0, y 300. bubblesManager stays null until initializeBubbleManager has
     * run, which go skips while the overlay permission is missing; the catch only logs the
     * exception in that case.
     */
    private void showBuble() {
        try {
            bubblesManager.addBubble(bubbleView, 0, 300);
        } catch (Exception e) {
            P.rint("$$$$$ " + e);
        }
    }

    /**
     * Stops the bubble service and removes the bubble when both manager and view exist. Exceptions
     * are ignored, so this can run on every resume.
     */
    private void HideBuble() {
        try {
            stopService(new Intent(this, BubblesService.class));
            if (bubblesManager != null && bubbleView != null) {
                bubblesManager.removeBubble(bubbleView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * From API 23 the overlay permission must be granted before the bubble can be built. When it
     * is missing, the settings screen opens with request code 2000 and navigation is skipped even
     * when isNav is true. onActivityResult then builds the bubble, and the driver must tap
     * navigate again.
     */
    private void go(boolean isNav) {
        if (Build.VERSION.SDK_INT > 22) {
            if (!Settings.canDrawOverlays(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 2000);
            } else {
                initializeBubbleManager();
                if (isNav) {
                    getNavigateRoute();
                }
            }
        } else {
            initializeBubbleManager();
            if (isNav) {
                getNavigateRoute();
            }
        }
    }

    private void getNavigateRoute() {
        startLocationService();
    }

    /**
     * Handles only request code 2000, the overlay permission screen; below API 23 it does nothing
     * here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 2000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    initializeBubbleManager();
                } else {
                    toast("Permission Denied");
                }
            }
        }
    }

    /**
     * Asks the server to finish this route plan for the driver with the mode "AUTO". Code 1001
     * opens the OTP dialog, which completes the finish; any other code shows the server message.
     */
    private void finishTrip() {
        showP();
        GlobalApp.getTestService().finishTrip(sourceData.getRoutePlanID(), session.getStringData("KEY_DRIVER_REGID"),"AUTO", new Callback<HNextJob>() {
            @Override
            public void success(HNextJob data, Response response) {
                hideP();
                if (data != null) {
                    if (data.getCode() == 1001) {
                        showOTPDialog();
                    } else {
                        error(data.getMessage());
                    }
                } else {
                    error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the only way out is the exit button, which closes this
     * screen.
     */
    private void showFinishSuccesFullDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(P.Lng("TXT_FINISH"));
        builder.setMessage(P.Lng("TXT_TRIP_SUCCESSFULLY_FINISHED"));
        builder.setCancelable(false);
        builder.setPositiveButton(P.Lng("TXT_EXIT"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.show();
    }

    /**
     * Shows the error text in the warning view; getRouteJobs calls it after setAdapter so that the
     * message stays visible.
     */
    private void setE(String err) {
        warnText.setText(err);
        warnText.setVisibility(View.VISIBLE);
    }

    /**
     * Only a reply with code 1001 clears all four lists and refills them. Any other reply leaves
     * the cached lists in place, and setAdapter shows them. Example: jobs A RUNNING, B UPCOMING, C
     * COMPLETED, D with another status give allData 4 and one job in each other list, with D shown
     * only under All.
     */
    private void getRouteJobs(String routeID) {
        expandableList.setAdapter(null);
        warnText.setText("");
        progressBar.setVisibility(View.VISIBLE);
        GlobalApp.getTestService().getRouteJobs(routeID,"", new Callback<HJobInfo>() {
            @Override
            public void success(HJobInfo data, Response response) {
                progressBar.setVisibility(View.GONE);
                if (P.isOk(data)) {
                    if (data.getCode() == 1001) {
                        List<DMyJobInfo> list = data.getData();
                        runningData.clear();
                        completedData.clear();
                        allData.clear();
                        upcomingData.clear();
                        allData.addAll(data.getData());
                        for (int i = 0; i < list.size(); i++) {
                            DMyJobInfo info = list.get(i);
                            String status = info.getStatus();
                            if (status.equalsIgnoreCase(RUNNING)) {
                                runningData.add(info);
                            } else if (status.equalsIgnoreCase(COMPLETED)) {
                                completedData.add(info);
                            } else if (status.equalsIgnoreCase(UPCOMING)) {
                                upcomingData.add(info);
                            }
                        }
                    }
                }
                // Only the first completed load schedules autoClick, which reloads once more
                // through the All tab.
                if (isFirstTime) {
                    autoClick();
                    isFirstTime = false;
                }
                setAdapter();

            }

            // Re-renders the cached lists, then shows the connection error in the warning view.
            @Override
            public void failure(RetrofitError error) {
                progressBar.setVisibility(View.GONE);
                setAdapter();
                setE(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Greets the job's person by voice, then builds a non-cancellable dialog. UPCOMING shows a
     * pick button and RUNNING a drop button; any other status disables that button, shows the
     * status as its text and hides the second button. The photo URL is the session hostname plus
     * "/images/" plus the photo name, with a placeholder until it loads.
     */
    private void showJobActionDialog(final DMyJobInfo info, String addressInfo) {
        speak("Welcome " + info.getName());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.job_pickup_dialog, null, false);
        builder.setView(view);
        TextView name = view.findViewById(R.id.jd_UserName);
        TextView phone = view.findViewById(R.id.jd_UserPhoneNumber);
        TextView userclass = view.findViewById(R.id.jd_UserClass);
        TextView address = view.findViewById(R.id.jd_JobAddress);
        TextView stoppage = view.findViewById(R.id.jd_JobStoppage);
        ImageView cross_button = view.findViewById(R.id.jd_CrossButton);
        CircularImageView profilePic = view.findViewById(R.id.jd_ProfilePic);
        Glide.with(activity).load(session.get("hostname") + "/images/" + info.getPhoto()).centerCrop().dontAnimate().placeholder(R.drawable.ic_malepro).into(profilePic);
        Button pickupButton = view.findViewById(R.id.jd_PickupButton);
        Button droppedButton = view.findViewById(R.id.jd_PickupButton2);
        if (info.getStatus().equalsIgnoreCase("UPCOMING")) {
            pickupButton.setVisibility(View.VISIBLE);
            pickupButton.setText(P.Lng("TXT_PICK"));
        } else if (info.getStatus().equalsIgnoreCase("RUNNING")){
            pickupButton.setVisibility(View.VISIBLE);
            P.upView(activity, pickupButton);
            pickupButton.setText(P.Lng("TXT_DROP"));
        }else{
            pickupButton.setEnabled(false);
            pickupButton.setBackgroundResource(R.drawable.rect_shape);
            pickupButton.setText(info.getStatus());
            pickupButton.setTextColor(ContextCompat.getColor(activity,R.color.status_green));
            droppedButton.setVisibility(View.GONE);
        }
        P.downView(activity, cross_button);
        P.upView(activity, address);
        P.downView(activity, profilePic);
        name.setText(info.getName());
        // The phone field shows the job's tag key.
        phone.setText(info.getTagKey());
        userclass.setText(info.getCategoryName());
        address.setText(addressInfo);
        stoppage.setText(info.getStoppageName());

        final AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        // The action is taken from the job's status at the time of the tap: RUNNING sends DROP and
        // anything else sends PICKUP. The dialog closes without waiting for the server reply.
        pickupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getStatus().equalsIgnoreCase(RUNNING)){
                    setJobCompletion(info, session.getStringData("KEY_DRIVER_REGID"), DROP);
                }else{
                    setJobCompletion(info, session.getStringData("KEY_DRIVER_REGID"), PICKUP);
                }
                dialog.dismiss();

            }
        });

        // Sends RECEIVED but leaves the dialog open, so the driver closes it with the cross
        // button.
        droppedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setJobCompletion(info, session.getStringData("KEY_DRIVER_REGID"), RECEIVED);
            }
        });
        cross_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Fetches and toasts the parent details of this job's element.
        view.findViewById(R.id.jd_moreInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getParentInformation(info.getElementID());
            }
        });
        dialog.show();
    }

    /**
     * Stops any speech in progress, then uses the speak overload that matches the platform: the
     * bundle form from API 21 and the map form below it.
     */
    private void speak(String msg) {
        textSpeach.stop();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ttsGreater21(msg);
        } else {
            ttsUnder20(msg);
        }
    }

    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        // QUEUE_FLUSH drops any queued speech, so only the newest message is spoken.
        textSpeach.speak(text, TextToSpeech.QUEUE_FLUSH, map);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        // The utterance id is the activity's hash code as text, so every message from this
        // instance carries the same id.
        String utteranceId = this.hashCode() + "";
        textSpeach.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    /**
     * Sends nothing while P.isGpsOn reports false, and shows the GPS dialog instead. Without a
     * location it starts a new fetch and asks the driver to wait. Otherwise the coordinates go as
     * text: a latitude of 28.6 becomes "28.6".
     */
    private void setJobCompletion(final DMyJobInfo info, String userID, String type) {
        if (!P.isGpsOn(activity)) {
            showGPSDialog("Please on gps from settings");
            return;
        }
        if (!P.isOk(location)) {
            gpsRequest();
            toast("Please wait getting your location.");
            return;
        }

        showP();
        GlobalApp.getTestService().setJobCompletion(info.getAssocID(), userID, type, location.getLatitude() + "", location.getLongitude() + "", "DateTime", "0", new Callback<HJobInfo>() {
            @Override
            public void success(HJobInfo data, Response response) {
                hideP();
                if (P.isOk(data)) {
                    // On code 1001 it thanks the person by voice and reloads the jobs, so the job
                    // moves to the list of its new status.
                    if (data.getCode() == 1001) {
                        speak("Thanks "+info.getName());
                        setUpComingAdapter();
                    } else {
                        snack(data.getMessage());
                    }
                } else {
                    snack(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }

            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                snack(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Only coarse location is checked here, although onMapReady needs fine location as well to
     * show the my-location layer.
     */
    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request code 100 must match the check in onRequestPermissionsResult.
     */
    private void startLocationPermissionRequest() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                100);
    }

    private void requestPermissions() {
        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didnt check the "Dont ask again" checkbox.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Log.i("", "Displaying permission rationale to provide additional context.");
            showSnackbar(R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            startLocationPermissionRequest();
                        }
                    });

        } else {

            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            startLocationPermissionRequest();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant fetches the last location at once. A denial shows a snackbar that stays on
        // screen and opens this app's settings page when its action is tapped.
        if (requestCode == 100) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                getLastLocation();

            } else {

                // Permission denied: offer a shortcut to the app settings screen.
                showSnackbar(R.string.permission_denied_explanation,
                        R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Opens the app details screen for package "com.solmetia.vts", where
                                // a permanently denied permission can be turned on by hand.
                                Uri uri = Uri.fromParts("package",
                                        "com.solmetia.vts", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        }
    }

    private void showSnackbar(final int mainTextStringId, final int actionStringId, View.OnClickListener listener) {
        // LENGTH_INDEFINITE keeps the snackbar on screen until its action is tapped or it is
        // dismissed.
        Snackbar.make(findViewById(android.R.id.content), getString(mainTextStringId), Snackbar.LENGTH_INDEFINITE).setAction(getString(actionStringId), listener).show();
    }

    /**
     * The GPS warning does not stop the fetch. The last known location can be null when the device
     * has no cached fix, and the field then stays unchanged. The activity-scoped listener is
     * removed when the activity stops, so no result is stored after that.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        if (!P.isGpsOn(activity)) {
            toast("Please turn on GPS from settings");
        }
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            location = task.getResult();
                        }
                    }
                });

    }

    /**
     * Reads only the first parent in the reply and shows the name and mobile number in bold as an
     * HTML toast; a reply code other than 1001 shows the server message.
     */
    private void getParentInformation(String id) {
        showP();
        GlobalApp.getTestService().getElementParents(id, new Callback<HParentEle>() {
            @Override
            public void success(HParentEle parentInfo, Response response) {
                hideP();
                if (P.isOk(parentInfo)) {
                    if (parentInfo.getCode() == 1001) {
                        DParentEle ele = parentInfo.getData().get(0);
                        String data = "<html> <b>Parent Name = " + ele.getUsername() + " </b> <br> <b>Mobile Number = " + ele.getMobileNumber() + " </b><br>  </html>";
                        Toast.makeText(activity, Html.fromHtml(data), Toast.LENGTH_SHORT).show();
                    } else {
                        toast(parentInfo.getMessage());
                    }
                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }


    /**
     * Only the positive button is wired, and the centre button is hidden. The dialog stays open
     * after a tap, so a wrong code can be entered again; an empty field only shows a toast.
     */
    private void showOTPDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null, false);
        builder.setView(v);

        TextView description = v.findViewById(R.id.dialog_description);
        description.setText("Enter OTP\nwe have send OTP on your register mobile number ("+session.getStringData("phoneN_um")+")");
        v.findViewById(R.id.center).setVisibility(View.GONE);
        final AppCompatButton yes = v.findViewById(R.id.positive);
        final AppCompatEditText edt = v.findViewById(R.id.dialog_editText);
        edt.setHint("OTP");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otpCode = edt.getText().toString();
                if (otpCode.length() > 0) {
                    verifyOTPCode(otpCode);
                } else {
                    toast("Please enter OTP");
                }
            }
        });
        builder.show();
    }

    /**
     * Uses the same GPS and location checks as setJobCompletion, because the server also needs the
     * driver's position here. Code 1001 opens the final success dialog.
     */
    private void verifyOTPCode(String otpCode) {
        if (!P.isGpsOn(activity)) {
            showGPSDialog("Please on gps from settings");
            return;
        }
        if (!P.isOk(location)) {
            gpsRequest();
            toast("Please wait getting your location.");
            return;
        }


        showP();
        GlobalApp.getTestService().driverOTPVerify(session.getStringData("KEY_DRIVER_REGID"), otpCode, sourceData.getRoutePlanID(), ""+ location.getLatitude(),""+location.getLongitude(), new Callback<HJobHist>() {
            @Override
            public void success(HJobHist job, Response response) {
                hideP();
                if (P.isOk(job)) {
                    if (job.getCode() == 1001) {
                        showFinishSuccesFullDialog();
                    } else {
                        toast(job.getMessage());
                    }
                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * The parameter holds the number of upcoming jobs and hides the list field of the same name
     * inside this method.
     */
    private void showUnCompletedJob(int upcomingData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(P.Lng("TXT_MESAGE"));
        builder.setMessage("You have not completed your remaining " + upcomingData + " job. Do you want to finish?");
        builder.setPositiveButton("Finish", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finishTrip();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The shared builder keeps its earlier settings, and each call replaces the title, message and
     * button. The old dialog is dismissed first, so repeated calls leave only one prompt. The
     * button opens the system location settings.
     */
    private void showGPSDialog(String msg) {
        if (P.isOk(dialog)) dialog.dismiss();
        builder.setCancelable(false);
        builder.setTitle(P.Lng("TXT_MESAGE"));
        builder.setMessage(msg);
        builder.setPositiveButton("GPS SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(callGPSSettingIntent);
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();

    }

    // Splits ls into iParts sublists of nearly equal size, spreading the remainder over the first ones.
    private <T> List<List<T>> chopIntoParts(final List<T> ls, final int iParts) {
        final List<List<T>> lsParts = new ArrayList<>();
        // iParts must be above zero, or the division throws ArithmeticException; drawRoute calls
        // this only for more than four points, which gives at least one part. Example: 11 items in
        // 2 parts gives a chunk size of 5 and a leftover of 1.
        final int iChunkSize = ls.size() / iParts;
        int iLeftOver = ls.size() % iParts;
        int iTake = iChunkSize;

        // The step uses the iTake chosen in the body of the same iteration. In the example, the
        // first pass takes 6 items, indices 0 to 5, and the second takes 5, indices 6 to 10.
        for (int i = 0, iT = ls.size(); i < iT; i += iTake) {
            if (iLeftOver > 0) {
                iLeftOver--;
                iTake = iChunkSize + 1;
            } else {
                iTake = iChunkSize;
            }

            // Each part is copied into its own list, so later changes to the parts do not write
            // back into ls.
            lsParts.add(new ArrayList<>(ls.subList(i, Math.min(iT, i + iTake))));
        }

        return lsParts;
    }

}
