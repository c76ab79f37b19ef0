/*
 * Shows one checkbox row per VehicleTable entry in a RecyclerView and reports taps back through
 * onClick by adapter position. Each row shows the asset name, plus the ic_ok image when
 * isAreaFence is "1"; otherwise it shows the image the layout first held.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Areafence

import MYView.TView

import Utils.DTime

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solmetia.vts.R

import fragments.HomeVehicle.Database.VehicleTable

class AdapterAssets(private val activity: Activity, private val data: List<VehicleTable>, var onClick: (Int) -> Unit) : RecyclerView.Adapter<AdapterAssets.ViewHolder>() {

    private val time = DTime()
    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_recycleview_chkbox, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * This is captured once per holder from the freshly inflated layout, before any bind
         * replaces it, so recycled rows can go back to the unchecked image.
         */
        private val defaultChk = itemView.findViewById<AppCompatImageView>(R.id.chkbox).drawable

        fun bind(list: VehicleTable) {
            itemView.findViewById<TView>(R.id.assetName).text  = list.assetName
            // Both branches set the image because holders are reused: a row that once showed ic_ok
            // would otherwise keep it. Any value other than "1" gets the default image.
            if (list.isAreaFence=="1") itemView.findViewById<AppCompatImageView>(R.id.chkbox).setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_ok))
            else itemView.findViewById<AppCompatImageView>(R.id.chkbox).setImageDrawable(defaultChk)

            // CLICK BUTTON
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so the index
                // passed to onClick points into data as it is now.
                this@AdapterAssets.onClick.invoke(adapterPosition)
            }
        }
    }


    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
}
