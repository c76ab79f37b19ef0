/*
 * Shows purchasable packages as rows with validity, price, name and description, highlighting any
 * whose isSelected flag is set. took turns the billing cycle from days into a rough year or month
 * label. Colors are reset in both branches on every bind, so recycled rows carry no leftover
 * highlight.
 */
package fragments.assetinfo.validtill

import MYView.TView

import AldeRia.DPackage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solmetia.vts.R

class AdapterPackages(val data:List<DPackage>):RecyclerView.Adapter<AdapterPackages.ViewH>() {
    /**
     * Taken from the parent in onCreateViewHolder and used for color lookups while binding.
     */
    lateinit var context: Context
    inner class ViewH(view: View):RecyclerView.ViewHolder(view)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewH {
        context = parent.context
       return ViewH(LayoutInflater.from(parent.context).inflate(R.layout.item_select_packages,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewH, position: Int) {
        val dp = data[position]
        // billingCycle is read as a whole number of days and labelled by took.
        holder.itemView.findViewById<TView>(R.id.pkgValidity).text = took(dp.billingCycle.toInt())
        // Only a rate equal to 0, ignoring case, reads Free; any other text, such as 0.00, is
        // shown after the rupee sign.
        if (dp.rate.equals("0",true)){
            holder.itemView.findViewById<TView>(R.id.pkgPrice).text = "Free"
        }else{
            holder.itemView.findViewById<TView>(R.id.pkgPrice).text = "₹ "+dp.rate
        }
        holder.itemView.findViewById<TView>(R.id.pkgCode).text = dp.packageName
        holder.itemView.findViewById<TView>(R.id.pkgContent).text = dp.description

        if (dp.isSelected){
            // The selected background uses colorAccent from the az.plainpie library's resources,
            // not the app's own.
            holder.itemView.findViewById<RelativeLayout>(R.id.pkgLayout).setBackgroundColor(ContextCompat.getColor(context,az.plainpie.R.color.colorAccent))
            holder.itemView.findViewById<TView>(R.id.pkgPrice).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TView>(R.id.pkgValidity).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TView>(R.id.pkgCode).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TView>(R.id.pkgContent).setTextColor(Color.WHITE)
        }else{
            holder.itemView.findViewById<RelativeLayout>(R.id.pkgLayout).setBackgroundColor(ContextCompat.getColor(context,R.color.white))
            holder.itemView.findViewById<TView>(R.id.pkgPrice).setTextColor(Color.BLACK)
            holder.itemView.findViewById<TView>(R.id.pkgValidity).setTextColor(Color.BLACK)
            holder.itemView.findViewById<TView>(R.id.pkgCode).setTextColor(ContextCompat.getColor(context,R.color.textprimary))
            holder.itemView.findViewById<TView>(R.id.pkgContent).setTextColor(ContextCompat.getColor(context,R.color.textsecondry))
        }
    }


    /**
     * Integer division truncates: 730 gives 2 Years, 400 gives 1 Years, 90 gives 3 months, and
     * anything under 30 gives 0 months.
     */
    fun took(days:Int):String{
        return if (days>=365){
            (days/365).toString()+" Years"
        }else{
            (days/30).toString()+" months"
        }
    }
}
