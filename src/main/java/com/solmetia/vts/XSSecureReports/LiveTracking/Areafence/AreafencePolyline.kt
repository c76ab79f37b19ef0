/*
 * Lets the user draw a closed area fence on a Google map by tapping points, attach vehicles to it,
 * and send it to the server as a new or updated fence. onCreate reads the intent. In create mode
 * the fence starts around the vehicle passed in, and that vehicle is pre-attached. In update mode
 * the stored points and attached assets are fetched once the map is ready. Every edit goes through
 * the waypoint list data, and latLngList is rebuilt from it with the first point repeated at the
 * end before addMarkers redraws markers and red polylines. Saving writes data as a JSON array,
 * asks for a name, and posts the name, address, points, fence id and comma-joined asset ids.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Areafence

import MYView.EView
import MYView.TView

import Utils.SessionPraference

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.location.places.ui.PlaceAutocomplete
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.solmetia.vts.GlobalApp
import com.solmetia.vts.R
import com.solmetia.vts.Voila.VAlert
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P

import fragments.HomeVehicle.Database.VehicleTable
import fragments.HomeVehicle.VehicleDatabase

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

/**
 * The activity is the map-ready and info-window-click listener; onCameraIdle has an empty body,
 * and the info-window callback removes the waypoint whose marker was tapped.
 */
class    AreafencePolyline : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnInfoWindowClickListener {
    /**
     * Waypoints in the order they were placed. This list is what gets saved, marker tags are
     * indexes into it, and latLngList is always rebuilt from it.
     */
    internal var data: MutableList<Pojowaypoints> = ArrayList()
    /**
     * Drawing path derived from data: each point in order, plus the first point appended again to
     * close the shape. It is cleared and rebuilt on every change.
     */
    internal var latLngList: MutableList<LatLng> = ArrayList()
    internal lateinit var listwaypoints: Pojowaypoints
    /**
     * Set from the intent in onCreate before the map is requested, so the non-null assertions in
     * the map callbacks rely on that order.
     */
    internal var ISFORUPDATE: Boolean? = null

    internal var locationNullCase: LatLng? = null
    private var mAssetInfo: VehicleTable? = null
    internal var polyline: Polyline? = null
    /**
     * Assigned only in update mode, and read in dialogAreafence only when ISFORUPDATE is true, so
     * every path that reads it has initialised it.
     */
    internal lateinit var areafenceName: String
    private var areafD: PojoViewAreafD? = null
    private lateinit var activity: Activity

    private var googleMap: GoogleMap? = null
    private var session: SessionPraference? = null
    private val PLACE_PICKER_REQUEST = 1
    /**
     * Position of the vehicle passed in; it stays null in update mode, which is why several places
     * re-add the source marker only when it is non-null.
     */
    private var location: LatLng? = null
    private lateinit var polylLine: PolylineOptions
    /**
     * Zero until onMapReady sets it to 15, so camera moves made after the map is ready use zoom
     * 15.
     */
    private var zoom: Float=0.toFloat()
    /**
     * Holds the route id in update mode; in create mode it keeps its initial value and is sent
     * unchanged as the id to edit.
     */
    private var areafenceIdTS=""
    /**
     * False while no point has been geocoded into the title. A map tap in this state opens the
     * confirm dialog, and addWaypoint sets it to true when it starts the title lookup.
     */
    private var isTitleAddressLoaded: Boolean = false
    private var addressTS: String? = null
    private var waypointsTS: String? = null
    /**
     * Becomes true the first time a polyline is drawn; the tap handlers use it to decide whether
     * the map must be cleared before redrawing.
     */
    private var isPolylineInitialised: Boolean = false
    /**
     * Every vehicle from the local database; the bulk attach and detach actions rebuild both lists
     * from it.
     */
    private val vehicleListDatabase = ArrayList<VehicleTable>()
    /**
     * Vehicles attached to the fence, with isAreaFence "1"; their asset ids are what a save sends.
     */
    private var listWithAreafence = ArrayList<VehicleTable>()
    private var listWithoutAreafence = ArrayList<VehicleTable>()
    private var assetAdapter: AdapterAssets? = null
    private var assetAdapterUnchecked: AdapterAssets? = null
    private lateinit var vAlert: VAlert
    private lateinit var database:VehicleDatabase
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_areafence_polyline)
        activity=this
        ButterKnife.bind(activity)
        session= SessionPraference(activity)
        vAlert = VAlert.getInsatnce(activity)
        database=VehicleDatabase.getInstance(activity)
        // In create mode this extra must be present, since its coordinates set location and its
        // name titles the source marker.
        this.mAssetInfo = intent.getSerializableExtra("data") as VehicleTable?
        this.areafD = intent.getSerializableExtra("areaFdata") as PojoViewAreafD?
        ISFORUPDATE = intent.getBooleanExtra("ISFORUPDATE", false)


        // Update mode needs the areaFdata extra and create mode needs the data extra; the !!
        // assertions throw if the matching extra is missing.
        if (ISFORUPDATE!!) {
            areafenceIdTS=areafD!!.deviceRouteID
            // The points load asynchronously once the map is ready, since the response draws on the map through googleMap.
            areafenceName=areafD!!.routeName

        } else {
            this.location = P.convert(mAssetInfo!!.latitude, mAssetInfo!!.longitude)
            // Runs at once from the local database, unlike update mode, where the asset split
            // waits for the server response.
            attachAssets()
        }
        val mapFragment = supportFragmentManager
                .findFragmentById(R.id.areafence_map) as SupportMapFragment
        // onMapReady runs later, after onCreate returns, so code that draws on googleMap lives
        // there or in user actions.
        mapFragment.getMapAsync(this)
        polylLine = PolylineOptions().width(7f).color(resources.getColor(R.color.textsecondry))
        setLang()
        onClicks()
    }

    /**
     * For each list, shows either its empty label or its bulk button. The attached list switches
     * its no-attached label against Clear All, and the other list switches its label against Save
     * All.
     */
    private fun handleViews() {
        if (listWithAreafence.size > 0) {
            findViewById<TView>(R.id.tvNoAttached).visibility = View.GONE
            findViewById<TView>(R.id.tvClearALL).visibility = View.VISIBLE
        } else {
            findViewById<TView>(R.id.tvNoAttached).visibility = View.VISIBLE
            findViewById<TView>(R.id.tvClearALL).visibility = View.GONE
        }
        if (listWithoutAreafence.size > 0) {
            findViewById<TView>(R.id.tvToAttached).visibility = View.GONE
            findViewById<TView>(R.id.tvsaveAll).visibility = View.VISIBLE
        } else {
            findViewById<TView>(R.id.tvToAttached).visibility = View.VISIBLE
            findViewById<TView>(R.id.tvsaveAll).visibility = View.GONE
        }
    }

    /**
     * Builds two adapters over the live lists, so the row callbacks change the lists in place and
     * then notify both adapters. Tapping a row flips that vehicle's flag, moves it to the front of
     * the other list and scrolls the receiving RecyclerView to the top. For example, with attached
     * [A,B] and unattached [C], tapping B gives attached [A], unattached [B,C] and a count label
     * of 1.
     */
    private fun plotAssets() {
        findViewById<TView>(R.id.vehicleAttached).setText(listWithAreafence.size.toString())
        handleViews()
        assetAdapter = AdapterAssets(activity, listWithAreafence) { postion ->
            listWithAreafence[postion].isAreaFence = "0"
            listWithoutAreafence.add(0, listWithAreafence[postion])
            listWithoutAreafence
            listWithAreafence.removeAt(postion)
            assetAdapter?.notifyDataSetChanged()
            assetAdapterUnchecked?.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.bottomSRvUnselectd).smoothScrollToPosition(0)
            findViewById<TView>(R.id.vehicleAttached).setText(listWithAreafence.size.toString())
            handleViews()
        }

        assetAdapterUnchecked = AdapterAssets(activity, listWithoutAreafence) { postion ->
            listWithoutAreafence[postion].isAreaFence = "1"
            listWithAreafence.add(0, listWithoutAreafence[postion])
            listWithoutAreafence.removeAt(postion)
            assetAdapter?.notifyDataSetChanged()
            assetAdapterUnchecked?.notifyDataSetChanged()
            findViewById<RecyclerView>(R.id.bottomSheetRv).smoothScrollToPosition(0)
            findViewById<TView>(R.id.vehicleAttached).setText(listWithAreafence.size.toString())
            handleViews()
        }
        findViewById<RecyclerView>(R.id.bottomSheetRv).setLayoutManager(LinearLayoutManager(activity))
        findViewById<RecyclerView>(R.id.bottomSRvUnselectd).setLayoutManager(LinearLayoutManager(activity))
        findViewById<RecyclerView>(R.id.bottomSheetRv).setAdapter(assetAdapter)
        findViewById<RecyclerView>(R.id.bottomSRvUnselectd).adapter=assetAdapterUnchecked
    }

    //Setting static language text
    private fun setLang() {
        findViewById<TView>(R.id.clear).text= P.Lng("CLEAR_AREAFENCE")
        findViewById<TView>(R.id.Ttitle).text= P.Lng("TXT_AREAFENCE")
        findViewById<TView>(R.id.areafence_save).text= P.Lng("TXT_SAVE")
    }

    fun onClicks() {
        // Setting a listener makes the sheet clickable, so its taps are consumed there instead of
        // passing to views behind it.
        findViewById<RelativeLayout>(R.id.bottomsheetLayout).setOnClickListener {  }
        findViewById<AppCompatImageView>(R.id.Tback).setOnClickListener { finish() }
        // Toggles the asset list. Hiding it points the arrow up, while showing it animates it in
        // through P.upView and points the arrow down.
        findViewById<RelativeLayout>(R.id.bottomSheetHeading).setOnClickListener {
            if(findViewById<RelativeLayout>(R.id.rvLayout).isShown){
                findViewById<RelativeLayout>(R.id.rvLayout).visibility=View.GONE
                findViewById<AppCompatImageView>(R.id.imgArrow).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_up))
            }else{
                P.upView(activity,findViewById<RelativeLayout>(R.id.rvLayout))
                findViewById<RelativeLayout>(R.id.rvLayout).visibility=View.VISIBLE
                findViewById<AppCompatImageView>(R.id.imgArrow).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_down))
            }
        }

        //On save, the waypoints are written out as a JSON array before the name dialog opens
        findViewById<TView>(R.id.areafence_save).setOnClickListener {
            // An area needs at least three points. The loop writes each point's stored strings
            // unquoted, with commas only between items: points (1.5,2.5), (3.0,4.0), (5.0,6.0)
            // give
            // [{"latitude":1.5,"longitude":2.5},{"latitude":3.0,"longitude":4.0},{"latitude":5.0,"longitude":6.0}].
            if (data.size >= 3) {
                var points = StringBuilder()
                points.append("[")
                for (i in 0 until data.size) {
                    points.append("{\"latitude\":" +
                            data[i].latitude + ",\"longitude\":" + data[i].longitude + "}")
                    if (i != data.size - 1) {
                        points.append(",")
                    }
                }
                points.append("]")
                waypointsTS = points.toString()
                // joinToString uses its default ", " separator, so ids 12 and 34 become "12, 34".
                // An empty result means no vehicle is attached.
                val assetds = listWithAreafence.joinToString(transform = { it.assetID })
                if (assetds.isEmpty()) {
                    P.showDialog(activity,"Attach atleast 1 asset")
                    return@setOnClickListener
                }
                dialogAreafence()
            } else {
                P.showDialog(activity,P.Lng("SELECT_ATLEAST_3_POINTS_TO_MAKE_AN_AREAFENCE"))
            }
        }

        val imgSearch: AppCompatImageView = findViewById(R.id.imagesearch)
        imgSearch.setOnClickListener { pickAPlace() }

        // Resets only the shape: waypoints, path and title are cleared, and isTitleAddressLoaded
        // goes false so the next tap opens the confirm dialog again. The source marker is redrawn
        // because clear removed it, and attached vehicles are kept.
        findViewById<TView>(R.id.clear).setOnClickListener {
            googleMap!!.clear()
            polyline?.remove()
            data.clear()
            findViewById<TView>(R.id.clear).visibility = View.GONE
            isTitleAddressLoaded = false
            latLngList.clear()
            if (location != null) {
                googleMap!!.addMarker(MarkerOptions()
                        .position(location!!)
                        .title(mAssetInfo!!.assetName)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon))
                        .draggable(false))
            }
            findViewById<TView>(R.id.Ttitle).setText("")
        }

        // Detach all: every vehicle moves to the unattached list with flag "0", then plotAssets
        // rebuilds the adapters and labels.
        findViewById<TView>(R.id.tvClearALL).setOnClickListener {
            listWithAreafence.clear()
            listWithoutAreafence.clear()
            listWithoutAreafence.addAll(vehicleListDatabase)
            for (pojo in listWithoutAreafence) {
                pojo.isAreaFence = "0"
            }
            plotAssets()
        }
        // Attach all: the mirror of Clear All, with every vehicle flagged "1".
        findViewById<TView>(R.id.tvsaveAll).setOnClickListener {
            listWithoutAreafence.clear()
            listWithAreafence.clear()
            listWithAreafence.addAll(vehicleListDatabase)
            for (pojo in listWithAreafence) {
                pojo.isAreaFence = "1"
            }
            plotAssets()
        }
    }

    /**
     * Back first collapses an open asset list; P.showExitDialog runs only when the list is hidden.
     */
    override fun onBackPressed() {
        if( findViewById<RelativeLayout>(R.id.rvLayout).isShown){
            findViewById<RelativeLayout>(R.id.rvLayout).visibility=View.GONE
            findViewById<AppCompatImageView>(R.id.imgArrow).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_up))
        }else {
            P.showExitDialog(activity)
        }
    }


    /**
     * Stores the map, sets zoom 15 and, in create mode, centres on the vehicle and adds its
     * marker. Map taps then add waypoints; while no title address is loaded, a tap goes through
     * dialogaddROute so the user sees the address before committing. In update mode the fetch
     * starts here because its response draws markers on googleMap.
     */
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        zoom= 15f
        locationNullCase = location
        if (!ISFORUPDATE!!) {
            animateCamera(zoom, location)
            googleMap!!.addMarker(MarkerOptions()
                    .position(location!!)
                    .title(mAssetInfo!!.assetName)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon))
                    .draggable(true))
        }
        googleMap!!.setOnMapClickListener { latLngg ->
            if (!isTitleAddressLoaded) {
                dialogaddROute(latLngg)
            } else {
                // addWaypoint redraws markers and lines from scratch, so the old ones are removed
                // first. Before any polyline exists there is nothing to clear.
                if (isPolylineInitialised) {
                    googleMap!!.clear()
                    polyline!!.remove()
                }
                addWaypoint(latLngg)

            }

        }

        googleMap!!.setOnInfoWindowClickListener(this)
        if (ISFORUPDATE!!) {
            getAreaFencePoints(areafenceIdTS)
        }
    }

    /**
     * Does nothing for a null position, for example in update mode where location stays null.
     */
    private fun animateCamera(zoom: Float, l_location: LatLng?) {
        if (l_location != null) {
            googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(l_location, zoom))
        }
    }

    /**
     * Adds a titled marker with the given drawable and returns it; the result of addMarker is
     * asserted non-null.
     */
    protected fun addMarker(location: LatLng, icon: Int, title: String): Marker {
        val options = googleMap!!.addMarker(MarkerOptions().position(location)
                .title(title)
                .icon(BitmapDescriptorFactory.fromResource(icon)))
        return options!!
    }

    /**
     * Shows the tapped point's address, which the geocoder handler fills into the dialog
     * asynchronously, and adds the point only when the user confirms. Cancel dismisses the dialog
     * and leaves data unchanged.
     */
    private fun dialogaddROute(latlng: LatLng) {
        val builder = AlertDialog.Builder(activity)
        val view = View.inflate(activity, R.layout.dialog_addwaypoint, null)
        builder.setView(view)
        val address = view.findViewById<TView>(R.id.address)
        val waypointadd = view.findViewById<TView>(R.id.addwaypoint)
        waypointadd.text= P.Lng("ADD_POINT")
        val cancel = view.findViewById<TView>(R.id.addstep)
        waypointadd.text= P.Lng("ADD_POINT")
        cancel.text= P.Lng("TXT_CANCEL")
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
        P.getAddressFromLocation(latlng, activity, P.GeocoderHandler(address))//getting address from lat lng

        cancel.setOnClickListener { alertDialog.dismiss() }
        waypointadd.setOnClickListener {
            if (isPolylineInitialised) {
                googleMap!!.clear()
                polyline!!.remove()
            }
            addWaypoint(latlng)//adding more waypoints to previous route
            alertDialog.dismiss()
        }
        builder.setCancelable(false)


    }

    /**
     * Appends the point to data, then rebuilds latLngList and calls addMarkers once per loop step
     * with the partial list. For points A, B, C the calls see [A], [A,B] and [A,B,C,A]. With a
     * single point the list is [A,A], since the first point is also the last.
     */
    private fun addWaypoint(latLngg: LatLng) {
        findViewById<TView>(R.id.clear).visibility = View.VISIBLE
        if (!isTitleAddressLoaded) {
            //finding address of the first point
            P.getAddressFromLocation(latLngg, activity, P.GeocoderHandler(findViewById<TView>(R.id.Ttitle)))
            isTitleAddressLoaded = true
        }
        listwaypoints = Pojowaypoints()
        listwaypoints.latitude = latLngg.latitude.toString()
        listwaypoints.longitude = latLngg.longitude.toString()
        listwaypoints.latLng= latLngg

        data.add(listwaypoints)
        latLngList.clear()
        val count = data.size
        for (i in 0 until count) {

            latLngList.add(data[i].latLng!!)

            if (i == count - 1)
                latLngList.add(data[0].latLng!!)
            Log.e("MSG ", " @@@@@@@@@@@  " + data[i].latLng!!)
            addMarkers(latLngList)

        }
    }

    /**
     * The marker's tag is its index in data, set by addMarkers; markers without a tag, such as the
     * source marker, are ignored. After the removal the map is cleared and redrawn from the
     * remaining points.
     */
    override fun onInfoWindowClick(marker: Marker) {
        if (marker.tag == null) return
        val position = marker.tag!!.toString().toInt()
        data.removeAt(position)
        googleMap!!.clear()
        polyline!!.remove()
        latLngList.clear()
        if (location != null) {
            googleMap!!.addMarker(MarkerOptions()
                    .position(location!!)
                    .title(mAssetInfo!!.assetName)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon))
                    .draggable(true))
        }
        // With no points left, the title and the clear button reset, so the next tap opens the
        // confirm dialog again.
        if (data.size==0){
            findViewById<TView>(R.id.Ttitle).setText("")
            isTitleAddressLoaded=false
            findViewById<TView>(R.id.clear).visibility=View.GONE
        }
        var count = data.size
        for (i in 0 until count) {
            latLngList.add(data[i].latLng!!)

            // Here the closing point is added only when more than two points remain. Two points
            // draw an open segment [A,B] and one point gives [A], whereas addWaypoint always
            // closes the shape.
            if (data.size>2&&i == data.size - 1)
                latLngList.add(data[0].latLng!!)
            Log.e("MSG ", " %%%%%%%%%%% " + data[i].latLng!!)
            addMarkers(latLngList)

        }

    }

    /**
     * Draws the source marker in create mode. Then, for every index except the last (the closing
     * repeat), it adds a removable marker tagged with its index and a polyline over the whole
     * list, and indices 0 and 1 get a second marker and polyline. That second tag falls back to 0
     * when the index is outside data: for one point the list is [A,A], index 1 is past data's size
     * of 1, so the tag becomes 0 and a tap still removes A.
     */
    private fun addMarkers(data: List<LatLng>) {
        if (!ISFORUPDATE!!){
            googleMap!!.addMarker(MarkerOptions()
                    .position(location!!)
                    .title(mAssetInfo!!.assetName)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon))
                    .draggable(true))
        }
        for (i in 0 until data.size) {
            if (i != data.size - 1) {
                var marker = googleMap!!.addMarker(MarkerOptions()
                        .position(data[i])
                        .title(P.Lng("TXT_REMOVE"))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_indigo))
                )
                if(marker!=null)
                marker.tag = i

                addPolylines(data)
            }
            if (i == 0 || i == 1) {
                val mMarker = googleMap!!.addMarker(MarkerOptions()
                        .position(data[i])
                        .title(P.Lng("TXT_REMOVE"))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_indigo))
                )
                if (mMarker != null)
                mMarker.tag = if (i < this.data.size) i else 0
                addPolylines(data)
            }
        }
    }

    /**
     * Each call adds a new red polyline of width 5 through the whole list and keeps only the
     * latest one in polyline. The callers remove the earlier ones with googleMap.clear() before
     * redrawing.
     */
    private fun addPolylines(latLngList: List<LatLng>) {
        isPolylineInitialised=true
        val polylineOptions= PolylineOptions()
        polylineOptions.addAll(latLngList).width(5f).color(Color.RED)
        polyline=googleMap!!.addPolyline(polylineOptions)
        polyline!!.isVisible=true
    }

    override fun onCameraIdle() {
    }

    /**
     * Asks for the fence name, prefilled with the stored name in update mode, and shows the point
     * count in the heading; for 4 points, 4 sits between the two localised phrases. On Save it
     * checks, in order, that waypoints were written, that the title holds an address other than
     * "Address not available", that a name was typed and that a vehicle is attached. The first
     * failing check shows its toast and the dialog stays open.
     */
    private fun dialogAreafence() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val view = View.inflate(activity, R.layout.dialog_areafence, null)
        builder.setView(view)
        val isagreeOkay = view.findViewById<TView>(R.id.save)
        val title = view.findViewById<TView>(R.id.headingdialog)
        title.text= P.Lng("YOU_ARE_SAVING_AREAFENCE_HAVING").plus(data.size).plus(P.Lng("POINTS_GIVE_IT_A_NAME_TO_CONTINUE"))
        val areaFencename = view.findViewById<EView>(R.id.etAreafencename)
        if (ISFORUPDATE!!){
            areaFencename.setText(areafenceName)
        }
        else{
            areaFencename.hint= P.Lng("AREAFENCE_NAME")
        }
        isagreeOkay.text= P.Lng("TXT_SAVE")
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()

        isagreeOkay.setOnClickListener {
            val addd = areaFencename.text
            val name = addd.toString()
            // The address sent is whatever the geocoder wrote into the title view, read at the
            // moment Save is tapped.
            addressTS = findViewById<TView>(R.id.Ttitle).text.toString()
            if (waypointsTS != null) {
                if (addressTS != null
                        && !addressTS!!.equals("Address not available", ignoreCase = true)) {
                    if (name.isNotEmpty()) {
                        val assetds = listWithAreafence.joinToString(transform = { it.assetID })
                        if (assetds.isEmpty()) {
                            Toast.makeText(activity, "Attach atleast 1 asset", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        alertDialog.dismiss()
                        setAreafence(name, addressTS, waypointsTS,areafenceIdTS,assetds)
                    } else
                        Toast.makeText(activity, P.Lng("ENTER_VALID_NAME"), Toast.LENGTH_SHORT).show()
                } else
                    Toast.makeText(activity,  P.Lng("ADDRESS_NOT_FOUND"), Toast.LENGTH_SHORT).show()
            } else
                Toast.makeText(activity, P.Lng("POINTS_NOT_FOUND"), Toast.LENGTH_SHORT).show()
        }
        builder.setCancelable(false)
    }


    /**
     * Posts the fence with the account id from the session. Response code 1001 shows the server
     * message and closes the screen. Any other code shows the message and keeps the user here, and
     * a network failure shows the connection error.
     */
    private fun setAreafence(name: String, address: String?, waypoints: String?, idtoedit: String, assetids: String) {

        vAlert.showProgress()
        val restService = GlobalApp.getRestService()
        restService.setAreafence(name, "CLIENT",session!!.get("accountID"),address,waypoints,idtoedit,assetids, object : Callback<PojoSetAreafenceH> {
            override fun success(pojoSetAreafenceH: PojoSetAreafenceH, response: Response) {
                vAlert.hideProgress()
                if (pojoSetAreafenceH.code == 1001) {
                    Toast.makeText(activity, "" + pojoSetAreafenceH.message, Toast.LENGTH_SHORT).show()
                    finish()
                } else
                    Toast.makeText(activity, "" + pojoSetAreafenceH.message, Toast.LENGTH_SHORT).show()
            }

            override fun failure(error: RetrofitError) {
                vAlert.hideProgress()
                Toast.makeText(activity, "" + P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show()
            }


        })

    }

    /**
     * Opens place autocomplete as an overlay, and the result returns to onActivityResult under
     * PLACE_PICKER_REQUEST. Play services problems are shown as a toast with the matching error
     * text.
     */
    private fun pickAPlace() {

        try {
            startActivityForResult(PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY).build(this), PLACE_PICKER_REQUEST)

        } catch (e: GooglePlayServicesRepairableException) {
            Toast.makeText(activity, GoogleApiAvailability.getInstance().getErrorString(e.connectionStatusCode), Toast.LENGTH_SHORT).show()
        } catch (e: GooglePlayServicesNotAvailableException) {
            Toast.makeText(activity, GoogleApiAvailability.getInstance().getErrorString(e.errorCode), Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * A picked place replaces the shape. The map and lists are cleared, the title flag is reset,
     * and the place becomes the first waypoint, so addWaypoint also geocodes it into the title.
     * Any other result code matches neither branch and changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, dataa: Intent?) {
        super.onActivityResult(requestCode, resultCode, dataa)

        if (requestCode == PLACE_PICKER_REQUEST) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val l_place = PlaceAutocomplete.getPlace(this, dataa!!)
                    val latLng = l_place.latLng
                    animateCamera(zoom, latLng)
                    googleMap!!.clear()
                    polyline?.remove()
                    this.data.clear()
                    latLngList.clear()
                    findViewById<TView>(R.id.Ttitle).setText("")
                    isTitleAddressLoaded=false
                    addWaypoint(latLng)
                    if (location != null) {
                        googleMap!!.addMarker(MarkerOptions()
                                .position(location!!)
                                .title(mAssetInfo!!.assetName)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon))
                                .draggable(false))
                    }

                }
                PlaceAutocomplete.RESULT_ERROR -> {
                    val status = PlaceAutocomplete.getStatus(this, dataa!!)
                    Toast.makeText(activity, status.statusMessage ?: status.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Runs in update mode. On code 1001 it shows the asset sheet and flags each local vehicle as
     * attached when its asset id appears in the response's asset list. It then splits and plots
     * the lists, loads the stored points into data, moves the camera to the first point, geocodes
     * it into the title, and draws markers the same way addWaypoint does. Any other code, or a
     * failure, hides the sheet and sets the update title.
     */
    private fun getAreaFencePoints(areafenceId: String) {

        vAlert.showProgress()
        val restService = GlobalApp.getRestService()
        restService.getAreafencePoints("CLIENT",session!!.get("accountID"),areafenceId, object : Callback<PojoGetAreafencePointsH> {
            override fun success(pojoGetAreafencePointsH: PojoGetAreafencePointsH, response: Response) {
                vAlert.hideProgress()
                if (pojoGetAreafencePointsH.code == 1001) {

                    findViewById<RelativeLayout>(R.id.bottomSheetHeading).visibility=View.VISIBLE
                    val mlist = pojoGetAreafencePointsH.data
                    val pointssize = mlist!!.size
                    val assetList = pojoGetAreafencePointsH.assetLists
                    val size = assetList!!.size

                    vehicleListDatabase.addAll(database.vehiclesList!!)
                    val vehicle = vehicleListDatabase.size
                    for (q in 0 until vehicle) {
                        // The inner loop writes "0" for each asset that does not match and stops
                        // at a match after writing "1", so the last write decides: "1" if any
                        // asset matches, otherwise "0". With an empty asset list nothing is
                        // written for that vehicle.
                        for (p in 0 until size) {
                            if (vehicleListDatabase[q].assetID==assetList[p].assetID) {
                                vehicleListDatabase[q].isAreaFence="1"
                                break
                            }
                            vehicleListDatabase[q].isAreaFence="0"
                        }
                    }

                    listWithAreafence= vehicleListDatabase.filter { it.isAreaFence!="0" } as ArrayList<VehicleTable>
                    listWithoutAreafence= vehicleListDatabase.filter { it.isAreaFence!="1" } as ArrayList<VehicleTable>
                    plotAssets()


                    for (i in 0 until pointssize) {
                        listwaypoints = Pojowaypoints()
                        listwaypoints.latitude = mlist[i].latitude
                        listwaypoints.longitude = mlist[i].longitude
                        // The stored strings are parsed to doubles for drawing; a non-numeric
                        // value throws NumberFormatException here.
                        listwaypoints.latLng=LatLng(mlist[i].latitude.toDouble(), mlist[i].longitude.toDouble())
                        data.add(listwaypoints)
                    }
                    latLngList.clear()
                    val count = data.size
                    // With no points the title shows the update label instead, and the drawing
                    // loop below runs zero times.
                    if (count > 0) {

                        findViewById<TView>(R.id.clear).visibility = View.VISIBLE
                        val source = data[0]
                        val latlng = source.latLng
                        animateCamera(zoom, latlng)
                        P.getAddressFromLocation(latlng, activity, P.GeocoderHandler(findViewById<TView>(R.id.Ttitle)))
                        isTitleAddressLoaded = true
                    }
                    else
                        findViewById<TView>(R.id.Ttitle).text= P.Lng("UPDATE_AREAFENCE")
                    for (i in 0 until count) {

                        latLngList.add(data[i].latLng!!)
                        if (i == count - 1)
                            latLngList.add(data[0].latLng!!)
                        addMarkers(latLngList)
                    }
                } else {
                    findViewById<TView>(R.id.Ttitle).text= P.Lng("UPDATE_AREAFENCE")
                    findViewById<RelativeLayout>(R.id.bottomSheetHeading).visibility=View.GONE
                    Toast.makeText(activity, "" + pojoGetAreafencePointsH.message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun failure(error: RetrofitError) {
                vAlert.hideProgress()
                findViewById<TView>(R.id.Ttitle).text= P.Lng("UPDATE_AREAFENCE")
                findViewById<RelativeLayout>(R.id.bottomSheetHeading).visibility=View.GONE
                Toast.makeText(activity, "" + P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show()
            }


        })

    }

    /**
     * Create mode: loads the local vehicles, attaches only the one passed in (flag "1") and
     * detaches the rest, then splits the lists and plots them. For vehicles A, B and C with B
     * passed in, attached is [B] and unattached is [A, C].
     */
    private fun attachAssets() {
        vehicleListDatabase.addAll(database.vehiclesList!!)
        for (vehicle in vehicleListDatabase) {
            if (vehicle.assetID==mAssetInfo!!.assetID) {
                vehicle.isAreaFence="1"
                continue
            }
            vehicle.isAreaFence="0"
        }
        listWithAreafence= vehicleListDatabase.filter { it.isAreaFence!="0" } as ArrayList<VehicleTable>
        listWithoutAreafence= vehicleListDatabase.filter { it.isAreaFence!="1" }as ArrayList<VehicleTable>
        plotAssets()
    }


}
