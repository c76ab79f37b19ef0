package fragments.infoTabs

import AldeRia.AllVehiclesReportD

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The seven pages of the extra-info screen, in tab order: start time, distance, max speed, idle,
 * parked, moved and stopped time (parked plus idle), each a FragmentValues listing every vehicle's
 * figure from the day's report.
 */
class MyAdapter(fm: FragmentManager, private val tabCount: Int, private val data: List<AllVehiclesReportD>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabCount

    override fun getItem(position: Int): Fragment = FragmentValues(data.map { info(position, it) })

    private fun seconds(s: String?): Int = s?.toIntOrNull() ?: 0

    private fun info(position: Int, d: AllVehiclesReportD): VehicleInfo = when (position) {
        0 -> VehicleInfo(d.assetName, VehicleInfo.TYPE_START, "", "${d.sdate} ${d.stime}", d.startlat ?: "", d.startlong ?: "", d.odoStartReading ?: "")
        1 -> VehicleInfo(d.assetName, VehicleInfo.TYPE_DISTANCE, d.distance ?: "0")
        2 -> VehicleInfo(d.assetName, VehicleInfo.TYPE_SPEED, d.speedKPH.toString(), "${d.maxspeedDate} ${d.maxspeedTime}", d.latitude ?: "", d.longitude ?: "", d.overspeedCount ?: "")
        3 -> VehicleInfo(d.assetName, VehicleInfo.TYPE_SECOND, seconds(d.idleTime).toString(), d.idleCount ?: "")
        4 -> VehicleInfo(d.assetName, VehicleInfo.TYPE_SECOND, seconds(d.parkedTime).toString(), d.parkCount ?: "")
        5 -> VehicleInfo(d.assetName, VehicleInfo.TYPE_SECOND, seconds(d.movedTime).toString())
        else -> VehicleInfo(d.assetName, VehicleInfo.TYPE_SECOND, (seconds(d.parkedTime) + seconds(d.idleTime)).toString())
    }
}
