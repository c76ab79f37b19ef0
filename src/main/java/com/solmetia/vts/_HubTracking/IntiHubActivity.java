package com.solmetia.vts._HubTracking;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.Voila.Pojo.HJobInfo;
import com.solmetia.vts.Voila.Pojo.PDGetRoute;
import com.solmetia.vts.Voila.Pojo.PHWayPoint;
import com.solmetia.vts._HubTracking.m_interface.FakeSelection;
import com.solmetia.vts._HubTracking.m_interface.OnErrorConfig;
import com.solmetia.vts._HubTracking.m_interface.OnWayPointFind;
import com.solmetia.vts._HubTracking.m_interface.RouteJobs;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Driver-mode helper of the hub (not a screen): loads the driver's vehicles and their routes into
 * pick lists, then the chosen route's jobs and way points. Picks go to the FakeSelection, errors
 * to the hub's OnErrorConfig.
 */
public class IntiHubActivity {

    /**
     * The selection id TrackHubActivity.onFakeSelect answers with the vehicle's routes.
     */
    public static final int SELECT_BUS = 11;

    private final Activity activity;
    private final OnErrorConfig errorConfig;
    private final SessionPraference session;
    private FakeSelection selection;

    private IntiHubActivity(Activity activity, OnErrorConfig errorConfig) {
        this.activity = activity;
        this.errorConfig = errorConfig;
        this.session = SessionPraference.getIns(activity);
    }

    public static IntiHubActivity getHub(Activity activity, TrackHubActivity hub) {
        return new IntiHubActivity(activity, hub);
    }

    public void getAvailableBus(FakeSelection fakeSelection) {
        this.selection = fakeSelection;
        GlobalApp.getTestService().getAvailableBus(session.getStringData("phoneN_um"), P.androidKey(activity),
                session.getStringData("KEY_DRIVER_REGID"), new Callback<HAvailableBus>() {
                    @Override
                    public void success(HAvailableBus bus, Response response) {
                        if (bus == null) {
                            error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                        } else if (bus.getCode() == 1001 && P.isOk(bus.getData()) && !bus.getData().isEmpty()) {
                            showPicker(P.ttf("SELECT_VEHICLE"), bus.getData(), which -> selection.onFakeSelect(SELECT_BUS, bus.getData().get(which)));
                        } else {
                            error(bus.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError e) {
                        error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    public void getAvailableRoute(String busID) {
        GlobalApp.getTestService().getAvailableRoute(session.getStringData("KEY_DRIVER_REGID"), busID, new Callback<HAvailableRoute>() {
            @Override
            public void success(HAvailableRoute route, Response response) {
                if (route == null) {
                    error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                } else if (route.getCode() == 1001 && P.isOk(route.getData()) && !route.getData().isEmpty()) {
                    List<FakeModel> rows = new ArrayList<>();
                    for (PDGetRoute r : route.getData()) {
                        FakeModel row = new FakeModel();
                        row.id = r.getRouteID();
                        row.title = r.getSourceAddress();
                        row.subTitle = r.getDestinationAddress();
                        rows.add(row);
                    }
                    showPicker(P.ttf("SELECT_ROUTE"), rows, which -> selection.onRouteSelected(route.getData().get(which)));
                } else {
                    error(route.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError e) {
                error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    public void getRouteJobs(String routePlanID, RouteJobs routeJobs) {
        GlobalApp.getTestService().getRouteJobs(routePlanID, "", new Callback<HJobInfo>() {
            @Override
            public void success(HJobInfo jobs, Response response) {
                if (jobs == null) {
                    error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                } else if (jobs.getCode() == 1001) {
                    routeJobs.onRouteJobsAvailable(jobs.getData());
                } else {
                    error(jobs.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError e) {
                error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    public void getRoutePoints(String routeID, OnWayPointFind wayPointFind) {
        GlobalApp.getTestService().getRouteWayPoints(session.getStringData("phoneN_um"), P.androidKey(activity), routeID, new Callback<PHWayPoint>() {
            @Override
            public void success(PHWayPoint points, Response response) {
                if (points == null) {
                    error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                } else if (points.getCode() == 1001) {
                    wayPointFind.onRouteWayPointFind(points.getData());
                } else {
                    error(points.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError e) {
                error(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Hands the destination to the navigation app.
     */
    public void navigateOnMap(LatLng destination) {
        String uri = String.format(Locale.US, "google.navigation:q=%f, %f", destination.latitude, destination.longitude);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    private interface OnPick {
        void onPick(int which);
    }

    private void showPicker(String title, List<FakeModel> rows, OnPick onPick) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setCancelable(false)
                .setAdapter(new FakeAdapter(activity, rows), (dialog, which) -> {
                    dialog.dismiss();
                    onPick.onPick(which);
                })
                .show();
    }

    private void error(String message) {
        errorConfig.errorOnGettingVehicleandRoute(message);
    }
}
