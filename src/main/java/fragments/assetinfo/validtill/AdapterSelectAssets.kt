/*
 * Lists assets with icon, name, subtype and subscription end date, drawing a checked or unchecked
 * box from each item's isSelected flag. The adapter only reads the flag, so a change to it shows
 * once the row is rebound.
 */
package fragments.assetinfo.validtill

import MYView.TView

import AldeRia.DAllAssetsValidTill

import Utils.DateFormate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solmetia.vts.GlobalApp
import com.solmetia.vts.R
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P

class AdapterSelectAssets(val data: List<DAllAssetsValidTill>) :
    RecyclerView.Adapter<AdapterSelectAssets.ViewH>() {

    /**
     * Captured in onCreateViewHolder; Glide and the drawable lookups in onBindViewHolder depend on
     * it being set first.
     */
    lateinit var context: Context

    inner class ViewH(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewH {
        context = parent.context
        return ViewH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_assets, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewH, position: Int) {
        val till = data[position]

        // Uses the same URL scheme as the all-assets list: hostname, slash, icon path, with disk
        // caching off and a car placeholder while loading.
        Glide.with(context).load(GlobalApp.session.getStringData("hostname") + "/" + till.assetIcon)
            .placeholder(R.drawable.ic_car_map_new).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.itemView.findViewById<ImageView>(R.id.imgAssetIcon))
        holder.itemView.findViewById<TView>(R.id.tvName).text = till.assetName
        holder.itemView.findViewById<TView>(R.id.tvSubName).text = till.assetSubType
        holder.itemView.findViewById<TView>(R.id.tvValidity).text =
            P.Lng("VALID_TILL") + " - " + DateFormate.getonlyDateDDMMMYYYY(till.subscriptionTill)
        // Both branches set a drawable, so a recycled row never keeps the previous item's check
        // state.
        if (till.isSelected) {
            holder.itemView.findViewById<ImageView>(R.id.imgCheckbox)
                .setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_checked))
        }else{
            holder.itemView.findViewById<ImageView>(R.id.imgCheckbox)
                .setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_unchecked))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
