/*
 * Shows the vehicle rows from the local vehicle database in a RecyclerView and keeps them current
 * while the screen is visible. Pull-to-refresh, onResume and each "refresh" broadcast reload rows
 * into one shared list, mDataVehicle. Rows come either unfiltered through getVehiclesList or, when
 * filterDashboard holds a filter returned by FilterDashboardActivity, through setFinalAdapter.
 * Whether filterDashboard is null picks the mode, and setting mVehicleAdapter to null before a
 * reload forces a new adapter for that mode. In unfiltered mode an SOS flag on any vehicle shows
 * the SOS layout and, unless muted, plays an alarm sound.
 */
package fragments.HomeVehicle;

import MYView.TView;

import Utils.helper.SimpleItemTouchHelperCallback;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.AddDevice.ScanBarCodeActivity;
import com.solmetia.vts.MainActivity;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.FilterDashboardVehicles.FilterDashboardActivity;
import fragments.FilterDashboardVehicles.ModelFilterDashboard;
import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.List;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

/**
 * Implements the adapter's drag callback so a row can ask this fragment to start a drag, which is
 * handed to mItemTouchHelper.
 */
public class VehicleListFragment extends Fragment implements VehicleAdapter.OnDragStartListener {
    Unbinder unbinder;
    private Activity activity;
    private VehicleDatabase database;
    private VehicleAdapter mVehicleAdapter;
    private VehicleAdapter.OnDragStartListener onDragStartListener;
    /**
     * Toggled by the imgSound button; while false, an SOS never starts the alarm.
     */
    private boolean ISSOUND = true;
    /**
     * Non-null only while an alarm has been created; stopPlaying stops it, releases it and sets it
     * back to null.
     */
    MediaPlayer mPlayer;
    /**
     * Recomputed on each unfiltered reload that reuses an existing adapter.
     */
    boolean ISSOS = false;

    @BindView(R.id.filterIMage)
    AppCompatImageView filterIMage;
    @BindView(R.id.filterLayout)
    LinearLayout filterLayout;
    @BindView(R.id.filterGroupName)
    TView filterGroupName;
    @BindView(R.id.filterSpeedValue)
    TView filterSpeedValue;
    @BindView(R.id.soslayout)
    RelativeLayout layoutSos;
    @BindView(R.id.imgSound)
    ImageView imgSound;
    @BindView(R.id.fltLLSpeed)
    LinearLayout fltLLSpeed;
    @BindView(R.id.filterDistanceValue)
    TView filterDistanceValue;
    @BindView(R.id.fltLLDistance)
    LinearLayout fltLLDistance;
    @BindView(R.id.filterLLMeasurement)
    LinearLayout filterLLMeasurement;
    @BindView(R.id.vMoving)
    View vMoving;
    @BindView(R.id.vParking)
    View vParking;
    @BindView(R.id.vTow)
    View vTow;
    @BindView(R.id.vIdle)
    View vIdle;
    @BindView(R.id.vUnreachable)
    View vUnreachable;
    @BindView(R.id.filterCardView)
    CardView filterCardView;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.fabSort)
    FloatingActionButton fabSort;
    @BindView(R.id.layoutAddDevice)
    ImageView layoutAddDevice;
    @BindView(R.id.swipeView)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.filterText)
    TView filterText;

    // Variables
    private List<VehicleTable> mDataVehicle = new ArrayList<>();
    /**
     * Request code that onActivityResult matches for the filter screen's result.
     */
    private final int FILTER_CODE = 100;
    /**
     * Null means unfiltered mode; a non-null value routes reloads through setFinalAdapter.
     */
    private ModelFilterDashboard filterDashboard;
    /**
     * Created only when getVehiclesList builds a new adapter; setFinalAdapter detaches it so
     * filtered rows cannot be dragged.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Counts refresh broadcasts: the ninth one makes it 9, which passes the check, rebuilds the
     * unfiltered adapter and resets it to 0.
     */
    private int ADDRESS_REF_COUNT = 0;
    private GuideView mGuideView;
    private GuideView.Builder builder;

    public VehicleListFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_vehicle_list, container, false);
        // Must run before any bound view is touched; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        activity = getActivity();
        database = VehicleDatabase.getInstance(activity);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));

        // Listeners
        onDragStartListener = this;

        // Gathering data
        swipeView.setOnRefreshListener(swipe);
        // Runs one refresh right away; with no filter set this builds the first adapter.
        swipe.onRefresh();

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener(){

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The filter card hides and shows on scroll only while a filter is active and at
                // least 10 rows are listed; shorter lists keep it fixed.
                if (filterDashboard != null && mDataVehicle.size() >= 10) {
                    // A positive dy hides the card and a negative dy shows it again; the
                    // visibility checks make each change animate once rather than on every scroll
                    // event.
                    if (dy > 0 && filterCardView.getVisibility() == View.VISIBLE){

                        filterCardView.setVisibility(View.GONE);
                        P.downViewZero(activity, filterCardView);

                    }else if (dy < 0 && filterCardView.getVisibility() != View.VISIBLE){

                        filterCardView.setVisibility(View.VISIBLE);
                        P.upView(activity, filterCardView);

                    }
                }

            }
        });

        return view;
    }

    /**
     * The spinner turned on here stays until the broadcast receiver turns it off. In filtered mode
     * only the service is restarted, and the list changes on the next broadcast.
     */
    SwipeRefreshLayout.OnRefreshListener swipe = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeView.setRefreshing(true);
            startVehicle();
            if (filterDashboard == null) {
                // Nulling the adapter makes getVehiclesList build a new adapter and touch helper
                // instead of notifying the old one.
                mVehicleAdapter = null;
                getVehiclesList();
            }
        }
    };

    @Override
    public void onDragStarted(RecyclerView.ViewHolder viewHolder) {
        // Relies on mItemTouchHelper, which is set when getVehiclesList builds an adapter.
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Handles the "refresh" action while registered between onResume and onStop, stops the spinner
     * and reloads rows for the current mode.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            swipeView.setRefreshing(false);
            if (filterDashboard == null)
                getVehiclesList();
            else
                setFinalAdapter();

            ADDRESS_REF_COUNT++;

            // Every few refreshes the unfiltered list is rebuilt with a fresh adapter
            if (ADDRESS_REF_COUNT > 8) {
                if (filterDashboard == null) {
                    mVehicleAdapter = null;
                    getVehiclesList();
                }
                ADDRESS_REF_COUNT = 0;
            }
        }
    };

    @Override
    public void onResume() {
        // Registered on the activity, so onStop unregisters it there.
        activity.registerReceiver(receiver, new IntentFilter("refresh"));
        super.onResume();
        // Starting Vehicle Service
        if (!P.isMyServiceRunning(activity, VehicleUpdateService.class))
            activity.startService(new Intent(activity, VehicleUpdateService.class));

        // Only unfiltered mode reloads here; a filtered list keeps its rows until the next
        // broadcast.
        if (filterDashboard == null)
            getVehiclesList();

    }

    @Override
    public void onStop() {
        super.onStop();
        // The update service runs only while this screen is visible; onResume starts it again.
        activity.stopService(new Intent(activity, VehicleUpdateService.class));
        try {
            // Any exception from unregistering is ignored, so onStop still goes on to stop the
            // alarm.
            activity.unregisterReceiver(receiver);
        } catch (Exception x) {

        }
        stopPlaying();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.filterIMage, R.id.fabSort, R.id.filterCardView, R.id.filterDashboardCard, R.id.imgSound, R.id.layoutAddDevice, R.id.errorLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filterIMage:
                // Rebuilds the adapter from the unfiltered rows; filterDashboard is left as it is.
                mVehicleAdapter = null;
                recycleView.setAdapter(null);
                getVehiclesList();
                break;
            case R.id.fabSort:
            case R.id.filterCardView:
                Intent intent = new Intent(activity, FilterDashboardActivity.class);
                // Passes the current filter, possibly null, so the filter screen opens with it.
                intent.putExtra("data", filterDashboard);
                startActivityForResult(intent, FILTER_CODE);
                break;
            // Clears the filter: shows the sort button, hides the filter card and rebuilds the
            // unfiltered adapter.
            case R.id.filterDashboardCard:
                fabSort.setVisibility(View.VISIBLE);
                P.upView(activity, fabSort);

                filterDashboard = null;
                P.downViewZero(activity, filterCardView);
                filterCardView.setVisibility(View.GONE);

                mVehicleAdapter = null;

                recycleView.setAdapter(null);
                getVehiclesList();
                break;
            case R.id.imgSound:
                // Muting also stops an alarm that is already playing; unmuting plays nothing until
                // a later reload finds an SOS.
                if (ISSOUND) {
                    stopPlaying();
                    ISSOUND = false;
                    imgSound.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.sound_off));
                } else {
                    ISSOUND = true;
                    imgSound.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.sound_on));
                }
                break;

            case R.id.layoutAddDevice:
                startActivity(new Intent(activity, ScanBarCodeActivity.class));
                break;
        }
    }

    /**
     * Does nothing when no player exists, so it can be called repeatedly.
     */
    private void stopPlaying() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * When the database has groups the service is stopped and started again; otherwise it is
     * started only if not already running.
     */
    private void startVehicle() {
        if (database.getGroupCount() > 0) {
            activity.stopService(new Intent(getContext(), VehicleUpdateService.class));
            activity.startService(new Intent(getContext(), VehicleUpdateService.class));
        } else if (!P.isMyServiceRunning(activity, VehicleUpdateService.class))
            activity.startService(new Intent(activity, VehicleUpdateService.class));
    }

    /**
     * Refills the same list object in place, so an existing adapter picks up the new rows through
     * notifyDataSetChanged. Every switch between modes nulls the adapter first, so each mode builds
     * its own adapter.
     */
    private void getVehiclesList() {

        // set Adapter
        mDataVehicle.clear();
        // The adapter holds this same list object, so clearing and refilling it followed by
        // notifyDataSetChanged updates the rows shown.
        mDataVehicle.addAll(database.getVehiclesList());

        // The SOS check runs only when an adapter already exists, so the reload that builds a new
        // adapter skips it.
        if (mVehicleAdapter != null) {
            mVehicleAdapter.notifyDataSetChanged();
            // The fourth raw input flag marks an SOS alert
            for (VehicleTable vehicle : mDataVehicle) {
                Log.e("@@@@@@@@@2 ", "@@@@@@@@@@@@ - " + vehicle.rawInputs);
                // The loop stops at the first vehicle with '1' at index 3, so ISSOS ends true if
                // any vehicle matches; for rawInputs "0001" it is true, for "0000" on every
                // vehicle it ends false, and an empty list leaves the previous value.
                if (vehicle.rawInputs != null && vehicle.rawInputs.charAt(3) == '1') {
                    ISSOS = true;
                    break;
                } else
                    ISSOS = false;
            }

            if (ISSOS) {
                P.blink2(activity, layoutSos);
                layoutSos.setVisibility(View.VISIBLE);
            } else {
                layoutSos.clearAnimation();
                layoutSos.setVisibility(View.GONE);
            }


            // While the SOS lasts, each reload stops the old player and starts a new one.
            if (ISSOS && ISSOUND) {
                stopPlaying();
                mPlayer = MediaPlayer.create(activity, R.raw.reminderalarm);
                mPlayer.start();
            } else
                stopPlaying();
        } else {
            // Unfiltered mode passes false as the last argument; setFinalAdapter passes true.
            mVehicleAdapter = new VehicleAdapter(activity, mDataVehicle, onDragStartListener, false);
            recycleView.setAdapter(mVehicleAdapter);

            // Dragging is attached only to the adapter built for unfiltered mode.
            SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mVehicleAdapter);
            mItemTouchHelper = new ItemTouchHelper(callback);
            mItemTouchHelper.attachToRecyclerView(recycleView);
        }

        // With rows, the add-device button and error layout are hidden and MainActivity's mic
        // button is shown, which needs the host activity to be MainActivity; with none, only the
        // add-device button is shown.
        if (mDataVehicle.size() > 0) {
            layoutAddDevice.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            ((MainActivity) getActivity()).btnMic.setVisibility(View.VISIBLE);

        } else
            layoutAddDevice.setVisibility(View.VISIBLE);
    }

    /**
     * Called by setFinalAdapter when a filter matches no vehicle.
     */
    private void showErrorLayout() {
        P.rint("No Vehicle found");
        errorLayout.setVisibility(View.VISIBLE);
        errorTitle.setText("No vehicle found");
        layoutAddDevice.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A cancelled result leaves the filter and adapter unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILTER_CODE) {
                // setFinalAdapter will build a new adapter in filtered mode.
                mVehicleAdapter = null;
                recycleView.setAdapter(null);
                // Replaces the filter with the one the filter screen returned under "data".
                filterDashboard = (ModelFilterDashboard) data.getSerializableExtra("data");
                filterVehicleData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the filter summary card in place of the sort button, then loads the filtered rows.
     */
    private void filterVehicleData() {
        P.upView(activity, filterCardView);
        fabSort.setVisibility(View.GONE);
        filterCardView.setVisibility(View.VISIBLE);

        vMoving.setVisibility(P.isOk(filterDashboard.isMoving) ? View.VISIBLE : View.GONE);
        vTow.setVisibility(P.isOk(filterDashboard.isTow) ? View.VISIBLE : View.GONE);
        vParking.setVisibility(P.isOk(filterDashboard.isParked) ? View.VISIBLE : View.GONE);
        vIdle.setVisibility(P.isOk(filterDashboard.isIdle) ? View.VISIBLE : View.GONE);
        // isUnreachable is read as a plain boolean, while the other status flags go through a
        // helper check.
        vUnreachable.setVisibility(filterDashboard.isUnreachable ? View.VISIBLE : View.GONE);

        fltLLSpeed.setVisibility(filterDashboard.isOverSpeedShow ? View.VISIBLE : View.GONE);
        fltLLDistance.setVisibility(filterDashboard.isDistanceTravelledShow ? View.VISIBLE : View.GONE);

        // An overSpeedLimit of 80 reads "80 km/h ".
        filterSpeedValue.setText(filterDashboard.overSpeedLimit + " km/h ");
        filterDistanceValue.setText(filterDashboard.travelledDistance + " km ");

        // With no group set, the group name is hidden.
        if (filterDashboard.groupTable != null) {
            filterGroupName.setVisibility(View.VISIBLE);
            filterGroupName.setText(filterDashboard.groupTable.groupname);
        } else
            filterGroupName.setVisibility(View.GONE);

        setFinalAdapter();
    }

    /**
     * Refills mDataVehicle in place with the result of superVehicleFilter. An empty result drops the
     * adapter, so the next non-empty result builds a new one.
     */
    private void setFinalAdapter() {
        mDataVehicle.clear();
        mDataVehicle.addAll(database.superVehicleFilter(filterDashboard));
        P.rint(" Last Position " + mDataVehicle.size());

        if (mDataVehicle.size() > 0) {
            errorLayout.setVisibility(View.GONE);

            if (mVehicleAdapter == null) {
                // Filtered mode passes true as the last argument.
                mVehicleAdapter = new VehicleAdapter(activity, mDataVehicle, onDragStartListener, true);
                recycleView.setAdapter(mVehicleAdapter);
            } else
                mVehicleAdapter.notifyDataSetChanged();

            // Dragging is disabled while a filter is applied
            mItemTouchHelper.attachToRecyclerView(null);
        } else {
            // Dropping the adapter here means the next non-empty result builds a new one instead
            // of notifying a detached adapter.
            mVehicleAdapter = null;
            recycleView.setAdapter(null);

            showErrorLayout();
        }
    }
}
