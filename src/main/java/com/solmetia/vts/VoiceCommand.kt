/*
 * Runs a voice assistant screen that listens for one spoken request and matches it, by fuzzy
 * scoring, against command phrases and the locally stored vehicle names. The result either opens a
 * report or tracking screen, speaks a vehicle's status and address, or speaks a travel-time
 * estimate. The SpeechRecognizer's onResults callback is the hub: it strips filler words and tries
 * the travel-estimate phrases first. Otherwise it pulls out a weekday word to set startDate and
 * the ISDAY, ISYESTERDAY and ISSAMEDAY flags, then calls match. match picks a command and a
 * vehicle and passes both to sendIntent, whose date helpers read those flags, so the flags must be
 * set before match runs. Spoken replies go through one TextToSpeech instance, whose completion
 * callback either hides the bottom sheet or, after a goodbye command, closes the task.
 */
package com.solmetia.vts

import AldeRia.address
import AldeRia.getCommands
import AldeRia.getEstimateCommands
import AldeRia.GetAccountUpdateResponse
import AldeRia.VoiceCommandsPojo

import Utils.ConnectionDetector
import Utils.DateFormate
import Utils.ProgressBar
import Utils.SessionPraference

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.solmetia.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P

import fragments.HomeVehicle.Database.VehicleTable
import fragments.HomeVehicle.Database.VoiceCommandsTable
import fragments.HomeVehicle.VehicleDatabase
import fragments.HomeVehicle.VehicleUpdateService

import java.net.URL
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_voice.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.xdrop.fuzzywuzzy.FuzzySearch

import org.json.JSONObject

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

/**
 * Shown as a borderless strip pinned to the top of the screen. The fields below carry state
 * between the recognition callback, the matching helpers and the speech callback, and they keep
 * their values from one spoken request to the next unless a branch resets them.
 */
class VoiceCommand: Activity() {
    /**
     * Assigned only after the connectivity and vehicle-count checks in onCreate pass; read later
     * by onStop, match and checkDeactivaton.
     */
    private lateinit var session: SessionPraference
    private lateinit var progress: ProgressBar
    /**
     * Controls the result sheet: hidden at start, expanded by setBottomsheetDetails and
     * getEstimateTime, and hidden again three seconds after a reply finishes or when the user taps
     * to speak again.
     */
    private lateinit var bsBehavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Stays null until textToSpeech runs, so callers reach it through safe calls; stopped and shut
     * down in onDestroy.
     */
    var TTS: TextToSpeech? = null
    private var speechRecognizer: SpeechRecognizer? = null
    var wordsList : ArrayList<String>? = null
    /**
     * Snapshot of the vehicles table taken once in onCreate; every spoken vehicle name is scored
     * against assetName of these entries, and the score lists built from it keep the same index
     * order.
     */
    private val mDataVehicle = ArrayList<VehicleTable>()
    private lateinit var database: VehicleDatabase
    private lateinit var detector: ConnectionDetector
    private val voiceCommandsTableList = ArrayList<VoiceCommandsTable>()
   private val voiceCommandsPojo = VoiceCommandsPojo()
    /**
     * Set by onResults and read by the delayed task posted in onEndOfSpeech, which clears the
     * transcript only when no result arrived and then resets the flag.
     */
    var ISRESULT = false
    /**
     * Taken from the FROM_WIDGET extra; when true, onStop does not restart ChatHeadService.
     */
    private var ISFROMWIDGET = false
    /**
     * Set by the FINISH command; makes the utterance-done callback close the task and keeps onStop
     * from restarting ChatHeadService.
     */
    private var ISEXIT = false
    /**
     * Destination word taken from an estimate request; it must be set before getEstimateTime,
     * which uses it both in the request and in the sheet text.
     */
    private var estimateDestination: String= ""
    /**
     * With ISYESTERDAY and ISSAMEDAY, records which kind of day word was heard; while any of the
     * three is true, getCurrentDate returns startDate instead of today.
     */
    var ISDAY = false
    var ISYESTERDAY = false
    var ISSAMEDAY = false
    var activity = this@VoiceCommand
    /**
     * yyyy-MM-dd date chosen from the spoken day word; only used while one of the day flags is
     * set.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Leaves with a toast when there is no connection, and goes to SplashActivity when the vehicle
     * table is empty. Otherwise it loads vehicles and commands, starts the account check and the
     * update service, and begins listening at once. The missing-permission dialog does not block
     * the rest of setup; granting it recreates the activity.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Top gravity, no dimming and the no-limits flag, together with full width and wrapped
        // height below, lay the window over the top of whatever is behind it.
        window.attributes.apply{
            gravity = Gravity.TOP
            dimAmount=0f
            flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

        }
        setContentView(R.layout.activity_voice)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        detector = ConnectionDetector(activity)
        if(detector.isConnected)
        {
            database = VehicleDatabase.getInstance(activity)

            if(database.getVehicleCount() > 0) {

                session = SessionPraference.getIns(this)

                if(intent.extras != null) {
                    ISFROMWIDGET = intent.extras!!.getBoolean("FROM_WIDGET")
                }


                if(!checkPermissions()){

                    permissionDialog()
                }

                checkDeactivaton()
                if(!P.isMyServiceRunning(activity, VehicleUpdateService::class.java))
                    activity.startService(Intent(activity, VehicleUpdateService::class.java))

                progress = ProgressBar(activity)

                mDataVehicle.clear()
                mDataVehicle.addAll(database.vehiclesList)

                voiceCommandsTableList.clear()
                voiceCommandsTableList.addAll(database.voiceCommands)



                // The same recognizer and intent are reused by the tool button, so every later
                // attempt also uses free-form recognition in the default locale.
                var mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
                speechRecognizer = mSpeechRecognizer
                var intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                mSpeechRecognizer.startListening(intent)

                mSpeechRecognizer.setRecognitionListener(object :RecognitionListener{
                    override fun onReadyForSpeech(bundle: Bundle) {
                        tvmywords.text =""
                    }

                    override fun onBeginningOfSpeech() {
                        if(imgGif.visibility == View.GONE){
                            imgGif.visibility = View.VISIBLE
                        }
                    }

                    override fun onRmsChanged(v: Float) {
                    }

                    override fun onBufferReceived(bytes: ByteArray) {
                    }

                    override fun onEndOfSpeech() {
                        if(imgGif.visibility == View.VISIBLE){
                            imgGif.visibility = View.GONE
                        }
                        // Clears the transcript 1.5 seconds after speech ends unless onResults set
                        // ISRESULT in the meantime; ISRESULT is reset either way, so the next
                        // attempt starts clean.
                        Handler().postDelayed({
                            if(!ISRESULT)
                            tvmywords.text=""
                            ISRESULT = false
                        }, 1500)
                    }

                    override fun onError(i: Int) {

                    }

                    override fun onResults(bundle: Bundle) {
                        val result = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                        // Only the first, top-ranked hypothesis is used.
                        tvmywords.text = result!![0]
                        ISRESULT = true
                        var mywords = ""

                        var myString = result[0]
                        // strip filler words before matching
                        val pattern = Pattern.compile("\\b(?:of|it|a|is|an|at|off|the|from|on|and)\\b\\s*",
                                Pattern.CASE_INSENSITIVE)
                        // Example: "Where is the truck" becomes "Where truck" before lowercasing;
                        // the word boundaries leave "at" inside "status" untouched.
                        myString = pattern.matcher(myString).replaceAll("")

                        myString=myString.lowercase()

                        // Only an estimate phrase scoring above 80 leads to the travel-time path;
                        // anything else falls through to the day-word and command matching below.
                        val fuzzyresult: List<me.xdrop.fuzzywuzzy.model.ExtractedResult> = FuzzySearch.extractTop(
                            myString,
                            getEstimateCommands(), 1)

                        if(fuzzyresult.size>0 && fuzzyresult[0].score>80){
                            val text = myString
                            val toRemove = fuzzyresult[0].string
                            // When the matched phrase appears verbatim it is removed ignoring
                            // case, so "van12 station" is left and splits into ["van12",
                            // "station"].
                            mywords = text.replace(toRemove, "", true).trim()
                            val list = mywords.split(" ")
                            // Two words are needed, one for the vehicle and one for the
                            // destination; fewer ends the attempt with a toast.
                            if(list.size < 2){
                                Toast.makeText(activity, "No result found", Toast.LENGTH_SHORT).show()
                                return
                            }
                            val percentArr1 = ArrayList<Int>()
                            // First tries the first word as the vehicle, giving each asset name a
                            // partialRatio score from 0 to 100.
                            for(i in 0 until mDataVehicle.size){
                                percentArr1.add(FuzzySearch.partialRatio(list[0].trim(), mDataVehicle[i].assetName.lowercase()))
                            }
                            // indexOf returns the first position holding the maximum, so a tie
                            // picks the earlier vehicle.
                            val lastItemIndex = percentArr1.indexOf(percentArr1.max())
                            val maxValue = percentArr1.max()


                            if (maxValue != null  && maxValue >= 80) {
                                val vehicleTable = mDataVehicle[lastItemIndex]

                                // The second word becomes the destination; any words after it are
                                // not used.
                                estimateDestination = "" + list[1]

                                getEstimateTime(vehicleTable)
                                return
                            } else {
                                // Otherwise the roles swap: the second word is scored as the
                                // vehicle and the first becomes the destination, so "station
                                // van12" works like "van12 station".
                                percentArr1.clear()
                                for(i in 0 until mDataVehicle.size){
                                    percentArr1.add(FuzzySearch.partialRatio(list[1].trim(), mDataVehicle[i].assetName.lowercase()))
                                }

                                val maxValue = percentArr1.max()
                                val lastItemIndex = percentArr1.indexOf(maxValue)

                                if (percentArr1.max() != null  && percentArr1.max()!! >= 80) {
                                    val vehicleTable = mDataVehicle[lastItemIndex]

                                    estimateDestination = "" + list[0]

                                    getEstimateTime(vehicleTable)
                                    return

                                } else {
                                    Toast.makeText(activity, "No result found", Toast.LENGTH_SHORT).show()
                                    return
                                }
                            }


                        }else{
                            mywords = myString

                            // Order matters: Sunday sits at index 0, so index+1 lines up with
                            // Calendar.DAY_OF_WEEK, where SUNDAY is 1.
                            val sring: List<String> = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "yesterday", "today")
                            val fuzzyresult: List<me.xdrop.fuzzywuzzy.model.ExtractedResult> = FuzzySearch.extractTop(
                                mywords,
                                sring, 1)

                            // Today's full weekday name in the default locale, lowercased,
                            // compared below with the matched day word.
                            val dFormat: DateFormat = SimpleDateFormat("EEEE")

                            val dayOfTheWeek: String = dFormat.format(Date()).lowercase()

                            if(fuzzyresult.size>0 && fuzzyresult[0].score>80){

                                if(fuzzyresult[0].string.equals("yesterday",true)){

                                    // "yesterday" sets startDate to one calendar day before today.
                                    val c: Calendar = Calendar.getInstance()
                                    c.add(Calendar.DAY_OF_MONTH, -1)
                                    val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                    val fromDate: String = fmt.format(c.getTime())
                                    startDate = fromDate
                                    ISYESTERDAY = true

                                }else if(dayOfTheWeek.equals(fuzzyresult[0].string,true)){

                                    // Naming today's own weekday means that weekday last week, so
                                    // the date moves back seven days instead of staying at today.
                                    val c: Calendar = Calendar.getInstance()
                                    c.add(Calendar.DAY_OF_MONTH, -7)
                                    val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                    val fromDate: String = fmt.format(c.getTime())
                                    startDate = fromDate
                                    ISSAMEDAY = true

                                }else if(fuzzyresult[0].string.equals("today",true)){


                                    // "today" clears all day flags, so the date helpers fall back
                                    // to the current date.
                                    ISDAY = false
                                    ISYESTERDAY = false
                                    ISSAMEDAY = false

                                }else{
                                    // Any other weekday goes through getUserDate, which sets ISDAY
                                    // and the latest past date falling on that day.
                                    getUserDate(fuzzyresult[0].index+1)

                                    ISYESTERDAY = false
                                    ISSAMEDAY = false
                                }

                                val text = mywords
                                val toRemove = fuzzyresult[0].string
                                // The day word is removed (case-sensitive here) so it does not
                                // drag down the command and vehicle scores in match.
                                mywords = text.replace(toRemove, "").trim()
                            }else{
                                // No day word: flags left over from an earlier request are
                                // cleared, so reports default to today.
                                ISDAY = false
                                ISYESTERDAY = false
                                ISSAMEDAY = false
                            }




                            // startDate and the day flags now describe this request, which
                            // sendIntent depends on.
                            match(mywords)

                        }

                        // Reached only on the day-word path; the estimate branches return earlier
                        // and skip it.
                        mSpeechRecognizer.stopListening()

                    }

                    override fun onPartialResults(bundle: Bundle) {
                        P.rint("partial results ")
                    }

                    override fun onEvent(i: Int, bundle: Bundle) {

                    }
                })





                // The sheet starts hidden and appears only when a spoken answer has details to
                // show.
                bsBehavior = BottomSheetBehavior.from(botttomSheetVoice)
                bsBehavior.isHideable = true
                bsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                // A tap starts a new recognition with the same intent, silences any reply still
                // playing and hides a sheet left open from the last answer.
                tool.setOnClickListener {

                    mSpeechRecognizer.startListening(intent)
                    if(TTS!=null){
                        if(TTS!!.isSpeaking){
                            TTS!!.stop()
                        }
                    }

                    if(bsBehavior.state == BottomSheetBehavior.STATE_EXPANDED){
                        bsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }

                }

                // Lists the available commands as spoken hints.
                hintrv.layoutManager = LinearLayoutManager(activity)
                hintrv.adapter = VoiceCommandAdapter(getCommands())

                // The speech engine is prepared after the recognizer is already listening; its
                // language and listener are set inside its init callback.
                textToSpeech()

                bck.setOnClickListener {
                    finish()
                }
            }
            else{
                startActivity(Intent(activity, SplashActivity::class.java))
                finish()
            }
        }else{
            Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * ChatHeadService is stopped while this screen is in front; onStop may start it again.
     */
    override fun onResume() {
        super.onResume()

        val intent = Intent(activity, ChatHeadService::class.java)
        activity.stopService(intent)

    }

    /**
     * Restarts ChatHeadService on leaving only when overlay drawing is allowed (checked from API
     * 23), the ischathead preference is on, the screen was not opened from the widget and no
     * FINISH command was spoken.
     */
    override fun onStop() {
        super.onStop()

        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(activity)) {
                return
            }
        }

        if(session.getB("ischathead")){
            if(!ISFROMWIDGET && !ISEXIT) {
                val intent = Intent(activity, ChatHeadService::class.java)
                activity.startService(intent)
            }
        }

    }

    private fun checkPermissions() : Boolean{

        val apperror = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)

        return apperror== PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests RECORD_AUDIO through TedPermission; permissionlistener handles the outcome.
     */
    private fun permissionDialog(){
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service")
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .check()
    }

    /**
     * Granting recreates the activity, so onCreate runs again with the permission in place;
     * denying closes the screen.
     */
    internal var permissionlistener: PermissionListener = object :PermissionListener{
        override fun onPermissionGranted() {
            recreate()
        }

        override fun onPermissionDenied(deniedPermissions: java.util.ArrayList<String>) {
            finish()
        }
    }

    /**
     * Sets startDate to the latest date, today included, that falls on dayNumber (1 is Sunday, 7
     * is Saturday) and sets ISDAY. Example: on a Wednesday (DAY_OF_WEEK 4), dayNumber 2 (Monday)
     * gives diff 2, two days back; dayNumber 6 (Friday) gives -2, wrapped to 5, last Friday. A
     * diff of 0 would mean today, but onResults handles today's weekday before calling this.
     */
    fun getUserDate(dayNumber: Int){

        val c: Calendar = Calendar.getInstance()
        var diff = c.get(Calendar.DAY_OF_WEEK) - dayNumber
        if (diff < 0) {
            diff += 7
        }
        val s: Calendar = Calendar.getInstance()
        s.add(Calendar.DAY_OF_MONTH, -diff)
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val fromDate: String = fmt.format(s.getTime())
        startDate = fromDate
        ISDAY = true


        P.rint("starrrrrrrtttt dateee- > "+startDate)

    }


    /**
     * Scores the cleaned words against every phrase of every command with partialRatio and takes
     * the single best. A best score of 80 or more selects that command's phrase, target class and
     * TYPE; below 80 the phrase and type are empty and the target falls back to
     * VehicleLiveTrackingActivity. DASHBOARD and FINISH act without a vehicle; every other type
     * also needs a vehicle name scoring at least 80.
     */
    private fun match(mywords:String){

        val indexModelList = ArrayList<IndexModel>()

        for((index, it) in getCommands().withIndex()){

            for(it2 in it.command){
                val percent = FuzzySearch.partialRatio(mywords.lowercase(),it2)
                // Each IndexModel keeps the index of the command its phrase belongs to, so the
                // winning phrase maps back to getCommands().
                indexModelList.add(IndexModel(index, percent, it2))
            }
        }

        val model = indexModelList.maxBy {
            it.percentage
        }

        val myname: String
        val link: Class<*>
        val type: String

        if(model.percentage >=80){

            myname = model.title
            link = getCommands()[model.index].link
            type = getCommands()[model.index].TYPE

        }else{

            myname = ""
            link = VehicleLiveTrackingActivity::class.java
            type = ""

        }

        P.rint("MSG >>>>>>>>>>> :: $myname ,,,,,,,,,, $link ::::::: $type")

        // DASHBOARD opens the command's screen directly; FLAG_ACTIVITY_CLEAR_TOP reuses an
        // instance already in the task by closing the activities above it.
        if(type == "DASHBOARD"){
            val intent = Intent(activity, link)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }else if(type == "FINISH"){

            // ISEXIT makes the TextToSpeech done callback call finishAffinity once this goodbye
            // has been spoken.
            ISEXIT = true
            val fname = session.get("KEY_FIRSTNAME")
            speak("Goodbye $fname ${session.get("KEY_LASTNAME")}. Thank you for using ${resources.getString(R.string.app_name)}. have a nice day")
        }else {

            val percentArr = ArrayList<Int>()

            for (i in 0 until mDataVehicle.size) {

                // The matched command phrase is removed first so only the vehicle part is
                // compared; with the phrase "daily report", "daily report truck" leaves "truck".
                percentArr.add(FuzzySearch.partialRatio(mywords.replace(myname, "").trim().lowercase(), mDataVehicle[i].assetName.lowercase()))

                P.rint(" > my words- ${mywords.replace(myname, "")}   > asset - ${mDataVehicle[i].assetName.lowercase()} > perce-  ${FuzzySearch.partialRatio(mywords.replace(myname, "").trim().lowercase(), mDataVehicle[i].assetName.lowercase())}")
            }

            val maxValue = percentArr.max()
            val lastItemIndex = percentArr.indexOf(maxValue)

            // The vehicle uses the same threshold of 80 as the command; ties go to the first
            // vehicle in list order.
            if (maxValue != null  && maxValue >= 80) {
                val vehicleTable = mDataVehicle[lastItemIndex]
                sendIntent(vehicleTable, link, myname, type)
            } else {
                Toast.makeText(activity, "No result found", Toast.LENGTH_SHORT).show()

            }

        }
    }



    /**
     * ADDRESS answers by voice and on the bottom sheet instead of opening a screen. Every other
     * type opens cls with a nested bundle holding the serialized vehicle, start and end timestamps
     * and a day count, plus the asset id and name as top-level extras. The date range depends on
     * the exact matched phrase, passed in as className.
     */
    private fun sendIntent(asset: VehicleTable, cls: Class<*>, className:String, type: String){

        if(type == "ADDRESS"){

            val lng = P.convert(asset.latitude, asset.longitude)

            // Interrupts any reply in progress so the address is spoken at once.
            if (TTS?.isSpeaking!!)
                TTS?.stop()

            speakAddress(lng, asset)

        }else {

            val intent2 = Intent(activity, cls)

            val dataBundle = Bundle()

            val days: Int

            dataBundle.putSerializable("data", asset)

            // "daily report" runs from 00:00:01 on yesterday, or on startDate when ISDAY or
            // ISYESTERDAY is set, up to the current time of day.
            if(className == "daily report"){
                dataBundle.putString("sDate", getYesterdayDate()+" 00:00:01")
                dataBundle.putString("eDate", getYesterdayDate()+" ${DateFormate.currentTime()}")
                days = 1
                dataBundle.putString("days", days.toString())
            }
            else  if(className == "area fans report"){
                // "area fans report" runs from the first of the month to getCurrentDate at the
                // current time.
                dataBundle.putString("sDate", getFirstDateOfMonth()+" 00:00:01")
                // The value from getTwoDateDiffrenceSeconds is divided by 86,400 and truncated, so
                // 900,000 becomes 10.
                days = ((DateFormate.getTwoDateDiffrenceSeconds(P.now(),getFirstDateOfMonth()+" 00:00:01"))/(24*60*60)).toInt()
                dataBundle.putString("days", days.toString())
                dataBundle.putString("eDate", getCurrentDate()+" ${DateFormate.currentTime()}")
            }
            else{
                // Any other phrase covers getCurrentDate from 00:00:01 to now, which is the spoken
                // day's date when a day flag is set.
                dataBundle.putString("sDate", getCurrentDate()+" 00:00:01")
                dataBundle.putString("eDate", getCurrentDate()+" ${DateFormate.currentTime()}")
                days = 1
                dataBundle.putString("days", days.toString())
            }

            // Both date-only extras use getCurrentDate, so they also follow the day flags.
            dataBundle.putString("onlyStartDate", getCurrentDate())
            dataBundle.putString("onlyEndDate", getCurrentDate())
            // Fixed strings, the same for every command.
            dataBundle.putString("timeSlot", "30")
            dataBundle.putString("timeSlotSec", "300")
            dataBundle.putString("overSpeed", 60.toString())

            // The nested bundle travels under one "data" extra, so receivers unpack it before
            // reading "sDate", "days" and the rest.
            intent2.putExtra("data", dataBundle)

            intent2.putExtra("assetid", asset.assetID)
            intent2.putExtra("assetname", asset.assetName)
            intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent2)
        }
    }

    /**
     * Returns startDate whenever any of the three day flags is set, otherwise today's yyyy-MM-dd;
     * callers rely on onResults having set or cleared the flags for the current request.
     */
    fun getCurrentDate(): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = Date(System.currentTimeMillis())
        if(ISDAY)
            return startDate

        if(ISYESTERDAY)
            return startDate

        if(ISSAMEDAY)
            return startDate

        return dateFormat.format(date)
    }

    private fun yesterday(): Date {
        val cal: Calendar = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        return cal.getTime()
    }

    /**
     * Returns startDate when ISDAY or ISYESTERDAY is set, otherwise the day before today;
     * ISSAMEDAY is not checked, so a same-weekday request falls back to the real day before.
     */
    private fun getYesterdayDate(): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        P.rint("hhhhhhhhhhhhh >> "+ISDAY)
        return if(ISDAY||ISYESTERDAY)
            startDate
        else
            dateFormat.format(yesterday())
    }

    // for month
    private fun begining(): Date {
        val cal: Calendar = Calendar.getInstance()
        // set the date to the first day of the month
        cal.set(Calendar.DATE, 1)
        return cal.getTime()
    }

    /**
     * First day of the current month as yyyy-MM-dd; the day flags do not affect it.
     */
    private fun getFirstDateOfMonth(): String {

        val dateFormat2: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return dateFormat2.format(begining())
    }

    /**
     * Creates the engine, and in its init callback sets Hindi (India), slightly lowered pitch and
     * rate, and the completion listener.
     */
    fun textToSpeech(){

        val locale = Locale("hi", "IN")

        TTS = TextToSpeech(activity, TextToSpeech.OnInitListener {

            TTS?.language = locale
            TTS?.setPitch(0.9f)
            TTS?.setSpeechRate(0.9f)
            TTS?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(s: String) {


                }

                // When an utterance ends: after a goodbye, every activity in the task closes;
                // after any other reply, the sheet hides three seconds later.
                override fun onDone(s: String) {

                    if(ISEXIT){
                        finishAffinity()
                    }else{

                        // Handler() needs a Looper, so the delayed hide is created on the UI
                        // thread rather than on the thread that delivers this callback.
                        runOnUiThread {
                            Handler().postDelayed({

                                bsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }, 3000)

                        }

                    }

                }

                override fun onError(s: String) {

                }
            })
        })

    }

    /**
     * Builds the sentence from the vehicle's status, adding speed only when moving, then resolves
     * the coordinates through the address extension. Speech and the bottom sheet are both filled
     * in inside that callback, so nothing is said until the address arrives.
     */
    fun speakAddress(latlng: LatLng, asset: VehicleTable){

        // deviceStatus "3" replaces the reported status with the words "no signal".
        val currentStatus = if(asset.deviceStatus == "3")
            "no signal"
        else
            asset.currentStatus

        var msg = ""

        // The status check ignores case, so "Moving" and "MOVING" both add the speed.
        msg= if(currentStatus.equals("MOVING", true)) {

            "${asset.assetName} is currently $currentStatus with speed ${asset.speed} kilometer per hour from ${DateFormate.formatMSeconds2(asset.currentStatusTime.toInt())} and its current address is"
        }else{

            "${asset.assetName} is currently $currentStatus from ${DateFormate.formatMSeconds2(asset.currentStatusTime.toInt())} and its current address is"
        }

        latlng.address(activity) { _, address ->

            speak("$msg $address")
            setBottomsheetDetails(asset, address)

        }

    }

    /**
     * Fills the result sheet using the same status rule as speakAddress, with the speed line
     * visible only when moving, and expands it.
     */
    fun setBottomsheetDetails(table: VehicleTable, address: String){

        tvAssetName_bottomsheet.text = table.assetName

        val cuurentStatus = if(table.deviceStatus == "3")
            "no signal"
        else
            table.currentStatus

        if(cuurentStatus.equals("MOVING", true)){
            tvSpeed_bottomsheet.show()
            tvSpeed_bottomsheet.text = "with speed ${table.speed} km/h"
        }else{
            tvSpeed_bottomsheet.hide()
        }

        tvTime_bottomsheet.text = "${cuurentStatus.lowercase()} from ${DateFormate.formatMSeconds2(table.currentStatusTime.toInt())}"
        tvAddress_bottomsheet.text = address

        bsBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Helpers usable only inside this activity; hide uses GONE, so the speed line takes up no
     * space.
     */
    fun View.show(){
       this.visibility = View.VISIBLE
    }

    fun View.hide(){
        this.visibility = View.GONE
    }

    /**
     * QUEUE_FLUSH drops anything still queued or playing, so only the newest reply is heard. This
     * four-argument speak exists from Lollipop on, so nothing is spoken on older versions.
     */
    fun speak(words: String){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            TTS?.speak(words, TextToSpeech.QUEUE_FLUSH, null, "")

        }

    }

    /**
     * On an IO coroutine, asks the Google Distance Matrix service for the travel time from the
     * vehicle's position to estimateDestination. It then switches to the main thread to speak the
     * duration text and show it on the sheet. Any exception, from network, JSON parsing or missing
     * rows or elements, is caught and shown with the same "No result found" toast as an answer
     * without a duration.
     */
    fun getEstimateTime(asset: VehicleTable){

        // The origin goes out as "lat,lng"; the destination is the raw spoken word, URL-encoded,
        // left for the service to interpret.
        val currentLoc = "${asset.latitude},${asset.longitude}"


        CoroutineScope(Dispatchers.IO).launch {
            try {
            val api = URL("https://maps.googleapis.com/maps/api/distancematrix/json?units=imperial&origins=$currentLoc&destinations=${URLEncoder.encode(estimateDestination, "UTF-8")}&key=YOUR_GOOGLE_MAPS_API_KEY").readText()
            P.rint("hit url ------- $api")
            
            val jsonObject = JSONObject(api)
            withContext(Dispatchers.Main){

                // Only the first row and first element are read, matching the single origin and
                // single destination sent.
                if(jsonObject.getJSONArray("rows").getJSONObject(0).getJSONArray("elements").getJSONObject(0).has("duration")){

                    val estimateTime = jsonObject.getJSONArray("rows").getJSONObject(0).getJSONArray("elements").getJSONObject(0).getJSONObject("duration").getString("text")

                    speak(estimateTime)

                    // Reuses the address sheet: speed and time lines are hidden, the name line
                    // shows the duration and the address line names the vehicle and destination.
                    tvSpeed_bottomsheet.hide()
                    tvTime_bottomsheet.hide()
                    tvAssetName_bottomsheet.text = estimateTime
                    tvAddress_bottomsheet.text = "${asset.assetName} from $estimateDestination"

                    bsBehavior.state = BottomSheetBehavior.STATE_EXPANDED


                }else{
                    Toast.makeText(activity, "No result found", Toast.LENGTH_SHORT).show()
                }
            }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(activity, "No result found", Toast.LENGTH_SHORT).show()
                }
            }

        }

    }

    /**
     * Also runs when onCreate returned early, so the recognizer and engine are released only when
     * they were created.
     */
    override fun onDestroy() {
        super.onDestroy()
        speechRecognizer?.destroy()
        if(TTS!=null){
            TTS!!.stop()
            TTS!!.shutdown()
        }
    }

    /**
     * Sends the stored account and login values to checkAccountUpdate. A success response whose
     * code is 2003 calls P.logout with this activity; any other code and any failure are ignored.
     * The call is asynchronous, so onCreate goes on without waiting for it.
     */
    private fun checkDeactivaton() {
        val restService = GlobalApp.getTestService()
        val accountID = session.getStringData("accountID")
        val accountUpdateTime = session.getStringData("accountUpdateTime")
        val userID_Sec = session.getStringData("xssecure_userid")
        val userid = session.getStringData("UserID")
        val password = session.getStringData("Password")

        restService.checkAccountUpdate(
                accountID, accountUpdateTime, userID_Sec, userid, password,
                object : Callback<GetAccountUpdateResponse> {
                    override fun success(alderia: GetAccountUpdateResponse, response: Response) {

                        if (alderia.success == 2003) {
                            P.logout(activity)
                        }
                    }

                    override fun failure(error: RetrofitError) {
                    }
                })
    }



}
