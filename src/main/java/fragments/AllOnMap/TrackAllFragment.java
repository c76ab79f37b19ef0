/*
 * Shows every tracked vehicle as a Google Map marker and in two lists, and polls a REST service to
 * move the markers. onCreateView binds the views and init asks for the map; onMapReady makes the
 * first fetch. The fetch callback may write live data into the vehicle database and then calls
 * getAssetsFromDatabase, which refills the shared asset list. On the first load of a view it
 * starts one DeviceIcon task per asset, and each task adds a marker when it finishes; once the
 * task for the last index finishes, a handler loop re-fetches every mApiRefreshRate ms. Later
 * loads replace each marker and animate it from its previous position, using listAssets,
 * markerList, lastLocationLatLng and iconAllAssetBitMap indexed by position; onDestroyView stops
 * the loop and resets that state.
 */
package fragments.AllOnMap;

import MYView.TView;

import AldeRia.AssetsResponse;

import Utils.ConnectionDetector;
import Utils.LinearLayoutManagerWrapper;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import animation.LatLngInterpolator;
import animation.MarkerAnimation;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackAllFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    Unbinder unbinder;
    @BindView(R.id.mapTitle)
    TView mapTitle;
    @BindView(R.id.mapStrip)
    View mapStrip;
    @BindView(R.id.listTitle)
    TView listTitle;
    @BindView(R.id.listStrip)
    View listStrip;
    @BindView(R.id.listScreen)
    LinearLayout listScreen;
    @BindView(R.id.mapScreen)
    LinearLayout mapScreen;
    @BindView(R.id.bottomRecycleView)
    RecyclerView bottomRecycleView;
    @BindView(R.id.bottomCard)
    CardView bottomCard;
    @BindView(R.id.mapRecycleView)
    RecyclerView mapRecycleView;
    @BindView(R.id.reset)
    TView tvreset;
    /**
     * Session key that remembers whether the map or the list tab was chosen; onViewClicked writes
     * it and onCreateView reads it.
     */
    private final String IS_MAP = "IS_MAP";
    private GoogleMap googleMap;
    private Activity activity;
    private SessionPraference session;
    private VehicleDatabase database;
    private TrackAllAdapter trackAllAdapter;
    /**
     * One list instance is shared with both adapters, so it is cleared and refilled in place and
     * the adapters only need notifyDataSetChanged.
     */
    private List<VehicleTable> listAssets = new ArrayList<>();
    private VehicleTable mtable;
    private FloatingActionButton btnRefresh;
    private ConnectionDetector cd;
    private AppCompatTextView txtNoAssets;
    private LatLngInterpolator interpolator;
    private MapAssetList mapViewAdapter;
    /**
     * Read once in init and sent unchanged with every poll.
     */
    private String vehicleIDs;
    /**
     * Milliseconds between polls, also used as the length of each marker move animation.
     */
    private int mApiRefreshRate;
    /**
     * Markers in the order they were added; the tap handler and the refresh loop index it by
     * position.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * One slot per asset, null until that asset's icon task finishes; the same list is handed to
     * MapAssetList.
     */
    private List<Bitmap> iconAllAssetBitMap = new ArrayList<>();
    /**
     * Empty before the first load of each view; getAssetsFromDatabase uses that to tell a first
     * load from a refresh.
     */
    private List<LatLng> lastLocationLatLng = new ArrayList<>();
    /**
     * Icon downloads started for the current view; cancelled in onDestroyView.
     */
    private final List<DeviceIcon> iconTasks = new ArrayList<>();

    public TrackAllFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_trackall, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        init(view);
        bottomRecycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {

                    // Markers are created asynchronously, so a tap can arrive before one exists at
                    // that index. For example, with 3 markers so far, tapping position 3 gives 3 -
                    // 1 = 2 < 3, so the user gets a toast instead.
                    if (markerList.size() - 1 < position) {
                        Toast.makeText(activity, "Please wait initializing map. Try again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Shows the reset control that brings the camera back to all assets.
                    tvreset.setVisibility(View.VISIBLE);
                    // Zoom to the tapped asset's marker and open its info window
                    final Marker marker = markerList.get(position);
                    LatLng currentLatLng = marker.getPosition();
                    // Starts geocoding first; when the address arrives, GeocoderHandler swaps in
                    // an info window adapter that holds it.
                    getAddressFromLocation(currentLatLng, new GeocoderHandler());
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 19f));
                    // The info window opens 200 ms after the camera move, posted to a handler on
                    // the UI thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            marker.showInfoWindow();
                        }
                    }, 200);
                } catch (Exception e) {

                }
            }
        }));
        // Restores the tab chosen last time.
        if (session.getBoolenData(IS_MAP))
            changeToMap();
        else
            changeToList();
        mapTitle.setText(P.ttf("MAP"));
        listTitle.setText(P.ttf("LIST"));
        return view;
    }

    /**
     * The marker tag holds the VehicleTable set when the marker was created. The open count is
     * bumped, then the table is passed as a Serializable under "data" in a bundle that is itself
     * stored under "data".
     */
    private void openLiveTracking(Marker clickedMarker) {
        Intent intent = new Intent(activity, VehicleLiveTrackingActivity.class);
        Bundle bundle = new Bundle();
        VehicleTable mtable = (VehicleTable) clickedMarker.getTag();
        addCount(mtable);
        bundle.putSerializable("data", mtable);
        intent.putExtra("data", bundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        else
            activity.startActivity(intent);
    }

    /**
     * Read, add one, write back the per-asset open count in the vehicle database.
     */
    private void addCount(VehicleTable table) {
        VehicleDatabase db = VehicleDatabase.getInstance(activity);
        int count = db.getCount(table.assetID);
        db.saveCount(count + 1, table.assetID);
    }

    private void init(View view) {

        database = VehicleDatabase.getInstance(activity);
        vehicleIDs = database.getVehiclesIDs();
        activity = getActivity();
        session = new SessionPraference(activity);
        cd = new ConnectionDetector(activity);
        // Must run after session is created, because it reads the refresh duration from it.
        refreshRate();
        interpolator = new LatLngInterpolator.Linear();
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.trackmap);
        // The map loads asynchronously; onMapReady then makes the first fetch.
        mapFragment.getMapAsync(this);
        btnRefresh = view.findViewById(R.id.btn_refresh_trackall);
        txtNoAssets = view.findViewById(R.id.txt_no_assetmap);
        // A manual refresh fetches once and leaves the polling schedule unchanged.
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAllVehicleDetails();
            }
        });
        // The bottom strip scrolls horizontally; the list-mode list below it is vertical.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(activity, LinearLayoutManager.HORIZONTAL, false);
        bottomRecycleView.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        mapRecycleView.setLayoutManager(linearLayoutManager2);
        tvreset.setText(P.Lng("TXT_RESET"));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Pads the map 20 px on each side, registers this fragment as click listener and starts
        // the first fetch.
        if (googleMap != null) {
            this.googleMap = googleMap;
            googleMap.setPadding(20, 20, 20, 20);
            this.googleMap.setOnMarkerClickListener(this);
            this.googleMap.setOnInfoWindowClickListener(this);

            getAllVehicleDetails();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (googleMap != null) {
            // Clears the bottom list's selection flag whenever a marker is tapped directly.
            if (trackAllAdapter != null) {
                trackAllAdapter.isSeleted = false;
                trackAllAdapter.notifyDataSetChanged();
            }
            LatLng currentLatLng = marker.getPosition();
            getAddressFromLocation(currentLatLng, new GeocoderHandler());
        }
        // Returning false keeps the map's default behaviour, which centres the marker and opens
        // its info window.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Tapping an info window opens live tracking for that marker's vehicle.
        openLiveTracking(marker);
    }

    private void getAssetsFromDatabase() {

        // Refills the shared list in place so both adapters keep pointing at it.
        if (listAssets != null)
            listAssets.clear();
        listAssets.addAll(database.getVehiclesList());
        // Adapters are created once per view, because onDestroyView nulls them; later calls only
        // notify them of the change.
        if (trackAllAdapter == null) {
            trackAllAdapter = new TrackAllAdapter(activity, listAssets);
            bottomRecycleView.setAdapter(trackAllAdapter);
        } else
            trackAllAdapter.notifyDataSetChanged();

        if (mapViewAdapter == null) {
            mapViewAdapter = new MapAssetList(activity, listAssets, iconAllAssetBitMap);
            mapRecycleView.setAdapter(mapViewAdapter);
        } else
            mapViewAdapter.notifyDataSetChanged();
        if (listAssets.size() > 0) {
            txtNoAssets.setVisibility(View.GONE);
            int total = listAssets.size();

            // An empty lastLocationLatLng means first load. Positions and empty icon slots are
            // recorded and one icon task starts per asset; markers are added later by
            // DeviceIcon.onPostExecute, while the camera fits all positions right away.
            if (lastLocationLatLng.size() == 0) {
                // First load: create markers once the icons are fetched
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int j = 0; j < total; j++) {
                    mtable = listAssets.get(j);
                    LatLng latLng = P.convert(mtable.latitude, mtable.longitude);
                    builder.include(latLng);
                    lastLocationLatLng.add(latLng);
                    iconAllAssetBitMap.add(null);
                    DeviceIcon task = new DeviceIcon(database.getAssetIcon(mtable.assetID), j);
                    iconTasks.add(task);
                    task.execute();
                }
                LatLngBounds bounds = builder.build();
                bounds.getCenter();
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
            } else if (markerList.size() >= total) {
                // Refresh: replace each marker and animate it from its last position
                for (int j = 0; j < total; j++) {
                    VehicleTable table = listAssets.get(j);
                    LatLng latLng = P.convert(table.latitude, table.longitude);
                    // Heading from the last known position to the new one, used to turn the
                    // marker.
                    double bearing = P.getBearing(lastLocationLatLng.get(j), latLng);
                    // The old marker is removed and a new one is added at the new position,
                    // animated from the old one; saving latLng makes it the starting point for the
                    // next refresh.
                    markerList.get(j).remove();
                    final Marker marker = addGoogleMarker(j, latLng, bearing, lastLocationLatLng.get(j));
                    markerList.set(j, marker);
                    lastLocationLatLng.set(j, latLng);
                }
            }

        } else {
            txtNoAssets.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Sends account, user and password from the session plus vehicleIDs. Every outcome except code
     * 2003 ends in getAssetsFromDatabase, so the UI redraws from stored data even when the request
     * fails.
     */
    private void getAllVehicleDetails() {
        GlobalApp.getRestService().getAllAssetsLiveData(session.getStringData("accountID"), session.getStringData("UserID"), session.getStringData("Password"), vehicleIDs, new retrofit.Callback<AssetsResponse>() {

            @Override
            public void success(AssetsResponse reportresponce, Response response) {
                if (reportresponce != null) {
                    int resultCode = reportresponce.getCode();
                    switch (resultCode) {
                        case 1001:
                            // Live data is written before the reload so the reload reads the new
                            // positions.
                            database.updateVehicleRefreshLive(reportresponce.getLiveData());
                            getAssetsFromDatabase();
                            break;
                        case 2003:
                            // Stops the polling loop and calls P.clearData; no reload follows.
                            assetUpdateHandler.removeCallbacks(runAssetUpdate);
                            P.clearData(activity);
                            break;
                        default:
                            getAssetsFromDatabase();
                            break;
                    }
                } else {
                    getAssetsFromDatabase();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getAssetsFromDatabase();
            }

        });
    }

    /**
     * Handler for the polling loop; its Runnable fetches and then posts itself again after
     * mApiRefreshRate ms.
     */
    private Handler assetUpdateHandler = new Handler();
    /**
     * Started once by runAssetRefreshHandler; removed in onDestroyView and on code 2003.
     */
    Runnable runAssetUpdate = new Runnable() {
        @Override
        public void run() {
            getAllVehicleDetails();
            assetUpdateHandler.postDelayed(runAssetUpdate, mApiRefreshRate);

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Stops polling and cancels pending icon downloads so neither touches the map after the
        // views are gone.
        assetUpdateHandler.removeCallbacks(runAssetUpdate);
        for (DeviceIcon task : iconTasks)
            task.cancel(true);
        iconTasks.clear();
        trackAllAdapter = null;
        mapViewAdapter = null;
        // Clearing these lists, lastLocationLatLng in particular, makes the next view take the
        // first-load path.
        markerList.clear();
        lastLocationLatLng.clear();
        iconAllAssetBitMap.clear();
    }

    public void getAddressFromLocation(final LatLng currentLocation, final GeocoderHandler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                String currentaddress = null;
                Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                try {
                    List<Address> addressList = geocoder.getFromLocation(
                            currentLocation.latitude, currentLocation.longitude, 1);
                    if (addressList != null && addressList.size() > 0) {
                        Address address = addressList.get(0);
                        currentaddress = address.getAddressLine(0) + ", " + address.getLocality();
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (currentaddress != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", currentaddress);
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
     * Both tabs save the choice; reset hides itself and refits the camera to every asset's current
     * position.
     */
    @OnClick({R.id.listScreen, R.id.mapScreen, R.id.reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.listScreen:
                session.storeBoolenData(IS_MAP, false);
                changeToList();
                break;
            case R.id.mapScreen:
                session.storeBoolenData(IS_MAP, true);
                changeToMap();
                break;

            case R.id.reset:
                if (tvreset.getVisibility() == View.VISIBLE)
                    tvreset.setVisibility(View.GONE);
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int j = 0; j < listAssets.size(); j++) {
                    mtable = listAssets.get(j);
                    LatLng latLng = P.convert(mtable.latitude, mtable.longitude);
                    builder.include(latLng);
                }
                LatLngBounds bounds = builder.build();
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));

        }
    }

    /**
     * List mode hides the bottom card and shows the vertical asset list, then marks the list tab
     * as active.
     */
    private void changeToList() {
        P.fadeOut(activity, mapStrip);
        P.fadeIn(activity, listStrip);
        mapTitle.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        mapStrip.setVisibility(View.GONE);
        listTitle.setTextColor(ContextCompat.getColor(activity, R.color.black));
        listStrip.setVisibility(View.VISIBLE);
        bottomCard.setVisibility(View.GONE);
        mapRecycleView.setVisibility(View.VISIBLE);

    }

    /**
     * Map mode does the reverse: it shows the bottom card, hides the vertical list and marks the
     * map tab as active.
     */
    private void changeToMap() {
        P.fadeIn(activity, mapStrip);
        P.fadeOut(activity, listStrip);
        mapTitle.setTextColor(ContextCompat.getColor(activity, R.color.black));
        mapStrip.setVisibility(View.VISIBLE);
        listTitle.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        listStrip.setVisibility(View.GONE);
        bottomCard.setVisibility(View.VISIBLE);
        mapRecycleView.setVisibility(View.GONE);
    }

    /**
     * Downloads one asset's icon in the background and, back on the UI thread, adds that asset's
     * first marker.
     */
    private class DeviceIcon extends AsyncTask<Bitmap, Bitmap, Bitmap> {
        String icon;
        int position;

        DeviceIcon(String icon, int position) {
            P.rint("DeviceIcon : " + position);
            this.icon = icon;
            this.position = position;
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            try {
                // Glide's get() blocks, which is allowed on this background thread. The URL is the
                // session "hostname", a slash and the icon path; the image is scaled to 70x70 with
                // memory and disk caching off, so each call fetches again.
                return Glide.with(activity)
                        .load(session.get("hostname") + "/" + icon)
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(70, 70)
                        .get();
            } catch (final InterruptedException | ExecutionException e) {
                e.printStackTrace();
                // Null on interruption or load failure; getBitMap then puts the default car icon
                // in its place.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Runs on the UI thread. It fills the icon slot, adds a marker tagged with its
            // VehicleTable and appends it to markerList in completion order.
            P.rint(listAssets.size() + "onPostExecute : " + position);
            iconAllAssetBitMap.set(position, getBitMap(bitmap));
            VehicleTable table = listAssets.get(position);
            LatLng latLng = P.convert(table.latitude, table.longitude);
            final Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(getBitMap(bitmap))));
            marker.setTag(table);
            markerList.add(marker);
            // Only the task for the last index starts polling; with 3 assets that is the task for
            // position 2.
            if ((listAssets.size() - 1) == position) {
                runAssetRefreshHandler();
            }
            super.onPostExecute(bitmap);
        }
    }

    /**
     * The first poll happens one full interval after the call, not at once.
     */
    private void runAssetRefreshHandler() {
        assetUpdateHandler.postDelayed(runAssetUpdate, mApiRefreshRate);
    }

    /**
     * Replaces a missing icon with the default car drawable, decoded again on each call.
     */
    private Bitmap getBitMap(Bitmap bitmap) {
        return bitmap == null
                ? BitmapFactory.decodeResource(
                getResources(), R.drawable.ic_car_map2)
                : bitmap;
    }

    /**
     * Installs a new AllInfoWindow adapter with the address for the whole map; any message other
     * than what = 1 shows "No Address Found".
     */
    public class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = "No Address Found";
            }
            googleMap.setInfoWindowAdapter(new AllInfoWindow(activity, locationAddress));
        }
    }

    /**
     * Creates a flat marker centred on its position and turned to the bearing. It is then animated
     * from oldPosition over mApiRefreshRate ms, so the move lasts until the next poll.
     */
    private Marker addGoogleMarker(int position, final LatLng endPosition, double bearing, LatLng oldPosition) {
        Marker marker = googleMap.addMarker(new MarkerOptions()
                .position(endPosition)
                .icon(BitmapDescriptorFactory.fromBitmap(getBitMap(iconAllAssetBitMap.get(position))))
                .flat(true));
        marker.setTag(listAssets.get(position));
        marker.setAnchor(0.5f, 0.5f);
        marker.setFlat(true);
        float bearingTo = (float) bearing;
        marker.setRotation(bearingTo);
        rotateMarker(marker, bearingTo);
        MarkerAnimation.animateMarkerToGB(marker, oldPosition, interpolator, mApiRefreshRate);
        return marker;
    }

    /**
     * The session value is in seconds; 0 gives 10000 ms, and 15 gives 15000 ms.
     */
    private void refreshRate() {
        int refreshRate = session.getIntdata("refreshduration");// in seconds
        mApiRefreshRate = refreshRate == 0 ? 10000 : (refreshRate * 1000);
    }

    /**
     * Set while a rotation animation is running; rotateMarker does nothing while it is true.
     */
    boolean isMarkerRotating;

    /**
     * Turns the marker linearly from its current rotation to toRotation over 1000 ms, one frame
     * every 16 ms. From 0 to 90, after 500 ms t = 0.5, giving 45.
     */
    private void rotateMarker(final Marker marker, final float toRotation) {
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();
            final long duration = 1000;

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;
                    long elapsed = SystemClock.uptimeMillis() - start;
                    float t = interpolator.getInterpolation((float) elapsed / duration);
                    float rot = t * toRotation + (1 - t) * startRotation;
                    float finalRotation = (-rot > 180f) ? rot / 2f : rot;
                    marker.setRotation(finalRotation);
                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }


}
