/*
 * Shows a recorded route passed in by intent, looks up an address for each of its points, and
 * saves it to the server as a named route. onCreate reads the points, fills the waypoint list and
 * requests the addresses; results come back through onAddressLoaded, which fills sourceAddress,
 * destAddress and the index-aligned mlist. The create button checks that every address is present
 * and a name is given, then createRoute posts the route and, on success, updateRoute posts the
 * points under the returned route ID. Both requests share one progress dialog field.
 */
package com.solmetia.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import MYView.EView;
import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.Pojo.PdCreateRoute;
import com.solmetia.vts.Voila.Pojo.PhCreateRoute;
import com.solmetia.vts.Voila.Pojo.PhUpdateWayPoints;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.route_association.CreatedRouteActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateRouteActivity extends AppCompatActivity implements GetAddress {

    /**
     * Codes for the source and destination lookups; they must stay apart from waypoint indices,
     * which onAddressLoaded also receives as codes and which start at 0.
     */
    private static final int SOURCE_ADDRESS = 1000;
    private static final int DEST_ADDRESS = 2000;
    /**
     * Stored when a lookup yields a null Address; the create button treats it, case-insensitively,
     * like a missing address.
     */
    private static final String NO_ADDRESS = "No Address Found";
    @BindView(R.id.tvAssetName)
    TView tvAssetName;
    @BindView(R.id.tvTravelled)
    TView tvTravelled;
    @BindView(R.id.hsrc)
    TView hsrc;
    @BindView(R.id.hdest)
    TView hdest;
    @BindView(R.id.txtSource)
    TView txtSource;
    @BindView(R.id.txtDestination)
    TView txtDestination;
    @BindView(R.id.tvTotalStoppages)
    TView tvTotalStoppages;
    @BindView(R.id.btnCreateRoute)
    TView btnCreateRoute;
    @BindView(R.id.etRouteName)
    EView etRouteName;
    @BindView(R.id.waypointRecycle)
    RecyclerView recyclerView;
    private AdapterWaypoints adapterWaypoints;
    private String distanceTravelled;
    private SessionPraference session;
    /**
     * Full route from the intent, source first and destination last.
     */
    private ArrayList<LatLng> waypoints;
    /**
     * Only the intermediate points, the list the adapter shows.
     */
    private ArrayList<LatLng> waypointsforAdapter;
    private Activity context;
    private GetAddress mAddressCallback;
    private ProgressDialog pdialog;
    private String sourceAddress;
    private String destAddress;
    /**
     * One entry per point, index-aligned with waypoints; its address stays null until that point's
     * lookup returns.
     */
    private List<PojoRoute> mlist;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_create_route);
        ButterKnife.bind(this);
        this.context = this;
        this.mAddressCallback = this;
        session = new SessionPraference(this);
        waypoints = new ArrayList<>();
        waypointsforAdapter = new ArrayList<>();
        final Intent intent = getIntent();
        // Replaces the empty list made above; the intent must carry at least two points, since
        // getFirst, getLast and refreshWaypoints index the ends.
        waypoints = intent.getParcelableArrayListExtra("ROUTE");
        distanceTravelled = intent.getStringExtra("DISTANCE");
        tvAssetName.setText(intent.getStringExtra("ASSETNAME"));
        P.twoPlaceNumber(distanceTravelled);
        tvTravelled.setText(P.twoPlaceNumber(distanceTravelled) + P.Lng("TXT_KM") + " (" + P.Lng("TXT_TRAVELLED") + ")");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The ends are requested after a one-second delay, so sourceAddress and destAddress stay
        // null for at least that long and the create button refuses until they arrive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                P.getAddressCallback(getFirst(), context, new P.GeocoderHandlerCallback(mAddressCallback, SOURCE_ADDRESS));
                P.getAddressCallback(getLast(), context, new P.GeocoderHandlerCallback(mAddressCallback, DEST_ADDRESS));

            }
        }, 1000);


        refreshWaypoints();
        // Builds mlist before any index-coded result can arrive; the delayed end lookups never
        // touch mlist.
        handleWayPoints();
        setLng();
    }

    /**
     * With only source and destination it shows the no-waypoints text. In every case mlist gets
     * one entry per point, ends included. For example, 5 points show "3"
     * waypoints and give mlist entries 0..4.
     */
    private void handleWayPoints() {
        int onetime = waypoints.size() - 2;
        if (onetime == 0) {
            tvTotalStoppages.setText(P.Lng("NO_WAYPOINTS_ARE_AVAILABLE"));
        } else {
            tvTotalStoppages.setText((waypoints.size() - 2) + " " + P.Lng("TXT_WAYPOINTS"));
        }
        mlist = new ArrayList<>();
        for (int i = 0; i < waypoints.size(); i++) {
            mlist.add(new PojoRoute(waypoints.get(i), null));
            final int finalI = i;
            // The index travels with the request so the result lands in the same mlist slot.
            P.getAddressCallback(waypoints.get(finalI), context, new P.GeocoderHandlerCallback(CreateRouteActivity.this, finalI));
        }


    }

    /**
     * Rebuilds the list from the full route, so points removed through the adapter come back;
     * remove(Object) drops the first element equal to each end. For 5 points the adapter gets
     * points 1 to 3.
     */
    private void refreshWaypoints() {
        waypointsforAdapter.clear();
        waypointsforAdapter.addAll(waypoints);
        waypointsforAdapter.remove(waypoints.get(0));
        waypointsforAdapter.remove(waypoints.get(waypoints.size() - 1));
        adapterWaypoints = new AdapterWaypoints(context, waypointsforAdapter);
        recyclerView.setAdapter(adapterWaypoints);
        adapterWaypoints.notifyDataSetChanged();
    }

    private void setLng() {
        btnCreateRoute.setText(P.Lng("TXT_CREATE_ROUTE"));
        tvTotalStoppages.setText(P.Lng("TXT_WAYPOINTS"));
        etRouteName.setHint(P.Lng("ROUTE_NAME"));
        hsrc.setText(P.Lng("TXT_SOURCE"));
        hdest.setText(P.Lng("DESTINATION"));
    }

    /**
     * Tapping the source or destination text retries that lookup.
     */
    @OnClick({R.id.back, R.id.btnCreateRoute, R.id.refresh,R.id.txtSource,R.id.txtDestination,R.id.etRouteName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnCreateRoute:
                // Addresses are still null until the delayed geocoding has returned
                if (sourceAddress == null || destAddress == null
                        || sourceAddress.equalsIgnoreCase(NO_ADDRESS) || destAddress.equalsIgnoreCase(NO_ADDRESS)) {
                    P.showDialog(context, P.Lng("NO_ADDRESS_FOUND_TAP_TO_GET_ADDRESS"));
                    return;
                }
                // Every mlist entry is checked, including waypoints removed from the visible list;
                // each missing one is requested again under its index, and the user must tap again
                // once it arrives.
                boolean missingAddress = false;
                for (int i = 0; i < mlist.size(); i++) {
                    if (mlist.get(i).address == null) {
                        missingAddress = true;
                        P.getAddressCallback(waypoints.get(i), context, new P.GeocoderHandlerCallback(mAddressCallback, i));
                    }
                }
                if (missingAddress) {
                    P.showDialog(context, P.Lng("NO_ADDRESS_FOUND_TAP_TO_GET_ADDRESS"));
                    return;
                }
                if (P.isOk(etRouteName.getText().toString())) {
                    createRoute(etRouteName.getText().toString());
                } else {
                    Toast.makeText(context, P.Lng("ADD_VALID_ROUTE_NAME"), Toast.LENGTH_SHORT).show();
                }

                break;
            // Restores any waypoints taken off the list.
            case R.id.refresh:
                refreshWaypoints();
                break;
            case R.id.txtSource:
                P.getAddressCallback(getFirst(), context, new P.GeocoderHandlerCallback(mAddressCallback, SOURCE_ADDRESS));
                break;
            case R.id.txtDestination:
                P.getAddressCallback(getLast(), context, new P.GeocoderHandlerCallback(mAddressCallback, DEST_ADDRESS));
                break;

        }
    }

    private LatLng getFirst() {
        return waypoints.get(0);
    }

    private LatLng getLast() {
        final int i = waypoints.size() - 1;
        return waypoints.get(i);
    }

    /**
     * Posts the route's ends, their addresses, the distance and session IDs; code 1001 counts as
     * success and passes the returned route ID to updateRoute, any other code shows the server's
     * message. The dialog is dismissed and cleared before updateRoute opens its own.
     */
    private void createRoute(String name) {
        showDialog();
        GlobalApp.getRestService().createRout(name, session.getStringData("accountID"), String.valueOf(getFirst().latitude), String.valueOf(getFirst().longitude), sourceAddress, String.valueOf(getLast().latitude), String.valueOf(getLast().longitude), destAddress, distanceTravelled, session.getStringData("xssecure_userid"), new Callback<PhCreateRoute>() {
            @Override
            public void success(PhCreateRoute phCreateRoute, Response response) {

                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                if (phCreateRoute.getCode() == 1001) {
                    PdCreateRoute data = phCreateRoute.getData();
                    String routeId = data.getRouteID();
                    updateRoute(routeId);
                } else {
                    P.showDialog(context, phCreateRoute.getMessage());
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                P.showDialog(context, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Sends each kept point, in route order, as a bracketed field list; relies on every kept mlist
     * entry having a non-null address, which the create button checks beforehand.
     */
    private void updateRoute(final String routeId) {

        showDialog();


        final List<String> latlngs = new ArrayList<>();
        String latlong = "";
        // Index 0 and the last index always pass the filter below, so the ends are sent although
        // they never appear in waypointsforAdapter.
        for (int i = 0; i < mlist.size(); i++) {
            final PojoRoute pojoRoute = mlist.get(i);
            // A waypoint the user took off the list with its cross stays off the route.
            if (i > 0 && i < mlist.size() - 1 && !waypointsforAdapter.contains(pojoRoute.first)) continue;
            P.rint(pojoRoute.address.getAdminArea() + " : " + pojoRoute.first.latitude);

            final Address address = pojoRoute.address;
            String finaladdr = address.getAddressLine(0) + " " + address.getLocality();
            // Commas are dropped so the address stays one field in the comma-separated entry built
            // below.
            finaladdr = finaladdr.replace(",", "");
            final String final111 = finaladdr.replace(",", "");

            // Six fields per entry: country, address, latitude, longitude, the whole-route
            // distance and a fixed 1.
            latlong = "[" + address.getCountryName() + "" + "," + final111 + ","
                    + pojoRoute.first.latitude + "," + pojoRoute.first.longitude + "," + distanceTravelled + "," + 1 + "]";

            latlngs.add(latlong);
        }

        // ArrayList.toString joins entries with ", " inside brackets, so two points give "([[C,A
        // B,1.0,2.0,5,1], [C,D E,3.0,4.0,5,1]])".
        String jsonstr = "(" + latlngs.toString() + ")";

        Log.e("MSG * ", " +++++ " + jsonstr);


        GlobalApp.getRestService().updateRoute(routeId, jsonstr, new Callback<PhUpdateWayPoints>() {
            @Override
            public void success(PhUpdateWayPoints phWayPoints, Response response) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                // On success the route list screen opens and this one closes.
                if (phWayPoints.getCode() == 1001) {
                    Toast.makeText(context, P.Lng("ROUTE_ADDED"), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(CreateRouteActivity.this.context, CreatedRouteActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    P.showDialog(context, phWayPoints.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                P.showDialog(context, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Not cancelable, so it stays until a callback dismisses it; each call makes a new dialog and
     * overwrites the field.
     */
    private void showDialog() {
        pdialog = new ProgressDialog(context);
        pdialog.setMessage(P.Lng("WAIT"));
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources()
                .getDrawable(R.drawable.rotate));
        pdialog.show();
    }

    /**
     * Routes a result by its code: the two end codes set the shown text and stored string, any
     * other code is a waypoint index whose entry is replaced with the raw Address; a null result
     * leaves that entry missing, so the create button asks again.
     */
    @Override
    public void onAddressLoaded(int counter, Address address) {
        String string;
        string = getFullAddress(address);

        switch (counter) {

            case SOURCE_ADDRESS:
                txtSource.setText(string);
                sourceAddress = string;
                break;
            case DEST_ADDRESS:
                txtDestination.setText(string);
                destAddress = string;
                break;
            default:
                Log.e(" " + waypoints.size(), "  " + counter);

                mlist.set(counter, new PojoRoute(waypoints.get(counter), address));

        }

    }

    /**
     * Joins the first address line and the locality, stripping commas and apostrophes; a line "A,
     * B" with locality "C" gives "A B C", and a null address gives NO_ADDRESS.
     */
    private String getFullAddress(Address address) {
        if (address == null) return NO_ADDRESS;
        String finaladdr = address.getAddressLine(0) + " " + address.getLocality();
        finaladdr = finaladdr.replace(",", "");
        final String final111 = finaladdr.replace(",", "").replace("'", "");
        return final111;
    }
}
