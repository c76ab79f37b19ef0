package fragments.infoTabs

/**
 * One row of a report tab: the vehicle, the kind of value (one of the TYPE_ constants), the value,
 * its time, place and the figure shown beside it.
 */
data class VehicleInfo(
        val assetName: String,
        val type: Int,
        val value: String,
        val datetime: String = "",
        val lat: String = "",
        val lng: String = "",
        val odometer: String = ""
) : java.io.Serializable {
    companion object {
        const val TYPE_SECOND = 1
        const val TYPE_DISTANCE = 2
        const val TYPE_SPEED = 3
        const val TYPE_START = 4
    }
}
