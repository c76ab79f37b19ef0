/*
 * Shows one tab's list of vehicle rows and, when the rows carry coordinates, lets a tap on a row
 * open a bottom sheet with a map centred on that row. onCreateView builds the list, starts loading
 * the map asynchronously and wires the tap handler. onMapReady stores the map, and setBulkValue
 * later uses it to move the camera and replace the single marker. The tap path therefore needs the
 * map to be ready before the first row is tapped.
 */
package fragments.infoTabs

import MYView.TView

import Utils.DateFormate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick
import com.solmetia.vts.R
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P

class FragmentValues() : Fragment(), OnMapReadyCallback {
    // The rows travel in the arguments, so the page that Android re-creates after a rotation or a
    // restart has them too.
    constructor(data: List<VehicleInfo>) : this() {
        arguments = Bundle().apply { putSerializable("data", ArrayList(data)) }
    }

    @Suppress("UNCHECKED_CAST")
    private val data: List<VehicleInfo> get() = requireArguments().getSerializable("data") as List<VehicleInfo>

    /**
     * Null until onMapReady runs; setBulkValue dereferences it with !!.
     */
    private var mGoogleMap: GoogleMap? = null

    /**
     * At most one marker exists at a time, because setBulkValue removes the old one before adding
     * the next.
     */
    private var marker: Marker? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_info_values, container, false)

        val recyclerView = v.findViewById<RecyclerView>(R.id.infoRecycleview)
        val viewBottomSheet = v.findViewById<LinearLayout>(R.id.viewBottomSheet)
        val bottomClose = v.findViewById<ImageView>(R.id.bottomClose)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        mapFragment.getMapAsync(this)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = AdapterItemsExtraInfo(data)


        // Items can only be shown on the map when they carry coordinates
        if (data[0].lat != "") {
            val sheetBehavior = BottomSheetBehavior.from<LinearLayout>(viewBottomSheet)

            recyclerView.addOnItemTouchListener(MyRecycleItemClick(activity) { _, position ->
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                setBulkValue(data[position])
            })

            bottomClose.setOnClickListener {
                // Setting the peek height to 0 before collapsing hides the sheet fully instead of
                // leaving a strip visible.
                sheetBehavior.peekHeight = 0
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }




        return v
    }


    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
    }

    private fun setBulkValue(data: VehicleInfo) {

    // The marker's title shows the row's time from getonlyTimeHHMM, and its snippet shows the
    // asset name.
    val vtime = DateFormate.getonlyTimeHHMM(data.datetime)
        val vTitle = data.assetName

            P.getAddressFromLocation(P.convert(data.lat, data.lng), activity, P.GeocoderHandler(view!!.findViewById<TView>(R.id.txtBTime)))

        val location = P.convert(data.lat, data.lng)
        mGoogleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))

        if (marker != null)
            marker!!.remove()
        marker = mGoogleMap!!.addMarker(MarkerOptions().position(location).title(vtime).snippet(vTitle.toString()).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon)))
        marker!!.showInfoWindow()
        // The tapped row is attached to the marker so that it can be read back from the marker
        // later.
        marker!!.tag = data

    }


}
