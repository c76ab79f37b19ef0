/*
 * Lets the user type a city name, queries the city service once at least three characters are
 * entered, shows the matching cities or a message, and hands the tapped city back to the caller as
 * an activity result. The text watcher starts getCity, whose callback refills the shared
 * citiesList and installs a new AdapterSearchCity over it. The touch listener later reads that
 * same list by position, so the tapped row and the returned city stay in step.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Trip

import MYView.TView

import AldeRia.DCity
import AldeRia.HCity

import Utils.Constants

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solmetia.vts.BaseActivity
import com.solmetia.vts.GlobalApp
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick
import com.solmetia.vts.R

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

class SearchCityCallbackActivity :BaseActivity(){
    /**
     * Backs both the adapter and the click handler; it is filled only on a 1001 response.
     */
    lateinit var citiesList:ArrayList<DCity>
    private lateinit var adapter:AdapterSearchCity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_city)
        citiesList = ArrayList()
        val mLayoutManager1 = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvCities).layoutManager = mLayoutManager1
        findViewById<AppCompatEditText>(R.id.etCity).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Requests start at the third character, and every later keystroke sends another
                // one, so typing four letters fires two requests, at the third and the fourth.
                if (s.length > 2) {
                    getCity(findViewById<AppCompatEditText>(R.id.etCity).text.toString())
                }
            }
        })

        findViewById<RecyclerView>(R.id.rvCities).addOnItemTouchListener(MyRecycleItemClick(activity) { _, position ->
            val intent = Intent()
            // The caller reads the chosen name and id from the DESTINATION and DESTINATIONID
            // extras after RESULT_OK.
            intent.putExtra("DESTINATION",citiesList[position].cityName)
            intent.putExtra("DESTINATIONID",citiesList[position].cityID)
            setResult(Activity.RESULT_OK,intent)
            finish()
        })
    }
    private fun getCity(search:String){
        findViewById<ProgressBar>(R.id.mprogress).visibility=View.VISIBLE
        // Passes the session's id string, two empty strings and the search text; the callback runs
        // later, possibly after the user has typed more.
        GlobalApp.getRestService().getCities(session!!.getStringData("id"),"","",search, object :
            Callback<HCity> {
            override fun success(alderia: HCity, response: Response) {
                findViewById<ProgressBar>(R.id.mprogress).visibility=View.GONE
                // Drops a reply whose query no longer matches the field, so an older, slower reply
                // cannot overwrite results for newer text.
                if (search != findViewById<AppCompatEditText>(R.id.etCity).text.toString()) return
                if (alderia.code==1001){
                    findViewById<RecyclerView>(R.id.rvCities).visibility=View.VISIBLE
                    findViewById<TView>(R.id.tvMessage).visibility=View.GONE
                    // Clearing before adding keeps results from earlier queries from mixing in.
                    citiesList.clear()
                    citiesList.addAll(alderia.data)
                    val city=AdapterSearchCity(citiesList)
                    findViewById<RecyclerView>(R.id.rvCities).adapter=city
                }else{
                    findViewById<RecyclerView>(R.id.rvCities).visibility=View.GONE
                    findViewById<TView>(R.id.tvMessage).visibility=View.VISIBLE
                    findViewById<TView>(R.id.tvMessage).text = alderia.message
                }
            }
            override fun failure(error: RetrofitError) {
                findViewById<ProgressBar>(R.id.mprogress).visibility=View.GONE
                if (search != findViewById<AppCompatEditText>(R.id.etCity).text.toString()) return
                findViewById<RecyclerView>(R.id.rvCities).visibility=View.GONE
                findViewById<TView>(R.id.tvMessage).visibility=View.VISIBLE
                // Every Retrofit error, whatever its kind, shows the same fixed text from
                // Constants.
                findViewById<TView>(R.id.tvMessage).text = Constants.KEY_NOINERNET
            }
        })
    }

}
