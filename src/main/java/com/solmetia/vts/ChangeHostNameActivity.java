/*
 * Lets the user point the app at a tracking host and set the app up from that host's reply. The
 * typed hostname is checked with P.isOk, then sent to a Retrofit service built just for that host.
 * On success code 1001 the first data entry is written into the session, the global REST adapter
 * is pointed at the host and DownloadLanguageService is started. That service reports back through
 * the "language" broadcast, whose receiver is registered in onCreate and unregistered in
 * onDestroy. It either reopens SplashActivity or rolls back the host flag.
 */
package com.solmetia.vts;

import MYView.EView;
import MYView.TView;

import AldeRia.DHostname;
import AldeRia.HHostName;

import Retrofit.RestService;

import Utils.Constants;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.OkHttpClient;
import com.solmetia.vts.ApServices.DownloadLanguageService;
import com.solmetia.vts.Voila.VAlert;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

public class ChangeHostNameActivity extends AppCompatActivity {

    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.logo)
    AppCompatImageView logo;
    @BindView(R.id.edtEnterHostname)
    EView edtEnterHostname;
    @BindView(R.id.txtHint)
    TView txtHint;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    private Activity activity;
    private SessionPraference session;
    private VAlert alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this and the fullscreen flag
        // come ahead of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_hostname);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        // Binding has to follow setContentView, since it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        registerReceiver(receiver, new IntentFilter("language"));
        activity = this;
        alert = VAlert.getInsatnce(this);
        session = SessionPraference.getIns(activity);

        P.leftToRight(activity, imgBack);
        P.leftToRight(activity, llLogin);
        P.leftToRight(activity, logo);

        // The field starts filled with a default hostname, which the user may edit before
        // submitting.
        edtEnterHostname.setText("tracking.example");


    }


    @OnClick(R.id.btnChangeHostname)
    public void onViewClicked() {
        validateHostName();
    }

    private void validateHostName() {
        String hostName = this.edtEnterHostname.getText().toString().trim();
        if (!P.isOk(hostName)) {
            P.showDialogWithoutLanguage(activity, "Please enter valid hostname");
            return;
        }
        alert.showProgress();
        // The request goes to the entered host, not the app's global adapter, because no host is
        // configured yet.
        hostURL(hostName).changeHostName(hostName, new Callback<HHostName>() {
            @Override
            public void success(HHostName resp, Response response) {
                alert.hideProgress();
                if (response == null || resp == null) {
                    P.showDialogWithoutLanguage(activity, Constants.KEY_NOINERNET);
                    return;
                }

                // Only code 1001 moves on to setup, and only the first entry of the data list is
                // used; any other code shows the server's message.
                if (resp.getSuccess() == 1001) {
                    DHostname data = resp.getData().get(0);
                    startConfigureApp(data, hostName);
                } else {
                    alert.hideProgress();
                    P.showDialogWithoutLanguage(activity, resp.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showDialogWithoutLanguage(activity, Constants.KEY_NOINERNET);
            }
        });
    }

    private void startConfigureApp(DHostname data, String hostName) {
        String logopath = "http://" + hostName + "/images/" + data.logoPath.trim();
        session.storeStringData("logoPath", logopath);
        session.storeBoolenData("IsSetHost", true);
        session.storeStringData("hostname", "http://" + hostName);
        session.storeStringData("PARENT_ID", data.parentID);
        session.storeStringData("parentname", data.parentName);
        session.storeStringData("parentemail", data.email);
        session.storeStringData("parentaddress", data.address);
        session.storeStringData("parentsalemob", data.salemobile);
        session.storeStringData("parentsaleemailid", data.salesEmailID);
        session.storeStringData("weburl", data.webURL);
        session.storeStringData("website", data.website);
        session.storeStringData("showpoweredby", data.showPoweredBy);
        session.storeStringData("textpoweredby", data.textPoweredBy);
        session.storeStringData("LANG_ID", data.defaultLangID);
        session.storeStringData("LANG_NAME", data.langName);

        GlobalApp.setRestAdapter(session.getStringData("hostname"));
        // The progress stays up until the receiver gets the language service's result broadcast.
        alert.showProgress();

        Intent intent = new Intent(activity, DownloadLanguageService.class);
        startService(intent);


    }


    private RestService hostURL(String hostname) {
        String url = "http://" + hostname + "/API/xssecure_xts/";
        OkHttpClient client = new OkHttpClient();
        client.setReadTimeout(2, TimeUnit.MINUTES);
        client.setConnectTimeout(2, TimeUnit.MINUTES);
        RestService service = new RestAdapter.Builder().setClient(new OkClient(client))
                .setLogLevel(RestAdapter.LogLevel.FULL).setEndpoint(url).build().create(RestService.class);
        return service;
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            alert.hideProgress();
            // A missing extra reads as 0 and so falls into the failure branch like any status
            // other than 200.
            int getStatus = intent.getIntExtra("language", 0);
            if (getStatus == 200) {
                session.storeBoolenData("IS_LangSet", true);
                ActivityCompat.finishAffinity(ChangeHostNameActivity.this);
                P.open(activity, SplashActivity.class, true);
            } else {
                // If a language was set earlier, the activity stack is simply closed. Otherwise
                // IsSetHost is cleared so the host setup counts as not done, and an error is
                // shown.
                if (session.getBoolenData("IS_LangSet")) {
                    ActivityCompat.finishAffinity(ChangeHostNameActivity.this);
                } else {
                    session.storeBoolenData("IsSetHost", false);
                    P.showDialog(activity, P.ttf("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate; it must run so the receiver does not
        // outlive the activity.
        unregisterReceiver(receiver);
    }
}
