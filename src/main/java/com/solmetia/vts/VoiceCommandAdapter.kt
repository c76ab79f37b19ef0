package com.solmetia.vts

import AldeRia.VoiceCommandModel

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * The hint list on the voice screen: one line per command with its expected wording.
 */
class VoiceCommandAdapter(private val data: List<VoiceCommandModel>) : RecyclerView.Adapter<VoiceCommandAdapter.Holder>() {

    class Holder(val hint: TextView) : RecyclerView.ViewHolder(hint)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.hint.text = data[position].hint
    }

    override fun getItemCount() = data.size
}
