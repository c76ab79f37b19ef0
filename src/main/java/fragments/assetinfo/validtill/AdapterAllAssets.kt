/*
 * Lists assets with their subscription end date, marking each as expired or showing the whole days
 * left, and routes a tap to one of two screens depending on that state. onCreateViewHolder stores
 * the parent's context, which onBindViewHolder then uses to load each asset icon. The expiry check
 * and the day count both parse subscriptionTill with the same pattern. Because holders are
 * recycled, each bind sets text, colors and visibility in both the expired and the active branch.
 */
package fragments.assetinfo.validtill

import MYView.TView

import AldeRia.DAllAssetsValidTill

import Utils.DateFormate

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solmetia.vts.GlobalApp
import com.solmetia.vts.R
import com.solmetia.vts.hide
import com.solmetia.vts.show
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P

import fragments.assetinfo.ChangeAssetIconActivity

import java.text.SimpleDateFormat
import java.util.Date

open class AdapterAllAssets(val activity: AppCompatActivity, val data: List<DAllAssetsValidTill>) :
    RecyclerView.Adapter<AdapterAllAssets.ViewH>() {

    /**
     * Set on the first onCreateViewHolder; reading it before that throws because it is lateinit.
     */
    lateinit var context: Context

    inner class ViewH(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewH {
        context = parent.context
        return ViewH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_all_assets_validtill, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewH, position: Int) {
        val till = data[position]
        // viewLast is shown only on the final row and hidden on every other row, including
        // recycled ones that were last before.
        if (position == data.size - 1) holder.itemView.findViewById<View>(R.id.viewLast).show() else holder.itemView.findViewById<View>(R.id.viewLast).hide()
        // The icon URL is the session hostname, a slash and the asset's icon path;
        // DiskCacheStrategy.NONE keeps Glide from storing or reading it on disk, so a changed icon
        // at the same path is not served from a stale disk copy.
        Glide.with(context)
            .load(GlobalApp.session.getStringData("hostname") + "/" + till.assetIcon)
            .placeholder(R.drawable.ic_car_map_new).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.itemView.findViewById<ImageView>(R.id.imgAssetIcon))
        holder.itemView.findViewById<TView>(R.id.tvName).text = till.assetName
        holder.itemView.findViewById<TView>(R.id.tvSubName).text = till.assetSubType
        holder.itemView.findViewById<TView>(R.id.tvValidity).text =
            P.Lng("VALID_TILL") + " - " + DateFormate.getonlyDateDDMMMYYYY(till.subscriptionTill)

        val originalLocalDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // subscriptionTill must match yyyy-MM-dd HH:mm:ss, otherwise parse throws ParseException
        // and binding fails; the string from DateFormate.Now() must follow the same pattern.
        val got: Date = originalLocalDateFormat.parse(till.subscriptionTill)
        val ns = originalLocalDateFormat.parse(DateFormate.Now())
        val diff = (got.time - ns.time)
        // Whole days by truncating division: an end 36 hours ahead gives 129,600,000 ms divided by
        // 86,400,000, which is 1.
        var diffDays = diff / (1000 * 60 * 60 * 24)
        // Expired once the current time is past the end instant; the click handler repeats this
        // test when tapped, so the target screen follows the state at tap time.
        if (Date().after(got)) {
            holder.itemView.findViewById<TView>(R.id.tvName)
                .setTextColor(ContextCompat.getColor(activity, R.color.red))
            holder.itemView.findViewById<TView>(R.id.tvSubName)
                .setTextColor(ContextCompat.getColor(activity, R.color.red))
            holder.itemView.findViewById<TView>(R.id.tvValidity)
                .setTextColor(ContextCompat.getColor(activity, R.color.red))
            holder.itemView.findViewById<View>(R.id.viewValidTill).show()
            holder.itemView.findViewById<TView>(R.id.tvExpired).text = P.Lng("TXT_EXPIRED")
            holder.itemView.findViewById<TView>(R.id.tvExpired).show()
            holder.itemView.findViewById<TView>(R.id.tvDaysLeft).hide()
        } else {
            holder.itemView.findViewById<TView>(R.id.tvName)
                .setTextColor(ContextCompat.getColor(activity, R.color.black))
            holder.itemView.findViewById<TView>(R.id.tvSubName)
                .setTextColor(ContextCompat.getColor(activity, R.color.textsecondry))
            holder.itemView.findViewById<TView>(R.id.tvValidity)
                .setTextColor(ContextCompat.getColor(activity, R.color.textprimary))
            holder.itemView.findViewById<View>(R.id.viewValidTill).hide()
            holder.itemView.findViewById<TView>(R.id.tvExpired).hide()
            holder.itemView.findViewById<TView>(R.id.tvDaysLeft).show()
            holder.itemView.findViewById<TView>(R.id.tvDaysLeft).text =
                diffDays.toString() + " " + P.Lng("DAYS_LEFT")
        }
        holder.itemView.findViewById<RelativeLayout>(R.id.layoutItem).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("data", till)
            bundle.putString("from", "ALLASSETSACTIVITY")
            // Expired assets open SelectAssetsActivity and others ChangeAssetIconActivity; both
            // get the asset as a serializable under data, with from set to ALLASSETSACTIVITY.
            if (Date().after(got)) {
                P.open(activity, SelectAssetsActivity::class.java, bundle)
            } else {
                P.open(activity, ChangeAssetIconActivity::class.java, bundle)
            }
        }

    }
}
