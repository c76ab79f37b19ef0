/*
 * Lets the user pick a package for a given number of assets, shows the total price, places an
 * order and later checks its payment. The asset count and ids arrive in the "data" bundle. Tapping
 * a row marks it as the only selected package and stores its id, and the pay button places an
 * order only once that id is set. A successful order keeps the transaction key and opens the
 * payment URL in WebBill. When the screen resumes, that key is used to ask for the status, and
 * SUCCESS clears the vehicle database and opens MainActivity.
 */
package fragments.assetinfo.validtill

import AldeRia.DPackage
import AldeRia.HPackage
import AldeRia.HSetOrder
import AldeRia.HTransactionStatus

import Utils.Constants
import Utils.DateFormate
import Utils.withUnits

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.solmetia.vts.BaseActivity
import com.solmetia.vts.GlobalApp
import com.solmetia.vts.MainActivity
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick
import com.solmetia.vts.MyAccountPack.WebBill
import com.solmetia.vts.R
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P

import fragments.HomeVehicle.VehicleDatabase

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.activity_packages.*

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

class PackagesActivity : BaseActivity() {

    lateinit var pkgList: ArrayList<DPackage>
    private var adapter: AdapterPackages? = null

    /**
     * Asset count as text; it picks the header label and must parse as an integer for the price
     * calculation.
     */
    var count = ""
    var assetIds = ""
    /**
     * Empty until a row is tapped; the pay button uses it to choose between placing an order and
     * asking for a selection.
     */
    var pkgId = ""
    /**
     * Set from the order response; once non-empty, every onResume checks this transaction's
     * status.
     */
    var transactionNumber: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_packages)

        pkgList = arrayListOf()
        // The "data" bundle must carry count and assetIDs; the !! operators throw if either is
        // absent.
        val intent = intent.getBundleExtra("data")
        count = intent?.getString("count")!!
        assetIds = intent.getString("assetIDs")!!

        rvPkgs.layoutManager = LinearLayoutManager(this)
        Ttitle.text = P.Lng("TXT_SELECT_PACKAGE")
        tvPay.text = P.Lng("PAY")
        // Only the exact text "1" takes the singular label.
        if (count == "1") {
            TRightText.text = count + " " + P.Lng("ASSET")
        } else {
            TRightText.text = count + " " + P.Lng("TXT_ASSETS")
        }
        TRightText.visibility = View.VISIBLE

        Tback.setOnClickListener { finish() }
        errorExit.setOnClickListener { finish() }
        errorTryAgain.setOnClickListener {
            getAllPackages()
        }

        getAllPackages()

        rvPkgs.addOnItemTouchListener(MyRecycleItemClick(activity,
            MyRecycleItemClick.OnItemClickListener { view, position ->
                pkgList.map {
                    it.isSelected = false
                }
                pkgList[position].isSelected = true
                adapter?.notifyDataSetChanged()
                pkgId = pkgList[position].packageID

                val n: Int = count.toInt()
                // rate must be a whole-number string, since toInt throws on any other text.
                val n2: Int = pkgList[position].rate.toInt()

                val totl = (n * n2)

                val myFormatter = DecimalFormat("##,##,##0")
                val output: String = myFormatter.format(totl)

                // Example: count "3" and rate "250" give totl 750 and the label (3 x 250) = PAY
                // ₹750, with PAY translated.
                tvPay.text = "(" + count + " x " + pkgList[position].rate + ") = " + P.Lng("PAY") + " \u20B9" + output + " "
            }))

        tvPay.setOnClickListener {
            if (pkgId != "") {
                placeOrder()
            } else {
                toast(P.Lng("TXT_SELECT_PACKAGE").toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Check the payment result after returning from the payment page
        if (transactionNumber != "")
            getTransactionStatus()
    }

    /**
     * Example: 730 days gives years 2 and months 24, so the first branch is used. Months come from
     * the full total, or from the remainder after whole years when shown with years, days from the
     * remainder after whole 365-day years modulo 7.
     */
    fun find(number_of_days: Int): String {
        val years: Int = number_of_days / 365
        val months: Int = number_of_days / 30
        // Weeks and days come from this remainder after whole 365-day years, not from the full
        // total.
        val remaining_days: Int = number_of_days % 365
        val weeks: Int = remaining_days / 7
        val days: Int = remaining_days % 7
        // These prints go to standard output, and weeks is only printed, never returned.
        println("years = $years")
        println("weeks = $weeks")
        println("days = $days")
        // Example: 400 days gives years 1 and months 13, so the second branch uses 13 months and
        // 35 % 7 = 0 days; 20 days gives months 0 and the last branch with 6 days.
        return if (years > 1) {
            withUnits(years, "Year") + " " + withUnits(remaining_days / 30, "Month")
        } else if (months > 1) {
            withUnits(months, "Month") + "  " + withUnits(days, "Day")
        } else {
            withUnits(days, "Day")
        }
    }

    private fun showError(msg: String) {
        errorLayout.visibility = View.VISIBLE
        errorMessage.text = msg
    }

    private fun getAllPackages() {
        errorLayout.visibility = View.GONE
        mProgress.visibility = View.VISIBLE

        // Asks for packages of type "TRACKER" with "ADD" under the session's PARENT_ID.
        GlobalApp.getRestService().getPackages(key[0], key[1], session.getStringData("PARENT_ID"), "TRACKER", "ADD", object : Callback<HPackage> {
            override fun success(alderia: HPackage, response: Response) {
                mProgress.visibility = View.GONE
                if (alderia.code == 1001) {
                    errorLayout.visibility = View.GONE
                    pkgList.clear()
                    pkgList.addAll(alderia.data)

                    // A new adapter is built on every successful load instead of refreshing the
                    // old one.
                    adapter = AdapterPackages(pkgList)
                    rvPkgs.adapter = adapter
                } else {
                    showError(alderia.message)
                }
            }

            override fun failure(error: RetrofitError) {
                mProgress.visibility = View.GONE
                // A transport failure shows the fixed no-internet text in the error panel, whose
                // retry button calls this method again.
                showError(Constants.KEY_NOINERNET)
            }
        })
    }

    private fun placeOrder() {
        showP()
        // The current time from DateFormate is sent with the order.
        val time: String = DateFormate.getCurrentTime()

        // Sends the package id, key[0], "0", the time, the asset count and the asset ids.
        GlobalApp.getTestService().placeOrderWithAssets(pkgId, key[0], "0", time, count, assetIds, object : Callback<HSetOrder> {
            override fun success(order: HSetOrder?, response: Response) {
                hideP()
                // A null body is reported the same way as a connection failure.
                if (order != null) {
                    if (order.code == 1001) {
                        // Stored before opening the payment page, so onResume can check the status
                        // when the user comes back from WebBill.
                        transactionNumber = order.data.key

                        val i = Intent(activity, WebBill::class.java)
                        i.putExtra("url", order.data.paymentURL)
                        i.putExtra("title", P.Lng("TXT_ORDER_PAYMENT"))
                        startActivity(i)
                    } else {
                        toast(order.message)
                    }
                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"))
                }
            }

            override fun failure(error: RetrofitError) {
                hideP()
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"))
            }
        })
    }

    private fun getTransactionStatus() {
        showP()
        GlobalApp.getTestService().getTransactionStatus(transactionNumber, object : Callback<HTransactionStatus> {
            override fun success(order: HTransactionStatus?, response: Response) {
                hideP()
                // Acts only on code 1001 with status SUCCESS. Any other result, or a failure,
                // leaves the screen as it is, and transactionNumber stays set, so the next resume
                // checks again.
                if (order != null && order.code == 1001 && order.data.transactionStatus == "SUCCESS") {
                    VehicleDatabase.getInstance(activity).deleteVehicleDatabase()
                    P.open(activity, MainActivity::class.java, true)
                }
            }

            override fun failure(error: RetrofitError) {
                hideP()
            }
        })
    }
}
