/*
 * Shows city search results in a RecyclerView, inflating item_city for each row and filling only
 * the city name; rows map one-to-one onto the given list by position.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Trip

import AldeRia.DCity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solmetia.vts.R

class AdapterSearchCity(val data:List<DCity>):RecyclerView.Adapter<AdapterSearchCity.ViewH>(){
    inner class ViewH(view: View):RecyclerView.ViewHolder(view)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewH {
       return ViewH(LayoutInflater.from(parent.context).inflate(R.layout.item_city,parent,false))
    }

    override fun onBindViewHolder(holder: ViewH, position: Int) {
        // Position indexes straight into data, so the list must not change without the adapter
        // being notified.
        holder.itemView.findViewById<TextView>(R.id.tvCity).text = data[position].cityName
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
