/*
 * Shows the upcoming jobs fetched from the REST service each time the fragment resumes, and lets
 * the user start or reject a tapped job. Tapping a job stores it and its requested coordinates in
 * fields, then opens an action dialog. Rejecting sends the typed comment straight to the service.
 * Starting reads the device's last known location, requests a driving route from there to the job,
 * and sends the route distance with the start request. The fields pdMyJobs, reqLat/reqLng, cmnt
 * and start carry state between these asynchronous steps, so they must be set in that order before
 * startJob runs.
 */
package com.solmetia.vts.jobPlan;

import AldeRia.PCancelJob;
import AldeRia.PStartJob;
import AldeRia.PdMyJobs;
import AldeRia.PhMyJobs;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.route.AbstractRouting;
import com.solmetia.vts.Voila.route.Route;
import com.solmetia.vts.Voila.route.RouteException;
import com.solmetia.vts.Voila.route.Routing;
import com.solmetia.vts.Voila.route.RoutingListener;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * RoutingListener is implemented so that getRouteMissing can pass this fragment as the listener
 * and receive the route result here.
 */
public class JobUpcmngFragmnt extends Fragment implements RoutingListener {
  private SessionPraference session;
  private ProgressBar alert;
  private Activity activity;
  @BindView(R.id.rcyclJobRuning)
  RecyclerView rcyclJobRuning;
  /**
   * Holds the last list returned with code 1001; it stays unchanged, possibly null, when a fetch
   * fails or returns another code, and its positions match the adapter rows used by the click
   * listener.
   */
  private List<PdMyJobs> myJobsList;
  private PdMyJobs pdMyJobs;
  /**
   * Device position from the last known location; startJob reads it, so it must be set before a
   * route succeeds.
   */
  private LatLng start;//source
  /**
   * Coordinates of the tapped job, parsed in the click listener and used as the route's end point.
   */
  private double reqLat,reqLng;//destination
  /**
   * Comment text read from the action dialog when either button is pressed; startJob sends it
   * later.
   */
  private String cmnt="";
  @BindView(R.id.noData)
  TextView noData;

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view =
        inflater.inflate(R.layout.rcycljobruning,
            container, false);
    ButterKnife.bind(this, view);

    activity = getActivity();
    session = new SessionPraference(activity);
    alert = ProgressBar.getInsatnce(activity);
    // Created here because getLastLocation uses it; the field itself is declared further down.
    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
    rcyclJobRuning.setLayoutManager(linearLayoutManager);

    rcyclJobRuning.addOnItemTouchListener(
        new MyRecycleItemClick(activity,
            new MyRecycleItemClick.OnItemClickListener() {
              @Override
              public void onItemClick(View view, int position) {
                // The position indexes myJobsList, which is the same list handed to the adapter in
                // setView.
                pdMyJobs = myJobsList.get(position);
                // A job whose requested latitude is the string "0.0" is treated as having no
                // address, so no dialog opens and the coordinate fields keep their previous
                // values.
                if (!pdMyJobs.getReqLatitude().equalsIgnoreCase("0.0")) {
                  reqLat=Double.parseDouble(pdMyJobs.getReqLatitude());
                  reqLng=Double.parseDouble(pdMyJobs.getReqLongitude());
                  dialogAction();
                }
                else {
                  P.showDialog((AppCompatActivity) getActivity(),
                      P.Lng("NOT_GETTING_ADDRESS"));
                }
              }
            }));
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Fetching here rather than in onCreateView reloads the list every time the fragment returns
    // to the foreground.
    getJobs();
  }

  private void getJobs() {
    alert.showProgress();
    GlobalApp.getRestService().getJobs(session.getStringData("phoneN_um"), P.androidKey(activity),
        session.getStringData("VOUCHERCODE"), "UPCOMING",new Callback<PhMyJobs>() {
          @Override
          public void success(PhMyJobs phMyJobs, Response response) {
            alert.hideProgress();
            // Only code 1001 replaces the list; any other code keeps the earlier list, and setView
            // still runs to refresh which view is visible.
            if (phMyJobs.getCode()==1001){
              myJobsList=phMyJobs.getData();
            }
            setView();
          }

          @Override
          public void failure(RetrofitError error) {
            alert.hideProgress();
            // On a network failure the previous list, if any, is drawn again.
            setView();
          }
        });
  }

  private void setView() {
    // A null list and an empty list both show the noData view.
    if (myJobsList != null && myJobsList.size()>0) {
      rcyclJobRuning.setVisibility(View.VISIBLE);
      noData.setVisibility(View.GONE);
      // A new adapter is built on each call instead of updating the old one.
      JobUpcmngAdapter myJobAdapter = new JobUpcmngAdapter(myJobsList);
      rcyclJobRuning.setAdapter(myJobAdapter);
    } else {
      rcyclJobRuning.setVisibility(View.GONE);
      noData.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onRoutingFailure(RouteException e) {
    Toast.makeText(activity, "Unable to get route.Please try after some time.", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onRoutingStart() {
  }

  /**
   * Builds a two-point driving route from origin to dest; the result arrives asynchronously in
   * onRoutingSuccess or onRoutingFailure through this fragment as listener.
   */
  private void getRouteMissing(LatLng origin, LatLng dest) {
    ArrayList<LatLng> waypoint = new ArrayList<>(2);
    waypoint.add(origin);
    waypoint.add(dest);
    Routing routing = new Routing.Builder()
        .travelMode(AbstractRouting.TravelMode.DRIVING)
        .withListener(this)
        .waypoints(waypoint)
        .build();
    routing.execute();
  }

  @Override
  public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {
    int routingSzie = route.size();
    for (int i = 0; i < routingSzie; i++) {
      // Calls startJob once per returned route, passing that route's distance value converted to a
      // string.
      startJob(route.get(i).getDistanceValue() + "");
    }
  }

  @Override
  public void onRoutingCancelled() {
  }
  private void dialogAction() {
    View view   =LayoutInflater.from(activity).inflate(R.layout.dialog_action,null);
    final AlertDialog dialog=new AlertDialog.Builder(activity).create();
    dialog.setView(view);
    AppCompatTextView btnStartJob = view.findViewById(R.id.startJob);
    AppCompatTextView btnCancelpJob = view.findViewById(R.id.cancelJob);
    EditText editText = view.findViewById(R.id.edtComntStart);

    btnStartJob.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The comment is stored in cmnt so that startJob can send it after the asynchronous
        // location and routing steps finish.
        cmnt=editText.getText().toString();
        if(P.isGpsOn(activity)) {
          getLastLocation();
        } else{
          showGPSDialog(P.Lng("ON_GPS_FROM_SETTINGS"));
        }
        // The dialog closes whether or not a location is read.
        dialog.cancel();
      }
    });

    btnCancelpJob.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        cmnt=editText.getText().toString();
        // Rejection requires a non-empty comment; with an empty one the dialog stays open and a
        // toast asks for it.
        if(!TextUtils.isEmpty(cmnt)) {
          rejectJob(cmnt);
          dialog.cancel();
        } else{
          Toast.makeText(activity, P.Lng("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
        }
      }
    });

    dialog.show();
  }
  private void showGPSDialog(String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    // Not cancelable and with only a positive button, so the user leaves it by opening the
    // location settings screen.
    builder.setCancelable(false);
    builder.setTitle(P.Lng("TXT_MESAGE"));
    builder.setMessage(message);
    builder.setPositiveButton(P.Lng("TXT_GPS_SETTINGS"), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(intent);
        dialog.dismiss();
      }
    });
    builder.show();
  }
  private FusedLocationProviderClient mFusedLocationClient;
  private void getLastLocation() {
      mFusedLocationClient.getLastLocation().addOnCompleteListener(activity,
          new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
              // If the task fails or no cached location exists, nothing further happens and no
              // message is shown.
              if (task.isSuccessful() && task.getResult() != null) {
                Location mLastLocation = task.getResult();
                start=new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                LatLng ll=new LatLng(reqLat,reqLng);
                // A zero job latitude or zero device latitude counts as no position; the route is
                // requested only when both are non-zero.
                if(reqLat!=0.0 && mLastLocation.getLatitude()!=0.0)
                  getRouteMissing(start, ll);
                else
                  P.showDialog((AppCompatActivity) getActivity(), "Unable to get location.Please try after some time.");

              }
            }
          });
  }
  private boolean checkPermissions() {
    return PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        && PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
  }
  private void startLocationPermissionRequest() {
    requestPermissions(
      new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
        100);
  }
  private void startJob(String dstnc) {
    // Coordinates are sent as strings by concatenation, so 12.5 becomes "12.5"; pdMyJobs comes
    // from the tap and start from the location step.
    GlobalApp.getRestService().startJob(pdMyJobs.getEmployeeID(),pdMyJobs.getJobID(),start.latitude+"",start.longitude+"",
        cmnt,dstnc,new Callback<PStartJob>() {
          @Override
          public void success(PStartJob pStartJob, Response response) {
              // Code 1001 means success: the "isrun" flag is set and tab index 1 is broadcast,
              // while the server message is toasted whatever the code.
              if(pStartJob.getCode()==1001) {
                session.storeBoolenData("isrun",true);
                sendBrdcast(1);
              }
            Toast.makeText(activity,pStartJob.getMessage()+"", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void failure(RetrofitError error) {
            // Only a transport failure clears "isrun"; a response with another code leaves it
            // unchanged.
            session.storeBoolenData("isrun",false);
            Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * Sends the tab index in the "settab" extra under the action "com.toxy.LOAD_URL"; 1 follows a
   * started job and 2 a rejected one.
   */
  private void sendBrdcast(int tabPostion) {
    Intent intent = new Intent();
    intent.putExtra("settab",tabPostion);
    intent.setAction("com.toxy.LOAD_URL");
    activity.sendBroadcast(intent);
  }

  private void rejectJob(String cmnt) {
    // On code 1001 tab index 2 is broadcast; the server message is toasted in every successful
    // response.
    GlobalApp.getRestService().rejectJob(pdMyJobs.getEmployeeID(),pdMyJobs.getJobID(),cmnt,
        pdMyJobs.getAssignmentID(),pdMyJobs.getEmployeeID(),
        new Callback<PCancelJob>() {
          @Override
          public void success(PCancelJob pCancelJob, Response response) {
            if(pCancelJob.getCode()==1001) {
              sendBrdcast(2);
            }
            Toast.makeText(activity,pCancelJob.getMessage()+"", Toast.LENGTH_SHORT).show();
          }

          @Override
          public void failure(RetrofitError error) {
            Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
          }
        });
  }
}
