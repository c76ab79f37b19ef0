/*
 * Hosts the daily report screen: it fetches the all-assets report for one date and shows it across
 * seven tabs, or shows a no-data message when the request fails or returns another code. onCreate
 * starts the fetch for yesterday, builds the tabs, and lets the title-bar date open a picker that
 * fetches again for the chosen day. Every reply with code "1001" replaces the pager adapter, and
 * requestSeq ensures that only the newest request changes the screen.
 */
package fragments.infoTabs

import MYView.TView

import AldeRia.AllVehiclesReportH

import Utils.DateFormate
import Utils.SessionPraference

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.solmetia.vts.GlobalApp
import com.solmetia.vts.R
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P

import java.util.Calendar

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

class InfoTabsMain : AppCompatActivity() {
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    private var session: SessionPraference? = null
    /**
     * Counts fetches. Each getData call captures its own number, and a reply whose number no
     * longer matches is dropped. For example, if date A is picked (1) and then date B (2), and A's
     * reply arrives last, 1 != 2, so that reply is ignored.
     */
    private var requestSeq = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_tabs)

        session = SessionPraference.getIns(this)
        val currentDate = DateFormate.getYesterdayDateString()
        // The fetch starts before tabLayout is assigned below. It depends on the reply reaching
        // the main thread only after onCreate returns, because the success path reads
        // tabLayout.tabCount.
        getData(currentDate)

        val ttitle = findViewById<TView>(R.id.Ttitle)
        ttitle.text = P.ttf("EXTRA_INFO").toString()
        val backbtn = findViewById<AppCompatImageView>(R.id.Tback)
        backbtn.setOnClickListener {
            finish()
        }

        findViewById<TView>(R.id.Tdate).visibility = View.VISIBLE
        findViewById<TView>(R.id.Tdate).text = DateFormate.getYesterdayDateStringForDisplay()
        findViewById<TView>(R.id.Tdate).setOnClickListener {

            val c = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR) // current year
            val mMonth = c.get(Calendar.MONTH) // current month
            val mDay = c.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog(this, { view, year, monthOfYear, dayOfMonth ->
                val month = monthOfYear + 1
                findViewById<TView>(R.id.Tdate).text =   "$dayOfMonth-$month-$year"
                getData("$year-$month-$dayOfMonth")

            }, mYear, mMonth, mDay)
            // Only dates up to yesterday can be picked
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()-86400000
            datePickerDialog.show()
        }

        tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        viewPager = findViewById<ViewPager>(R.id.viewPager)
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.addTab(tabLayout.newTab().setText(P.ttf("START_TIME").toString()))
        tabLayout.addTab(tabLayout.newTab().setText(P.ttf("DISTANCE_TRAVELLED").toString()))
        tabLayout.addTab(tabLayout.newTab().setText(P.ttf("TXT_MAX_SPEED").toString()))
        tabLayout.addTab(tabLayout.newTab().setText(P.ttf("IDLE_TIME").toString()))
        tabLayout.addTab(tabLayout.newTab().setText(P.ttf("PARKED_TIME").toString()))
        tabLayout.addTab(tabLayout.newTab().setText(P.ttf("MOVED_TIME").toString()))
        tabLayout.addTab(tabLayout.newTab().setText(P.ttf("STOPPED_TIME").toString()))

        // Page swipes update the selected tab and tab taps set the page, which keeps the two in
        // step in both directions.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

    private fun getData(currentDate: String) {
        findViewById<ProgressBar>(R.id.mprogress).visibility = View.VISIBLE
        val restService = GlobalApp.getRestService()

        val acID = session!!.getStringData("accountID")
        val xss = session!!.getStringData("xssecure_userid")
        val seq = ++requestSeq
        restService.getAllAssetsDailyReport(currentDate, acID, xss, "", object : Callback<AllVehiclesReportH> {

            override fun success(alderia: AllVehiclesReportH, response: Response) {
                if (seq != requestSeq) return
                findViewById<ProgressBar>(R.id.mprogress).visibility = View.GONE
                if (alderia.success == "1001") {

                    val data = alderia.data
                    // A new adapter is built for each reply, using the current tab count (seven)
                    // and the report data. It replaces whatever the pager showed for the previous
                    // date.
                    val adapter = MyAdapter(supportFragmentManager, tabLayout.tabCount, data)
                    viewPager.adapter = adapter

                    findViewById<TextView>(R.id.tvnodata).visibility = View.GONE
                    tabLayout.visibility = View.VISIBLE
                    viewPager.visibility = View.VISIBLE
                } else {
                    tabLayout.visibility = View.GONE
                    viewPager.visibility = View.GONE
                    findViewById<TextView>(R.id.tvnodata).visibility = View.VISIBLE

                }

            }

            // A network or parsing failure of the newest request ends in the same no-data state as
            // a reply with a code other than 1001.
            override fun failure(error: RetrofitError) {
                if (seq != requestSeq) return
                findViewById<ProgressBar>(R.id.mprogress).visibility = View.GONE
                tabLayout.visibility = View.GONE
                viewPager.visibility = View.GONE
                findViewById<TextView>(R.id.tvnodata).visibility = View.VISIBLE
            }
        })
    }
}
