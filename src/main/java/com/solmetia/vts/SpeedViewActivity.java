/*
 * Shows a live speedometer screen for one tracked asset. It polls a REST tracking service, moves a
 * gauge, shows speed, distance, battery, power, ignition, AC and fuel, and resolves a street
 * address from the coordinates. onCreate reads the asset from the intent bundle and makes one
 * request. onResume starts a 20-second Timer whose task hands off to the main thread through a
 * Handler and calls livetrackstatus, and onStop cancels it. Each successful response stores speed
 * and mileage in fields that the MPH, KNOT and KM/H taps and setCurrentStatus convert with the two
 * unit helpers. Two icons open a dialog that asks the server to switch a relay, then send the
 * returned command text by SMS.
 */
package com.solmetia.vts;

import MYView.TView;

import AldeRia.ImmobilizerHeader;
import AldeRia.LiveTrackingHeader;
import AldeRia.LiveTrackingResponse;

import Utils.ConnectionDetector;
import Utils.Constants;
import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import io.sule.gaugelibrary.GaugeView;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SpeedViewActivity extends AppCompatActivity{


    double newlat, newlng;
    private TView addressText;
    private ConnectionDetector detector;
    private Bundle bundle;
    private Calendar mCalen;
    private ProgressDialog pdialog;
    private SessionPraference session;
    /**
     * isFirstTime decides whether a request shows the blocking progress dialog. isMiles and isKnot
     * pick the display unit, with both false meaning km/h. They persist across polls, so every
     * refresh is converted the same way until another unit is tapped.
     */
    private boolean isFirstTime = false, isMiles = false, isKnot = false;
    private CoordinatorLayout layRoot;
    private AppCompatTextView text_assetName, text_assetdatalive,stime,etime;
    private Timer timer;
    private TextView distance, fuel, battery, ignition, power, ac, speedtextView, speedtextViewtext,
            PowerText, batterytext, fueltext, distanceTravlledtext,
            Actext, ignoText, kph, mph, knot;
    private Activity activity;
    private ImageView back;
    /**
     * sped holds the latest speed as text built by String.valueOf(double), e.g. "45.0". It stays
     * null until the first successful response, which the unit handlers check for.
     */
    private String stAcRelaySystem, stRelaySystem,sped;
    private double st_speed;
    /**
     * splitString is the mileage text with every "km" removed, so "150 km" becomes "150 ", which
     * Double.parseDouble accepts because it trims surrounding whitespace.
     */
    private String st_rawinput, st_minvolt, st_maxvolt, st_mileage, splitString, xx,xx2,kk,disknot;

    private GaugeView mGaugeView;
    ImageView one, two;

    /**
     * selectedassetidd comes from the intent bundle and is sent with every tracking and
     * immobilizer request.
     */
    public String selectedassetidd,setected_assetName,selected_deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gauge);

        session = new SessionPraference(this);
        activity = SpeedViewActivity.this;

        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/digital.ttf");
        distance = (TextView) findViewById(R.id.txtDistance);
        distance.setTypeface(type);

        fuel = (TextView) findViewById(R.id.txtFuel);
        fuel.setTypeface(type);

        battery = (TextView) findViewById(R.id.txtBattery);
        battery.setTypeface(type);

        ignition = (TextView) findViewById(R.id.txtIgnition);
        ignition.setTypeface(type);

        power = (TextView) findViewById(R.id.txtPower);
        power.setTypeface(type);

        ac = (TextView) findViewById(R.id.txtAc);
        ac.setTypeface(type);

        mGaugeView = (GaugeView) findViewById(R.id.gauge_view);
        layRoot = (CoordinatorLayout) findViewById(R.id.layrooot);

        PowerText = (TextView) findViewById(R.id.assetpower);
        batterytext = (TextView) findViewById(R.id.assetBattery);
        fueltext = (TextView) findViewById(R.id.assetFuel);
        distanceTravlledtext = (TextView) findViewById(R.id.assetDistance);
        ignoText = (TextView) findViewById(R.id.assetIgnition);
        Actext = (TextView) findViewById(R.id.assetac);
        speedtextView = (TextView) findViewById(R.id.tv1);
        speedtextViewtext = (TextView) findViewById(R.id.tv2);
        speedtextViewtext.setTypeface(type);

        addressText = (TView) findViewById(R.id.assetaddresss);

        text_assetName = (AppCompatTextView) findViewById(R.id.assestNameLivee);
        text_assetdatalive = (AppCompatTextView) findViewById(R.id.assestDateLivee);

        back = (ImageView) findViewById(R.id.imgBackSpeed);
        speedtextView.setTypeface(type);
        // sped is still null at this point, so the speed label starts empty until a response
        // arrives.
        speedtextView.setText(sped);
        // setCurrentStatus declares same-named parameters filled from each response, and those
        // shadow these session values inside it.
        st_rawinput = session.getStringData("rawinput");
        st_maxvolt = session.getStringData("maxvolt");
        st_minvolt =session.getStringData("minvolt");


        one = (ImageView) findViewById(R.id.lay_assetmobilizer);
        two = (ImageView) findViewById(R.id.lay_assetacmobilizer);
        one.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeAlert("ACDVR");
            }
        });
        two.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeAlert("RELAY");
            }
        });

        mph = (TextView) findViewById(R.id.tv3);
        knot = (TextView) findViewById(R.id.tv4);
        kph = (TextView) findViewById(R.id.tv5);
        mph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converting before any response would parse null, so the tap is ignored until
                // data exists. Values are cast to int, so 100 km/h shows 62 and a mileage of 150
                // shows 93 mi.
                if (sped == null || splitString == null) return;
                mGaugeView.setMph();
                isMiles = true;
                isKnot = false;
                int mphValue = (int) kmTomiles(Double.parseDouble(sped));
                xx=String.valueOf(mphValue);
                int mphsss=(int) kmTomiles(Double.parseDouble(splitString));
                String milll=String.valueOf(mphsss);
               speedtextView.setTypeface(type);


                speedtextView.setText(xx);
                mGaugeView.setTargetValue(Float.parseFloat(String.valueOf(mphValue)));
                speedtextViewtext.setText("MPH");
                distanceTravlledtext.setText(milll+" mi");

                mph.setTextColor(Color.rgb(255, 102, 51));
                knot.setTextColor(Color.WHITE);
                kph.setTextColor(Color.WHITE);
            }
        });
        knot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as MPH. With the 0.54 factor, 100 km/h shows 54 and a mileage of 150
                // shows 81 N mi, both truncated to int.
                if (sped == null || splitString == null) return;
                mGaugeView.setKnot();
                isKnot = true;
                isMiles = false;
                int knotValue = (int) kmToknot(Double.parseDouble(sped));
                kk=String.valueOf(knotValue);
                int knots = (int) kmToknot(Double.parseDouble(splitString));
                disknot=String.valueOf(knots);

                speedtextView.setTypeface(type);
                speedtextView.setText(kk);
                mGaugeView.setTargetValue(Float.parseFloat(String.valueOf(knotValue)));
                speedtextViewtext.setText("KNOT");
                distanceTravlledtext.setText(disknot+" N mi");
                knot.setTextColor(Color.rgb(255, 102, 51));
                kph.setTextColor(Color.WHITE);
                mph.setTextColor(Color.WHITE);
            }
        });
       kph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // km/h shows the stored texts unconverted. The gauge moves only once a speed has
                // arrived, and before that st_mileage is still null for the distance label.
                isKnot = false;
                isMiles = false;
                mGaugeView.setKm();
                speedtextView.setTypeface(type);
                speedtextView.setText(sped);
                if (sped != null) mGaugeView.setTargetValue(Float.parseFloat(sped));
                speedtextViewtext.setText("KM/H");
                distanceTravlledtext.setText(st_mileage);

                kph.setTextColor(Color.rgb(255, 102, 51));
                knot.setTextColor(Color.WHITE);
                mph.setTextColor(Color.WHITE);
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mCalen = Calendar.getInstance();

        // This first request runs while isFirstTime is still false, so it shows no progress
        // dialog. Setting the flag afterwards makes the first timer poll from onResume show one.
        // detector is created before onResume, whose timer task needs it.
        getDataFromBundle();
        livetrackstatus();

       isFirstTime = true;

       detector = new ConnectionDetector(this);

    }
    /**
     * Removes every occurrence of word, not just a suffix. A null data throws
     * NullPointerException.
     */
    public static String removeWords(String data, String word) {
        return data.replace(word, "");
    }
    /**
     * Builds a title-less, cancelable dialog whose heading text is a session string chosen by s.
     * "RELAY" selects the immobilizer text, and any other value selects the AC/DVR text. Yes sends
     * "ON" and No sends "OFF", each with s as the type, and then closes the dialog.
     */
    public void showNoticeAlert(final String s) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
        dialog.setContentView (R.layout.layout_immobilizer);
        dialog.setCancelable(true);
        dialog.show();
        final AppCompatTextView heading =  (AppCompatTextView)dialog.findViewById(R.id.txt_mob_heading);

        final AppCompatTextView textViewYes = (AppCompatTextView)dialog.findViewById(R.id.txt_switchon);
        final AppCompatTextView textViewNo = (AppCompatTextView)dialog.findViewById(R.id.txt_switchoff);
        if( s.equalsIgnoreCase("RELAY")){
            heading.setText(session.getStringData("TXT_TAP_TO_IMMOBILIZER"));
        }else{
            heading.setText(session.getStringData("TXT_TAP_TO_AC_DVR"));
        }
        textViewYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImmobilizerStatus(selectedassetidd,"ON",s);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        textViewNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getImmobilizerStatus(selectedassetidd,"OFF",s);
                dialog.dismiss();
            }
        });
    }

  /**
   * Asks the server to switch the given relay type. On success code 1001 the server supplies the
   * SIM number and the message text, and these are sent by SMS from this phone. Any other code
   * shows the server's message. A transport failure shows the no-connection text.
   */
  private void getImmobilizerStatus(String assetId, String activation, String typeId){

      GlobalApp.getRestService().immobilizer(assetId, activation, typeId, new Callback<ImmobilizerHeader>() {
          @Override
          public void success(ImmobilizerHeader immobilizerHeader, Response response) {
              if (immobilizerHeader.getSuccess() == 1001) {
                  sendSms( immobilizerHeader.getSimPhoneNumber(),immobilizerHeader.getMessageText());

              } else {
                  Snackbar.make(layRoot, immobilizerHeader.getMessage(), Snackbar.LENGTH_LONG).show();
              }
          }

          @Override
          public void failure(RetrofitError error) {
              Snackbar.make(layRoot, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_LONG).show();
          }
      });
  }

    /**
     * Returns true after handing the text to the default SmsManager, or false if any exception is
     * thrown. Each outcome is also shown in a Snackbar. getImmobilizerStatus ignores the returned
     * value.
     */
    private boolean sendSms(String  deviceNo, String message) {
        try{
            SmsManager.getDefault().sendTextMessage(deviceNo, null, message, null, null);
            Snackbar.make(layRoot, "SMS sent", Snackbar.LENGTH_LONG).show();
            return true;
        }
        catch (Exception e){
            Snackbar.make(layRoot,"Unable to send message", Snackbar.LENGTH_LONG).show();
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Reads the "data" bundle extra. If it is absent, the asset id and both relay flags stay null.
     */
    private void getDataFromBundle() {
        session = new SessionPraference(SpeedViewActivity.this);
        bundle = getIntent().getBundleExtra("data");

        if (bundle != null) {
            selectedassetidd = bundle.getString("assetid");
            setected_assetName = bundle.getString("assname");
            selected_deviceId = bundle.getString("devid");
            // Both relay flags are assigned "1" right after being read, so setCurrentStatus shows
            // both icons whatever the bundle held.
            stAcRelaySystem = bundle.getString("acRelay");
            stAcRelaySystem ="1";
            stRelaySystem = bundle.getString("relay");
            stRelaySystem = "1";
            text_assetName.setText(setected_assetName);

        }


    }


    @Override
    protected void onResume() {
        // Restarts polling on every resume and reloads the label texts, so changed session strings
        // appear after returning to the screen.
        startLiveTrack();
        setViewFont();
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Stopping the timer here ends polling while the screen is hidden. Resetting isFirstTime
        // means later polls after returning show no progress dialog.
        super.onStop();
        try {
            stopLiveTrack();
            isFirstTime = false;
        } catch (Exception e) {
        }
    }




    /**
     * Non-cancelable, so only the livetrackstatus callbacks dismiss it, and only while isFirstTime
     * is true.
     */
    private void showDialog() {
        pdialog = new ProgressDialog (activity);
        pdialog.setMessage("Please wait. It may take time...");
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();

    }

    // Polls live tracking every 20 seconds
    public void startLiveTrack() {
        // Created on the calling thread, normally the main thread from onResume, so posted work
        // can touch views even though TimerTask.run executes on the Timer's own thread.
        Handler handler = new Handler();
        // Cancelling the old timer first keeps repeated resumes from stacking several polling
        // loops.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (detector.isConnectingToInternet() == true) {
                            try {
                                livetrackstatus();

                            } catch (Exception e) {

                                e.printStackTrace();

                            }
                        } else {
                            Snackbar.make(layRoot, Constants.KEY_NOINERNET, Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
            }
        };
        // Zero delay runs the first poll at once, then every 20000 ms. An offline check shows a
        // Snackbar instead of requesting.
        timer.schedule(doAsynchronousTask, 0, 20000L);
    }

    /**
     * Before any timer exists the call fails on null, and the exception is swallowed.
     */
    public void stopLiveTrack() {
        try {
            timer.cancel();
            timer.purge();
        } catch (Exception e) {
        }
    }

    /**
     * Refreshes every status widget from one response. The same-named parameters shadow the
     * fields, so the response's rawinput, voltages and mileage are used here, while the unit
     * conversions read the sped and splitString fields set just before the call.
     */
    public void setCurrentStatus(double newlat, double newlng, String st_battery, String st_speed, String st_date, String st_mileage, String st_rawinput, String st_minvolt, String st_maxvolt) {

        if(stAcRelaySystem.equals("1")){

            two.setVisibility(View.VISIBLE);
        }else{
            two.setVisibility(View.INVISIBLE);
        }

        if(stRelaySystem.equals("1")){
            one.setVisibility(View.VISIBLE);
        }else{

            one.setVisibility(View.INVISIBLE);
        }

        batterytext.setText(st_battery + " %");
        // The raw mileage is shown first and is only replaced in the miles and knots modes. In
        // km/h mode, the gauge keeps the value livetrackstatus already set.
        distanceTravlledtext.setText("" + st_mileage);
        if(isMiles) {
             xx2=String.valueOf((int) kmTomiles(Double.parseDouble(sped)));
            String milll=String.valueOf((int) kmTomiles(Double.parseDouble(splitString)));
            distanceTravlledtext.setText(milll+" mi");
            speedtextView.setText(xx2);

            mGaugeView.setTargetValue(Float.parseFloat(xx2));

        } else if(isKnot) {
            String cc=String.valueOf((int) kmToknot(Double.parseDouble(sped)));
            String lx=String.valueOf((int) kmToknot(Double.parseDouble(splitString)));
            distanceTravlledtext.setText(lx+" N mi");
            speedtextView.setText(cc);
            mGaugeView.setTargetValue(Float.parseFloat(cc));
        }


        else {

            speedtextView.setText(st_speed);

        }
        LatLng latlng = new LatLng(newlat, newlng);
        P.getAddressFromLocation(latlng, activity, new P.GeocoderHandler(addressText));

        // An 8-character input string is read by position: character 0 is power, 1 is ignition, 2
        // is AC, and 5 to 7 are three hex digits of fuel voltage. Any other length shows "--" in
        // all four fields.
        if (st_rawinput.length() == 8) {
            String st_pwd = st_rawinput.substring(0, 1);
            String st_ignition = st_rawinput.substring(1, 2);
            String st_ac = st_rawinput.substring(2, 3);
            String st_fuel = st_rawinput.substring(5, 8);

            // Power uses inverted logic: "0" means On, while ignition and AC use "1" for On.
            if (st_pwd.equalsIgnoreCase("0")) {
                PowerText.setText("On");
            } else {
                PowerText.setText("Off");
            }
            if (st_ignition.equalsIgnoreCase("1")) {
                ignoText.setText("On");
            } else {

                ignoText.setText("Off");
            }

            if (st_ac.equalsIgnoreCase("1")) {
                Actext.setText("On");
            } else {

                Actext.setText("Off");
            }

            if (st_ignition.equalsIgnoreCase("1")) {
                // Fuel is shown only with ignition on, a fuel field not starting with "00", and
                // distinct voltage bounds that are not "-1". Equal bounds would divide by zero
                // below.
                if (st_fuel.substring(0, 2).equalsIgnoreCase("00") ||
                        st_minvolt.equalsIgnoreCase("-1") || st_maxvolt.equalsIgnoreCase("-1") ||
                        st_minvolt.equalsIgnoreCase(st_maxvolt)) {
                    fueltext.setText("--");
                } else {
                    // Hex is read as hundredths of a volt. For "4B0" (1200), 12.00 V with min 10
                    // and max 14 gives (2.00*100)/4 = 50, and 100 - 50 = 50 is shown. Non-hex
                    // digits throw NumberFormatException.
                    double fuel_calculate = (Integer.parseInt(st_fuel, 16) / 100.0) - Double.parseDouble(st_minvolt);

                    fuel_calculate = fuel_calculate * 100;
                    double fuel1 = fuel_calculate / (Double.parseDouble(st_maxvolt) - Double.parseDouble(st_minvolt));
                    double st_fuelVolume = 100.0 - fuel1;
                    // Rounds to two decimals, e.g. 33.3333 becomes 33.33.
                    fueltext.setText("" + Math.round(st_fuelVolume * 100.0) / 100.0);
                }
            } else {

                fueltext.setText("--");
            }


        } else {
            fueltext.setText("" + "--");
            PowerText.setText("" + "--");
            ignoText.setText("" + "--");
            Actext.setText("" + "--");
        }
    }
    //live track status
    public void livetrackstatus() {
        // Fetches the asset's latest position with credentials from the session. Success code 1001
        // updates all fields and widgets, and any other code only shows a Snackbar. Both callbacks
        // clear the first-time progress dialog and the flag, so only the first request after
        // creation shows it.
        if (isFirstTime) {
            showDialog();
        }

        GlobalApp.getRestService().getLiveTracking(session.getStringData("accountID"), session.getStringData("UserID"),
                session.getStringData("Password"), selectedassetidd, new Callback<LiveTrackingHeader>() {
                    @Override
                    public void success(LiveTrackingHeader livetrackheader, Response response) {
                        int status = livetrackheader.getSuccess();

                        if (status == 1001) {
                            LiveTrackingResponse mList = livetrackheader.getData();

                            String st_date = mList.getDeviceTime();
                            String st_lastupdateat = mList.getLastUpdatedAt();
                            double newlat = Double.parseDouble(mList.getLatitude());
                            double newlng = Double.parseDouble(mList.getLongitude());
                            st_speed = Double.parseDouble(mList.getSpeed());
                            st_mileage = mList.getMileAge();
                            String st_rawinput = mList.getRawInputs();
                            String st_minvolt = mList.getMinVoltage();
                            String st_maxvolt = mList.getMaxVoltage();

                            String st_assetname = mList.getDisplayName();
                            String st_battery = mList.getBatteryLevel();
                            // sped and splitString are stored before setCurrentStatus, which
                            // converts them in miles or knots mode.
                            sped=String.valueOf(st_speed);
                            String st_miles = st_mileage;
                             splitString = removeWords(st_miles, "km");
                            text_assetName.setText(st_assetname);
                            text_assetdatalive.setText(DateFormate.showFullDate(st_date));
                            // Sets the gauge in km/h first. setCurrentStatus resets it with the
                            // converted value when miles or knots are selected.
                            mGaugeView.setTargetValue((float) st_speed);
                            setCurrentStatus(newlat, newlng, st_battery, "" + st_speed, st_date, st_mileage, st_rawinput, st_minvolt, st_maxvolt);

                        } else {
                            Snackbar.make(layRoot, "Tracking is in Progress......", Snackbar.LENGTH_LONG).show();
                        }
                        if (isFirstTime && pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }
                        isFirstTime = false;
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isFirstTime && pdialog != null) {
                            pdialog.dismiss();
                            pdialog = null;
                        }
                        isFirstTime = false;
                    }
                });
    }

    /**
     * Only texts are set here; the digital typeface is applied in onCreate.
     */
    private void setViewFont() {

        battery.setText(session.getStringData("TXT_BATTERY"));
        fuel.setText(session.getStringData("MENU_FUEL"));
        distance.setText(session.getStringData("TXT_DISTANCE_TRAVELLED"));
        ignition.setText(session.getStringData("TXT_ACC"));
        ac.setText(session.getStringData("TXT_AC"));
        power.setText(session.getStringData("TXT_POWER"));


    }
    /**
     * Multiplies by 0.54, e.g. 100 km gives 54.0.
     */
    private static double kmToknot(double km)
    {
        return km = (km * 5400) / 10000;
    }

    /**
     * Multiplies by 0.621371, e.g. 100 km gives 62.1371, which the callers truncate to 62.
     */
    private static double kmTomiles(double km)
    {
        return km = (km * 0.621371);
    }
}
