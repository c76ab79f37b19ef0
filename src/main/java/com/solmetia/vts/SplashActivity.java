/*
 * Runs the app's startup screen: after a one-second delay it shows stored branding, then runs a
 * chain of server checks before routing the user to the next screen. The chain goes host setup,
 * then language download, then version check (a Google Play in-app update or an update dialog),
 * then an account update for logged-in users, and ends in checkSession. checkSession picks a
 * login, OTP or mode-specific screen from session flags. One account-update result instead
 * registers a broadcast receiver and starts an ad service, and the ad it delivers is shown as an
 * HTML page or image. The per-second countdown in runnable lets the user skip the ad at
 * minDuration and routes onward at maxDuration; the timer, the WebViewClient and the click
 * handlers share startTime, the durations and the load flags.
 */
package com.solmetia.vts;

import MYView.TView;

import AldeRia.GetAccountUpdateResponse;
import AldeRia.GetVersionResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.solmetia.vts.Adsplash.AdData;
import com.solmetia.vts.Adsplash.GetAdService;
import com.solmetia.vts.Adsplash.PhadClicked;
import com.solmetia.vts.ApServices.DownloadLanguageService;
import com.solmetia.vts.StartupLogin.ServiceSelectionActivity;
import com.solmetia.vts._HubTracking.TrackHubActivity;
import com.solmetia.vts.jobPlan.JobListActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

import fragments.HomeVehicle.VehicleDatabase;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SplashActivity extends BaseActivity {

    /**
     * versionCode holds the numeric package version code as text, which is sent to the version
     * check; strDownload holds an HTML ad's download URL, which webClick opens.
     */
    private String versionCode,strDownload;
    /**
     * Set once the update dialog is shown, so the ad countdown stops on its next tick.
     */
    private boolean versionFlag=false;
    private SessionPraference session;
    private ImageView splashlogo;
    private Activity activity;
    RelativeLayout layRoot, skipLayout,webClick,actionView;
    RelativeLayout panelMain;
    private WebView myWebView;
    /**
     * loadingFinished and redirect together tell the WebViewClient when the last page of a
     * redirect chain has loaded, so the ad panel is shown and timed only once.
     */
    boolean loadingFinished = true;
    boolean redirect = false;
    ImageView imgCross;
    private ProgressDialog dialog;
    private ImageView myImageView;
    private AppCompatTextView text_pow,timerAd;
    /**
     * startTime counts elapsed milliseconds of the ad countdown in 1000 ms steps; minDuration and
     * maxDuration are in milliseconds, derived from the seconds in AdData.
     */
    private int startTime, minDuration, maxDuration;
    Handler handler = new Handler();
    ImageView call;
    TView isDebugView;
    /**
     * Sent unchanged as the debug parameter of the version check.
     */
    String isDebug="0";
    /**
     * adID is the ad's log key reported by calClicked, callNumber is the number the dialer is
     * opened with, and site keeps the ad's website.
     */
    private String adID,callNumber,site;
    private Task<AppUpdateInfo> appUpdateInfoTask;
    /**
     * Starts as FLEXIBLE; googleInAppUdate switches it to IMMEDIATE, and only after that does
     * onResume resume an update that is in progress.
     */
    private int updatetype = AppUpdateType.FLEXIBLE;
    private AppUpdateManager appUpdateManager;
    /**
     * Request code passed to startUpdateFlowForResult and matched in onActivityResult.
     */
    private static final int RC_APP_UPDATE = 111;

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // After the update dialog appears the countdown ends silently, without re-posting and
            // without routing.
            if (versionFlag)
                return;

            startTime +=1000;
            // Exact equality works because both durations are whole multiples of 1000 and
            // startTime moves in 1000 ms steps; with minDuration 5000 and maxDuration 10000, ticks
            // 1000 to 4000 show a countdown, 5000 enables the skip, and 10000 routes onward.
            if (startTime == minDuration){
                timerAd.setEnabled(true);
                timerAd.setText("Skip Ad");
            }
            if (startTime == maxDuration) {
                handler.removeCallbacks(runnable);
                checkSession();
                return;
            }
            // Remaining seconds, for example (5000 - 2000) / 1000 gives "Skip ad in 3 Sec".
            if (startTime < minDuration){
                timerAd.setText("Skip ad in "+(minDuration-startTime)/1000+" Sec" );
            }
            // Re-posts itself every second until maxDuration is reached or a skip or link click
            // removes it.
            handler.postDelayed(this,1000);
        }
    };


    /**
     * Creates the Play update manager and requests its update info before anything else, so the
     * task is already resolving when googleInAppUdate adds its listener later in the chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
        activity = this;

        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // Task that checks whether an update is available.
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        init();
        versionCode=getVersionCode(false);
        // The one-second delay lets the splash layout show before branding is applied and the
        // network chain begins.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPoweredBy();
                showAppLogo();
                checkAppRequirements();
            }
        },1000);
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when one of the login flags is set, matching the flags under which
        // GetAccountUpdate may register the receiver; the catch absorbs the exception Android
        // throws when the receiver was never registered.
        if (session.getBoolenData("IsLoggedIn") || session.getBoolenData("isphoneN_um")){
            try {
                unregisterReceiver(receiver);
            }catch (Exception e){

            }
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    /**
     * Binds views and listeners; the ad receiver calls it again once an ad arrives, which rebinds
     * everything before the ad is loaded.
     */
    private void init() {
        skipLayout = findViewById(R.id.rlSkipAd);
        isDebugView = findViewById(R.id.isDebug);
        text_pow = findViewById(R.id.powered);
        layRoot = findViewById(R.id.lay_splashmain);
        splashlogo = findViewById(R.id.splashlogo);
        session=new SessionPraference(activity);
        call = findViewById(R.id.call);
        imgCross = findViewById(R.id.crossImg);
        webClick = findViewById(R.id.webClick);
        myWebView = findViewById(R.id.myweb);
        myImageView = findViewById(R.id.myadImage);
        actionView = findViewById(R.id.action);

        // JavaScript and wide-viewport settings apply to HTML ads loaded later into this WebView.
        WebSettings mWebSettings = myWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        myWebView.requestFocusFromTouch();

        panelMain = findViewById(R.id.adView);
        timerAd = findViewById(R.id.AdskipTime);
        // The skip control stays disabled until the countdown reaches minDuration or an ad link or
        // call is opened.
        timerAd.setEnabled(false);
        timerAd.setText("Loading...");
        // Skipping cancels the pending tick first so the countdown cannot route a second time
        // after checkSession.
        timerAd.setOnClickListener(v -> {
            handler.removeCallbacks(runnable);
            checkSession();
        });

        imgCross.setOnClickListener(v -> {
            handler.removeCallbacks(runnable);
            checkSession();
        });

        // Keeps every navigation inside the WebView and tracks redirects so the ad panel is
        // revealed only after the final page of a chain finishes.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
                // A new URL arriving before the previous page finished means a redirect; for page
                // A redirecting to B, the finish that follows is ignored and only B's finish shows
                // the panel.
                if (!loadingFinished) {
                    redirect = true;
                }
                loadingFinished = false;
                view.loadUrl(urlNewString);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
                loadingFinished = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A finish that follows a redirect only clears the redirect flag; the next finish
                // without a redirect marks loading complete, shows the panel and starts the timer.
                if(!redirect){
                    loadingFinished = true;
                }
                if(loadingFinished && !redirect){
                    panelMain.setVisibility(View.VISIBLE);
                    startHandler();
                } else{
                    redirect = false;
                }
            }
        });

        // Evaluated once per init call, so the download click listener is attached only if no page
        // load is pending at that moment; otherwise a toast asks the user to wait.
        if (loadingFinished){
            webClick.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(strDownload))
                    goToAdLink(strDownload);
            });
        }else{
            Toast.makeText(this,"Please wait",Toast.LENGTH_LONG).show();
        }

        call.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0) {
                calClicked();
            }
        });

    }

    private void goToAdLink(String strUrl) {
        if (strUrl.length() > 2){
            if (!(strUrl.startsWith("http://") || strUrl.startsWith("https://"))) {
                strUrl = "http://" + strUrl;
            }
            // A URL that cannot be opened leaves the countdown running, because the exception
            // skips the timer changes below.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
                startActivity(i);
                // After the link opens, the countdown stops and the skip control becomes active,
                // so the user can continue on return.
                handler.removeCallbacks(runnable);
                startTime = minDuration;
                timerAd.setEnabled(true);
                timerAd.setText("SKIP");
            }catch (Exception e){
                //Invalid Url
            }
        }
    }

    /**
     * Removing first keeps at most one tick pending, since both a page finish and an image load
     * can start the timer.
     */
    private void startHandler() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Routes by the stored SR_VOUCHER_TYPE, compared without case; two modes share
     * TrackHubActivity and any unknown value goes to ServiceSelectionActivity.
     */
    private void checkVoucher() {
        String MODE=session.getStringData("SR_VOUCHER_TYPE");
        P.rint(MODE);
        if (MODE.equalsIgnoreCase("MODEDRIVER")){
            P.open(SplashActivity.this,TrackHubActivity.class,true);
        }
        else if (MODE.equalsIgnoreCase("MODEMOBILE")){
            P.open(SplashActivity.this,TrackHubActivity.class,true);
        }
        else if (MODE.equalsIgnoreCase("MODEXSSECURE")){
            P.open(SplashActivity.this,MainActivity.class,true);
        }
        else if (MODE.equalsIgnoreCase("MODEJOBPLAN")){
            P.open(SplashActivity.this, JobListActivity.class,true);
        }
        else{
            P.open(SplashActivity.this,ServiceSelectionActivity.class,true);
        }
        overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
    }

    /**
     * Reports the contact click for the current adID first; the dialer opens, prefilled and not
     * calling, only when the reply code is 1001 and a number is present. Network failures and
     * thrown exceptions are dropped.
     */
    private void calClicked() {
        GlobalApp.getAdNetService().contactClicked("YOUR_AD_NETWORK_USER", adID, new retrofit.Callback<PhadClicked>() {
            @Override
            public void success(PhadClicked phadClicked, Response response) {
                try {
                    if (phadClicked.getCode() == 1001) {
                        if (!TextUtils.isEmpty(callNumber)){
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", callNumber, null)));
                            handler.removeCallbacks(runnable);
                            startTime = minDuration;
                            timerAd.setEnabled(true);
                            timerAd.setText("SKIP");
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
//-------------------------------------------------------------------------------------------------

    /* Version code and name*/
    private String getVersionCode(boolean isName) {
        // Returns versionName when isName is true, else versionCode, both as text; if the package
        // is not found the result is null.
        String versionName=null;
        try
        {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            if (isName){
                versionName=String.valueOf(pInfo.versionName);
            }else {
                versionName=String.valueOf(pInfo.versionCode);
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return versionName;
    }

    /* App auto update flow */
    @Override
    protected void onResume() {
        // Queries Play on every resume but acts only after an immediate update was chosen,
        // restarting the immediate flow when Play reports a developer-triggered update already in
        // progress.
        super.onResume();

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (updatetype == AppUpdateType.FLEXIBLE) return;

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /*----- Application Requirements Flow*/
    private void checkAppRequirements() {
        // Host setup comes first; with a host set, an unloaded language is fetched, and that path
        // routes straight to checkSession, skipping the version check for that launch.
        if(session.getBoolenData("IsSetHost"))
        {
            if (session.getBoolenData("IS_LangSet")){
                GetVersionApp();
            }else {
                String lang = session.getStringData("LANG_ID");
                GetLangInformation(lang);
            }
        }
        else {
            P.open(activity,ChangeHostNameActivity.class,true);
            overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
        }
    }

    /*----- Google In-App Update Flow*/
    private void googleInAppUdate() {
        // Uses the task created in onCreate; when an immediate update is available it starts the
        // blocking flow, otherwise the chain continues exactly as for a non-1001 version reply.
        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(final AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    updatetype = AppUpdateType.IMMEDIATE;
                    try {
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, RC_APP_UPDATE);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }else {
                    if (session.getBoolenData("IsLoggedIn"))
                        GetAccountUpdate();
                    else
                        checkSession();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK from the update flow, such as a cancel, closes the splash, so
        // the app cannot be used past a forced update.
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                finish();
            }
        }
    }

//----------------------------------------Service Implementation------------------------------------

    /*----- Show Powered by--*/
    private void checkPoweredBy() {
        // "NA" and "0" hide the text, "1" shows the stored text, and any other value keeps the
        // layout's default visibility.
        String poweredby=session.getStringData("showpoweredby");
        String powerText=session.getStringData("textpoweredby");
        if (poweredby.equals("NA")){
            text_pow.setVisibility(View.GONE);
        }else if (poweredby.equals("0")){
            text_pow.setVisibility(View.GONE);
        }else if (poweredby.equals("1")){
            text_pow.setVisibility(View.VISIBLE);
            text_pow.setText(powerText);
        }
    }

    /*----- Get Version  From Server-----*/
    private void GetVersionApp()
    {
        // Sends the version code, device key, package, host name, platform and debug flag; the
        // reply decides between updating and continuing the chain.
        GlobalApp.getTestService().checkversion(versionCode, P.androidKey(activity),P.packageName(activity), session.getStringData("hostname"), "android", isDebug, new retrofit.Callback<GetVersionResponse>()
        {
            @Override
            public void success(GetVersionResponse responceVersion, Response response)
            {
                // With code 1001, Lollipop and above use the Play flow for forced updates and the
                // dialog otherwise; older devices always get the dialog.
                if (responceVersion.getSuccess() == 1001)
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (responceVersion.getIsForceUpdate().equalsIgnoreCase("1")){
                            googleInAppUdate();
                        }else {
                            showUpdateDialog(responceVersion);
                        }
                    }else {
                        showUpdateDialog(responceVersion);
                    }
                }else {
                    // Any other code skips updating: logged-in users get the account update,
                    // everyone else is routed directly.
                    if (session.getBoolenData("IsLoggedIn"))
                        GetAccountUpdate();
                    else
                        checkSession();
                }
            }
            @Override
            public void failure(RetrofitError error)
            {
                // On failure only a snackbar is shown and the chain stops, leaving the user on the
                // splash; the catch covers a snackbar that cannot be shown.
                try {
                    Snackbar.make(layRoot, Constants.KEY_NOCONNECTION, Snackbar.LENGTH_LONG).show();
                }catch (Exception e){
                }
            }
        });
    }

    /*----- Show dialog if version code big*/
    private void showUpdateDialog(GetVersionResponse responceVersion){
        // Setting versionFlag halts any ad countdown, and the language download service is started
        // before the dialog appears.
        String url=responceVersion.getUpdateurl();
        versionFlag=true;
        startService(new Intent(activity,DownloadLanguageService.class));
        showForUpdate(url,responceVersion.getIsForceUpdate());
        SharedPreference.getInstance(activity).StoreBoolean("apptour",true);
    }

    /*----- Get Account Update ---- */
    private void GetAccountUpdate()
    {
        // Sends the account id, its last update time and the stored user ids and password; each
        // reply code below leads to routing, the ad flow, logout or a finishing dialog.
        GlobalApp.getTestService().checkAccountUpdate(session.getStringData("accountID"), session.getStringData("accountUpdateTime"), session.getStringData("xssecure_userid"),
                session.getStringData("UserID"), session.getStringData("Password"), new retrofit.Callback<GetAccountUpdateResponse>()
                {
                    @Override
                    public void success(GetAccountUpdateResponse pojoresponce, Response response)
                    {
                        // Code 1001 marks updates on, clears the local vehicle database and
                        // restarts the language download before routing.
                        if (pojoresponce.getSuccess() == 1001)
                        {
                            session.storeStringData("accountUpdateStatus","on");
                            VehicleDatabase vehicleDatabase= VehicleDatabase.getInstance(activity);
                            vehicleDatabase.deleteVehicleDatabase();
                            startService(new Intent(activity,DownloadLanguageService.class));
                            P.rint(vehicleDatabase.getVehiclesList().size());
                            checkSession();
                        }
                        else if (pojoresponce.getSuccess() == 1002){
                            session.storeStringData("accountUpdateStatus","off");
                            if (session.getBoolenData("IsLoggedIn") || session.getBoolenData("ISOTP")){
                                // On API 33 and above the receiver is registered as not exported,
                                // so only broadcasts from this app reach it.
                                if (Build.VERSION.SDK_INT >= 33)
                                    registerReceiver(receiver, new IntentFilter("ad_data"), Context.RECEIVER_NOT_EXPORTED);
                                else
                                    registerReceiver(receiver, new IntentFilter("ad_data"));
                                startService(new Intent(SplashActivity.this,GetAdService.class));
                            }else {
                                checkSession();
                            }
                        }
                        else if (pojoresponce.getSuccess() == 2003){
                            // Code 2003 logs the user out; 2005 and every other code show the
                            // server message in a finishing dialog.
                            P.logout(activity);
                        }else if (pojoresponce.getSuccess() == 2005){
                            P.finishDialog(activity,pojoresponce.getMessage());
                        }else {
                            P.finishDialog(activity,pojoresponce.getMessage());
                        }

                    }
                    @Override
                    public void failure(RetrofitError error)
                    {
                        // A network failure also ends in a finishing dialog rather than routing.
                        P.finishDialog(activity,"Internet connection error.Please try again");
                    }
                });
    }

    /*----- This show dialog box ----
    * --invoke at time of application update check
    * set parameter as a url
    */
    private void showForUpdate(final String url, String isUpdate)
    {
        // The dialog cannot be cancelled, so one of its buttons has to be used; it is shown only
        // while the activity is not finishing.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_app);
        dialog.setCancelable(false);

        if (!this.isFinishing()){ dialog.show(); }

        TView txtclose = (TView) dialog.findViewById(R.id.txt_mob_heading);
        TView ver_id = (TView) dialog.findViewById(R.id.tvVersion);
        TView ok = (TView) dialog.findViewById(R.id.btnupdate);
        TView later= (TView) dialog.findViewById(R.id.btnlater);
        String verName=getVersionCode(true);
        // Shows the installed version name, for example "v" plus the name plus a space.
        ver_id.setText("v"+verName+" ");

        // The Later button appears only when the update is not forced; it routes onward and
        // dismisses the dialog.
        if (!isUpdate.equalsIgnoreCase("1")){
            later.setVisibility(View.VISIBLE);
            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkSession();
                    dialog.dismiss();
                }
            });
        }

        // Update opens the server's URL in a viewer and finishes the splash without routing.
        ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick (View arg0)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
    }

    /*----- Get Language Information
    *  Set required information*/
    private void GetLangInformation(String defaultlang)
    {
        // The progress dialog lives in the dialog field, and both callbacks dismiss it and null
        // it.
        showDialog();
        GlobalApp.getRestService().getLanguage(defaultlang, new retrofit.Callback<LanguageContentHeader>()
        {
            @Override
            public void success(LanguageContentHeader langesponce, Response response)
            {
                if (dialog != null)
                {
                    dialog.dismiss();
                    dialog = null;
                }
                if (langesponce.getSuccess() == 1001)
                {
                    List<LanguageContentResponse> dataArray = langesponce.getData();
                    int length = dataArray.size();
                    // Stores each content text under its content code; IS_LangSet becomes true
                    // only when at least one row arrived, so an empty list routes now and fetches
                    // again on the next launch.
                    if (length > 0)
                    {
                        for (int i = 0; i < length; i++)
                        {
                            LanguageContentResponse language = dataArray.get(i);
                            session.storeStringData(language.getContentCode(), language.getLangContentText());
                        }
                        session.storeBoolenData("IS_LangSet", true);
                    }
                    // Routes directly, bypassing the version and account checks for this launch.
                    checkSession();
                }
                else{
                    //Failure
                    session.storeBoolenData("IS_LangSet",false);
                }
            }

            @Override
            public void failure(RetrofitError error)
            {
                // On failure the flag is cleared and only a toast appears; the user stays on the
                // splash with no routing.
                session.storeBoolenData("IS_LangSet",false);
                if (dialog != null)
                {
                    dialog.dismiss();
                    dialog = null;
                }
                Toast.makeText(activity, Constants.KEY_NOCONNECTION + " Lang info", Toast.LENGTH_SHORT).show();
            }

        });
    }

    //show dialog---------------------------------------------
    private void showDialog()
    {
        // The dialog is always created and stored, but shown only when isActive is true, so the
        // callbacks can dismiss it either way.
        dialog=new ProgressDialog(activity);
        dialog.setMessage("Please wait...");
        dialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        if (isActive) {
            dialog.show();
        }
    }

    /*----- Check user's session ----
    * --- Validate application data end
    * --- User awaiting login or otp
    */
    private void checkSession() {
        // With IsSkip set, a logged-in user goes to checkVoucher and anyone else to login; without
        // it, isphoneN_um leads to checkVoucher, otherwise ISOTP picks the OTP screen over login.
        if (session.getBoolenData("IsSkip")){
            if (session.getBoolenData("IsLoggedIn")){
                checkVoucher();
            }else {
                P.open(activity, LoginActivity.class,true);
                overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
            }
        }else {
            if (session.getBoolenData("isphoneN_um")) {
                checkVoucher();
            } else {
                if (session.getBoolenData("ISOTP")) {
                    P.open(SplashActivity.this,OtpActivity.class,true);
                }else{
                    P.open(SplashActivity.this,LoginActivity.class,true);
                }
                overridePendingTransition(R.anim.stay_anim,R.anim.stay_anim);
            }
        }
    }

    /*----- Read and show app logo----
    * --- Set logo path to logo image view
    */
    private void showAppLogo() {
        // Requires a non-null "logoname" entry but loads the "logoPath" value; caching is off, so
        // a logo replaced at the same path is fetched fresh.
        if (session.getStringData("logoname") != null){
            String logoName=session.getStringData("logoPath");
            if (!TextUtils.isEmpty(logoName)){
                Glide.with(activity).load(logoName).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(splashlogo);
            }
        }
    }

//Handle Ad
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Ignores broadcasts once the activity is finishing; a broadcast without a "data" extra
        // routes onward immediately.
        @Override
        public void onReceive(Context context, Intent intent) {

            if (activity.isFinishing())
                return;

            if (intent.getExtras().getSerializable("data")==null){
                checkSession();
                return;
            }

            AdData adData = (AdData) intent.getExtras().getSerializable("data");
            if (adData!=null){
                // The splash content is hidden and the ad panel shown before the ad content loads.
                layRoot.setVisibility(View.GONE);
                panelMain.setVisibility(View.VISIBLE);

                // Durations arrive as whole seconds, for example "5" and "10", and become 5000 and
                // 10000 ms to match the runnable's 1000 ms steps.
                minDuration = Integer.parseInt(adData.getMinDuration()) *1000;
                maxDuration=Integer.parseInt(adData.getDuration())*1000;
                callNumber=adData.getSaleContact();
                site=adData.getWebsite();
                // init runs again so views and listeners are bound before the ad-specific setup
                // below.
                init();
                actionView.setVisibility(View.VISIBLE);
                switch (adData.getAdType()) {
                    // HTML ads load into the WebView zoomed out with zoom controls; the panel and
                    // timer start from onPageFinished, not here.
                    case "HTML":
                        WebSettings webSettings = myWebView.getSettings();
                        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                        webSettings.setBuiltInZoomControls(true);
                        webSettings.setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);

                        adID = adData.getLogKey();
                        strDownload=adData.getDownloadUrl();
                        myWebView.loadUrl(adData.getAdUrl());
                        break;

                    // Image ads hide the WebView and its click area; the timer starts only after
                    // Picasso loads the image, and a load error routes onward at once.
                    case "IMAGE":
                        String adUrl = adData.getAdUrl();
                        myWebView.setVisibility(View.GONE);
                        webClick.setVisibility(View.GONE);
                        myImageView.setVisibility(View.VISIBLE);
                        adID = adData.getLogKey();
                        Picasso.with(SplashActivity.this).load(adUrl).into(myImageView, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                startHandler();
                            }

                            @Override
                            public void onError() {
                                checkSession();
                            }
                        });
                        // Tapping the image opens the ad's click URL through goToAdLink, which
                        // also stops the countdown.
                        myImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                goToAdLink(adData.getClickUrl());
                            }
                        });
                        break;

                    // Unknown ad types route onward without showing anything.
                    default:
                        checkSession();
                        break;
                }

            }else {
                checkSession();
            }
        }
    };
}
