/*
 * Lets the user either create a driving route by dragging source and destination pins under a
 * fixed centre pin, or view and edit the waypoints of an existing route passed in the "LIST"
 * intent extra. onCreate picks the mode through isCreateNewRoute. In create mode, location updates
 * and camera-idle reverse geocoding fill newListlatlng, and createRoute posts the route and
 * reopens this activity in edit mode. In edit mode, onMapReady fetches the waypoints into data,
 * map taps add points, and updateRoute posts them back. Both modes call drawRoute, whose
 * asynchronous routing results reach onRoutingSuccess, which draws polylines and sets
 * stringdistance, the distance both server calls send.
 */
package fragments.route_association;

import MYView.EView;
import MYView.TView;

import AldeRia.DCreatedRoute;

import Utils.SessionPraference;
import Utils.helper.SimpleItemTouchHelperCallback;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Voila.Pojo.PDWayPoint;
import com.solmetia.vts.Voila.Pojo.PHWayPoint;
import com.solmetia.vts.Voila.Pojo.PdCreateRoute;
import com.solmetia.vts.Voila.Pojo.PhCreateRoute;
import com.solmetia.vts.Voila.Pojo.PhUpdateWayPoints;
import com.solmetia.vts.Voila.route.AbstractRouting;
import com.solmetia.vts.Voila.route.Route;
import com.solmetia.vts.Voila.route.RouteException;
import com.solmetia.vts.Voila.route.Routing;
import com.solmetia.vts.Voila.route.RoutingListener;
import com.solmetia.vts.XSSecureReports.RoutePlayback.CreateRouteWork.GetAddress;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Receives map readiness, routing results, waypoint drag starts, fused location fixes,
 * location-client connection events and reverse-geocoding results (onAddressLoaded) as callbacks
 * on this one instance.
 */
public class ShowRouteActivity extends AppCompatActivity implements OnMapReadyCallback, RoutingListener, ShowRouteWaypointsAdapter.OnDragStartListener, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GetAddress {

	/**
	 * Request code passed through P.GeocoderHandlerCallback; onAddressLoaded receives it back and
	 * uses it to tell a source lookup from a destination lookup.
	 */
	private static final int SOURCE_ADDRESS = 1001;

	private static final int DEST_ADDRESS = 2001;
	@BindView(R.id.cardsrc)
	CardView cardsrc;
	@BindView(R.id.centrepin)
	ImageView centrepin;
	@BindView(R.id.carddest)
	CardView carddest;
	@BindView(R.id.llsource)
	LinearLayout llsrc;
	@BindView(R.id.lldest)
	LinearLayout lldest;
	@BindView(R.id.newtvcreate)
	TView newtvcreate;
	@BindView(R.id.newdistance)
	TView newdistance;
	@BindView(R.id.newtvsource)
	TView newtvsrc;
	@BindView(R.id.newtvdest)
	TView newtvdest;
	@BindView(R.id.newtvsourceaddress)
	TView newtvsrcaddress;
	@BindView(R.id.newtvdestaddress)
	TView newtvdestaddress;
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.txtDestinationAddress_bottomsheet)
	TView txtDestinationAddress;
	@BindView(R.id.txtSourceAddress_bottomsheet)
	TView txtSourceAddress;
	@BindView(R.id.bottom_sheet)
	RelativeLayout layoutBottomSheet;
	@BindView(R.id.btnupdateroute)
	TView btnupdateroute;
	@BindView(R.id.rv)
	RecyclerView recycleView;
	@BindView(R.id.routename)
	TView routename;
	@BindView(R.id.bottomsheetHeadingWaypoints)
	TView bottomsheetHeadingWaypoints;

	/**
	 * Created only in create mode by configureCameraIdle; in edit mode it stays null, so
	 * onMapReady registers no idle handler.
	 */
	GoogleMap.OnCameraIdleListener onCameraIdleListener;

	private GoogleMap googleMap;
	private ProgressDialog pdialog;
	private ShowRouteWaypointsAdapter adapterWaypoints;
	private ShowRouteWaypointsAdapter.OnDragStartListener onDragStartListener;
	private DCreatedRoute mRoute;

	BottomSheetBehavior sheetBehavior;
	@BindView(R.id.rl1)
	RelativeLayout rlMap;
	@BindView(R.id.distancetravelled) TView distancetravelled;
	@BindView(R.id.tooltitle)
	TView tooltitle;

	@BindView(R.id.errorLayoutXS)
	CardView errorLayout;
	@BindView(R.id.errorMessageXS)
	TView errorMessage;
	@BindView(R.id.errorTryAgainXS)
	TView errorTryAgain;
	@BindView(R.id.errorExitAppXS)
	TView errorExit;

	/**
	 * In edit mode holds only the intermediate waypoints between calls; drawRoute and updateRoute
	 * temporarily insert the source at index 0 and the destination at the end, and take them off
	 * again.
	 */
	List<PDWayPoint> data = new ArrayList<>();
	private ItemTouchHelper mItemTouchHelper;
	/**
	 * Self-reference used as the Context and callback target inside the anonymous listeners below.
	 */
	private ShowRouteActivity activity;
	private SessionPraference session;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showroute);
		ButterKnife.bind(this);
		activity = this;

		session = SessionPraference.getIns(this);
sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);

		LinearLayoutManager manager = new LinearLayoutManager(activity);
		recycleView.setLayoutManager(manager);
		onDragStartListener = this;
		// The map callback arrives later in onMapReady, so googleMap stays null until then and
		// checkReady guards the location path.
		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);

		// A route in the extra selects edit mode; otherwise the screen creates a new route.
		if ((mRoute = (DCreatedRoute) getIntent().getSerializableExtra("LIST")) != null) {
			isCreateNewRoute = false;
			tooltitle.setText(P.Lng("UPDATE_ROUTE"));
			btnupdateroute.setText(P.Lng("UPDATE_ROUTE"));
			bottomsheetHeadingWaypoints.setText(P.Lng("TXT_WAYPOINTS"));
			// The pin cards and centre pin are only used for placing new endpoints, so edit mode
			// hides them.
			newdistance.setVisibility(View.GONE);
			cardsrc.setVisibility(View.GONE);
			carddest.setVisibility(View.GONE);
			centrepin.setVisibility(View.GONE);

			routename.setText(mRoute.getRouteName());
			txtSourceAddress.setText(mRoute.getSourceAddress());
			txtDestinationAddress.setText(mRoute.getDestinationAddress());

		} else {
			isCreateNewRoute = true;
			// The waypoint sheet only applies to a saved route.
			layoutBottomSheet.setVisibility(View.GONE);

			tooltitle.setText(P.Lng("TXT_CREATE_ROUTE"));
			newtvcreate.setText(P.Lng("TXT_CREATE"));
			newtvsrc.setText(P.Lng("TXT_SOURCE"));
			newtvsrcaddress.setText(P.Lng("TXT_SOURCE"));
			newtvdest.setText(P.Lng("TXT_DEST"));
			newtvdestaddress.setText(P.Lng("TXT_DEST"));

			// The location client only exists in create mode; onConnected starts location updates
			// once permission is present.
			googleApiClient = new GoogleApiClient.Builder(this).
					addApi(LocationServices.API).
					addConnectionCallbacks(this).
					addOnConnectionFailedListener(this).build();
			googleApiClient.connect();

			createLocationRequest();

			askPermission();
			showgpsdialog();
			configureCameraIdle();

			// Slot 0 holds the source and slot 1 the destination; the camera-idle listener
			// replaces them with set, which needs both slots to exist.
			newListlatlng.add(null);
			newListlatlng.add(null);
		}
					// Runs in both modes; the destination label only shows after the destination
					// card is tapped.
					newtvdest.setVisibility(View.GONE);
	}

	private void configureCameraIdle() {
		onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
			@Override
			public void onCameraIdle() {
				// The camera target is the point under the fixed centre pin, so stopping the map
				// picks the location for whichever endpoint is active.
				LatLng latLng = googleMap.getCameraPosition().target;
				if (newIsSource) {
					P.getAddressCallback(latLng, activity, new P.GeocoderHandlerCallback(activity, SOURCE_ADDRESS));
					newsrclatlng = latLng;

										PDWayPoint p=new PDWayPoint();
					p.latitude = String.valueOf(newsrclatlng.latitude);
					p.longitude = String.valueOf(newsrclatlng.longitude);
					newListlatlng.set(0, p);
					// A route is only drawn once both endpoints exist; moving the source before
					// any destination only records it.
					if(newdestlatlng!=null){
						drawRoute(newListlatlng);

					}

				} else {
					P.getAddressCallback(latLng, activity, new P.GeocoderHandlerCallback(activity, DEST_ADDRESS));
					newdestlatlng = latLng;

					PDWayPoint p=new PDWayPoint();
					p.latitude = String.valueOf(newdestlatlng.latitude);
					p.longitude = String.valueOf(newdestlatlng.longitude);
					newListlatlng.set(1, p);
					// Setting the destination always redraws, because it is reached only after the
					// source card flow.
					drawRoute(newListlatlng);
				}
			}
		};
	}

	/**
	 * Handles the toolbar, the create button, the error card, the sheet toggle and the
	 * source/destination card switches.
	 */
	@OnClick({R.id.back, R.id.newtvcreate, R.id.error_retry, R.id.error_exit, R.id.scrollup, R.id.lldest, R.id.btnupdateroute, R.id.llsource})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.error_exit:
				finish();
				break;
			// Switches the centre pin to edit the source and jumps back to the stored source so
			// its placement can be adjusted.
			case R.id.llsource: {
				newIsSource = true;
				newtvdest.setVisibility(View.GONE);
				newtvsrc.setVisibility(View.VISIBLE);
				centrepin.setImageResource(R.drawable.ic_srcpin);
				if (newsrclatlng != null) {
					animateCameraToPosition(newsrclatlng);
				}
				break;
			}
			case R.id.lldest: {
				newIsSource = false;
				newtvsrc.setVisibility(View.GONE);
				newtvdest.setVisibility(View.VISIBLE);

				centrepin.setImageResource(R.drawable.ic_destpin);
				if (newdestlatlng != null) {
					animateCameraToPosition(newdestlatlng);
				}
				break;
			}
			case R.id.scrollup:
				toggleBottomSheet();
				break;
			case R.id.back:
				finish();
				break;
			case R.id.btnupdateroute:
				// Both the update and retry paths read mRoute, which onCreate sets only in edit
				// mode.
				updateRoute(mRoute.getRouteID());
				break;
			case R.id.error_retry:
				getRoutePoints(mRoute.getRouteID());
				break;
			case R.id.newtvcreate: {
				// Creating requires both endpoints; the name dialog leads to createRoute.
				if (newsrclatlng != null) {
					if (newdestlatlng != null) {
						dialogRoutename();
					} else {
						Toast.makeText(activity, P.Lng("ENTER_VALID_DESTINATION"), Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(activity, P.Lng("ENTER_VALID_SOURCE"), Toast.LENGTH_SHORT).show();
				}
				break;
			}
		}
	}

	private void animateCameraToPosition(LatLng location) {
		// Zoom 16 with bearing and tilt reset to 0 gives a flat top-down view centred on the
		// point.
		CameraPosition cameraPosition = new CameraPosition.Builder()
				.target(new LatLng(location.latitude, location.longitude)).zoom(16).bearing(0)
				.tilt(0).build();
		googleMap.animateCamera(CameraUpdateFactory
				.newCameraPosition(cameraPosition), null);
	}

	public void toggleBottomSheet() {
		// Any state other than expanded, including collapsed or dragging, expands the sheet.
		if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
			sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		} else {
			sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}
	}


	/**
	 * Hands the waypoint list to the drag-sortable adapter; the ItemTouchHelper attached here is
	 * the one onDragStarted uses.
	 */
	private void setWayPoints(List<PDWayPoint> list) {
		if (list != null) {
			// List.remove(Object) drops the first equal element. When list is data itself, as on
			// the getRoutePoints path, drawRoute has just put the source and destination at data's
			// ends, so these two removals take those endpoint objects back off.
			list.remove(data.get(0));
			list.remove(data.get(data.size() - 1));
			// The adapter and touch helper are built once; later calls only call
			// notifyDataSetChanged and pass the adapter no new list.
			if (adapterWaypoints == null) {
				adapterWaypoints = new ShowRouteWaypointsAdapter(activity, list, onDragStartListener, this);
				recycleView.setAdapter(adapterWaypoints);
				ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapterWaypoints);
				mItemTouchHelper = new ItemTouchHelper(callback);
				mItemTouchHelper.attachToRecyclerView(recycleView);
			} else {
				adapterWaypoints.notifyDataSetChanged();
			}
		}
	}

	public void getRoutePoints(String routeId) {
		// Only elements 1 and 2 of the array from P.key are sent with the request.
		String[] temp = P.key(session);
		showDialog();
		GlobalApp.getTestService().getRouteWayPoints(temp[1], temp[2], routeId, new Callback<PHWayPoint>() {
			@Override
			public void success(PHWayPoint getRoutePointsResponse, Response response) {
				// Every callback dismisses and clears the progress dialog that showDialog opened,
				// before touching the views.
				if (pdialog != null) {
					pdialog.dismiss();
					pdialog = null;
				}
				if (getRoutePointsResponse != null && getRoutePointsResponse.code == 1001) {
					if (getRoutePointsResponse.getCode() == 1001) {
						// The first and last returned points are dropped; drawRoute adds the
						// route's own source and destination from mRoute in their place.
						data.addAll(getRoutePointsResponse.getData());
						data.remove(data.size() - 1);
						data.remove(0);
					drawRoute(data);
					} else {
						drawRoute(null);
					}

				} else {
					// On any code other than 1001 the map and sheet are replaced by the error
					// card, showing the server message when there is a response; the retry action
					// is hidden and only exit remains.
					if (getRoutePointsResponse != null) {
						errorMessage.setText(getRoutePointsResponse.message);
					}
					layoutBottomSheet.setVisibility(View.GONE);
					errorLayout.setVisibility(View.VISIBLE);
					rlMap.setVisibility(View.GONE);
					errorTryAgain.setVisibility(View.GONE);
					errorExit.setText(P.Lng("TXT_EXIT"));
				}
			}

			@Override
			public void failure(RetrofitError error) {
				if (pdialog != null) {
					pdialog.dismiss();
					pdialog = null;
				}
				layoutBottomSheet.setVisibility(View.GONE);
				errorLayout.setVisibility(View.VISIBLE);
				errorTryAgain.setVisibility(View.GONE);
				rlMap.setVisibility(View.GONE);
				errorExit.setText(P.Lng("TXT_EXIT"));
			}
		});
	}

	/**
	 * Redraws everything: clears the map, places markers, starts routing requests and, in edit
	 * mode, refreshes the waypoint list. In edit mode it mutates the passed list by inserting the
	 * endpoints.
	 */
	public void drawRoute(List<PDWayPoint> list) {
		// Clearing removes every earlier marker and polyline, so each call rebuilds the whole
		// picture.
		googleMap.clear();
		if (!isCreateNewRoute) {
			addMarker(P.convert(mRoute.getsLatitude(), mRoute.getsLongitude()), R.drawable.ic_location_on_green, mRoute.getSourceAddress());
			addMarker(P.convert(mRoute.getdLatitude(), mRoute.getdLongitude()), R.drawable.ic_location_on_red, mRoute.getDestinationAddress());
			Log.e("MSG * ", " * " + list);
			for (PDWayPoint p : list) {
				// A flag of "1" marks a waypoint (indigo); any other value marks a step (grey), as
				// chosen in dialogaddROute.
				if (p.isDisplayed.equalsIgnoreCase("1")) {
					addMarker(P.convert(p.latitude, p.longitude), R.drawable.ic_place_indigo, p.source);
				} else {
					addMarker(P.convert(p.latitude, p.longitude), R.drawable.ic_place_grey, p.source);
				}
			}
		} else {
			// In create mode the list is newListlatlng, whose first slot is the source and last
			// slot the destination.
			addMarker(P.convert(list.get(0).latitude, list.get(0).longitude), R.drawable.ic_location_on_green, P.Lng("TXT_SOURCE"));
			addMarker(P.convert(list.get(list.size() - 1).latitude, list.get(list.size() - 1).longitude), R.drawable.ic_location_on_red, P.Lng("DESTINATION"));
		}
		// Endpoints are added after the markers are drawn so the routing requests run from source
		// through the waypoints to destination.
		if (!isCreateNewRoute) {
			list.add(0, setSourcePoint());
			list.add(setDestPoint());
		}

		// Longer routes are requested in chunks, one routing request per chunk
		List parts;
		// Up to 4 points go in a single routing request. Longer lists are split and each chunk is
		// routed on its own, from the last point of the chunk before, each adding its own polyline.
		// For 12 points the second argument is 12 / 5 = 2.
		if (list.size() > 4) {
			parts = P.chopIntoParts(list, list.size() / 5);
		} else {
			parts = new ArrayList<>();
			parts.add(list);
		}
		int partCount = parts.size();
		// Reset before requests start, because each chunk's onRoutingSuccess adds its distance
		// into routeMetres and reads routeParts to pick the label format.
		routeParts = partCount;
		routeMetres = 0;
		for (int i = 0; i < partCount; i++) {
			List part = (List) parts.get(i);
			int pointCount = part.size();
			List<LatLng> wayPoints = new ArrayList<>();
			// Starting each later chunk at the previous chunk's last point keeps the drawn
			// polylines joined end to end.
			if (i > 0) {
				List before = (List) parts.get(i - 1);
				PDWayPoint p = (PDWayPoint) before.get(before.size() - 1);
				wayPoints.add(P.convert(p.getLatitude(), p.getLongitude()));
			}
			for (int j = 0; j < pointCount; j++) {
				PDWayPoint p = (PDWayPoint) part.get(j);
				wayPoints.add(P.convert(p.getLatitude(), p.getLongitude()));
			}
			startRoute(wayPoints);
		}
		if (!isCreateNewRoute) {
			setWayPoints(list);
		}
	}

	/**
	 * Requests a driving route through the given points; the result comes back to this activity
	 * through the RoutingListener callbacks.
	 */
	private void startRoute(List<LatLng> wayPoints) {
		new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(this).waypoints(wayPoints).build().execute();
	}

	@Override
	public void onMapReady(GoogleMap map) {
		googleMap = map;

		// Camera-idle and gesture listeners are attached only now because they need the map.
		googleMap.setOnCameraIdleListener(onCameraIdleListener);
		googleMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
			@Override
			public void onCameraMoveStarted(int reason) {
				// Only user gestures count; camera moves started by animateCamera do not set
				// userMovedPin.
				if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
					userMovedPin = true;
				}
			}
		});

		if (!isCreateNewRoute) {
			// Edit mode starts at the stored source at zoom 15 and only fetches waypoints once the
			// map exists, since drawRoute draws on it.
			googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(P.convert(mRoute.getsLatitude(), mRoute.getsLongitude()), 15));
			getRoutePoints(mRoute.getRouteID());
			// Tapping anywhere on the map offers to add that point as a waypoint or a step.
			googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
				@Override
				public void onMapClick(LatLng latLng) {
					dialogaddROute(latLng);
				}
			});
		}
	}

	private void dialogaddROute(LatLng latLng) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View dialogView = View.inflate(activity, R.layout.dialog_addwaypoint, null);
		builder.setView(dialogView);
		TView address = dialogView.findViewById(R.id.address);
		TView addwaypoint = dialogView.findViewById(R.id.addwaypoint);
		TView addstep = dialogView.findViewById(R.id.addstep);

		addwaypoint.setText(P.Lng("ADD_WAYPOINT"));
		addstep.setText(P.Lng("ADD_STEP"));

		final Dialog dialog = builder.create();
		dialog.show();

		// The dialog's address text is filled in by the geocoder handler when the lookup finishes.
		P.getAddressFromLocation(latLng, activity, new P.GeocoderHandler(address));
		addwaypoint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// "1" adds a displayed waypoint and "0" a step; addWaypoint stores this flag in
				// isDisplayed.
				addWaypoint(latLng, "1");
				dialog.dismiss();
			}
		});

		addstep.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addWaypoint(latLng, "0");
				dialog.dismiss();
			}
		});

		builder.setCancelable(false);
	}


	/**
	 * Asks for a route name, then calls createRoute with it and closes the dialog.
	 */
	private void dialogRoutename() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View dialogView = View.inflate(activity, R.layout.dialog_routename, null);
		builder.setView(dialogView);
		final EView edtRoutename = dialogView.findViewById(R.id.ename);
		TView btnCreate = dialogView.findViewById(R.id.create);
		TView heading = dialogView.findViewById(R.id.headingdialog);
		heading.setText(P.Lng("GIVE_A_NAME_TO_THE_ROUTE"));
		edtRoutename.setHint(P.Lng("ENTER_NAME"));
		btnCreate.setText(P.Lng("TXT_CREATE"));

		final Dialog dialog = builder.create();
		dialog.show();

		btnCreate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Names need at least two characters: "A" shows a toast and keeps the dialog open,
				// "AB" is accepted.
				if (edtRoutename.getText().toString().length() > 1) {
					createRoute(edtRoutename.getText().toString());
					dialog.dismiss();
				} else {
					Toast.makeText(ShowRouteActivity.this, P.Lng("ADD_VALID_ROUTE_NAME"), Toast.LENGTH_SHORT).show();
				}
			}
		});
		builder.setCancelable(true);
	}

	/**
	 * Create-mode endpoints, two slots filled by the camera-idle listener.
	 */
	private List<PDWayPoint> newListlatlng = new ArrayList<>();
	/**
	 * True while the centre pin edits the source, false while it edits the destination.
	 */
	private boolean newIsSource = true;
	/**
	 * Set once the user drags the map; onLocationChanged then stops following the device.
	 */
	private boolean userMovedPin;
	private LatLng newsrclatlng;
	private LatLng newdestlatlng;
	private String newsourceAddress;
	private String newdestAddress;
	/**
	 * Last distance label from onRoutingSuccess; createRoute and updateRoute send it.
	 */
	private String stringdistance;
	/**
	 * Number of routing requests started by the latest drawRoute.
	 */
	private int routeParts;
	/**
	 * Sum in metres of the shortest route of each chunk answered so far.
	 */
	private int routeMetres;

	@Override
	public void onRoutingFailure(RouteException e) {
	}

	@Override
	public void onRoutingStart() {
	}

	@Override
	public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {
		// Every alternative route returned is drawn as a 6 px black polyline, not only the
		// shortest.
		int lent = route.size();
		for (int i = 0; i < lent; i++) {
			Route route1 = route.get(i);
			route1.getPoints();
			Polyline polyline = googleMap.addPolyline((route.get(i).getPolyOptions()));
			polyline.setColor(ContextCompat.getColor(activity, R.color.black));
			polyline.setWidth(6f);
		}
		// The shortest route of each chunk adds to the route's distance, which createRoute and
		// updateRoute send.
		Route shortest = route.get(shortestRouteIndex);
		routeMetres += shortest.getDistanceValue();
		// One request uses the route's own distance text; with several chunks the summed metres
		// are formatted instead. For example, chunks of 3200 m and 1800 m give routeMetres 5000
		// passed to kmText.
		stringdistance = routeParts == 1 ? shortest.getDistanceText() : AbstractRouting.kmText(routeMetres);
		distancetravelled.setText(stringdistance);
		newdistance.setText(stringdistance);
	}

	/**
	 * Draws a straight dashed black line between two points using the gap/dash pattern below.
	 */
	private void setSourcePolyline(LatLng src, LatLng dest) {
		PolylineOptions options = new PolylineOptions();
		options.add(src);
		options.add(dest);
		options.pattern(PATTERN_POLYGON_ALPHA);

		Polyline polygon = googleMap.addPolyline(options);
		polygon.setColor(ContextCompat.getColor(activity, R.color.black));
		polygon.setWidth(6f);
	}

	@Override
	public void onRoutingCancelled() {
	}

	public static final int PATTERN_DASH_LENGTH_PX = 10;
	public static final int PATTERN_GAP_LENGTH_PX = 10;
	public static final PatternItem DASH = new Dash(PATTERN_DASH_LENGTH_PX);
	public static final PatternItem GAP = new Gap(PATTERN_GAP_LENGTH_PX);
	/**
	 * Alternating 10 px gaps and 10 px dashes, starting with a gap.
	 */
	public static final List<PatternItem> PATTERN_POLYGON_ALPHA =
			Arrays.asList(GAP, DASH);

	protected Marker addMarker(LatLng latLng, int res, String address1) {
		Marker waypointMarker = googleMap.addMarker(new MarkerOptions().position(latLng).title(address1).icon(BitmapDescriptorFactory.fromResource(res)));
		return waypointMarker;
	}

	@Override
	public void onDragStarted(RecyclerView.ViewHolder viewHolder) {
		// Called when the adapter reports a drag start; mItemTouchHelper exists only after
		// setWayPoints has built the adapter.
		mItemTouchHelper.startDrag(viewHolder);
	}

	/**
	 * Marks the tapped point, appends it to data with its flag, and redraws the route through it.
	 */
	private void addWaypoint(LatLng latLngg, String aDefault) {
		MarkerOptions markerOptions;

		if (aDefault.equalsIgnoreCase("1")) {
			markerOptions = new MarkerOptions().position(latLngg).title("").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_indigo));
			googleMap.addMarker(markerOptions);
		} else {
			markerOptions = new MarkerOptions().position(latLngg).title("").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_grey));
			googleMap.addMarker(markerOptions);
		}

		PDWayPoint p = new PDWayPoint();
		p.latitude = String.valueOf(latLngg.latitude);
		p.longitude = String.valueOf(latLngg.longitude);
		p.isDisplayed = aDefault;
		data.add(p);

		// A copy is passed so drawRoute's endpoint insertion does not change data itself.
		drawRoute(new ArrayList<>(data));
	}

	/**
	 * Replaces the waypoint at position in data; positions count intermediate waypoints only,
	 * since data holds no endpoints between calls.
	 */
	public void saveAddress(int position, PDWayPoint data1) {
		data.set(position, data1);
	}

	private LocationRequest locationRequest;
	private GoogleApiClient googleApiClient;
	private boolean isCreateNewRoute;

	/**
	 * Serialises source, waypoints and destination into one string and posts it with the route id.
	 */
	private void updateRoute(String routeId) {
		showDialog();
		List<String> latlng = new ArrayList<>();
		// Endpoints are added only while the string is built and removed again afterwards, so data
		// keeps only intermediate waypoints.
		data.add(0, setSourcePoint());
		data.add(setDestPoint());
		for (int i = 0; i < data.size(); i++) {
			PDWayPoint p = data.get(i);
			String address = p.getSource();
			// Each point becomes "[address,address,lat,lng,distance,flag]" with commas stripped
			// from the address so they cannot be taken as field separators; for example "Main St,
			// Town" at 10.0, 20.0 with distance "4.2 km" and flag "1" gives "[Main St Town,Main St
			// Town,10.0,20.0,4.2 km,1]".
			latlng.add("[" + address.replace(",", "") + "," + address.replace(",", "") + "," + p.latitude + "," + p.longitude + "," + stringdistance + "," + p.isDisplayed + "]");
		}
		data.remove(data.size() - 1);
		data.remove(0);
		// ArrayList.toString joins the entries with ", " inside brackets, so two points give
		// "([[...], [...]])".
		String latitudearray = "(" + latlng.toString() + ")";
		Log.e("MSG * ", " +++++ " + latitudearray);

		GlobalApp.getRestService().updateRoute(routeId, latitudearray, new Callback<PhUpdateWayPoints>() {
			@Override
			public void success(PhUpdateWayPoints updateRouteResponse, Response response) {
				if (pdialog != null) {
					pdialog.dismiss();
					pdialog = null;
				}
				// Any response from the server, whatever its code, is shown as its message.
				P.showDialog(activity, updateRouteResponse.getMessage());
			}

			@Override
			public void failure(RetrofitError error) {
				if (pdialog != null) {
					pdialog.dismiss();
					pdialog = null;
				}
				P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
			}
		});
	}

	/**
	 * Builds a new endpoint object from mRoute each call, always flagged "1" so it is drawn and
	 * sent as displayed.
	 */
	private PDWayPoint setDestPoint() {
		PDWayPoint p = new PDWayPoint();
		p.latitude = mRoute.getdLatitude();
		p.longitude = mRoute.getdLongitude();
		p.source = mRoute.getDestinationAddress();
		p.isDisplayed = "1";
		return p;
	}

	private PDWayPoint setSourcePoint() {
		PDWayPoint p = new PDWayPoint();
		p.latitude = mRoute.getsLatitude();
		p.longitude = mRoute.getsLongitude();
		p.source = mRoute.getSourceAddress();
		p.isDisplayed = "1";
		return p;
	}

	/**
	 * Opens a non-cancelable progress dialog and keeps it in pdialog for the network callbacks to
	 * dismiss.
	 */
	private void showDialog() {
		pdialog = new ProgressDialog(activity);
		pdialog.setMessage(P.Lng("WAIT"));
		pdialog.setCancelable(false);
		pdialog.setIndeterminateDrawable(this.getResources().getDrawable(R.drawable.rotate));
		pdialog.show();
	}

	@Override
	public void onLocationChanged(Location location) {
		// The camera follows the device only until a destination is set or the user pans the map,
		// so later fixes do not pull the view away from a placed pin.
		if (newdestlatlng == null && !userMovedPin)
			zoomCameraOnCurrentLocation(location);
	}

	/**
	 * Updates need at least 0.25 m of movement, and the interval and fastest interval are both
	 * 60,000 ms, one minute.
	 */
	private static final float SMALLEST_DISPLACEMENT = 0.25F;
	private static final long INTERVAL = 1000 * 60;
	private static final long FASTEST_INTERVAL = 1000 * 60;

	/**
	 * Centres the camera on a fix and takes that fix as the default source position.
	 */
	private void zoomCameraOnCurrentLocation(Location mCurrentLocation) {
		CameraPosition cameraPosition = new CameraPosition.Builder()
				.target(new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude())).zoom(16)
				.bearing(0).tilt(0).build();

		if (checkReady()) {
			googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), null);
			// Stores the device position as the source; a later camera idle on the source also
			// records it in newListlatlng.
			newsrclatlng = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
			Log.e("MSG __ ", " _________________ " + newsrclatlng);
			// Without either location permission the my-location layer cannot be enabled, so fine
			// location is requested and the method stops here.
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
				return;
			}
			googleMap.setMyLocationEnabled(true);
			googleMap.getUiSettings().setZoomControlsEnabled(true);
		}

	}


	private boolean checkReady() {
		// Shows a toast and returns false while onMapReady has not yet delivered the map.
		if (googleMap == null) {
			Toast.makeText(this, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	//Call Backs
	@Override
	public void onConnected(Bundle bundle) {
		// Location updates start only once fine location permission is held; otherwise the
		// permission request takes over.
		if (!P.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
			askPermission();
		} else {
			requestLocation();
		}
	}

	private void requestLocation() {
		// Fixes go to onLocationChanged using the interval and accuracy set in
		// createLocationRequest.
		LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
	}

	@Override
	protected void onDestroy() {
		// Updates are removed before disconnecting so no fix arrives after the activity is gone.
		if (googleApiClient != null && googleApiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
			googleApiClient.disconnect();
		}
		super.onDestroy();
	}

	@Override
	public void onConnectionSuspended(int i) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		googleApiClient.disconnect();
	}

	/**
	 * Must run before showgpsdialog and requestLocation, which both use locationRequest.
	 */
	protected void createLocationRequest() {
		locationRequest = new LocationRequest();
		locationRequest.setInterval(INTERVAL);
		locationRequest.setFastestInterval(FASTEST_INTERVAL);
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		locationRequest.setSmallestDisplacement(SMALLEST_DISPLACEMENT);
	}

	private static final int PERMISSION_REQUEST_CODE_LOCATION = 104;

	/**
	 * If permission is needed and missing, the request result arrives in
	 * onRequestPermissionsResult with code 104; otherwise the client is connected.
	 */
	private void askPermission() {
		if (P.shouldAskPermission()) {
			if (!P.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE_LOCATION);
			} else {
				googleApiClient.connect();
			}
		} else {
			googleApiClient.connect();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode == PERMISSION_REQUEST_CODE_LOCATION) {
			// Denial closes the screen, since route creation depends on the device location.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				requestLocation();
			} else {
				finish();
				Toast.makeText(activity, "Give location permission ", Toast.LENGTH_SHORT).show();
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Checks that device settings satisfy locationRequest; setAlwaysShow makes the system dialog
	 * offer no "never" option.
	 */
	private void showgpsdialog() {
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
		builder.setAlwaysShow(true);
		PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
		result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
			@Override
			public void onResult(LocationSettingsResult result) {
				Status status = result.getStatus();
				result.getLocationSettingsStates();
				switch (status.getStatusCode()) {
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						try {
							// The resolution dialog reports back to onActivityResult with request
							// code 1000.
							status.startResolutionForResult(activity, 1000);
						} catch (IntentSender.SendIntentException e) {
						}
						break;
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Declining the location-settings dialog closes the screen.
		if (requestCode == 1000) {
			if (resultCode == RESULT_OK) {
				data.getStringExtra("result");
			}
			if (resultCode == RESULT_CANCELED) {
				finish();
			}
		}
	}

	//Retrofit Request
	private void createRoute(String routeName) {
		// Posts the new route with both endpoints, their geocoded addresses and the current
		// distance text.
		showDialog();
		Toast.makeText(activity, "Distance is *** " + stringdistance, Toast.LENGTH_SHORT).show();
		Log.e(" ___ " + newsrclatlng, newdestAddress + " -- " + stringdistance + " -- ");
		String latitude = String.valueOf(newsrclatlng.latitude);
		String longitude = String.valueOf(newsrclatlng.longitude);
		// Account and user ids come from the saved session under "accountID" and
		// "xssecure_userid".
		GlobalApp.getRestService().createRout(routeName, session.getStringData("accountID"), latitude, longitude, newsourceAddress, String.valueOf(newdestlatlng.latitude), String.valueOf(newdestlatlng.longitude), newdestAddress, stringdistance, session.getStringData("xssecure_userid"), new Callback<PhCreateRoute>() {
			@Override
			public void success(PhCreateRoute orderResponse, Response response) {
				if (pdialog != null) {
					pdialog.dismiss();
					pdialog = null;
				}
				// On success this activity restarts itself with the new route in the "LIST" extra,
				// which makes the new instance open in edit mode.
				if (orderResponse.getCode() == 1001) {
					PdCreateRoute respose = orderResponse.getData();
					DCreatedRoute data = new DCreatedRoute();
					data.setComplete(newsrclatlng, newdestlatlng);
					data.setRouteID(respose.getRouteID());
					data.setRouteName(routeName);
					Intent i = new Intent(activity, ShowRouteActivity.class);
					i.putExtra("LIST", data);
					activity.startActivity(i);
					finish();
				} else {
					P.showDialog(activity, P.Lng("UNABLE_TO_CREATE_ROUTE"));
				}
			}

			@Override
			public void failure(RetrofitError error) {
				if (pdialog != null) {
					pdialog.dismiss();
					pdialog = null;
				}
				P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
			}
		});
	}

	@Override
	public void onAddressLoaded(int code, Address address) {
		// code says which pin the lookup was for; other codes are ignored.
		String faddress = getFullAddress(address);
		switch (code) {
			case SOURCE_ADDRESS:
				newsourceAddress = faddress;
				newtvsrc.setText(P.Lng("TXT_SOURCE"));
				newtvsrcaddress.setText(newsourceAddress);
				break;
			case DEST_ADDRESS:
				newdestAddress = faddress;
				newtvdest.setText(P.Lng("DESTINATION"));
				newtvdestaddress.setText(newdestAddress);
				break;
		}
	}

	private String getFullAddress(Address address) {
		// A failed lookup shows the localized ADDRESS_NOT_FOUND text instead.
		if (address == null) {
			return P.Lng("ADDRESS_NOT_FOUND");
		}
		// Joins the first address line and the locality and strips commas, keeping the text usable
		// in updateRoute's comma-separated format; "12 High St, Springfield" plus "Springfield"
		// gives "12 High St Springfield Springfield".
		String fullAddress = (address.getAddressLine(0) + " " + address.getLocality()).replace(",", "");
		return fullAddress;
	}

}
