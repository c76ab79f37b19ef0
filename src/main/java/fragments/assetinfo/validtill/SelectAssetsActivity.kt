/*
 * Shows one asset handed in through the intent bundle and lets the user pick more assets to go
 * with it before opening the packages screen. onCreate fills the header from that asset, chooses
 * the query type, wires the listeners and then calls getAllAssetsWithValidTill. That method's
 * callback refills vehicleList, leaving out the opened asset, and creates or refreshes the
 * adapter. vehicleList is shared by the list, the select-all checkbox, row taps and the package
 * button, and each item's isSelected flag holds the selection.
 */
package fragments.assetinfo.validtill

import AldeRia.DAllAssetsValidTill
import AldeRia.HAllAssetsValidTill

import Utils.DateFormate
import Utils.SessionPraference

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solmetia.vts.GlobalApp
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick
import com.solmetia.vts.R
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P

import kotlinx.android.synthetic.main.select_assets.*

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

class SelectAssetsActivity : AppCompatActivity() {
    lateinit var activity: AppCompatActivity
    private var adapter: AdapterSelectAssets? = null
    private var session: SessionPraference? = null
    lateinit var singleAssetData: DAllAssetsValidTill
    lateinit var vehicleList: ArrayList<DAllAssetsValidTill>
    var type: String = ""
    var assetId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_assets)
        activity = this
        session = SessionPraference.getIns(activity)
        vehicleList = ArrayList()
        val b = intent.getBundleExtra("data")
        val from = b?.getString("from")
        // The bundle must hold a DAllAssetsValidTill under "data", because the non-null cast fails
        // on null.
        singleAssetData = b?.getSerializable("data") as DAllAssetsValidTill
        Glide.with(activity).load(GlobalApp.session.getStringData("hostname") + "/" +singleAssetData.assetIcon).placeholder(R.drawable.ic_car_map_new)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(imgAssetIcon)
        tvName.text = singleAssetData.assetName
        tvSubName.text = singleAssetData.assetSubType
        tvValidity.text = P.Lng("VALID_TILL") +" - "+ DateFormate.getonlyDateDDMMMYYYY(singleAssetData.subscriptionTill)
        // Coming from the all-assets screen asks for EXPIRED assets with an empty assetId. Any
        // other source asks for assets RELATED to this asset's id.
        if (from == "ALLASSETSACTIVITY") {
            type = "EXPIRED"
        } else {
            assetId = singleAssetData.assetID
            type = "RELATED"
        }
        val layoutManager = LinearLayoutManager(activity)
        rvSelectAssets.setLayoutManager(layoutManager)
        Ttitle.text = P.Lng("TXT_SELECT_ASSET");
        Tback.setOnClickListener(View.OnClickListener {
            finish()
        })
        errorExit.setOnClickListener(View.OnClickListener {   finish() })
        errorTryAgain.setOnClickListener(View.OnClickListener { getAllAssetsWithValidTill() })
        tvSelectPkg.text =  P.Lng("TXT_SELECT_PACKAGE");
        tvSelectPkg.setOnClickListener(View.OnClickListener {
            // joinToString uses ", " by default, so selecting A and B gives "A, B".
            val selected = vehicleList.filter { it -> it.isSelected }.joinToString {  it -> it.assetID }
            var assetIDs = ""
            var count = "0"
            // The opened asset is always first and always counted. For example, opened X with A
            // and B selected gives "X, A, B" and count "3", and with nothing selected it gives "X"
            // and "1".
            if (selected == ""){
                assetIDs = singleAssetData.assetID
                count= "1"
            }else{
                assetIDs = singleAssetData.assetID+", "+selected
                count = (vehicleList.filter { it -> it.isSelected }.size+1).toString()
            }
            val b = Bundle()
            b.putString("count", count)
            b.putString("assetIDs", assetIDs)
            P.open(activity,PackagesActivity::class.java,b)
        })


        // Sets every loaded item's flag to the checkbox state; map is used only for that side
        // effect.
        checkboxSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
           (vehicleList.map {
                it.isSelected = isChecked
            })
            adapter?.notifyDataSetChanged()
        }
        // Tapping a row flips only that item's flag and leaves the select-all checkbox as it is.
        rvSelectAssets.addOnItemTouchListener(MyRecycleItemClick(activity) { view, pos ->
            vehicleList[pos].isSelected = !vehicleList[pos].isSelected
            adapter?.notifyDataSetChanged()
        })
        getAllAssetsWithValidTill() }

    private fun showError(msg: String) {
        errorLayout.visibility = View.VISIBLE
        errorMessage.text = msg
    }

    private fun getAllAssetsWithValidTill() {
        // The progress bar is shown and the error layout hidden before every request, retries
        // included.
        mprogress.visibility = View.VISIBLE
        errorLayout.visibility = View.GONE
        val restService = GlobalApp.getRestService()
        restService.getAllAssetsWithValidity(session!!.getStringData("accountID"), assetId, "",type, object : Callback<HAllAssetsValidTill> {
            override fun success(alderia: HAllAssetsValidTill, response: Response) {
                mprogress.visibility = View.GONE
                // Only code 1001 changes the list; any other code just hides the progress bar.
                if (alderia.code == 1001) {
                    // Clearing first keeps a retry from adding the same assets twice.
                    vehicleList.clear()
                    // keep every asset except the one this screen was opened for
                    (alderia.data.map {
                        if (it.assetID!=singleAssetData.assetID){
                            vehicleList.add(it)
                        }

                    })
                    P.rint("++++++++ > "+alderia.data.size+" <====>  "+vehicleList.size)
                    // When no other asset remains, the select-all row and the adapter are left as
                    // they were.
                    if(vehicleList.size>0){
                        tvSelectAll.text = P.Lng("SELECT_ALL")
                        layoutCheckbox.visibility = View.VISIBLE
                        // The adapter is built once over vehicleList, so later loads change that
                        // same list and only need a notify.
                        if (adapter == null) {
                            adapter = AdapterSelectAssets(vehicleList!!)
                            rvSelectAssets.adapter = adapter
                        } else {
                            adapter!!.notifyDataSetChanged()

                        }
                    }
                }

           }

            // Shows the error layout, whose try-again button runs this request again.
            override fun failure(error: RetrofitError) {
                mprogress.visibility = View.GONE
                showError(P.Lng("TXT_INTERNET_CONNECTION_ERROR"))
            }
        })}


}
