/*
 * Shows one vehicle on a map and keeps it current by polling the live-tracking service from a
 * Handler loop, moving a rotated car marker from the previous fix to the new one and refreshing
 * speed, distance, status and input readings. Startup waits for onMapReady: initBundlePost reads
 * the VehicleTable passed in the intent, fills the views, starts a DeviceIcon task whose
 * completion fires the first live request, and schedules the repeating runnable. Around that loop
 * the screen offers trip start, finish and status calls, area-fence polygons and route polylines
 * picked from popup menus, route playback, a nearby-asset search, spoken or info-window addresses
 * from a background Geocoder thread, weather, e-lock, OBD and immobilizer actions, and a
 * subscription-expiry bottom sheet. Shared fields such as newPosition, oldPosition, tripDetails,
 * polyline and the marker references carry state between these callbacks, so their order matters
 * more than the order of the methods in the class.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking;

import MYView.EView;
import MYView.TView;

import AldeRia.ApprovalDocsD;
import AldeRia.ApprovalDocsH;
import AldeRia.AreafenceByIdD;
import AldeRia.AreafenceByIdH;
import AldeRia.DAllAssetsValidTill;
import AldeRia.DTripStatuses;
import AldeRia.DdvrDetail;
import AldeRia.ELockData;
import AldeRia.ELockHead;
import AldeRia.HAllAssetsValidTill;
import AldeRia.HDvrDetail;
import AldeRia.HNearestVehicle;
import AldeRia.HTripStatuses;
import AldeRia.ImmobilizerHeader;
import AldeRia.LiveTrackingHeader;
import AldeRia.LiveTrackingResponse;
import AldeRia.PdTripDetail;
import AldeRia.PhtripDetail;
import AldeRia.PojoCheckOut;
import AldeRia.RoutePlaybackHeader;
import AldeRia.RoutePlaybackResponse;
import AldeRia.Weather;
import AldeRia.WeatherMain;
import AldeRia.WeatherTemp;

import Retrofit.RestService;

import Utils.Constants;
import Utils.DTime;
import Utils.DateFormate;
import Utils.GoogleCustomInfoWindow;
import Utils.MapQuery;
import Utils.SessionPraference;

import android.animation.Animator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.telephony.SmsManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.transition.Explode;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuItemCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.LiveTracking.Areafence.AreafencePolyline;
import com.solmetia.vts.XSSecureReports.LiveTracking.Streetview.StreetviewActivity;
import com.solmetia.vts.XSSecureReports.LiveTracking.Trip.SearchCityCallbackActivity;
import com.solmetia.vts.XSSecureReports.OBDInfoActivity;
import com.solmetia.vts.XSSecureReports.ReportsActivity;
import com.solmetia.vts.XSSecureReports.TrackCoupon.TrackCouponActivity;
import com.solmetia.vts.XSSecureReports.elocksettings.ELockActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.GetDistance;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import fragments.AddAlerts.AddLiveAlert;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;
import fragments.assetinfo.validtill.SelectAssetsActivity;
import fragments.tripmanager.auto.SystemTripUpdate;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import animation.LatLngInterpolator;
import animation.MarkerAnimation;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class VehicleLiveTrackingActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    /**
     * Creator type compared case-insensitively with tripDetails.getCreatorType(); a trip whose
     * creator matches is sent to SystemTripUpdate instead of the start or finish dialog, and its
     * finish button is relabelled.
     */
    private static final String SYSTEM = "SYSTEM";
    @BindView(R.id.nrTxtFuel)
    TView nrTxtFuel;
    @BindView(R.id.hintSpeed)
    TView hintSpeed;
    @BindView(R.id.hintDistance)
    TView hintDistance;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetSubName)
    TView txtAssetSubName;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.txtDeviceTime)
    TView txtDeviceTime;
    @BindView(R.id.txtDeviceTimeBottom)
    TView txtDeviceTimeBottom;
    @BindView(R.id.txtSpeedValue)
    TView txtSpeedValue;
    @BindView(R.id.txtDistanceValue)
    TView txtDistanceValue;
    /**
     * Tapping this label fetches the list of trip statuses and opens them as a popup menu anchored
     * here.
     */
    @BindView(R.id.tripStatus)
    TView tripStatus;
    /**
     * Shows the running trip's current status text; made visible only once a status is known from
     * getAssetTripByID or setStatus.
     */
    @BindView(R.id.tripStatuses)
    TView tripStatuses;
    /**
     * Made visible and set blinking only while the server reports a running trip for this asset;
     * hidden again when the trip ends.
     */
    @BindView(R.id.btnTripRecodingLive)
    ImageView btnTripRecodingLive;
    @BindView(R.id.txtAssetLocationAddress)
    TView txtAssetLocationAddress;
    @BindView(R.id.topInformationView)
    RelativeLayout topInformationView;
    @BindView(R.id.fabELockSetting)
    FloatingActionButton fabELockSetting;
    @BindView(R.id.fabImmobilizer)
    FloatingActionButton fabImmobilizer;
    @BindView(R.id.fabVideoStream)
    FloatingActionButton fabVideoStream;
    @BindView(R.id.cardBottomBar)
    CardView cardBottomBar;
    @BindView(R.id.locationAddressIcon)
    AppCompatImageView locationAddressIcon;
    /**
     * Drop target for the street-view icon; the drop point on this container is turned into map
     * coordinates by MyDragListener.
     */
    @BindView(R.id.rldropview)
    RelativeLayout relativeLayout;
    @BindView(R.id.toolBar)
    Toolbar toolBar;

    @BindView(R.id.txtStatus)
    TView txtStatus;
    @BindView(R.id.bottomInformationView)
    LinearLayout bottomInformationView;
    @BindView(R.id.progressBarLocationAddress)
    ProgressBar progressBarLocationAddress;
    @BindView(R.id.recordinglayout)
    RelativeLayout recordingMain0;
    /**
     * Trip recording panel opened and closed by btnTripRecodingLive, with a circular reveal on
     * newer platforms; recordingMain0 supplies the size for the reveal radius.
     */
    @BindView(R.id.recordingMain1)
    CardView recordingMain1;
    @BindView(R.id.recTripTimer)
    TView recTripTimer;
    @BindView(R.id.recTripDistance)
    TView recTripDistance;
    @BindView(R.id.recFinish)
    TView recFinish;
    @BindView(R.id.recTripName)
    TView recTripName;
    @BindView(R.id.recTripInfo)
    RelativeLayout recTripInfo;
    @BindView(R.id.nrTxtMyAssets)
    TView nrTxtMyAssets;
    @BindView(R.id.nrTxtServiceStation)
    TView nrTxtServiceStation;
    @BindView(R.id.nrTxtRestaurant)
    TView nrTxtRestaurant;
    @BindView(R.id.nrTxtHotel)
    TView nrTxtHotel;
    @BindView(R.id.nrTxtATM)
    TView nrTxtATM;
    @BindView(R.id.nrTxtParking)
    TView nrTxtParking;
    @BindView(R.id.nrTxtHospital)
    TView nrTxtHospital;
    @BindView(R.id.nrTxtPoliceStation)
    TView nrTxtPoliceStation;
    @BindView(R.id.llNearAssetLayout)
    LinearLayout llNearAssetLayout;
    @BindView(R.id.aShare)
    LinearLayout aShare;
    @BindView(R.id.aMore)
    LinearLayout aMore;
    @BindView(R.id.aDashboard)
    LinearLayout aDashboard;
    @BindView(R.id.aAreas)
    LinearLayout aAreas;
    @BindView(R.id.aReports)
    LinearLayout aReports;
    @BindView(R.id.titleBottomSheet)
    TView titleBottomSheet;
    @BindView(R.id.txtShare)
    TView txtShare;
    @BindView(R.id.txtDashboard)
    TView txtDashboard;
    @BindView(R.id.txtAreas)
    TView txtAreas;
    @BindView(R.id.txtReports)
    TView txtReports;
    @BindView(R.id.txtRoutes)
    TView txtRoutes;
    @BindView(R.id.errorNoNearestAsset)
    TView errorNoNearestAsset;
    /**
     * Radius picker for the nearby-asset search; its value in kilometres is kept in radiusSearch
     * by the listener set in radiusSearch().
     */
    @BindView(R.id.txtRadiusSeekbar)
    AppCompatSeekBar txtRadiusSeekbar;
    @BindView(R.id.txtRadiusValue)
    TView txtRadiusValue;
    @BindView(R.id.nearListProgress)
    ProgressBar nearListProgress;
    @BindView(R.id.recycleViewNearest)
    RecyclerView recycleView;
    @BindView(R.id.bottomSheetLayout)
    RelativeLayout bottomSheetLayout;
    /**
     * Subscription validity bottom sheet; printDifference expands it when fifteen or fewer whole
     * days remain.
     */
    @BindView(R.id.bottomSheet_validtill)
    RelativeLayout bottomSheet_validtill;
    @BindView(R.id.acValue)
    TView acValue;
    @BindView(R.id.powerValue)
    TView powerValue;
    @BindView(R.id.ignitionValue)
    TView ignitionValue;
    @BindView(R.id.batteryValue)
    TView batteryValue;
    @BindView(R.id.headingAC)
    TView headingAC;
    @BindView(R.id.headingBattery)
    TView headingBattery;
    @BindView(R.id.headingIgnition)
    TView headingIgnition;
    @BindView(R.id.headingPower)
    TView headingPower;
    @BindView(R.id.imageTraffic)
    AppCompatImageView imageTraffic;
    @BindView(R.id.morTxtNearMe)
    TView morTxtNearMe;
    @BindView(R.id.morTxtAddAlert)
    TView morTxtAddAlert;
    @BindView(R.id.morTxtAreaFence)
    TView morTxtAreaFence;
    @BindView(R.id.morTxtSpeak)
    TView morTxtSpeak;
    @BindView(R.id.morTxtStartTrip)
    TView morTxtStartTrip;
    @BindView(R.id.morTxtTraffic)
    TView morTxtTraffic;
    @BindView(R.id.txtMore)
    TView txtMore;
    /**
     * Street-view icon the user drags onto the map; MyTouchListener starts the drag and hides it
     * while it is in flight.
     */
    @BindView(R.id.imgstreetview)
    ImageView imgstreetview;
    @BindView(R.id.weathericon)
    ImageView weathericon;
    @BindView(R.id.tvweather)
    TView tvweather;
    @BindView(R.id.tvtemp)
    TView tvtemp;
    @BindView(R.id.weatherlayout)
    RelativeLayout weatherlayout;
    /**
     * More-options panel revealed and hidden by showAnimation, or by a plain visibility toggle on
     * older platforms.
     */
    @BindView(R.id.inter)
    CardView inter;
    @BindView(R.id.nearInterView)
    CardView nearInterView;
    @BindView(R.id.morAreaFence)
    LinearLayout morAreaFence;
    @BindView(R.id.morRoutes)
    LinearLayout morRoutes;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;

    @BindView(R.id.moreImage)
    AppCompatImageView moreImage;

    @BindView(R.id.tvClose)
    TView tvClose;
    @BindView(R.id.tvDays)
    TView tvDays;
    @BindView(R.id.tvDaysLeft)
    TView tvDaysLeft;
    @BindView(R.id.tvMessage)
    TView tvMessage;
    @BindView(R.id.tvPay)
    TView tvPay;
    @BindView(R.id.tvSubsAlert)
    TView tvSubsAlert;

    /**
     * Status banner; shows "No signal" for status code 3, otherwise the current status and how
     * long it has lasted, coloured by the status code.
     */
    @BindView(R.id.unreachable)
    TView txtunreachable;
    @BindView(R.id.layroot)
    CoordinatorLayout layRoot;
    @BindView(R.id.tvsos)
    TView txtsos;
    @BindView(R.id.moreMenu)
    RelativeLayout moreMenu;
    @BindView(R.id.llInfo)
    LinearLayout llInfo;
    /**
     * The activity itself, kept so anonymous callbacks and inner classes can pass it as a Context
     * without qualifying this.
     */
    private Activity activity;
    private GoogleMap mGoogleMap;
    /**
     * Formats device timestamps for the two device-time labels.
     */
    private DTime mPreetyTime = new DTime();
    private BottomSheetBehavior sheetBehavior;
    private BottomSheetBehavior sheetBehavior_validtill;

    /**
     * Drives the polling loop; the runnable reposts itself here and is removed only in onDestroy.
     */
    private Handler mHandler = new Handler();
    /**
     * Polling interval in milliseconds, set by refreshRate before the first post; addGoogleMarker
     * also uses it as the marker animation length so a move lasts about one poll.
     */
    private int mApiRefreshRate;

    /**
     * Set to a linear interpolator in onMapReady, before any marker animation can start.
     */
    private LatLngInterpolator interpolator;

    /**
     * Previous fix; stays null until the first successful live response, which is how
     * liveVehicleTracking tells the first marker from later moves. Used for the bearing and as the
     * animation start.
     */
    private LatLng oldPosition;
    /**
     * Latest known vehicle position, from a live response or from the stored asset coordinates in
     * handleError; also read by the nearby search, speech, zoom, map queries and the trip dialog.
     */
    private LatLng newPosition;

    /**
     * Vehicle marker placed from live responses, tagged with the LiveTrackingResponse so marker
     * and info-window clicks can recognise it.
     */
    private Marker mCrntMarker;
    /**
     * Marker placed by handleError when no live data is available; removeMarker clears it together
     * with the live marker.
     */
    private Marker mFirstMarker;
    /**
     * Device timestamp of the last fix drawn; a live response carrying the same timestamp is
     * treated as no movement and does not redraw the marker.
     */
    private String deviceLastDataTime;
    /**
     * True while the map is shown without the top and bottom bars; toggled by map clicks and
     * cleared by Back.
     */
    private boolean isFullScreenMode = false;
    /**
     * Cleared in onStop and set in onResume; the runnable keeps its schedule but skips the request
     * while this is false.
     */
    private boolean isScreenOn = true;
    /**
     * Open state of the more-options panel; flipped when the open or close animation starts, not
     * when it ends.
     */
    private boolean isOpen = false;
    /**
     * Open state of the trip recording panel, flipped the same way as isOpen.
     */
    private boolean isOpenAnim = false;
    /**
     * Search radius in kilometres as sent to the nearest-asset service; the default "10" matches
     * the seekbar's initial progress.
     */
    private String radiusSearch = "10";

    /**
     * Most recently drawn polyline, whether route playback, an appended movement segment or a
     * chosen route; route selection and the route-marker info window remove whatever this
     * currently holds.
     */
    private Polyline polyline;
    /**
     * Start and end markers of the selected route, both tagged "TAG" so the info-window click
     * handler removes them with the route line.
     */
    private Marker routeSMarker;
    private Marker routeDMarker;
    /**
     * Position at which the status address was last geocoded; a new lookup happens only after the
     * vehicle has moved more than 800 away, as measured by GetDistance.distFrom.
     */
    private LatLng lastAddressPos;
    private VehicleDatabase database;
    private SessionPraference session;
    /**
     * DVR connection details; stays null until dvrDetail succeeds, and the video button does
     * nothing while it is null.
     */
    private DdvrDetail mDVRDetails;
    private SharedPreference sharedPreference;
    private RestService mrestService;
    /**
     * Car icon for the vehicle marker; filled by DeviceIcon with the asset's own icon, or lazily
     * decoded from the default drawable by getBitMap when that load returned null.
     */
    private Bitmap mMarkerIcon;
    /**
     * Drives the once-a-second trip timer; tripSeconds holds the elapsed seconds it shows.
     */
    private Handler tripTimer = new Handler();
    private long tripSeconds = 0;
    /**
     * Odometer value at trip start, subtracted from each live mileage reading to show the distance
     * covered on the trip.
     */
    private double tripOutMilage = 0.0;
    /**
     * True once route playback is drawn; from then on the playback button does nothing and each
     * marker move appends a segment to the map.
     */
    private boolean ISPOLYLINEDRAW = false;
    private boolean HIT_DOCLIST_API_ONCE = false;
    private GuideView mGuideView;
    private GuideView.Builder builder;
    private String assetname;
    /**
     * Asset passed in the intent under "data"; nearly every service call and screen launched from
     * here reads its assetID, so it must be set by initBundlePost before any of them runs.
     */
    private VehicleTable mAssetInfo;
    /**
     * Latest live response, replaced on every successful poll.
     */
    private LiveTrackingResponse liveData;

    /**
     * Window features and flags come before setContentView, and ButterKnife binding comes before
     * any bound view is touched; everything that needs the map or the asset from the intent is
     * deferred to onMapReady.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content transitions must be requested before the content view is set, so the exit
        // transition is installed here rather than after inflation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setExitTransition(new Explode());
        }
        // Keeps the display awake while tracking, which also keeps onStop from pausing the
        // polling.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_vehicle_livetracking);
        // Binds every @BindView field; the sheet behaviours and listeners below dereference those
        // fields, so this has to come first.
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(activity);
        sharedPreference = SharedPreference.getInstance(activity);
        // Any state other than expanded hides the nearby-asset list, so a reopened sheet always
        // starts with the list closed and nrMyAssets will fetch again.
        sheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if (i != BottomSheetBehavior.STATE_EXPANDED) {
                    llNearAssetLayout.setVisibility(View.GONE);

                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }

        });

        // The validity sheet gets the same callback, so collapsing it also hides the nearby-asset
        // list.
        sheetBehavior_validtill = BottomSheetBehavior.from(bottomSheet_validtill);
        sheetBehavior_validtill.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                if (i != BottomSheetBehavior.STATE_EXPANDED) {
                    llNearAssetLayout.setVisibility(View.GONE);

                }


            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });
        // onMapReady continues the startup once the map exists; nothing that uses mGoogleMap may
        // run before that callback.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        changeLanguage();
        // Speech engine used to read the vehicle's address aloud; onInit sets the Hindi locale and
        // a listener that shows a toast when an utterance completes.
        TTS = new TextToSpeech(activity, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                TTS.setLanguage(new Locale("hi"));
                TTS.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {

                    }

                    @Override
                    public void onDone(String s) {
                        Toast.makeText(activity, "Stopped", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(String s) {

                    }
                });
            }
        });
        // Dragging the street-view icon and dropping it on the map container opens street view at
        // the drop point.
        imgstreetview.setOnTouchListener(new MyTouchListener());
        relativeLayout.setOnDragListener(new MyDragListener());


        // The guided tour runs only on the first visit; the preference flag is stored right after
        // so later visits skip it.
        if (!sharedPreference.getBooleanValue("livetracking_activity")) {
            showcase();
            sharedPreference.StoreBoolean("livetracking_activity", true);
        }

        // Tapping the status label fetches statuses from the server every time rather than caching
        // them.
        tripStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTripStatuses(v);
            }
        });
    }

    /**
     * Builds a popup from the server's trip statuses, using each status name as the title and its
     * short code as the content description so the code can be read back when an item is chosen.
     * The item whose title matches tripCurrentStatus is tinted, and a choice is sent through
     * setStatus. A code other than 1001 shows the server message; a network failure shows the
     * connection-error text.
     */
    private void getTripStatuses(final View view) {
        GlobalApp.getRestService().getTripStatuses("", new Callback<HTripStatuses>() {
            @Override
            public void success(HTripStatuses hTripStatuses, Response response) {


                if (hTripStatuses.getCode() == 1001) {
                    List<DTripStatuses> hStatusesList = new ArrayList<>();

                    hStatusesList = hTripStatuses.getData();


                    // The popup is anchored to the view that was tapped, passed through from the
                    // click listener.
                    final PopupMenu popup = new PopupMenu(activity, view);
                    for (int i = 0; i < hStatusesList.size(); i++) {


                        MenuItem menuItem = popup.getMenu().add(hStatusesList.get(i).getName());
                        MenuItemCompat.setContentDescription(menuItem, hStatusesList.get(i).getShortCode());
                    }
                    popup.show();

                    // A status of length 0 or 1 skips the highlight loop, which covers the empty
                    // value set when no trip status is known.
                    if (tripCurrentStatus.length() > 1) {
                        MenuItem menuItem = null;
                        Menu menu = popup.getMenu();
                        for (int i = 0; i < menu.size(); i++) {
                            if (tripCurrentStatus.equals(menu.getItem(i).getTitle())) {
                                menuItem = menu.getItem(i);
                            }
                        }
                        if (menuItem != null) {
                            // The title is rewrapped in a coloured span instead of changing item
                            // state, since a PopupMenu item has no selected look of its own.
                            SpannableString s = new SpannableString(menuItem.getTitle());
                            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.a3)), 0, s.length(), 0);
                            menuItem.setTitle(s);
                        }
                    }
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            // Reads back the short code stored as the content description when the
                            // menu was built.
                            String code = MenuItemCompat.getContentDescription(menuItem).toString();
                            setStatus(code, menuItem.getTitle().toString());

                            return false;
                        }
                    });

                } else {
                    Toast.makeText(activity, hTripStatuses.getMessage(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Sends the chosen status code for this asset; only on code 1001 does the label show the
     * status title and tripCurrentStatus take it, so the next popup highlights it. A network
     * failure leaves the label unchanged without a message.
     */
    private void setStatus(String code, final String status) {
        GlobalApp.getRestService().setStatus(mAssetInfo.assetID, code, new Callback<HTripStatuses>() {
            @Override
            public void success(HTripStatuses hTripStatuses, Response response) {
                if (hTripStatuses.getCode() == 1001) {
                    tripStatuses.setVisibility(View.VISIBLE);
                    tripStatuses.setText(status);
                    tripCurrentStatus = status;
                } else {
                    Toast.makeText(activity, hTripStatuses.getMessage(), Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }


    private void hideForPIP() {
        weatherlayout.setVisibility(View.GONE);
        txtDeviceTimeBottom.setVisibility(View.GONE);
        P.upViewHide1(activity, cardBottomBar);
        P.upViewHide(activity, topInformationView);
        cardBottomBar.setVisibility(View.GONE);
        topInformationView.setVisibility(View.GONE);
        P.fadeIn(activity, txtDeviceTimeBottom);
        txtDeviceTimeBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Chains guide bubbles: each dismissal retargets the shared builder and shows the next one,
     * going Areas, Routes, Area fence, Playback, Reports, More, and stopping when the More bubble
     * is dismissed.
     */
    private void showcase() {
        builder = new GuideView.Builder(activity)
                .setContentText(P.ttf("Areas"))
                .setGravity(Gravity.center)
                .setDismissType(DismissType.outside)
                .setTargetView(aAreas)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        // The dismissed view's id decides the next target; the order of the cases
                        // is irrelevant, only the mapping from one id to the next.
                        switch (view.getId()) {


                            case R.id.aAreas:
                                builder.setTargetView(morRoutes).build();

                                builder.setContentText(P.Lng("TXT_ROUTES"));
                                break;
                            case R.id.morRoutes:
                                builder.setTargetView(morAreaFence).build();

                                builder.setContentText(P.Lng("TXT_AREAFENCE"));
                                break;
                            case R.id.morAreaFence:
                                builder.setTargetView(aDashboard).build();

                                builder.setContentText(P.Lng("PAGE_TRACKINGROUTEPLAYBACK"));
                                break;
                            case R.id.aReports:
                                builder.setTargetView(aMore).build();

                                builder.setContentText(P.Lng("MORE_OPTIONS"));
                                break;
                            case R.id.aDashboard:
                                builder.setTargetView(aReports).build();

                                builder.setContentText(P.Lng("VIEW_REPORTS"));
                                break;
                            // The last bubble in the chain; returning here skips the
                            // build-and-show below so the tour ends.
                            case R.id.aMore:

                                return;
                        }


                        // The builder has just been retargeted by the case above, so this bubble
                        // points at the next view in the chain.
                        mGuideView = builder.build();
                        mGuideView.show();


                    }
                });
        mGuideView = builder.build();
        mGuideView.show();
    }

    /**
     * Fills the static labels from the session's stored strings and from the P.ttf and P.Lng
     * lookups; it runs in onCreate before any data arrives, so these texts never change while the
     * screen is open.
     */
    private void changeLanguage() {

        SessionPraference session = SessionPraference.getIns(activity);
        hintSpeed.setText(session.getStringData("TXT_SPEED"));
        hintDistance.setText(session.getStringData("TXT_TRAVELLED"));
        txtProgressLoading.setText(session.getStringData("TXT_EXIT"));
        txtProgressLoading.setText(session.getStringData("TXT_LOADING"));
        txtAreas.setText(P.ttf("Areas"));
        txtDashboard.setText(P.ttf("PAGE_TRACKINGROUTEPLAYBACK"));
        txtShare.setText(P.ttf("TXT_SHARE"));
        txtRoutes.setText(P.ttf("TXT_ROUTES"));
        txtReports.setText(P.ttf("TXT_REPORT"));
        morTxtAddAlert.setText(P.ttf("Alerts"));
        morTxtNearMe.setText(P.ttf("NearBy"));
        morTxtAreaFence.setText(P.Lng("TXT_AREAFENCE"));
        morTxtSpeak.setText(P.Lng("Speak"));
        morTxtStartTrip.setText(P.ttf("TXT_START_TRIP"));
        morTxtTraffic.setText(P.ttf("Traffic"));

        nrTxtRestaurant.setText(P.ttf("Restaurants"));
        nrTxtHotel.setText(P.ttf("Hotel"));
        nrTxtATM.setText(P.ttf("ATM"));
        nrTxtFuel.setText(P.ttf("Petrol_Pump"));
        nrTxtServiceStation.setText(P.ttf("Service_Station"));
        nrTxtParking.setText(P.ttf("Parking"));
        nrTxtHospital.setText(P.ttf("Hospital"));
        nrTxtPoliceStation.setText(P.ttf("Police_Station"));
        nrTxtMyAssets.setText(P.ttf("Near_By_Asset"));
        recFinish.setText(P.ttf("TXT_FINISH"));
        titleBottomSheet.setText(P.ttf("Nearest_place"));
        txtMore.setText(session.getStringData("TXT_MORE"));
        // The trailing space separates each heading from the value shown beside it.
        headingAC.setText(P.ttf("TXT_AC") + " ");
        headingBattery.setText(P.ttf("TXT_BATTERY") + " ");
        headingIgnition.setText(P.ttf("Ignition") + " ");
        headingPower.setText(P.ttf("TXT_POWER") + " ");
    }

    /**
     * STOP_ONRESUMEAPIHIT_FIRSTTIME turns true only after the first successful live response, so
     * the first resume, which happens before the map is ready and before mrestService and
     * mAssetInfo are set, makes no call. Later resumes fetch at once instead of waiting for the
     * next tick.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isScreenOn = true;
        if (STOP_ONRESUMEAPIHIT_FIRSTTIME) {
            HIT_DOCLIST_API_ONCE = false;
            liveVehicleTracking();
        }
    }


    /**
     * The runnable keeps rescheduling while stopped but sends no request until onResume sets the
     * flag again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isScreenOn = false;
    }

    /**
     * Single ButterKnife click handler for every listed id, dispatching on the clicked view's id.
     */
    @OnClick({R.id.aAreas, R.id.imgBack, R.id.aDashboard, R.id.imageMapType, R.id.aMore, R.id.aReports, R.id.aShare, R.id.morNearMe, R.id.morAddAlert, R.id.morAreaFence, R.id.morRoutes, R.id.morSpeak, R.id.morStartTrip, R.id.morTraffic, R.id.nrServiceStation, R.id.nrRestaurant, R.id.nrHospital, R.id.nrHotel, R.id.nrMyAssets, R.id.nrParking, R.id.nrPoliceStation, R.id.closeBottomSheet, R.id.nrATM, R.id.nrFuel, R.id.fabImmobilizer, R.id.recFinish, R.id.btnTripRecodingLive, R.id.fabVideoStream, R.id.imageValidtill, R.id.tvClose, R.id.tvPay, R.id.fabELockSetting, R.id.fabCurrentLocation, R.id.txtAssetLocationAddress, R.id.txtDeviceTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aAreas:
                // Fences are fetched once and cached in areafenceslist; later taps reuse the
                // cached list and only open the picker.
                if (areafenceslist != null && areafenceslist.size() > 0) {
                    plotArerafence(view);
                } else {
                    getAreaFencePoints(view);
                }

                break;
            case R.id.aDashboard:
                // Playback is drawn at most once per screen; after it succeeds ISPOLYLINEDRAW
                // makes further taps do nothing.
                if (!ISPOLYLINEDRAW) {
                    getRoutePlayBack();
                }
                break;
            case R.id.aMore:
                // The circular reveal needs the Lollipop animation API; older platforms just
                // toggle visibility and the isOpen flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    showAnimation();
                } else {
                    if (isOpen) {
                        inter.setVisibility(View.GONE);
                        isOpen = false;
                    } else {
                        inter.setVisibility(View.VISIBLE);
                        isOpen = true;
                    }
                }

                break;
            case R.id.aReports:
                openReports(false);

                break;
            // The full asset record is passed to the sharing screen under the same "data" key used
            // throughout this class.
            case R.id.aShare:
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", mAssetInfo);
                P.open(activity, TrackCouponActivity.class, bundle);
                break;
            case R.id.morNearMe:

                // Toggles the nearby sheet; collapsing it also hides the nearby-asset list through
                // the sheet callback.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                break;
            case R.id.morSpeak:
                // Needs a known position; a tap while speech is playing stops it instead of
                // starting another lookup.
                if (P.isOk(newPosition)) {
                    if (TTS.isSpeaking()) {
                        TTS.stop();
                        return;
                    }
                    // Geocoding runs on a background thread; the handler with isForSpeak true
                    // reads the result aloud.
                    getAddressFromLocation(newPosition, new GeocoderHandler(true));
                }
                break;
            case R.id.morTraffic:
                enableTraffic();
                break;
            case R.id.morAddAlert:
                Intent i = new Intent(activity, AddLiveAlert.class);
                i.putExtra("data", mAssetInfo);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.startActivity(i, ActivityOptions.makeSceneTransitionAnimation(VehicleLiveTrackingActivity.this).toBundle());
                } else {
                    activity.startActivity(i);
                }

                break;
            // System-created trips go to the update screen; otherwise the dialog opens in start
            // mode when no trip is running and in finish mode when one is.
            case R.id.morStartTrip:
                if (P.isOk(tripDetails) && tripDetails.getCreatorType().equalsIgnoreCase(SYSTEM)) {
                    upDateSystemTrip();
                    return;
                }
                if (!P.isOk(tripDetails)) {
                    confirmTripStart(false);
                } else {
                    confirmTripStart(true);
                }


                break;
            case R.id.morAreaFence:
                Intent in = new Intent(activity, AreafencePolyline.class);
                in.putExtra("data", mAssetInfo);
                activity.startActivity(in);

                break;
            case R.id.morRoutes:
                PopupMenu popupMenu = new PopupMenu(activity, morRoutes);
                Menu menu = popupMenu.getMenu();
                menu.add("Routes").setIcon(R.drawable.ic_routec);
                menu.add("Areas").setIcon(R.drawable.vc_areafance);
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The two popup items are told apart by their titles, so the titles given
                        // above and this comparison must change together.
                        if (menuItem.getTitle().equals("Routes")) {
                            if (routeslist != null && routeslist.size() > 0) {
                                plotRoutes(view);
                            } else {
                                getRoutes(view);
                            }
                        } else {
                            if (areafenceslist != null && areafenceslist.size() > 0) {
                                plotArerafence(view);
                            } else {
                                getAreaFencePoints(view);
                            }
                        }
                        return false;
                    }

                });
                break;

            case R.id.imgBack:
                finish();
                break;
            case R.id.closeBottomSheet:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            // The list is fetched again each time it is opened, using the current radius and
            // position.
            case R.id.nrMyAssets:
                if (!llNearAssetLayout.isShown()) {
                    llNearAssetLayout.setVisibility(View.VISIBLE);
                    getNearestVehicleOfMe();
                } else {
                    llNearAssetLayout.setVisibility(View.GONE);
                }

                break;
            // Each nearby button opens a map search for its keyword around the vehicle's latest
            // position.
            case R.id.nrServiceStation:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "auto service station"));
                break;
            case R.id.nrFuel:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "petrol station"));
                break;
            case R.id.nrRestaurant:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "restaurants"));
                break;
            case R.id.nrHotel:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "hotels"));
                break;
            case R.id.nrATM:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "atm"));
                break;
            case R.id.nrParking:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "parking"));
                break;
            case R.id.nrHospital:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "hospitals"));
                break;
            case R.id.nrPoliceStation:
                MapQuery.openMap(activity, MapQuery.getQuery(newPosition, "police"));
                break;
            // The finish button inside the recording panel is shown only for a running trip;
            // system trips go to the update screen instead of the finish dialog.
            case R.id.recFinish:
                if (tripDetails.getCreatorType().equalsIgnoreCase(SYSTEM)) {
                    upDateSystemTrip();
                    return;
                }
                confirmTripStart(true);
                break;
            // The immobilizer dialog is always opened for the RELAY type from this button.
            case R.id.fabImmobilizer:
                showNoticeAlert("RELAY");
                break;
            // Same open-or-close pattern as the more-options panel, applied to the trip recording
            // panel.
            case R.id.btnTripRecodingLive:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    showAnimationTrip();
                } else {
                    if (!isOpenAnim) {
                        isOpenAnim = true;
                        recordingMain1.setVisibility(View.VISIBLE);
                        txtMore.setText(session.getStringData("TXT_MORE"));
                    } else {
                        recordingMain1.setVisibility(View.GONE);
                        txtMore.setText(session.getStringData("TXT_MORE"));
                        isOpenAnim = false;
                    }
                }
                break;
            case R.id.fabVideoStream:
                // Without the external video-stream app a download screen opens; with it, the app
                // is launched with the DVR port, address, user, password and camera code only
                // after getDVRDetails has filled mDVRDetails.
                if (!appInstalledOrNot("com.gps.videostream")) {
                    P.open(activity, DownloadApkActivity.class, false);
                    return;
                }

                if (mDVRDetails != null) {
                    Intent intent = this.getApplicationContext().getPackageManager()
                            .getLaunchIntentForPackage("com.gps.videostream");
                    if (intent != null) {
                        Bundle bu = new Bundle();
                        bu.putInt("port", mDVRDetails.getPortNo());
                        bu.putString("ip", mDVRDetails.getIP());
                        bu.putString("userName", mDVRDetails.getUserName());
                        bu.putString("userPassword", mDVRDetails.getPassword());
                        bu.putString("cameraID", mDVRDetails.getCameraDeviceCode());
                        intent.putExtra("data", bu);
                        startActivity(intent);
                    }
                }
                break;
            // Toggles the subscription sheet that printDifference may already have expanded.
            case R.id.imageValidtill:
                if (sheetBehavior_validtill.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior_validtill.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior_validtill.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;
            case R.id.tvClose:
                sheetBehavior_validtill.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            // Payment starts by fetching this asset's validity record, which is then handed to the
            // asset selection screen.
            case R.id.tvPay:
                getAsset();
                break;
            case R.id.imageMapType:
                P.showMapTypeWindow(activity, mGoogleMap, view);
                break;
            case R.id.fabCurrentLocation:
                zoomMap();
                break;
            case R.id.fabELockSetting:
                unLockELock();
                break;
        }

    }


    /**
     * Requests validity data for this account and asset with the "ALL" filter and opens
     * SelectAssetsActivity with the first returned record, tagged as coming from live tracking. A
     * code other than 1001 shows the server message.
     */
    private void getAsset() {
        GlobalApp.getRestService().getAllAssetsWithValidity(session.getStringData("accountID"), mAssetInfo.assetID, "", "ALL", new Callback<HAllAssetsValidTill>() {
            @Override
            public void success(HAllAssetsValidTill hAllAssetsValidTill, Response response) {
                if (hAllAssetsValidTill.getCode() == 1001) {
                    DAllAssetsValidTill mDAllAssetsValidTill = hAllAssetsValidTill.getData().get(0);
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "LIVETRACKINGACTIVITY");
                    bundle.putSerializable("data", mDAllAssetsValidTill);
                    P.open(activity, SelectAssetsActivity.class, bundle);
                } else {
                    Toast.makeText(activity, hAllAssetsValidTill.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, "Unable to make connection", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * A package lookup that succeeds means the app is installed; NameNotFoundException means it is
     * not, and the method returns false after logging.
     */
    private Boolean appInstalledOrNot(String uri) {
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Hands the whole running trip to the system-trip update screen instead of using the finish
     * dialog.
     */
    private void upDateSystemTrip() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", tripDetails);
        P.open(activity, SystemTripUpdate.class, bundle);

    }

    /**
     * Opening reveals a circle from the panel's bottom-right corner out to the diagonal of
     * moreMenu, so the circle covers the whole area; for a 300 by 400 menu that is hypot(300, 400)
     * = 500. Closing shrinks from the larger side, 400, to zero and hides the panel only when the
     * animation ends, since hiding it first would cut the animation off.
     */
    private void showAnimation() {
        if (!isOpen) {
            int x = inter.getRight();
            int y = inter.getBottom();

            int startRadius = 0;
            int endRadius = (int) Math.hypot(moreMenu.getWidth(), moreMenu.getHeight());

            Animator anim = ViewAnimationUtils.createCircularReveal(inter, x, y, startRadius, endRadius);

            inter.setVisibility(View.VISIBLE);
            anim.start();

            // While the panel is open the More button turns into a Cancel button with a cross
            // icon; closing restores the label and menu icon.
            txtMore.setText(session.getStringData("TXT_CANCEL"));
            moreImage.setImageResource(R.drawable.ic_cross_dark);
            isOpen = true;

        } else {

            txtMore.setText(session.getStringData("TXT_MORE"));
            moreImage.setImageResource(R.drawable.ic_menu);
            int x = inter.getRight();
            int y = inter.getBottom();


            int startRadius = Math.max(moreMenu.getWidth(), moreMenu.getHeight());
            int endRadius = 0;
            Animator anim = ViewAnimationUtils.createCircularReveal(inter, x, y, startRadius, endRadius);

            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    inter.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            anim.start();

            isOpen = false;

        }
    }



    /**
     * Same reveal pattern as showAnimation, but from the recording panel's bottom-left corner,
     * opening in 100 ms and closing in 250 ms.
     */
    private void showAnimationTrip() {
        final int duration = 100;
        if (!isOpenAnim) {
            int x = recordingMain1.getLeft();
            int y = recordingMain1.getBottom();

            int startRadius = 0;
            int endRadius = (int) Math.hypot(recordingMain0.getWidth(), recordingMain0.getHeight());

            Animator anim = ViewAnimationUtils.createCircularReveal(recordingMain1, x, y, startRadius, endRadius);
            anim.setDuration(duration);
            recordingMain1.setVisibility(View.VISIBLE);
            anim.start();
            isOpenAnim = true;

        } else {
            int x = recordingMain1.getLeft();
            int y = recordingMain1.getBottom();

            int startRadius = Math.max(recordingMain0.getWidth(), recordingMain0.getHeight());
            int endRadius = 0;
            Animator anim = ViewAnimationUtils.createCircularReveal(recordingMain1, x, y, startRadius, endRadius);
            anim.setDuration(duration + 150);
            anim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hidden only after the shrinking circle finishes, so the close animation
                    // stays visible.
                    recordingMain1.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            anim.start();

            isOpenAnim = false;

        }
    }


    /**
     * Back first collapses the nearby sheet, then leaves full-screen mode, and only then closes
     * the screen.
     */
    @Override
    public void onBackPressed() {

        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        if (isFullScreenMode) {
            hideFullScreen();
            return;
        }

        super.onBackPressed();
    }

    /**
     * Applies the map style, disables rotation and registers the click listeners; the interpolator
     * must exist before initBundlePost, because markers can be animated as soon as live data
     * arrives.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json));
        this.mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setRotateGesturesEnabled(false);
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnMapClickListener(this);
        interpolator = new LatLngInterpolator.Linear();

        P.upView(activity, cardBottomBar);
        initBundlePost();
        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Info-window clicks dispatch on the marker tag: the vehicle's
                // LiveTrackingResponse opens reports, "TAG" from a route end marker removes that
                // route, and any other tag is a fence id from addText.
                if (marker.getTag() instanceof LiveTrackingResponse) {
                    openReports(false);
                } else if (marker.getTag().equals("TAG")) {
                    // Removes the current polyline together with both route markers and returns
                    // the camera to the vehicle.
                    polyline.remove();
                    routeSMarker.remove();
                    routeDMarker.remove();
                    zoomMap();
                } else {
                    // The fence id comes back from the tag as text and is parsed to find the
                    // polygon and label to remove.
                    int index = Integer.parseInt("" + marker.getTag());
                    // Integer.valueOf makes List.remove remove the id by value; a bare int would
                    // be taken as an index.
                    intposition.remove(Integer.valueOf(Integer.parseInt("" + marker.getTag())));
                    polygonMap.get(index).remove();
                    polygonText.get(index).remove();
                }

            }
        });
    }


    /**
     * A map tap toggles between full-screen mode and the normal layout with both bars.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (isFullScreenMode) {
            hideFullScreen();
        } else {
            showFullScreen();

        }
    }

    /**
     * Only the vehicle marker, tagged with a LiveTrackingResponse, starts an address lookup for
     * its info window; returning false leaves the map's default marker-click handling in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        P.rint("(()()()() "+marker.getTag());
        if (marker.getTag() != null && marker.getTag() instanceof LiveTrackingResponse) {
            getAddressFromLocation(marker.getPosition(), new GeocoderHandler(false));
            marker.showInfoWindow();
        }
        return false;
    }

    /**
     * Runs once from onMapReady. It reads the asset from the intent bundle, starts weather and
     * icon loading, fills the views from the stored record, sets the poll interval and schedules
     * the loop, shows the lock and immobilizer buttons the asset supports, restores a running trip
     * and sets up the validity sheet.
     */
    private void initBundlePost() {

        database = VehicleDatabase.getInstance(activity);
        mAssetInfo = (VehicleTable) getIntent().getBundleExtra("data").getSerializable("data");
        getWeather();
        deviceLastDataTime = mAssetInfo.deviceTime;
        // Status code 3 means no signal: the banner replaces the info row and speed shows dashes
        // until live data says otherwise.
        if (mAssetInfo.deviceStatus.equalsIgnoreCase("3")) {
            txtunreachable.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.GONE);
            txtSpeedValue.setText("--");
        }

        // The first live request and the DVR lookup wait for this task to finish, so the marker
        // can use the asset's own icon from the start.
        new DeviceIcon().execute();

        setViewAssetInformation(mAssetInfo);

        mrestService = GlobalApp.getRestService();
        session = SessionPraference.getIns(activity);

        // The interval must be set before the first post; an unset rate would schedule the
        // runnable with no delay.
        refreshRate();
        mHandler.postDelayed(runnable, mApiRefreshRate);
        // A GPS lock takes precedence over OBD; both use the same button, and OBD swaps its icon
        // and later opens the OBD info screen instead of the lock dialog.
        if (P.isOk(mAssetInfo.isGPSLock) && mAssetInfo.isGPSLock.equalsIgnoreCase("1")) {
            fabELockSetting.setVisibility(View.VISIBLE);
        } else if (P.isOk(mAssetInfo.isOBD) && mAssetInfo.isOBD.equalsIgnoreCase("1")) {
            fabELockSetting.setVisibility(View.VISIBLE);
            fabELockSetting.setImageResource(R.drawable.ic_obd);

        }
        // The immobilizer button appears only for assets whose relay system is "1", with a
        // one-time hint stored in preferences.
        if (P.isOk(mAssetInfo.relaySystem) && mAssetInfo.relaySystem.equalsIgnoreCase("1")) {
            if (!sharedPreference.getBooleanValue("iMOBILIZERAVAILABLE")) {
                P.showCase(activity, P.Lng("IMMOBILIZER_AVAILABLE"), fabImmobilizer);
                sharedPreference.StoreBoolean("iMOBILIZERAVAILABLE", true);
            }
            fabImmobilizer.setVisibility(View.VISIBLE);
        }
        radiusSearch();
        getAssetTripByID();
        // Both dates are parsed with the same pattern, so DateFormate.Now() and orderValideTill
        // are expected in that format; a ParseException skips printDifference and leaves the
        // validity sheet in its default state.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd hh:mm:ss");
        Log.e("{{{{{{{>>>>>>>" + mAssetInfo.orderValideTill, "||||||||>>>>> " + DateFormate.Now() + "<<<<<<>>>>>>>> " + mAssetInfo.orderValideTill);

        try {
            printDifference(dateFormat.parse(DateFormate.Now()), dateFormat.parse(mAssetInfo.orderValideTill));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    ////////////////////////////LIVE TRACKING/////////////////////////////


    private void setViewAssetInformation(VehicleTable aData) {
        // The sub name line appears only when the record has one. Setting lastAddressPos inline
        // with the geocode call seeds the 800-distance check used for later live updates.
        if (P.isOk(aData.assetSubName)) {
            txtAssetSubName.setVisibility(View.VISIBLE);
            txtAssetSubName.setText(aData.assetSubName);
        }
        assetname = aData.assetName;
        txtAssetName.setText(aData.assetName);
        txtDeviceTime.setText(mPreetyTime.mformat(DateFormate.getDateFromString(aData.deviceTime)));
        txtDeviceTimeBottom.setText(mPreetyTime.mformat(DateFormate.getDateFromString(aData.deviceTime)));
        txtAssetDate.setText(DateFormate.formatSimpleServerDate(aData.deviceTime));

        P.getAddressFromLocation(lastAddressPos = aData.position(), activity, new P.GeocoderHandler(txtStatus));
        txtSpeedValue.setText(aData.getSpeed());
        // Mileage arrives with a " km" suffix, which is stripped because the layout shows the unit
        // separately.
        txtDistanceValue.setText(aData.mileAge.replace(" km", "").trim());

    }

    /**
     * Refreshes times, speed, mileage and the status banner from a live response and mirrors the
     * response into the local database. The address is looked up again only after a move of more
     * than 800, which avoids a geocoder call on every poll.
     */
    private void setViewAssetInformation(LiveTrackingResponse aData) {

        txtDeviceTime.setText(mPreetyTime.mformat(DateFormate.getDateFromString(aData.getDeviceTime())));
        txtDeviceTimeBottom.setText(mPreetyTime.mformat(DateFormate.getDateFromString(aData.getDeviceTime())));
        txtAssetDate.setText(DateFormate.formatSimpleServerDate(aData.getDeviceTime()));

        if (GetDistance.distFrom(aData.position(), lastAddressPos) > 800) {
            P.getAddressFromLocation(aData.position(), activity, new P.GeocoderHandler(txtStatus));
            lastAddressPos = aData.position();
        }

        txtSpeedValue.setText(aData.getSpeed());
        txtDistanceValue.setText(aData.getMileAge().replace(" km", "").trim());
        updateDeviceInfo(aData);
        String deviceStatus = aData.getDeviceStatus();

        // Status 3 hides the info row and shows a grey no-signal banner; 2, 1 and 0 show the info
        // row with light red, green and dark yellow banners. Those three change only the banner's
        // text and colour, and any other value leaves the banner unchanged.
        if (P.isOk(deviceStatus)) {
            if (deviceStatus.equalsIgnoreCase("3")) {

                txtunreachable.setVisibility(View.VISIBLE);
                txtunreachable.setText("No signal from " + DateFormate.formatMSeconds2(aData.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.gray_circle));
                llInfo.setVisibility(View.GONE);
                txtSpeedValue.setText("-");

            } else if (deviceStatus.equalsIgnoreCase("2")) {
                llInfo.setVisibility(View.VISIBLE);
                txtunreachable.setText(aData.getCurrentStatus() + " from " + DateFormate.formatMSeconds2(aData.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.light_red));
            } else if (deviceStatus.equalsIgnoreCase("1")) {
                llInfo.setVisibility(View.VISIBLE);
                txtunreachable.setText(aData.getCurrentStatus() + " from " + DateFormate.formatMSeconds2(aData.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.status_green));
            } else if (deviceStatus.equalsIgnoreCase("0")) {
                llInfo.setVisibility(View.VISIBLE);
                txtunreachable.setText(aData.getCurrentStatus() + " from " + DateFormate.formatMSeconds2(aData.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.dark_yellow));
            }

        }
    }


    /**
     * Sends the account id, user id, password and asset id from the session. On code 1001 it
     * updates input readings, trip distance, SOS state and the views, then places or moves the
     * marker; code 2003 logs the user out; a null body, any other code or a network failure falls
     * back to handleError.
     */
    private void liveVehicleTracking() {
        mrestService.getLiveTracking(session.getStringData("accountID"), session.getStringData("UserID"), session.getStringData("Password"), mAssetInfo.assetID, new Callback<LiveTrackingHeader>() {
            @Override
            public void success(LiveTrackingHeader apiResponse, Response response) {

                cardProgressBar.setVisibility(View.GONE);
                // Marks that a live response has arrived, which lets later onResume calls fetch
                // immediately.
                STOP_ONRESUMEAPIHIT_FIRSTTIME = true;
                if (apiResponse != null) {
                    int success = apiResponse.getSuccess();
                    if (success == 1001) {

                        liveData = apiResponse.getData();


                        // AC and ignition map "0" to OFF and "1" to ON; any other value is shown
                        // raw in the neutral colour.
                        if (liveData.getAc().equalsIgnoreCase("0")) {
                            acValue.setText("OFF");
                            acValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                        } else if (liveData.getAc().equalsIgnoreCase("1")) {
                            acValue.setText("ON");
                            acValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                        } else {
                            acValue.setText(liveData.getAc());
                            acValue.setTextColor(ContextCompat.getColor(activity, R.color.tt));
                        }
                        // Power uses the opposite mapping from AC and ignition: "1" shows OFF in
                        // red and "0" shows ON in green.
                        if (liveData.getPower().equalsIgnoreCase("1")) {
                            powerValue.setText("OFF");
                            powerValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                        } else if (liveData.getPower().equalsIgnoreCase("0")) {
                            powerValue.setText("ON");
                            powerValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                        } else {
                            powerValue.setText(liveData.getPower());
                            powerValue.setTextColor(ContextCompat.getColor(activity, R.color.tt));
                        }
                        if (liveData.getIgnition().equalsIgnoreCase("0")) {
                            ignitionValue.setText("OFF");
                            ignitionValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                        } else if (liveData.getIgnition().equalsIgnoreCase("1")) {
                            ignitionValue.setText("ON");
                            ignitionValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                        } else {
                            ignitionValue.setText(liveData.getIgnition());
                            ignitionValue.setTextColor(ContextCompat.getColor(activity, R.color.tt));
                        }

                        // Battery levels below 20 are shown in red, for example "15%"; 20 and
                        // above in green.
                        if (Integer.parseInt(liveData.getBatteryLevel()) < 20) {
                            batteryValue.setText(liveData.getBatteryLevel() + "%");
                            batteryValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                        } else {
                            batteryValue.setText(liveData.getBatteryLevel() + "%");
                            batteryValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                        }
                        // Trip distance is the live mileage minus the odometer value at trip
                        // start: 640.0 shows "640.0 meters", while 1523.0 shows "1.523 kms".
                        if (P.isOk(tripDetails)) {
                            double f = liveData.getCurrentMileAge() - tripOutMilage;
                            if (f < 1000) {
                                recTripDistance.setText(f + " meters");
                            } else {
                                recTripDistance.setText((f / 1000) + " kms");

                            }
                        }
                        // The fourth character of the raw input string is the SOS flag; '1' shows
                        // the blinking SOS label.
                        if (liveData.getRawInputs().charAt(3) == '1') {
                            P.blink2(activity, txtsos);
                            txtsos.setVisibility(View.VISIBLE);
                        } else {
                            txtsos.setVisibility(View.GONE);
                        }
                        setViewAssetInformation(liveData);
                        newPosition = P.convert(liveData.getLatitude(), liveData.getLongitude());
                        Log.e("MSG ", " ^^^^^^^^^^^^^^^^^^^^ " + liveData.getLatitude() + liveData.getLongitude());
                        // With no earlier fix the first marker is placed without animation and the
                        // camera jumps to zoom 15. Later fixes with a new device time replace the
                        // marker with one rotated by the bearing and animated from oldPosition.
                        if (oldPosition != null) {
                            // An unchanged device time means the device has sent nothing new, so
                            // the existing marker stays as it is and only the tracking fields are
                            // updated.
                            if (deviceLastDataTime.equalsIgnoreCase(liveData.getDeviceTime())) {
                                //No change in position hence ignoring this.
                                oldPosition = newPosition;
                                deviceLastDataTime = liveData.getDeviceTime();
                                return;
                            }
                            // The bearing must be taken before oldPosition is overwritten, since
                            // it measures the heading from the old fix to the new one.
                            double bearing = P.getBearing(oldPosition, newPosition);
                            removeMarker();
                            // addGoogleMarker reads oldPosition for its animation start, so
                            // oldPosition is updated only after this call.
                            mCrntMarker = addGoogleMarker(newPosition, bearing);
                            mCrntMarker.setTag(liveData);
                            oldPosition = newPosition;
                            deviceLastDataTime = liveData.getDeviceTime();
                        } else {
                            oldPosition = newPosition;
                            removeMarker();
                            mCrntMarker = addFirstGoogleMarker(newPosition);
                            mCrntMarker.setTag(liveData);
                        }
                        return;
                    } else if (success == 2003) {
                        P.logout(activity);
                        return;
                    }
                }
                handleError();
            }

            @Override
            public void failure(RetrofitError error) {
                handleError();
                cardProgressBar.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Starts false so the first onResume, which comes before the map is ready, sends no live
     * request; only a successful live response sets it.
     */
    private boolean STOP_ONRESUMEAPIHIT_FIRSTTIME;

    /**
     * Falls back to the last live position, or to the asset's stored coordinates if none has
     * arrived yet, and redraws it as a static first marker, which also moves the camera there at
     * zoom 15.
     */
    private void handleError() {
        if (newPosition == null) {
            newPosition = P.convert(mAssetInfo.latitude, mAssetInfo.longitude);
        }
        removeMarker();
        mFirstMarker = addFirstGoogleMarker(newPosition);
    }

    /**
     * Clears both the fallback marker and the live marker so only one vehicle marker is on the map
     * after a redraw.
     */
    private void removeMarker() {
        if (mFirstMarker != null) {
            mFirstMarker.remove();
        }
        if (mCrntMarker != null) {
            mCrntMarker.remove();
        }
    }

    /**
     * The stored refresh duration is in seconds; 30 gives 30000 ms, and 0, which is also what an
     * unset value reads as here, falls back to 10000 ms.
     */
    private void refreshRate() {

        int refFreq = session.getIntdata("refreshduration");
        if (refFreq != 0) {
            mApiRefreshRate = (refFreq) * 1000;
        } else {
            mApiRefreshRate = 10000;
        }
    }

    /**
     * Reschedules itself before doing any work, so a failed request or a stopped screen never ends
     * the loop; only onDestroy removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(this, mApiRefreshRate);
            if (isScreenOn) {
                liveVehicleTracking();
            }
        }
    };

    /**
     * Decodes the default car drawable once and reuses it when DeviceIcon has not supplied an
     * icon.
     */
    private Bitmap getBitMap() {
        if (mMarkerIcon == null) {
            mMarkerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_map2);
        }
        return mMarkerIcon;
    }

    /**
     * Used for the first fix and for fallbacks: the camera jumps straight to zoom 15 and the flat
     * marker gets a fixed 90 degree rotation, since there is no earlier fix to take a bearing
     * from.
     */
    private Marker addFirstGoogleMarker(LatLng newPosition) {
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newPosition, 15));
        return mGoogleMap.addMarker(
                new MarkerOptions()
                        .position(newPosition)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromBitmap(getBitMap()))
                        .flat(true)
                        .rotation((float) 90));
    }

    /**
     * The camera follows the new position at the current zoom. The marker is created at
     * newPosition, rotated by the bearing, and then animated from oldPosition over one poll
     * interval, so motion appears continuous between polls.
     */
    private Marker addGoogleMarker(LatLng newPosition, double angle) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newPosition, mGoogleMap.getCameraPosition().zoom));
        Marker newMarker = mGoogleMap.addMarker(
                new MarkerOptions()
                        .position(newPosition)
                        .icon(BitmapDescriptorFactory.fromBitmap(getBitMap()))
                        .flat(true));
        newMarker.setAnchor(0.5f, 0.5f);
        newMarker.setFlat(true);
        newMarker.setRotation((float) angle);
        MarkerAnimation.animateMarkerToGB(newMarker, oldPosition, interpolator, mApiRefreshRate);

        // When playback is on the map, the step from the old to the new fix is appended as a black
        // segment after six seconds. The list is built now, so later changes to oldPosition and
        // newPosition do not alter the segment.
        if (ISPOLYLINEDRAW) {
            final List polyLineData = new ArrayList();
            polyLineData.add(oldPosition);
            polyLineData.add(newPosition);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    drawRoute(polyLineData, R.color.black);
                }
            }, 6000);
        }
        return newMarker;
    }

    /**
     * Opens the reports screen for this asset; the flag selects whether it opens on route
     * playback, and the override gives it a slide-up entrance.
     */
    private void openReports(boolean aIsRoutePlayback) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mAssetInfo);
        bundle.putBoolean("routePlayback", aIsRoutePlayback);
        P.open(activity, ReportsActivity.class, bundle);
        overridePendingTransition(R.anim.slideup, R.anim.stay_anim);
    }

    ////////////////////////////////FAB MAP CONTROLS///////////////////////

    private void zoomMap() {
        // Does nothing until a position is known from live data or the fallback.
        if (newPosition == null)
            return;
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(newPosition, 15));
    }

    ////////////////////////////////EXTRA///////////////////////


    private void getDVRDetails() {

        // Looks up DVR details with the "ADMIN" role; the video button is shown only on code 1001
        // and stays hidden on any other code or a network failure.
        mrestService.dvrDetail(mAssetInfo.assetID, "ADMIN", new Callback<HDvrDetail>() {
            @Override
            public void success(HDvrDetail hDvrDetail, Response response) {
                if (hDvrDetail.getCode() == 1001) {
                    fabVideoStream.setVisibility(View.VISIBLE);
                    mDVRDetails = hDvrDetail.getData();
                } else {
                    fabVideoStream.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                fabVideoStream.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Mirrors each live response into the local vehicle table keyed by device id; exceptions are
     * ignored so a database error does not stop the screen from updating.
     */
    private void updateDeviceInfo(LiveTrackingResponse aData) {
        try {
            database.updateVehicleInformation(aData, mAssetInfo.deviceID);
        } catch (Exception e) {

        }
    }

    ////////////////////////////////// NAVIGATION///////////
    private void navigateOnMap() {

        Intent navigate = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse(String.format(Locale.US, "google.navigation:q=%f, %f", newPosition.latitude, newPosition.longitude)));
        startActivity(navigate);
    }

    ////////////////////////////FULL SCREEN MODE/////////////////////////////

    private void hideFullScreen() {
        // Restores both bars with their slide animations, clears the full-screen flag, shows the
        // weather box again and hides the small bottom time label.
        cardBottomBar.setVisibility(View.VISIBLE);
        topInformationView.setVisibility(View.VISIBLE);
        P.downViewHide(activity, bottomInformationView);
        P.downViewHide(activity, topInformationView);
        P.downViewHide1(activity, cardBottomBar);
        isFullScreenMode = false;
        P.fadeOut(activity, txtDeviceTimeBottom);
        weatherlayout.setVisibility(View.VISIBLE);
        txtDeviceTimeBottom.setVisibility(View.GONE);
    }

    /**
     * Hides the bars and the weather box and shows only the bottom time label, so the device time
     * stays visible over the map.
     */
    private void showFullScreen() {
        isFullScreenMode = true;
        weatherlayout.setVisibility(View.GONE);
        txtDeviceTimeBottom.setVisibility(View.GONE);
        P.upViewHide1(activity, cardBottomBar);
        cardBottomBar.setVisibility(View.GONE);
        topInformationView.setVisibility(View.GONE);
        P.fadeIn(activity, txtDeviceTimeBottom);
        txtDeviceTimeBottom.setVisibility(View.VISIBLE);

    }


    /**
     * Stops the speech engine and both handler loops so no polling or timer callback reaches this
     * activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TTS.shutdown();
        mHandler.removeCallbacks(runnable);
        tripTimer.removeCallbacks(tripRunnable);
    }

    /**
     * Created in onCreate; morSpeak and speakCurrentAddress use it, and onDestroy shuts it down.
     */
    private TextToSpeech TTS;

    /**
     * isSuccess true means the lock status was not CLOSE, so the dialog swaps in the open-lock
     * image and asks about a forced unlock. Either way the action button opens ELockActivity with
     * the asset id, and "more info" shows the raw lock data passed in as JSON.
     */
    private void eLockSettingDialog(final boolean isSuccess, final String moreInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_e_lock_setting, null, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TView eLockAction = (TView) view.findViewById(R.id.eLockAction);
        TView eLockActionCancel = (TView) view.findViewById(R.id.eLockActionCancel);

        view.findViewById(R.id.moreInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                P.showDialog(activity, moreInfo);
            }
        });

        if (isSuccess) {
            AppCompatImageView eLockImage = (AppCompatImageView) view.findViewById(R.id.eLockImage);
            TView eLockMessage = (TView) view.findViewById(R.id.eLockMessage);
            eLockImage.setImageResource(R.drawable.vc_lock_black);
            eLockMessage.setText("Your lock is already open. Do you want to forcefully unlock?");
            eLockAction.setText("UNLOCK");
        } else {
            eLockAction.setText("UNLOCK");
        }
        eLockAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent i = new Intent(activity, ELockActivity.class);
                i.putExtra("data", mAssetInfo.assetID);
                startActivity(i);

            }
        });

        eLockActionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


        dialog.show();
    }

    /**
     * Fetches the current lock status behind a progress dialog. For a GPS lock the status picks
     * the dialog variant; for an OBD asset the returned data opens the OBD info screen. Any other
     * asset type does nothing after a 1001 reply, while other codes and failures show a dialog.
     */
    private void unLockELock() {
        final ProgressDialog dialog = P.getDialog(activity);
        dialog.show();
        GlobalApp.getRestService().getLockStatus(mAssetInfo.assetID, new Callback<ELockHead>() {
            @Override
            public void success(ELockHead eLockHead, Response response) {
                dialog.dismiss();
                if (eLockHead.getCode() == 1001) {
                    ELockData data = eLockHead.getData();
                    // The whole lock record is serialised to JSON so the dialog can show it as-is
                    // under "more info".
                    String moreInfo = new Gson().toJson(data);
                    if (P.isOk(mAssetInfo.isGPSLock) && mAssetInfo.isGPSLock.equalsIgnoreCase("1")) {
                        if (data.getLockStatus().equalsIgnoreCase("CLOSE")) {
                            eLockSettingDialog(false, moreInfo);

                        } else {
                            eLockSettingDialog(true, moreInfo);
                        }
                    } else if (P.isOk(mAssetInfo.isOBD) && mAssetInfo.isOBD.equalsIgnoreCase("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        P.open(activity, OBDInfoActivity.class, bundle);
                    }


                } else {
                    P.showDialog(activity, eLockHead.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }


    /**
     * Geocoder blocks, so the lookup runs on a new thread and the result reaches the UI through a
     * Message sent to the handler. The finally block guarantees exactly one message per call: what
     * 1 with the "address line, locality" text, or what 0 when nothing was found or the lookup
     * threw an IOException.
     */
    public void getAddressFromLocation(final LatLng location, final GeocoderHandler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                String result = null;
                try {
                    List<Address> list = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);
                        result = address.getAddressLine(0) + ", " + address.getLocality();
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (result != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        msg.setData(bundle);
                    } else
                        msg.what = 0;
                    msg.sendToTarget();
                }
            }
        };
        thread.start();
    }

    /**
     * Receives the result of getAddressFromLocation; it is constructed on the main thread in click
     * and marker callbacks, so handleMessage runs there and may touch views and the map.
     */
    public class GeocoderHandler extends Handler {

        /**
         * Chooses the output: true reads the address aloud, false shows it in the vehicle marker's
         * info window.
         */
        private boolean isForSpeak;

        public GeocoderHandler(boolean isForSpeak) {
            this.isForSpeak = isForSpeak;
        }

        @Override
        public void handleMessage(Message msg) {
            String result = null;
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    result = bundle.getString("address");
                    break;
                default:
                    // Any message other than 1 ends up with this fallback text, which is then
                    // spoken or shown like a real address.
                    result = "No Address Found";
            }
            P.rint("  444 " + result);
            if (isForSpeak)
                speakCurrentAddress(result);
            else {
                // The adapter is replaced on every lookup because it carries the address text, and
                // the window is then reopened on the vehicle marker so it shows the new text.
                mGoogleMap.setInfoWindowAdapter(new GoogleCustomInfoWindow(activity, result));
                mCrntMarker.showInfoWindow();
            }
        }
    }

    /**
     * Toggles the traffic layer and tints the traffic icon red while it is on and white while it
     * is off, so the icon reflects the map state.
     */
    private void enableTraffic() {
        if (!mGoogleMap.isTrafficEnabled()) {
            mGoogleMap.setTrafficEnabled(true);
            ColorStateList csl = AppCompatResources.getColorStateList(activity, R.color.status_red);
            ImageViewCompat.setImageTintList(imageTraffic, csl);
        } else {
            mGoogleMap.setTrafficEnabled(false);
            ColorStateList csl = AppCompatResources.getColorStateList(activity, R.color.white);
            ImageViewCompat.setImageTintList(imageTraffic, csl);
        }
    }

    /**
     * QUEUE_FLUSH drops any earlier utterance, so a new address replaces the one being spoken.
     */
    private void speakCurrentAddress(String input) {
        String data = input;
        TTS.speak(data, TextToSpeech.QUEUE_FLUSH, null);

    }


    /**
     * Sends the account, asset, search position and radiusSearch kilometres to the nearest-asset
     * service. Code 1001 fills the list with a new adapter; another code or a null body clears the
     * list and shows the message or the connection-error text; a network failure does the same
     * with the connection-error text.
     */
    private void getNearestVehicleOfMe() {
        nearListProgress.setVisibility(View.VISIBLE);
        errorNoNearestAsset.setText("");

        // Uses newPosition, or the stored asset position before the first live or fallback fix.
        LatLng searchPosition = newPosition != null ? newPosition : mAssetInfo.position();
        GlobalApp.getRestService().getNearestAsset(session.getStringData("accountID"), mAssetInfo.assetID, String.valueOf(searchPosition.latitude), String.valueOf(searchPosition.longitude), radiusSearch, new Callback<HNearestVehicle>() {
            @Override
            public void success(HNearestVehicle hNearestVehicle, Response response) {
                nearListProgress.setVisibility(View.GONE);
                if (hNearestVehicle != null) {
                    int s = hNearestVehicle.getSuccess();
                    if (s == 1001) {
                        errorNoNearestAsset.setText("");
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setAdapter(new NearByAssetAdapter(activity, hNearestVehicle.getData()));
                    } else {
                        recycleView.setAdapter(null);
                        errorNoNearestAsset.setText(hNearestVehicle.getMessage());
                    }
                } else {
                    recycleView.setAdapter(null);
                    errorNoNearestAsset.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }

            }

            @Override
            public void failure(RetrofitError error) {
                recycleView.setAdapter(null);
                nearListProgress.setVisibility(View.GONE);
                errorNoNearestAsset.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * The seekbar runs 0 to 100 km, and a value of 0 is raised to 1 so the radius is never zero;
     * dragging to 0 shows "1 KM (radius)". The search runs only when the finger lifts, not on
     * every step. setProgress is called before the listener exists, so it does not change
     * radiusSearch, whose own default of "10" matches.
     */
    private void radiusSearch() {
        txtRadiusSeekbar.setMax(100);
        txtRadiusSeekbar.setProgress(10);
        txtRadiusSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                getNearestVehicleOfMe();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(
                    SeekBar seekBar,
                    int progress,
                    boolean fromUser
            ) {
                if (progress == 0) {
                    progress = 1;
                }
                radiusSearch = String.valueOf(progress);
                txtRadiusValue.setText(
                        radiusSearch + " KM (radius)"
                );
            }
        });
    }


//////////////////TRIP/////////////////////////////

    private String tripCurrentStatus="";
    /**
     * Adds one second per tick and reposts itself; getAssetTripByID starts it with the elapsed
     * time already loaded, and endAssetTrip and onDestroy remove it.
     */
    Runnable tripRunnable = new Runnable() {
        @Override
        public void run() {
            tripSeconds++;
            recTripTimer.setText(DateFormate.formatMSeconds(tripSeconds));
            tripTimer.postDelayed(tripRunnable, 1000);
        }
    };

    /**
     * Trip name typed or picked in the dialog, kept here so it survives the trip to the
     * destination picker and back.
     */
    private String tripname = "";
    /**
     * Destination name shown in the dialog, and its id, which must be non-empty before a trip can
     * start; both come from the picker result in onActivityResult.
     */
    private String destination = "";
    private String destinationId = "";
    /**
     * Running trip from getAssetTripByID; null when there is none, which is how the start-trip
     * button chooses start or finish mode.
     */
    private PdTripDetail tripDetails;
    /**
     * Place of the running trip, used as the finish dialog's title.
     */
    private String tripPlace = "";

    /**
     * Builds the trip dialog in start or finish mode. Finish mode hides the name and destination
     * rows; start mode shows the destination row. The current address is geocoded into the dialog
     * asynchronously, and the action button checks the address, then the name and destination,
     * before calling startAssetTrip or endAssetTrip.
     */
    private void confirmTripStart(final boolean isTripFinish) {
        Log.e("=======>>", tripname + " <-T=====D-> " + destination);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_record_trip, null);
        builder.setView(view);
        TView startfrom = (TView) view.findViewById(R.id.startfrom);
        startfrom.setText(P.Lng("START_TRIP_FROM"));
        final TView tripTitle = (TView) view.findViewById(R.id.tripTitle);
        final EView enterTripName = (EView) view.findViewById(R.id.tripEnterName);
        final TView tripAddress = (TView) view.findViewById(R.id.tripAddress);
        TView tripStart = (TView) view.findViewById(R.id.tripStart);
        TView tvDestName = (TView) view.findViewById(R.id.tvDestName);
        RelativeLayout editTripRL = (RelativeLayout) view.findViewById(R.id.editTripRL);
        RelativeLayout layoutDestination = (RelativeLayout) view.findViewById(R.id.layoutDestination);
        enterTripName.setText(tripname);
        tvDestName.setText(destination);


        // Preset trip types fill the name field and tripname in one tap.
        view.findViewById(R.id.tripHintSort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(activity, view);
                popup.getMenu().add("Business Trip");
                popup.getMenu().add("Personal Trip");
                popup.getMenu().add("Family Trip");

                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        tripname = menuItem.getTitle().toString();
                        enterTripName.setText(menuItem.getTitle());
                        return false;
                    }
                });
            }
        });

        if (isTripFinish) {
            tripTitle.setText(tripPlace);
            tripStart.setText(P.Lng("TXT_FINISH"));
            editTripRL.setVisibility(View.GONE);
            layoutDestination.setVisibility(View.GONE);
        } else {
            tripTitle.setText(P.ttf("TXT_START_TRIP"));
            tripStart.setText(P.ttf("TXT_START"));
            layoutDestination.setVisibility(View.VISIBLE);
        }
        // The start or end address is whatever this lookup writes into tripAddress; the action
        // button reads that label's text.
        P.getAddressFromLocation(newPosition, activity, new P.GeocoderHandler(tripAddress));
        final AlertDialog dialog = builder.create();
        // The typed name is saved before leaving, and the dialog is dismissed because
        // onActivityResult opens a fresh one with the chosen destination.
        layoutDestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tripname = enterTripName.getText().toString();
                Intent in = new Intent(activity, SearchCityCallbackActivity.class);
                startActivityForResult(in, 100);
                dialog.dismiss();


            }
        });
        view.findViewById(R.id.tripStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tripName = enterTripName.getText().toString();
                String address = tripAddress.getText().toString();
                // The geocoder fallback text is refused as a trip address; the dialog closes with
                // a notice instead.
                if (address.equalsIgnoreCase("No Address Found")) {
                    dialog.dismiss();
                    P.showDialog(activity, P.ttf("NO_ADDRESS_FOUND"));
                    return;
                }
                if (isTripFinish) {
                    dialog.dismiss();
                    endAssetTrip(address);
                } else {
                    // Starting needs both a trip name and a destination id; each missing value
                    // shows a notice and leaves the dialog open.
                    if (tripName.length() == 0) {
                        P.showDialog(activity, P.ttf("PLEASE_ENTER_TRIP"));
                        return;
                    }
                    if (destinationId.length() == 0) {
                        P.showDialog(activity, "Enter destination city");
                        return;
                    }
                    dialog.dismiss();
                    startAssetTrip(tripName, address);
                }
            }
        });
        dialog.show();
    }

    /**
     * A successful destination pick (request 100) stores the name and id and reopens the dialog in
     * start mode, which fills the name field from tripname and shows the destination.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                destination = data.getStringExtra("DESTINATION");
                destinationId = data.getStringExtra("DESTINATIONID");
                confirmTripStart(false);
            }
        }
    }

    /**
     * Loads the running trip for this user and asset; on code 1001 it takes the first trip,
     * restarts the timer from the real elapsed time, shows the blinking recording button, status
     * and name, and stores the start odometer value. Failures and other codes change nothing.
     */
    private void getAssetTripByID() {
        GlobalApp.getRestService().getRunningTrip(session.getStringData("xssecure_userid"), mAssetInfo.assetID, new Callback<PhtripDetail>() {
            @Override
            public void success(PhtripDetail phcTripNumber, Response response) {
                if (phcTripNumber != null) {
                    if (response != null && phcTripNumber.getSuccess() == 1001) {
                        PdTripDetail mTripDetails = phcTripNumber.getData().get(0);
                        // The timer starts from the seconds between now and the vehicle-out time
                        // instead of zero, so it matches a trip started earlier or on another
                        // device.
                        tripSeconds = DateFormate.getTwoDateDiffrenceSeconds(P.now(), mTripDetails.getVehicleOutTime());
                        tripTimer.postDelayed(tripRunnable, 1000);
                        btnTripRecodingLive.setVisibility(View.VISIBLE);
                        P.blink(activity, btnTripRecodingLive);

                        recTripName.setText(mTripDetails.getTripPlace());
                        tripDetails = mTripDetails;

                        if(mTripDetails.getCurrentStatus()!=null) {
                            tripStatuses.setVisibility(View.VISIBLE);
                            tripStatuses.setText(mTripDetails.getCurrentStatus());
                            tripCurrentStatus = mTripDetails.getCurrentStatus();
                        }else {
                            tripStatuses.setVisibility(View.GONE);

                        }
                        tripPlace = tripDetails.getTripPlace();

                        // System trips show UPDATE on the finish button and are named by trip
                        // number, or by the asset name when there is no number.
                        if (mTripDetails.getCreatorType().equalsIgnoreCase(SYSTEM)) {
                            recFinish.setText(P.ttf("UPDATE"));
                            String tripName = mTripDetails.getTripNumber();
                            if (P.isOk(tripName))
                                recTripName.setText(tripName);
                            else
                                recTripName.setText(mAssetInfo.assetName);
                        }

                        // The start odometer value is parsed only when present, so distance is
                        // measured from the trip start and not from zero.
                        if (P.isOk(mTripDetails.getOutAudoMeterReading()))
                            tripOutMilage = Double.parseDouble(mTripDetails.getOutAudoMeterReading());
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Checks the asset out with the user id, trip name, start address and destination id behind a
     * progress bar. Code 1001 reloads the running trip through getAssetTripByID so the UI is
     * filled from the server's copy; other codes, a null body and failures show a dialog.
     */
    private void startAssetTrip(String tripName, String address) {
        final Utils.ProgressBar dialog = Utils.ProgressBar.getInsatnce(activity);
        dialog.showProgress();
        GlobalApp.getRestService().checkOut(session.getStringData("xssecure_userid"), mAssetInfo.assetID, "", tripName,
                address, "", "", destinationId, new Callback<PojoCheckOut>() {
                    @Override
                    public void success(PojoCheckOut pojoCheckOut, Response response) {
                        dialog.hideProgress();
                        if (pojoCheckOut == null) {
                            P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                            return;
                        }
                        if (pojoCheckOut.getCode() == 1001) {
                            getAssetTripByID();
                        } else {
                            P.showDialog(activity, pojoCheckOut.getMessage());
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
     * Checks the trip in with its process id and the end address. On code 1001 it hides the
     * recording controls, clears the trip fields, stops the timer and sets tripDetails to null, so
     * the next tap on start-trip opens the dialog in start mode.
     */
    private void endAssetTrip(String endAddress) {
        GlobalApp.getRestService().checkIn("", tripDetails.getProcessID(), mAssetInfo.assetID, endAddress,
                "", new Callback<PojoCheckOut>() {
                    @Override
                    public void success(PojoCheckOut pojoCheckOut, Response response) {
                        if (pojoCheckOut == null) {
                            P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                            return;
                        }
                        if (pojoCheckOut.getCode() == 1001) {
                            btnTripRecodingLive.setVisibility(View.GONE);
                            btnTripRecodingLive.clearAnimation();
                            recordingMain1.setVisibility(View.GONE);
                            tripname = "";
                            destination = "";
                            destinationId = "";
                            tripPlace = "";
                            tripCurrentStatus="";
                            P.showDialog(activity, pojoCheckOut.getMessage());
                            tripTimer.removeCallbacks(tripRunnable);
                            tripDetails = null;
                        } else {
                            P.showDialog(activity, pojoCheckOut.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    /**
     * Dialog offering ON and OFF for the given control type; RELAY uses the immobilizer heading
     * and any other type the AC/DVR heading. Each button sends the command for this asset and
     * closes the dialog.
     */
    public void showNoticeAlert(final String mobilizerType) {
        final Dialog dialog;
        dialog = new Dialog(VehicleLiveTrackingActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_immobilizer);
        dialog.setCancelable(true);
        dialog.show();


        AppCompatTextView btn_cancel = (AppCompatTextView) dialog.findViewById(R.id.txt_mob_heading);
        AppCompatTextView btn_on = (AppCompatTextView) dialog.findViewById(R.id.txt_switchon);
        AppCompatTextView btn_off = (AppCompatTextView) dialog.findViewById(R.id.txt_switchoff);



        if (mobilizerType.equalsIgnoreCase("RELAY"))
            btn_cancel.setText(session.getStringData("TXT_TAP_TO_IMMOBILIZER"));
        else
            btn_cancel.setText(session.getStringData("TXT_TAP_TO_AC_DVR"));

        btn_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getImmobilizerStatus(mAssetInfo.assetID, "ON", mobilizerType);
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        });


        btn_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getImmobilizerStatus(mAssetInfo.assetID, "OFF", mobilizerType);
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Sends ON or OFF for the control type, passing the asset id as the device identifier. The
     * server message is shown in a snackbar; if reading it throws, the exception's own message is
     * shown instead, and network failures show the no-connection text.
     */
    private void getImmobilizerStatus(String deviceID, String value, String mobilizerType) {

        GlobalApp.getRestService().immobilizer(deviceID, value, mobilizerType, new Callback<ImmobilizerHeader>() {
            @Override
            public void success(ImmobilizerHeader data, Response response) {


                try {
                    Snackbar.make(layRoot, data.getMessage(), Snackbar.LENGTH_SHORT).show();


                } catch (Exception ex) {
                    Snackbar.make(layRoot, ex.getMessage(), Snackbar.LENGTH_SHORT).show();

                }

            }

            @Override
            public void failure(RetrofitError retrofitError) {

                Snackbar.make(layRoot, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_SHORT).show();
            }
        });

    }


    private boolean sendSms(String str_mobile, String msgText) {
        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(str_mobile, null, msgText, null, null);

            Snackbar.make(layRoot, "SMS sent", Snackbar.LENGTH_SHORT).show();
            return true;
        } catch (Exception ex) {
            Snackbar.make(layRoot, "Unable to send message", Snackbar.LENGTH_SHORT).show();

            ex.printStackTrace();
            return false;
        }

    }

    /**
     * Loads the asset's icon at 70 by 70 from the session hostname plus the icon path stored in
     * the database, with memory and disk caching off, using a blocking get on the background
     * thread. A failure returns null, and getBitMap then falls back to the default car icon.
     */
    private class DeviceIcon extends AsyncTask<Bitmap, Bitmap, Bitmap> {

        @Override
        protected Bitmap doInBackground(Bitmap... emp) {
            try {
                return (Bitmap) Glide.with(activity)
                        .load(session.get("hostname") + "/" + database.getAssetIcon(mAssetInfo.assetID))
                        .asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(70, 70)
                        .get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Only after the icon is known does the first live request run, so the first marker
            // already uses the right icon; the DVR lookup starts at the same point.
            mMarkerIcon = bitmap;
            liveVehicleTracking();
            getDVRDetails();
            super.onPostExecute(bitmap);
        }
    }


    /**
     * Fetches playback between P.nowFromDate() and P.now() and draws it as a black line with a
     * source marker at the first point. An empty list only hides the progress card. After a
     * successful draw ISPOLYLINEDRAW is set, so live moves keep extending the line and the
     * playback button stops refetching.
     */
    private void getRoutePlayBack() {

        final String fromDate = P.nowFromDate();
        String toDate = P.now();
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getroutePlayback(mAssetInfo.assetID, fromDate, toDate, new Callback<RoutePlaybackHeader>() {
            @Override
            public void success(RoutePlaybackHeader data, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (data != null) {
                    if (data.getSuccess() == 1001) {
                        List<RoutePlaybackResponse> playBack = data.getPlayBack();
                        int s = playBack.size();

                        if (s <= 0)
                            return;
                        List<LatLng> histPositions = new ArrayList<>();
                        RoutePlaybackResponse first;
                        RoutePlaybackResponse last;

                        for (int i = 0; i < s; i++) {
                            first = playBack.get(i);
                            histPositions.add(P.convert(first.getLatitude(), first.getLongitude()));
                        }

                        last = playBack.get(s - 1);
                        LatLng lastLatLong = P.convert(last.getLatitude(), last.getLongitude());

                        first = playBack.get(0);
                        LatLng firstLatLong = P.convert(first.getLatitude(), first.getLongitude());

                        addImageMarker(playBack.get(0), firstLatLong, R.drawable.ic_source_icon);
                        drawRoute(histPositions, R.color.black);

                        ISPOLYLINEDRAW = true;
                    } else {
                        Toast.makeText(activity, data.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, getResources().getString(R.string.internet_connection_failed), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                Toast.makeText(activity, getResources().getString(R.string.internet_connection_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Draws the points as a 7-pixel line in the given colour resource and keeps it in the shared
     * polyline field, which route selection and the route-marker info window remove later.
     */
    public void drawRoute(final List<LatLng> points, int color) {
        PolylineOptions polyLineOptions = new PolylineOptions();
        polyLineOptions.width(7);
        polyLineOptions.color(ContextCompat.getColor(activity, color));
        polyLineOptions.addAll(points);
        polyline = mGoogleMap.addPolyline(polyLineOptions);
        polyline.setPoints(points);
    }


    /**
     * Adds an untagged marker with a drawable icon at the given position; the playback uses it for
     * the start point.
     */
    private void addImageMarker(RoutePlaybackResponse point, LatLng latLng, int markerIon) {


        mGoogleMap.addMarker(new MarkerOptions()
                .position(latLng).icon(BitmapDescriptorFactory.fromResource(markerIon)));
    }

    /**
     * A separate REST adapter for the public weather API with two-minute connect and read
     * timeouts, so weather calls do not go through the app's own service endpoint.
     */
    private RestService weatherURL() {

        OkHttpClient client = new OkHttpClient();
        client.setReadTimeout(2, TimeUnit.MINUTES);
        client.setConnectTimeout(2, TimeUnit.MINUTES);

        // The request URL carries the API key, so it is not logged.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setClient(new OkClient(client))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint("https://api.openweathermap.org/")
                .build();
        return restAdapter.create(RestService.class);
    }

    private void getWeather() {
        weatherURL().getWeather("metric", mAssetInfo.latitude, mAssetInfo.longitude, getResources().getString(R.string.open_weather_key), new Callback<WeatherMain>() {
            @Override
            public void success(WeatherMain mWeather, Response response) {
                if (mWeather.getCod() == 200) {
                    WeatherTemp mMain = mWeather.getMain();
                    Weather mWeatherList = mWeather.getWeather().get(0);
                    weatherlayout.setVisibility(View.VISIBLE);
                    String iconUrl = "http://openweathermap.org/img/wn/" + mWeatherList.getIcon() + "@2x.png";

                    Glide.with(getApplicationContext())
                            .load(iconUrl)
                            .dontAnimate()
                            .into(weathericon);

                    String temp = String.format("%.0f", mMain.temp);

                    tvtemp.setText(temp + " \u2103");
                    tvweather.setText(mWeatherList.getMain());
                } else {
                    weatherlayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                weatherlayout.setVisibility(View.GONE);
            }
        });
    }


    private void showApprovalDialog(List<ApprovalDocsD> mApprovalDocsD) {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.doc_verification_dialog, viewGroup, false);

        TView approvalheading = (TView) dialogView.findViewById(R.id.approvalheading);
        TView approvaldesc = (TView) dialogView.findViewById(R.id.approvaldesc);
        TView tvrc = (TView) dialogView.findViewById(R.id.tvrc);
        TView tvvdo = (TView) dialogView.findViewById(R.id.tvvdo);
        TView tvrcstatus = (TView) dialogView.findViewById(R.id.tvrcstatus);
        TView tvvdostatus = (TView) dialogView.findViewById(R.id.tvvdostatus);
        TView tvlater = (TView) dialogView.findViewById(R.id.tvlater);
        RelativeLayout rclayout = (RelativeLayout) dialogView.findViewById(R.id.rclayout);
        RelativeLayout vdolayout = (RelativeLayout) dialogView.findViewById(R.id.vdolayout);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        if (mApprovalDocsD != null) {


            for (int i = 0; i < mApprovalDocsD.size(); i++) {
                ApprovalDocsD data = mApprovalDocsD.get(i);
                if (data.getDocumentType().equalsIgnoreCase("RC")) {
                    if (data.getDocStatus().equalsIgnoreCase("REJECTED")) {
                        rclayout.setEnabled(true);
                        tvrcstatus.setText("UPLOAD NOW");
                    } else {
                        rclayout.setEnabled(false);
                        if (data.getDocStatus().equalsIgnoreCase("APPROVED"))
                            tvrcstatus.setTextColor(getResources().getColor(R.color.status_green));
                        tvrcstatus.setText(data.getDocStatus());
                    }

                }

                if (data.getDocumentType().equalsIgnoreCase("VIDEO")) {
                    if (data.getDocStatus().equalsIgnoreCase("REJECTED")) {
                        vdolayout.setEnabled(true);
                        tvvdostatus.setText("UPLOAD NOW");
                    } else {
                        vdolayout.setEnabled(false);
                        if (data.getDocStatus().equalsIgnoreCase("APPROVED"))
                            tvvdostatus.setTextColor(getResources().getColor(R.color.status_green));

                        tvvdostatus.setText(data.getDocStatus());
                    }

                }
            }

        }

        Bundle bundle = new Bundle();
        bundle.putString("ASSETID", mAssetInfo.assetID);
        bundle.putBoolean("isFROMTRACKINGACTIVITY", true);
        rclayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        vdolayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });


        tvlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void getApprovalDocumentsList() {

        GlobalApp.getRestService().getApprovalDocs(mAssetInfo.assetID, new Callback<ApprovalDocsH>() {
            @Override
            public void success(ApprovalDocsH approvalDocsH, Response response) {

                int code = approvalDocsH.getCode();
                if (code == 1001) {
                    List<ApprovalDocsD> mApprovalDocsD = approvalDocsH.getData();
                    showApprovalDialog(mApprovalDocsD);
                } else if (code == 2002) {
                    showApprovalDialog(null);
                }

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Area fences fetched once for this asset; intposition holds the ids whose polygons are on the
     * map, and latLngList is scratch space for the fence being drawn.
     */
    List<AreafenceByIdD> areafenceslist;
    List<Integer> intposition = new ArrayList();
    List<LatLng> latLngList = new ArrayList<>();

    /**
     * Requests all fences for the asset with an empty type filter, caches them and opens the
     * picker; a code other than 1001 shows the server message.
     */
    private void getAreaFencePoints(final View view) {
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getAreafenceById(mAssetInfo.assetID, "", new Callback<AreafenceByIdH>() {
            @Override
            public void success(AreafenceByIdH data, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (data.getCode() == 1001) {
                    areafenceslist = data.getData();
                    plotArerafence(view);
                } else {
                    P.showDialog(activity, data.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "" + P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a checkable menu whose item ids are the fences' route ids, pre-checking those already
     * drawn. getItem(i) works because items are added in the same order as the list. Checking
     * draws the fence with a label at its centroid; unchecking removes both.
     */
    private void plotArerafence(final View view) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        for (int i = 0; i < areafenceslist.size(); i++) {
            popupMenu.getMenu().add(0, areafenceslist.get(i).getDeviceRouteID(), 0, areafenceslist.get(i).getFenceName()).setCheckable(true);
            for (int p = 0; p < intposition.size(); p++) {
                if (intposition.get(p).equals(areafenceslist.get(i).getDeviceRouteID()))
                    popupMenu.getMenu().getItem(i).setChecked(true);
            }
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    intposition.add(item.getItemId());
                    latLngList.clear();
                    // Collects the vertices of every fence whose id matches the chosen item.
                    for (int s = 0, areasize = areafenceslist.size(); s < areasize; s++) {
                        if (areafenceslist.get(s).getDeviceRouteID() == item.getItemId()) {
                            latLngList.addAll(areafenceslist.get(s).getAreaLatLng());
                        }
                    }
                    LatLng centroid = computeCentroid(latLngList);
                    addText(centroid, item.getTitle().toString(), item.getItemId());
                    // Zooms to level 12 on the fence's centroid before the polygon is added.
                    animateCamera(12, centroid);
                    Random rnd = new Random();
                    // A random fill with alpha 80 of 255 keeps overlapping fences distinguishable
                    // while the map shows through.
                    int color = Color.argb(80, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                    polygon = mGoogleMap.addPolygon(new PolygonOptions()
                            .addAll(latLngList)
                            .strokeColor(activity.getResources().getColor(R.color.graylight))
                            .fillColor(color)
                            .strokeWidth(2));
                    // Stored by fence id so unchecking or the label's info window can remove
                    // exactly this polygon.
                    polygonMap.put(item.getItemId(), polygon);
                } else {
                    // The cast to Integer makes List.remove remove the id by value, not by index.
                    intposition.remove((Integer) item.getItemId());
                    polygonMap.get(item.getItemId()).remove();
                    polygonText.get(item.getItemId()).remove();
                }
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                item.setActionView(new View(activity));
                item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        return false;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        return false;
                    }
                });

                return onOptionsItemSelected(item);
            }
        });
        popupMenu.show();
    }

    /**
     * Returns the plain average of the vertices, not the geometric area centroid; the square
     * (0,0), (0,2), (2,2), (2,0) gives (1,1). Used only to place the label and aim the camera.
     */
    private LatLng computeCentroid(List<LatLng> points) {
        double latitude = 0;
        double longitude = 0;
        int n = points.size();

        for (LatLng point : points) {
            latitude += point.latitude;
            longitude += point.longitude;
        }

        return new LatLng(latitude / n, longitude / n);
    }

    /**
     * Last polygon added; polygonMap and polygonText map each fence id to its polygon and label
     * marker so both can be removed together.
     */
    Polygon polygon;
    HashMap<Integer, Polygon> polygonMap = new HashMap<>();
    HashMap<Integer, Marker> polygonText = new HashMap<>();


    /**
     * Renders the fence name into a bitmap marker: the text bounds come from a TextView's paint at
     * size 12, the bitmap is 10 pixels larger in each direction, and the text is centred
     * horizontally. A 80 by 14 bound gives a 90 by 24 bitmap with the text drawn at x 45.
     */
    public void addText(LatLng centroid, String text, int itemId) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setAllCaps(true);
        tv.setTextSize(12f);

        Paint textPaint = tv.getPaint();
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, tv.length(), bounds);

        textPaint.setTextAlign(Paint.Align.CENTER);

        Bitmap mappedBitmap = Bitmap.createBitmap(bounds.width() + 10, bounds.height() + 10, Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(mappedBitmap);

        textPaint.setColor(Color.BLACK);
        // The baseline sits 5 pixels above the bottom, raised by bounds.bottom so letters with
        // descenders stay inside the bitmap.
        c.drawText(text, (c.getWidth() / 2), c.getHeight() - 5 - bounds.bottom, textPaint);

        // Anchored at its bottom centre so the label sits just above the centroid.
        MarkerOptions markerOptions = new MarkerOptions().position(centroid).icon(BitmapDescriptorFactory.fromBitmap(mappedBitmap)).anchor(0.5f, 1);
        Marker m = mGoogleMap.addMarker(markerOptions);
        // The id tag and the remove title let the info-window click handler find and remove this
        // fence's polygon and label.
        m.setTag(itemId);
        m.setTitle(P.Lng("TXT_REMOVE"));
        polygonText.put(itemId, m);
    }

    private void animateCamera(float zoom, LatLng centroid) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(centroid, zoom));

    }

    /**
     * Route fences fetched once for this asset and reused by later taps.
     */
    List<AreafenceByIdD> routeslist;

    /**
     * Same request as for area fences but filtered to "ROUTEFENCE"; it caches the routes and opens
     * the route picker.
     */
    private void getRoutes(final View view) {
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getAreafenceById(mAssetInfo.assetID, "ROUTEFENCE", new Callback<AreafenceByIdH>() {
            @Override
            public void success(AreafenceByIdH data, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (data.getCode() == 1001) {
                    routeslist = data.getData();
                    plotRoutes(view);
                } else {
                    P.showDialog(activity, data.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Scratch list holding the vertices of the route currently drawn.
     */
    List<LatLng> routelatLngList = new ArrayList<>();

    /**
     * Shows one route at a time: picking a route removes the current line and route markers,
     * gathers the chosen route's points, draws them in the primary dark colour, marks the first
     * and last points, and zooms to level 9 on the end.
     */
    private void plotRoutes(final View view) {
        PopupMenu popupMenu = new PopupMenu(activity, view);
        for (int i = 0; i < routeslist.size(); i++) {
            popupMenu.getMenu().add(0, routeslist.get(i).getDeviceRouteID(), 0, routeslist.get(i).getFenceName());
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (polyline != null) {
                    polyline.remove();
                    // The polyline may come from the route playback, which has no route markers.
                    if (routeSMarker != null) {
                        routeSMarker.remove();
                    }
                    if (routeDMarker != null) {
                        routeDMarker.remove();
                    }
                }
                routelatLngList.clear();
                for (int s = 0, areasize = routeslist.size(); s < areasize; s++) {
                    if (routeslist.get(s).getDeviceRouteID() == item.getItemId()) {
                        routelatLngList.addAll(routeslist.get(s).getAreaLatLng());
                    }
                }
                drawRoute(routelatLngList, R.color.colorPrimaryDark);

                // Both end markers carry the "TAG" tag and a remove title, so tapping either info
                // window removes the route line and both markers.
                routeSMarker = mGoogleMap.addMarker(new MarkerOptions().
                        position(routelatLngList.get(0)).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon)));
                routeSMarker.setTitle(P.Lng("TXT_REMOVE"));
                routeSMarker.setTag("TAG");

                routeDMarker = mGoogleMap.addMarker(new MarkerOptions().
                        position(routelatLngList.get(routelatLngList.size() - 1)).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination_icon)));
                routeDMarker.setTitle(P.Lng("TXT_REMOVE"));
                routeDMarker.setTag("TAG");
                animateCamera(9, routelatLngList.get(routelatLngList.size() - 1));
                return false;
            }
        });
        popupMenu.show();
    }

    /**
     * Counts whole days between the two dates by truncating division; 36 hours gives 1 day. A
     * count of 1 or more is shown, and 15 or fewer, including zero and negative counts after
     * expiry, expands the validity sheet and tints the days label red. Ten days left opens the
     * sheet; twenty does not.
     */
    public void printDifference(Date startDate, Date endDate) {

        long different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);
        // 1000 * 60 * 60 * 24 is the number of milliseconds in a day.
        long difference = (different / (1000 * 60 * 60 * 24));

        if (difference >= 1) {
            tvDays.setText("" + difference);
            tvDays.setVisibility(View.VISIBLE);
            tvDaysLeft.setVisibility(View.VISIBLE);
        } else {
            tvDays.setVisibility(View.GONE);
            tvDaysLeft.setVisibility(View.GONE);
        }
        tvClose.setText(P.ttf("CLOSE"));
        tvPay.setText(P.ttf("PAY_NOW"));
        tvSubsAlert.setText(P.ttf("SUBSCRIPTION_INFO"));
        tvMessage.setText(P.ttf("SERVICE_PROVIDED_TO_ASSET") + " " + mAssetInfo.assetName + " " + P.ttf("IS_VALID_TILL") + " " + DateFormate.parsefullDateToddMMyyyy(mAssetInfo.orderValideTill));
        if (difference <= 15) {
            sheetBehavior_validtill.setState(BottomSheetBehavior.STATE_EXPANDED);
            Drawable unwrappedDrawable = tvDaysLeft.getBackground();
            Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
            DrawableCompat.setTint(wrappedDrawable, Color.RED);
            tvDaysLeft.setBackground(wrappedDrawable);

        }
    }

    /**
     * Starts a drag on touch-down with the view itself as local state and hides it so only the
     * drag shadow moves; other touch actions are not consumed.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                view.setVisibility(View.GONE);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * On drop, converts the drop point to map coordinates and opens street view there with the
     * asset name, then moves the dragged view into the drop container and shows it again.
     * Returning true keeps this listener receiving every event of the drag.
     */
    class MyDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:

                    break;

                case DragEvent.ACTION_DRAG_ENTERED:

                    break;

                case DragEvent.ACTION_DRAG_EXITED:

                    break;

                case DragEvent.ACTION_DROP:

                    int x_cord = (int) event.getX();
                    int y_cord = (int) event.getY();
                    // The map's projection turns the screen point into a latitude and longitude.
                    Projection proj = mGoogleMap.getProjection();
                    LatLng latLng = proj.fromScreenLocation(new Point(x_cord, y_cord));
                    Point point = proj.toScreenLocation(new LatLng(latLng.latitude, latLng.longitude));
                    Intent intent = new Intent(activity, StreetviewActivity.class);
                    intent.putExtra("slat", latLng.latitude);
                    intent.putExtra("slng", latLng.longitude);
                    intent.putExtra("assetname", assetname);
                    startActivity(intent);

                    // The dragged view arrives as local state; it is detached from its parent
                    // before being added here, since a view can have only one parent.
                    View view = (View) event.getLocalState();
                    ViewGroup owner = (ViewGroup) view.getParent();
                    owner.removeView(view);
                    RelativeLayout container1 = (RelativeLayout) v;
                    container1.addView(view);
                    view.setVisibility(View.VISIBLE);
                    break;

                // Runs for every drag that ends, dropped or not, so the street-view icon always
                // reappears.
                case DragEvent.ACTION_DRAG_ENDED:
                    imgstreetview.setVisibility(View.VISIBLE);
                    break;
            }
            return true;
        }
    }
}
