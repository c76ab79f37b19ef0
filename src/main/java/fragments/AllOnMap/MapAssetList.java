/*
 * Shows each vehicle as a list row holding a small fixed map with its marker, plus name, speed,
 * distance, status and address. onBindViewHolder fills in the text and hands the record to the
 * holder. The holder asks its MapView for the map, and onMapReady then centres the camera on the
 * record's coordinates and draws a marker using the bitmap at the same list position. The data and
 * icon lists must stay aligned by index. Tapping a row adds one to a per-asset counter in the
 * vehicle database and opens the live tracking screen with the record.
 */
package fragments.AllOnMap;

import MYView.TView;

import Utils.DTime;
import Utils.DateFormate;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

public class MapAssetList extends RecyclerView.Adapter<MapAssetList.MapHolder> {

    public Activity context;
    private List<VehicleTable> data;
    private List<Bitmap> icon;
    private DTime time = new DTime();

    /**
     * icons must hold one bitmap per entry in data at the same index, because setMapData looks the
     * bitmap up by adapter position.
     */
    public MapAssetList(Activity activity, List<VehicleTable> data, List<Bitmap> icons) {
        this.context = activity;
        this.data = data;
        this.icon = icons;
        // Stable ids come from getItemId, which here is just the position.
        setHasStableIds(true);
    }

    @Override
    public MapHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MapHolder(LayoutInflater.from(context).inflate(R.layout.map_asset_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MapHolder h, int position) {

        VehicleTable d = data.get(position);

        // The record is stored first, so that onMapReady, which may run later, reads this row's
        // coordinates.
        h.initializeMapView(position, d);

        h.headingTravelled.setText(P.Lng("TXT_TRAVELLED"));
        // The sub-name is shown only when it passes P.isOk, and hidden otherwise.
        if (P.isOk(d.assetSubName)) {
            h.txtSubAssetName.setVisibility(View.VISIBLE);
            h.txtSubAssetName.setText(d.assetSubName);
        } else {
            h.txtSubAssetName.setVisibility(View.GONE);
        }

        h.txtAssetName.setText(d.assetName);
        h.txtDistance.setText(d.mileAge);

        String s = time.mformat(DateFormate.getDateFromString(d.deviceTime));

        h.txtLiveTime.setText(s);

        // deviceStatus must not be null. Status "3" replaces the speed with a dash and the status
        // with "No Signal", and shows a fixed icon.
        if (d.deviceStatus.equals("3")) {
            h.txtAssetSpeed.setText("-");
            h.txtStatus.setText("No Signal");
            h.statusimg.setImageResource(R.drawable.car_unreachable);
        } else {
            h.txtAssetSpeed.setText(d.getSpeed());
            h.txtStatus.setText(d.currentStatus);
            // statusImages clears the image for an unlisted status.
            statusImages(h.statusimg, d.currentStatus);
        }
        deviceStatus(h.speedLayout, d.deviceStatus, h.txtStatus);

        // currentStatusTime must parse as an integer here, unlike in TrackAllAdapter, which falls
        // back to an empty string.
        h.statusdatetime.setText(DateFormate.formatMSeconds2(Integer.parseInt(d.currentStatusTime)));

        h.txtDateTime.setText(DateFormate.formateServerDate(d.deviceTime).toLowerCase());

        h.txtAddress.setText(d.address);

        // A lookup starts only when the stored address is blank and both coordinates pass P.isOk.
        // The handler is given the address view as its target.
        if (!P.isOk(h.txtAddress.getText().toString().trim())) {
            if (P.isOk(d.latitude) && P.isOk(d.longitude))
                P.getAddressFromLocation(P.convert(d.latitude, d.longitude), context, new P.GeocoderHandler(h.txtAddress));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onViewRecycled(MapHolder holder) {
        // map stays null until onMapReady has run for this holder.
        if (holder.map != null) {
            holder.map.clear();
            // Clearing the markers and setting the type to none empties the map while the row is
            // off screen. setMapData later restores the normal type.
            holder.map.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every position its own type, so one row's
        // holder, and its map, is never handed to another position.
        return position;
    }

    public class MapHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        @BindView(R.id.txtAddress) TView txtAddress;
        @BindView(R.id.txtDateTime) TView txtDateTime;
        @BindView(R.id.txtLiveTime) TView txtLiveTime;
        @BindView(R.id.txtSubAssetName) TView txtSubAssetName;
        @BindView(R.id.txtAssetName) TView txtAssetName;
        @BindView(R.id.ll) RelativeLayout ll;
        @BindView(R.id.speed_layout) RelativeLayout speedLayout;
        @BindView(R.id.txtAssetSpeed) TView txtAssetSpeed;
        @BindView(R.id.txtDistance) TView txtDistance;
        @BindView(R.id.map) MapView mapView;
        @BindView(R.id.status) TView txtStatus;
        @BindView(R.id.statusdatetime) TView statusdatetime;
        @BindView(R.id.statusimg) ImageView statusimg;
        @BindView(R.id.headingTravelled) TView headingTravelled;

        /**
         * Set when onMapReady fires, and null before that.
         */
        GoogleMap map;
        /**
         * The record last bound. Both onMapReady and the click handler read it.
         */
        VehicleTable addressModel;

        /**
         * The MapView lifecycle is driven by hand with no saved state. initializeMapView only
         * requests the map again on every bind.
         */
        MapHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

            if (mapView != null) {
                // The MapView needs onCreate before getMapAsync, and onResume lets it draw.
                mapView.onCreate(null);
                mapView.onResume();
                mapView.getMapAsync(this);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, VehicleLiveTrackingActivity.class);
                    // addressModel must already be set by a bind, since addCount reads its
                    // assetID.
                    addCount(addressModel);
                    Bundle b = new Bundle();
                    // The record goes into a Bundle under "data", and that bundle is stored under
                    // the same key. The receiver must read both levels.
                    b.putSerializable("data", addressModel);
                    intent.putExtra("data", b);
                    // On Lollipop and later, the row's ll layout is the shared element, under the
                    // transition name "robot".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ActivityOptions options =
                                ActivityOptions.makeSceneTransitionAnimation(context, ll, "robot");
                        context.startActivity(intent, options.toBundle());
                    } else {
                        context.startActivity(intent);
                    }
                }
            });
        }

        /**
         * Reads the stored count for the asset, adds one and writes it back, so a stored 4 becomes
         * 5.
         */
        private void addCount(VehicleTable mtable) {
            VehicleDatabase d = VehicleDatabase.getInstance(context);
            int c = d.getCount(mtable.assetID);
            c++;
            d.saveCount(c, mtable.assetID);
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            MapsInitializer.initialize(context.getApplicationContext());
            map = googleMap;
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            UiSettings us = map.getUiSettings();
            us.setMapToolbarEnabled(false);
            us.setZoomControlsEnabled(false);
            // With zoom gestures and controls off, the thumbnail stays at the zoom chosen in
            // setMapData.
            us.setZoomGesturesEnabled(false);
            // The listener removes itself on the first layout pass and does nothing else.
            if (mapView.getViewTreeObserver().isAlive()) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Ensure you call it only once :
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

            // A parse error, or no record bound yet, is printed and skipped, and the map is left
            // without a marker.
            try {
                LatLng dd = new LatLng(Double.parseDouble(addressModel.latitude), Double.parseDouble(addressModel.longitude));
                setMapData(dd, addressModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        void setMapData(LatLng locationPoint, VehicleTable addressModel) {

            if (map != null) {
                // Every row uses the fixed zoom level 13.
                CameraUpdate center = CameraUpdateFactory.newLatLngZoom(locationPoint, 13);
                map.moveCamera((center));
                // Clearing before adding keeps a single marker when the same map is redrawn on a
                // rebind.
                map.clear();
                // The icon is chosen by getAdapterPosition, which must be a valid index into
                // icons.
                map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(icon.get(getAdapterPosition()))).position(locationPoint)).setTitle(addressModel.assetName);
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else {
                // Reached only when this is called before onMapReady has supplied the map.
                Log.e("Map", "Map null");
            }
        }

        void initializeMapView(final int pos, final VehicleTable d) {

            try {
                addressModel = d;
                if (mapView != null) {
                    // Each bind asks for the map again. onMapReady then runs for the stored record
                    // and redraws the camera and marker for d.
                    mapView.getMapAsync(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the device status code to the background of the speed badge: "0" yellow, "1" green, "2"
     * red, and "3" or any other value gray. A null code throws, because a switch on a String
     * dereferences it.
     */
    private void deviceStatus(View view, String status, TView status1) {
        switch (status) {
            case "0":
                view.setBackgroundResource(R.drawable.yellow_ovel);
                break;

            case "1":
                view.setBackgroundResource(R.drawable.green_circule);
                break;

            case "2":
                view.setBackgroundResource(R.drawable.red_circule);
                break;

            case "3":
                view.setBackgroundResource(R.drawable.gray_circle);
                break;

            default:
                view.setBackgroundResource(R.drawable.gray_circle);
                break;

        }
    }

    /**
     * Matching is exact and case-sensitive. Any other label clears the image.
     */
    private void statusImages(ImageView imageView, String s) {
        // A null label throws, because a switch on a String dereferences it. The idle image needs
        // the label to be exactly "IDEL".
        switch (s) {
            case "MOVING":
                imageView.setImageResource(R.drawable.car_moving);
                break;
            case "IDEL":
                imageView.setImageResource(R.drawable.car_idle);
                break;
            case "TOW":
                imageView.setImageResource(R.drawable.car_tow);
                break;
            case "PARKED":
                imageView.setImageResource(R.drawable.car_parked);
                break;
            default:
                imageView.setImageDrawable(null);
                break;
        }

    }
}
