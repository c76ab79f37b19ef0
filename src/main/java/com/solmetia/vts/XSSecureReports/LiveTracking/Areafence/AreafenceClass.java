/*
 * Lets the user place a circular area fence around a vehicle's position on a Google map, then name
 * the fence and choose dates for it in a dialog. The vehicle record arrives as the serializable
 * "data" extra, and its coordinates seed the shared location field. Map taps and place-search
 * results later replace that location. The seek bar listener, the map callbacks and the place
 * result all read and write the shared location, radius and zoom fields, and drawCircle redraws
 * the circle and marker from them. No circle appears until onMapReady has stored the map.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.EView;
import MYView.TView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.Date;

public class AreafenceClass extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    @BindView(R.id.toolbar_title)
    TView toolbarTitle;
    @BindView(R.id.tv_address)
    TView tvAddress;
    private Activity activity;
    @BindView(R.id.placepickerlayout)
    LinearLayout placepickerlayout;
    @BindView(R.id.areafence_save)
    TView areafenceSave;
    /**
     * Null until onMapReady runs. animateCamera and checkReady test it, so seek or place events
     * that arrive earlier never touch the map.
     */
    private GoogleMap googleMap;
    /**
     * The current fence centre, replaced by map taps, place results and onCameraIdle. When Save is
     * pressed, the save handler reads this field, not the LatLng passed to dialoAreafence.
     */
    private LatLng location;
    private float zoom;
    /**
     * Fence radius in metres, which is the unit CircleOptions.radius uses. It is set in steps of
     * 500, and the save handler turns it into text.
     */
    private int radius;
    /**
     * drawCircle adds the circle and circuleMarker in the same step, so a non-null circle means
     * the marker is set too, and both can be removed together.
     */
    private Circle circle;
    @BindView(R.id.tvcircumfrence)
    TView tvcircumfrence;
    private CircleOptions options;
    private Marker circuleMarker;
    @BindView(R.id.areaFenceSeekBar)
    AppCompatSeekBar seekBar;
    @BindView(R.id.myseekbar)
    IndicatorSeekBar myseekBar;

    private VehicleTable mAssetInfo;
    /**
     * lat and lng are filled only when Save is pressed. fromdate and todate come from the date
     * pickers and stay null until a date is chosen.
     */
    private String assetid, lat, lng, fromdate, todate;
    /**
     * Request code that onActivityResult matches to recognise the place-search result.
     */
    private int PLACE_PICKER_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_areafence);
        ButterKnife.bind(this);
        activity = this;
        // Any intent that opens this screen must carry a VehicleTable under "data", because the
        // next lines read its fields directly.
        mAssetInfo = (VehicleTable) getIntent().getSerializableExtra("data");

        assetid = mAssetInfo.assetID;
        // P.convert builds the starting LatLng from the stored latitude and longitude. This stays
        // the fence centre until the user picks another point.
        location = P.convert(mAssetInfo.latitude, mAssetInfo.longitude);

        // The P.GeocoderHandler wraps tvAddress, so the address found for this location is shown
        // in that view.
        P.getAddressFromLocation(location, activity, new P.GeocoderHandler(tvAddress));
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.areafence_map);
        // onMapReady runs later, and googleMap stays null until it does.
        mapFragment.getMapAsync(this);

        // SeekBar settings...
        myseekBar.setTickCount(10);
        // Ten ticks map to radii of 500 to 5000 metres in steps of 500. Wider circles get a
        // smaller zoom so they stay in view: 15 for tick 1, 14 for ticks 2 and 3, 13 for ticks 4
        // and 5, and 12 from tick 6 up.
        myseekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Example: progress 4 sets the radius to 2000 and redraws the circle at the
                // current location. The label shows the circumference text, then 4, then the
                // TXT_KM text, and the camera animates to zoom 13. A progress value outside 1 to
                // 10 matches no case and changes nothing.
                switch (seekParams.progress) {
                    case 1:
                        radius = 500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE")+" "+seekParams.progress+P.Lng("TXT_KM"));
                        zoom = 15f;
                        animateCamera(zoom);
                        Toast.makeText(activity," MSG ^*^ ",Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        radius = 1000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE")+" "+seekParams.progress+P.Lng("TXT_KM"));
                        zoom = 14f;
                        animateCamera(zoom);
                        break;
                    case 3:
                        radius = 1500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE")+" "+seekParams.progress+P.Lng("TXT_KM"));
                        zoom = 14f;
                        animateCamera(zoom);
                        break;
                    case 4:
                        radius = 2000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE")+" "+seekParams.progress+P.Lng("TXT_KM"));
                        zoom = 13f;
                        animateCamera(zoom);
                        break;
                    case 5:
                        radius = 2500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE")+" "+seekParams.progress+P.Lng("TXT_KM"));
                        zoom = 13f;
                        animateCamera(zoom);
                        break;
                    case 6:
                        radius = 3000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE")+" "+seekParams.progress+P.Lng("TXT_KM"));
                        zoom = 12f;
                        animateCamera(zoom);
                        break;
                    case 7:
                        radius = 3500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText((P.Lng("TXT_CIRCUMFERENCE")+" ")+seekParams.progress+P.Lng("TXT_KM"));
                        zoom = 12f;
                        animateCamera(zoom);
                        break;
                    case 8:
                        radius = 4000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE")+" "+seekParams.progress+P.Lng("TXT_KM"));
                        zoom = 12f;
                        animateCamera(zoom);
                        break;
                    case 9:
                        radius = 4500;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE")+" "+seekParams.progress+P.Lng("TXT_KM"));
                        zoom = 12f;
                        animateCamera(zoom);

                        break;
                    case 10:
                        radius = 5000;
                        drawCircle(radius, location);
                        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE")+" "+seekParams.progress+P.Lng("TXT_KM"));
                        zoom = 12f;
                        animateCamera(zoom);
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });

        // Sets the translated toolbar and save texts; it needs the views that ButterKnife.bind
        // filled in above.
        setLang();
    }

    @OnClick({R.id.back, R.id.tv_address, R.id.areafence_save, R.id.placepickerlayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.placepickerlayout:
                pickAPlace();
                break;
            case R.id.areafence_save:
                // Passes the current location to the dialog, though the save handler reads the
                // location field again when pressed.
                dialoAreafence(location);

                break;
        }
    }

    private void setLang() {
        toolbarTitle.setText(P.Lng("TXT_AREAFENCE"));
        areafenceSave.setText(P.Lng("TXT_SAVE"));
    }

    /**
     * Centres on the shared location field, not a parameter, so callers must update location
     * before calling. Before the map is ready it does nothing and shows no message.
     */
    private void animateCamera(float zoom) {
        if (googleMap == null) {
            return;
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));
    }

    /**
     * Replaces the previous fence instead of stacking a new one: the old circle and marker are
     * removed first, then new ones are added at the given centre with the given radius in metres.
     * Before the map is ready, only the options are built and checkReady shows a toast. circle
     * then stays null, so the next call has nothing to remove.
     */
    private void drawCircle(int radius, LatLng location) {
        if (circle != null) {
            circle.remove();
            circuleMarker.remove();
        }
        options = new CircleOptions();
        options.center(location);
        options.radius(radius);
        options.strokeColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        options.strokeWidth(3);
        if (checkReady()) {
            circle = googleMap.addCircle(options);
            circuleMarker = googleMap.addMarker(new MarkerOptions().position(location).title("")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_indigo)).draggable(true));
        }
    }

    /**
     * Returns whether the map exists, and tells the user with a toast when it does not.
     */
    private boolean checkReady() {
        if (googleMap == null) {
            Toast.makeText(this, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Sets the same starting state as seek tick 1 (500 metres, zoom 15, label showing 1), because
     * the seek listener has not run yet. The tap listener moves the fence centre to the tapped
     * point, keeps the current radius and zoom, and refreshes the address.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        radius = 500;
        tvcircumfrence.setText(P.Lng("TXT_CIRCUMFERENCE")+" 1"+ P.Lng("TXT_KM"));
        zoom = 15f;
        animateCamera(zoom);
        drawCircle(radius, location);
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                location = latLng;
                drawCircle(radius, location);
                P.getAddressFromLocation(location, activity, new P.GeocoderHandler(tvAddress));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom));

            }
        });
    }

    /**
     * Takes the camera's centre as the new fence location and looks up its address into tvAddress.
     */
    @Override
    public void onCameraIdle() {
        location = googleMap.getCameraPosition().target;
        P.getAddressFromLocation(location, activity, new P.GeocoderHandler(tvAddress));
    }

    /**
     * Opens the overlay place search, and the result comes back to onActivityResult under
     * PLACE_PICKER_REQUEST. Play services problems are reported only by a toast, and the fence is
     * left unchanged.
     */
    private void pickAPlace() {
        try {
            PlaceAutocomplete.IntentBuilder intentBuilder =
                    new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY);
            Intent intent = intentBuilder.build(this);
            startActivityForResult(intent, PLACE_PICKER_REQUEST);

        } catch (GooglePlayServicesRepairableException e) {
            // Indicates that Google Play Services is either not installed or not up to date.
            Toast.makeText(activity, "Google Play Services is not installed or not up to date", Toast.LENGTH_SHORT).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            // Indicates that Google Play Services is not available and the problem is not easily
            // resolvable.
            Toast.makeText(activity, "Google Play Services is not available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check that the result was from the autocomplete widget.
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Get the user's selected place from the Intent.
                Place place = PlaceAutocomplete.getPlace(this, data);

                // The chosen place replaces the fence centre. The address label is built from the
                // place's name and address without a geocoder lookup, and the camera and circle
                // follow with the current zoom and radius.
                location = place.getLatLng();
                tvAddress.setText(place.getName() + ", " + place.getAddress());
                animateCamera(zoom);
                drawCircle(radius, location);

            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                // On an autocomplete error only the status message is logged; the location and
                // circle stay as they were.
                Status status = PlaceAutocomplete.getStatus(this, data);
                Log.i("AAASSS", status.getStatusMessage());

            }
        }
    }


    /**
     * Shows the naming dialog first and wires its date rows and Save button afterwards. The
     * listeners are in place before the user can tap anything.
     */
    private void dialoAreafence(final LatLng latLng) {

        // Dialog for naming the areafence and choosing its dates...
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View mView = View.inflate(activity, R.layout.dialog_areafence, null);
        builder.setView(mView);

        final TView headingStartdate = mView.findViewById(R.id.headingStartdate);
        final TView headingenddate = mView.findViewById(R.id.headingenddate);
        final TView save = mView.findViewById(R.id.save);
        final TView startdate = mView.findViewById(R.id.startdate);
        final TView enddate = mView.findViewById(R.id.enddate);
        final EView areafencename = mView.findViewById(R.id.etAreafencename);
        final LinearLayout layoutstartdate = mView.findViewById(R.id.layoutStartdate);
        final LinearLayout layoutenddate = mView.findViewById(R.id.layoutenddate);
        headingStartdate.setText(P.Lng("FROM_DATE"));
        headingenddate.setText(P.Lng("TO_DATE"));
        areafencename.setHint(P.Lng("AREAFENCE_NAME"));
        save.setText(P.Lng("TXT_SAVE"));
        builder.create().show();


        layoutstartdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startdate(startdate);
            }
        });
        layoutenddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enddate(enddate);
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String areaname = areafencename.getText().toString();

                // lat and lng are fields, so once set they keep their values on later presses even
                // if location were null.
                if (location != null) {
                    lat = String.valueOf(location.latitude);
                    lng = String.valueOf(location.longitude);
                }
                String radii = String.valueOf(radius);

                // The checks run in a fixed order, and the first one that fails shows its toast:
                // asset id, location, name, from date, then to date.
                if (assetid != null) {
                    if (lat != null) {
                        if (areaname.length() != 0) {
                            if (fromdate != null && fromdate.length() > 0) {
                                if (todate == null || todate.length() <= 0) {
                                    Toast.makeText(AreafenceClass.this, "Enter valid To date", Toast.LENGTH_SHORT).show();
                                }
                            } else
                                Toast.makeText(AreafenceClass.this, "Enter valid From date", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(AreafenceClass.this, "Enter valid name", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(AreafenceClass.this, "Location not found", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(AreafenceClass.this, "AssetID not found", Toast.LENGTH_SHORT).show();
            }
        });
        builder.setCancelable(false);

    }

    private void startdate(final TView startdate) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.card_date_time_picker, null, false);
        builder.setView(dialogView);
        final DatePicker datePiker = (DatePicker) dialogView.findViewById(R.id.datePicker);
        final TimePicker timePicker = (TimePicker) dialogView.findViewById(R.id.timePickerID);


        // The minimum and maximum are both the current time, so the picker offers only today's
        // date.
        datePiker.setMinDate(new Date().getTime());

        datePiker.setMaxDate(new Date().getTime());
        // The shared layout also holds a time picker, which is hidden because only a date is
        // taken.
        timePicker.setVisibility(View.GONE);
        TView title = dialogView.findViewById(R.id.title);
        title.setText(P.Lng("FROM_DATE"));
        timePicker.setIs24HourView(true);


        final AlertDialog dialog = builder.create();

        dialogView.findViewById(R.id.selectDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                // Stored as day-month-year, with each part passed through P.correctNumber.
                // getMonth is zero-based, so March (2) is written as 3.
                fromdate = P.correctNumber(datePiker.getDayOfMonth()) + "-" + P.correctNumber(datePiker.getMonth() + 1) + "-" + P.correctNumber(datePiker.getYear());
                startdate.setText(fromdate);

            }
        });

        dialog.show();
    }

    private void enddate(final TView enddate) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.card_date_time_picker, null, false);
        builder.setView(dialogView);
        final DatePicker datePiker = (DatePicker) dialogView.findViewById(R.id.datePicker);
        final TimePicker timePicker = (TimePicker) dialogView.findViewById(R.id.timePickerID);
        // Sets only a lower bound, so the end date may be today or any later day.
        datePiker.setMinDate(new Date().getTime());

        timePicker.setVisibility(View.GONE);
        TView title = dialogView.findViewById(R.id.title);
        title.setText(P.Lng("TO_DATE"));
        timePicker.setIs24HourView(true);


        final AlertDialog dialog = builder.create();

        dialogView.findViewById(R.id.selectDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                // Uses the same day-month-year format as fromdate and is shown in the end-date
                // field.
                todate = P.correctNumber(datePiker.getDayOfMonth()) + "-" + P.correctNumber(datePiker.getMonth() + 1) + "-" + P.correctNumber(datePiker.getYear());
                enddate.setText(todate);

            }
        });

        dialog.show();
    }

}
