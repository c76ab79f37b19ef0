/*
 * Renders one row per VehicleInfo entry in a RecyclerView list and turns each entry's type into
 * the matching text layout. The adapter only inflates item_extrainfo and hands each entry to
 * Holder.bind. Holder.bind does all the formatting: it picks a unit or date format for the main
 * value and decides whether the secondary line and the dropdown icon appear.
 */
package fragments.infoTabs

import Utils.DateFormate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solmetia.vts.R
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P

class AdapterItemsExtraInfo(private val data: List<VehicleInfo>) : RecyclerView.Adapter<AdapterItemsExtraInfo.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_extrainfo, parent, false)

        return Holder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(data[position])

    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {

        init {
         view.setOnClickListener {
         }
        }

        /**
         * Holders are recycled, so the secondary line and the icon are first reset to blank and
         * hidden. Each branch below turns them back on only when its type needs them, which keeps
         * a previous row's state from carrying into this one.
         */
        fun bind(data: VehicleInfo) {
            itemView.findViewById<TextView>(R.id.tvAssetName).text = data.assetName
            itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).text = ""
            itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imgDropdwn).visibility = View.GONE
            if (data.type == VehicleInfo.TYPE_SECOND) {
                // The value is turned into its string form and then into an Int before formatting,
                // so it must print as a whole number; for example, 3600 becomes "3600" and then
                // 3600 for formatMSeconds2.
                itemView.findViewById<TextView>(R.id.tvAssetValue).text = DateFormate.formatMSeconds2(data.value.toString().toInt())

                // The secondary line appears only when a datetime is present; an empty string
                // leaves it hidden from the reset above.
                if (data.datetime != "") {
                    itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).text = data.datetime + " " + P.ttf("TIMES")
                    itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).visibility = View.VISIBLE
                }

            } else if (data.type == VehicleInfo.TYPE_DISTANCE) {
                itemView.findViewById<TextView>(R.id.tvAssetValue).text = data.value.toString() + " " + P.ttf("TXT_KM")
            } else if (data.type == VehicleInfo.TYPE_SPEED) {
                itemView.findViewById<TextView>(R.id.tvAssetValue).text = data.value.toString() + " " + P.ttf("KMPH")
                // For speed rows, the odometer field supplies the number printed after the
                // overspeed-count label, and datetime is formatted and placed after "at".
                itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).text = "at " + DateFormate.formatSimpleServerDate(data.datetime) +", "+ P.ttf("OVERSPEED_COUNT")+ "- "+data.odometer+" "
                itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imgDropdwn).visibility = View.VISIBLE
            } else if (data.type == VehicleInfo.TYPE_START) {
                itemView.findViewById<TextView>(R.id.tvAssetValue).text = DateFormate.formatSimpleServerDate2(data.datetime).toString()
                itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).text =  P.ttf("ODO_READING") +"- "+ data.odometer
                itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imgDropdwn).visibility = View.VISIBLE
                
                }


        }
    }

}
