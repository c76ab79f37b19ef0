/*
 * Builds the voice command table that ties spoken phrases to screens, lists the phrases that ask
 * for a travel-time estimate, and turns a map coordinate into readable address text. Each
 * VoiceCommandModel carries its trigger phrases, the activity class to open, a hint sentence with
 * quoted placeholders and an optional action type. The LatLng extension runs the geocoder lookup
 * on the IO dispatcher and then moves to the main thread to pass a short place name and a full
 * address to the caller's callback.
 */
@file:JvmName("DataClassesKt")

package AldeRia

import android.location.Address
import android.content.Context
import android.location.Geocoder

import com.google.android.gms.maps.model.LatLng
import com.solmetia.vts.FuelReportActivity
import com.solmetia.vts.MainActivity
import com.solmetia.vts.XSSecureReports.AcReports.AcReportActivity
import com.solmetia.vts.XSSecureReports.DailyReports.DailyReportsActivity
import com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.MonthlyReportActivity
import com.solmetia.vts.XSSecureReports.DistanceReports.DistanceReportsActivity
import com.solmetia.vts.XSSecureReports.IdletimeReport.IdletimeActivity
import com.solmetia.vts.XSSecureReports.Ignition.IgnitionActivity
import com.solmetia.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity
import com.solmetia.vts.XSSecureReports.MilageReports.MileageReportActivity
import com.solmetia.vts.XSSecureReports.OverSpeedReport.OverSpeedReportActivity
import com.solmetia.vts.XSSecureReports.RoutePlayback.RoutePlaybackActivity
import com.solmetia.vts.XSSecureReports.SpeedAnalysis.SpeedReportActivity
import com.solmetia.vts.XSSecureReports.StoppageReport.StoppageReportActivity
import com.solmetia.vts.XSSecureReports.SummaryReports.SummaryReportActivity
import com.solmetia.vts.XSSecureReports.TripReports.TripReportActivity
import com.solmetia.vts.XSSecureReports.checkinout.CheckInOutActivity

import java.io.IOException
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds a new list on every call and keeps entries in the order they are added; entries given no
 * fourth argument get an empty TYPE.
 */
fun getCommands(): List<VoiceCommandModel> {
    val commands = ArrayList<VoiceCommandModel>()
    // Three phrases share one entry here, and the ADDRESS type marks it as an address lookup
    // rather than a plain screen link.
    commands.add(VoiceCommandModel(listOf("where", "location", "address"), VehicleLiveTrackingActivity::class.java, "where is 1234", "ADDRESS"))
    // Shares the live-tracking activity with the tracking entry but has no type; the quoted words
    // in the hint stand for a city and a vehicle number.
    commands.add(VoiceCommandModel(listOf("estimate time"), VehicleLiveTrackingActivity::class.java, "duration of 'city' from 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("dashboard,home"), MainActivity::class.java, "dashboard", "DASHBOARD"))
    commands.add(VoiceCommandModel(listOf("live tracking", "tracking", "live"), VehicleLiveTrackingActivity::class.java,"tracking of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("trip report"), TripReportActivity::class.java, "'reports' of 'vehicle number' on 'week days'/today/yesterday"))
    commands.add(VoiceCommandModel(listOf("trip report"), TripReportActivity::class.java, "trip report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("distance report"), DistanceReportsActivity::class.java, "distance report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("route playback", "play back", "history"), RoutePlaybackActivity::class.java, "route playback of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("daily report"), DailyReportsActivity::class.java, "daily report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("stoppage report"), StoppageReportActivity::class.java, "stoppage report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("speed report"), SpeedReportActivity::class.java, "speed report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("ignition report"), IgnitionActivity::class.java, "ignition report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("mileage report"), MileageReportActivity::class.java, "mileage report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("ac report"), AcReportActivity::class.java, "ac report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("fuel report"), FuelReportActivity::class.java, "fuel report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("summary report"), SummaryReportActivity::class.java, "summary report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("over speed report"), OverSpeedReportActivity::class.java, "over speed report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("area fans report"), CheckInOutActivity::class.java, "area fence report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("idle time report"), IdletimeActivity::class.java, "idle time report of 'vehicle number'"))
    commands.add(VoiceCommandModel(listOf("monthly report"), MonthlyReportActivity::class.java, "monthly report of 'vehicle number'"))
    // Points at MainActivity like the dashboard entry, and the FINISH type is what sets it apart.
    commands.add(VoiceCommandModel(listOf("exit,finish,goodbye"), MainActivity::class.java, "exit", "FINISH"))
    return commands
}

/**
 * Returns a new list of five phrases; "estimate time" also appears as a trigger phrase in
 * getCommands.
 */
fun getEstimateCommands(): List<String> {
    val estimate = ArrayList<String>()
    estimate.add("duration")
    estimate.add("time")
    estimate.add("estimate duration")
    estimate.add("estimate time")
    estimate.add("estimated time")
    return estimate
}



/**
 * Returns at once after launching the coroutine, so the callback runs later and the caller must
 * not expect the text to be ready when this call returns.
 */
fun LatLng.address(context: Context, func: (String, String) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {

        // Both values start as the same placeholder, so a failed or empty lookup calls func with
        // "Address not available" twice.
        var place = "Address not available"
        var fullAdress = "Address not available"
        val geocoder = Geocoder(context, Locale.getDefault())
        val addresses: List<Address>? = try {
            // Asks for at most one result; the call blocks while it waits, which is why it runs on
            // the IO dispatcher.
            geocoder.getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            // An IOException turns into null, so the placeholder text is kept.
            null
        }

        // Deliver the result on the main thread; place falls back to the full address without a locality
        withContext(Dispatchers.Main) {
            if (addresses != null && addresses.isNotEmpty()) {
                // The full address is the first address line joined to the locality, when there is one, with a comma,
                // for example "12 Main Road, Springfield".
                fullAdress = addresses[0].getAddressLine(0) + (addresses[0].locality?.let { ", $it" } ?: "")
                // With locality "Springfield", place becomes "Springfield" while fullAdress is "12
                // Main Road, Springfield"; with no locality, both are "12 Main Road".
                addresses[0].locality?.let { subLocality -> place = subLocality } ?: run {
                    place = fullAdress
                }
            }

           // Called exactly once per lookup on the main thread, with the short place name first
           // and the full address second.
           func(place,fullAdress)
        }
    }
}
