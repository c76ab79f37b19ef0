/*
 * Lists the account's assets with their validity, filtered by a spinner offering ALL or EXPIRED,
 * and offers floating buttons that open driver management, driver association and device scanning.
 * All loading goes through getAllAssetsWithValidTill. The filter selection, onResume and the error
 * retry button call it. It reads the account id from session, so onCreate must set session before
 * any fetch. A success code refills vehicleList for the list view, and any other outcome hides the
 * list and shows the error panel.
 */
package fragments.assetinfo.validtill

import AldeRia.DAllAssetsValidTill
import AldeRia.HAllAssetsValidTill

import Utils.Constants
import Utils.SessionPraference

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.solmetia.vts.AddDevice.ScanBarCodeActivity
import com.solmetia.vts.GlobalApp
import com.solmetia.vts.R
import com.solmetia.vts.hide
import com.solmetia.vts.show
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P

import fragments.assetinfo.driver.associate.AssociatedDriverListActivity
import fragments.assetinfo.driver.manage.DriverListActivity

import kotlinx.android.synthetic.main.activity_all_assets.*

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

class AllAssetsActivity : AppCompatActivity() {

    /**
     * Spinner entries; the chosen string is sent unchanged as the type argument of the request.
     */
    var arrayFilter = arrayListOf("ALL", "EXPIRED")
    /**
     * Current filter, starting as ALL to match the spinner's first entry, and read on every fetch.
     */
    var type = "ALL"
    private var session: SessionPraference? = null
    lateinit var activity: AppCompatActivity

    /**
     * Refilled in place on each successful response; the adapter is built from this same list on
     * the first success.
     */
    lateinit var vehicleList: ArrayList<DAllAssetsValidTill>
    /**
     * Null until the first successful fetch; that null check decides between creating the adapter
     * and refreshing it.
     */
    private var adapter: AdapterAllAssets? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_assets)

        vehicleList = arrayListOf()

        activity = this
        session = SessionPraference.getIns(this)
        rvAllAssets.layoutManager = LinearLayoutManager(this)

        fab_managedriver.labelText = P.Lng("MANAGE_DRIVER")
        fab_assodriver.labelText = P.Lng("ASSOCIATE_DRIVER")
        fab_adddevice.labelText = P.Lng("ADD_DEVICE")

        fab_managedriver.setOnClickListener {
            startActivity(Intent(this, DriverListActivity::class.java))
        }

        fab_assodriver.setOnClickListener {
            startActivity(Intent(this, AssociatedDriverListActivity::class.java))
        }

        fab_adddevice.setOnClickListener {
            P.open(this, ScanBarCodeActivity::class.java, false)
        }

        Ttitle.text = P.Lng("TXT_MY_ASSETS")

        Tback.setOnClickListener { finish() }
        errorExit.setOnClickListener { finish() }
        errorTryAgain.setOnClickListener {
            getAllAssetsWithValidTill()
        }

        spinner.visibility = View.VISIBLE

        spinner.adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayFilter)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Example: choosing the second entry sets type to EXPIRED before the refetch.
                type = arrayFilter[position]

                // Recolours the spinner's displayed text white on every selection.
                val tv = parent!!.getChildAt(0) as TextView
                tv.setTextColor(ContextCompat.getColor(activity, R.color.white))
                // Each selection reloads the list with the new filter.
                getAllAssetsWithValidTill()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the screen comes back to the front, so the list is fetched again after
        // returning from the screens the buttons open.
        getAllAssetsWithValidTill()
    }

    private fun showError(msg: String) {
        errorLayout.visibility = View.VISIBLE
        errorMessage.text = msg
    }

    private fun getAllAssetsWithValidTill() {
        // Hides any earlier error and shows progress first; both callbacks hide the progress
        // again.
        errorLayout.visibility = View.GONE
        mprogress.visibility = View.VISIBLE

        val restService = GlobalApp.getRestService()

        restService.getAllAssetsWithValidity(
            session!!.getStringData("accountID"), "", "", type, object : Callback<HAllAssetsValidTill> {
                override fun success(alderia: HAllAssetsValidTill, response: Response) {
                    mprogress.visibility = View.GONE
                    // Code 1001 is treated as success; any other code hides the list and shows the
                    // server's message.
                    if (alderia.code == 1001) {
                        rvAllAssets.show()
                        errorLayout.visibility = View.GONE
                        vehicleList.clear()
                        vehicleList.addAll(alderia.data)

                        // The first success attaches a new adapter, and later ones only notify it
                        // that the refilled list changed.
                        if (adapter == null) {
                            adapter = AdapterAllAssets(activity, vehicleList)
                            rvAllAssets.adapter = adapter
                        } else {
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        rvAllAssets.hide()
                        showError(alderia.message)
                    }
                }

                // Every transport failure shows the same fixed no-internet text, whatever the
                // actual cause.
                override fun failure(error: RetrofitError) {
                    mprogress.visibility = View.GONE
                    rvAllAssets.hide()
                    showError(Constants.KEY_NOINERNET)
                }
            })
    }
}
