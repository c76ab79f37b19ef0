/*
 * Application class that holds the app-wide REST clients. onCreate reads the saved hostname,
 * builds the RestService pair from it, and builds the AdNetService against a fixed endpoint. Other
 * screens get these clients through the static getters. setRestAdapter is public and static, so it
 * can rebuild the RestService pair when the hostname changes.
 */
package com.solmetia.vts;

import Retrofit.AdNetService;
import Retrofit.RestService;

import Utils.SessionPraference;

import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class GlobalApp extends MultiDexApplication {

    /**
     * Kept between calls: an empty or "NA" hostname leaves the last url in place. If no url was
     * ever set, no clients are built and getRestService returns null.
     */
    public static String url;

    static RestService service;
    static RestService testService;

    private static AdNetService adNetService;



    public static SessionPraference session;

    @Override
    public void onCreate() {

        // The static session is assigned before setRestAdapter reads the hostname through it.
        session = new SessionPraference(this);
        String hostname=session.getStringData("hostname");
        setRestAdapter(hostname);
        setAdnetAdapter();
        // Installs a VM policy with no checks enabled, which replaces any earlier VM-level
        // StrictMode rules.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        super.onCreate();


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install loads the secondary dex files; it has to run here, before other app
        // classes are used.
        MultiDex.install(this);
    }


    public static void setRestAdapter(String hostname) {
        // For example, hostname "h" gives the endpoint "h/API/xssecure_xts/".
        if (!TextUtils.isEmpty(hostname) && !hostname.equalsIgnoreCase("NA"))
            url = hostname + "/API/xssecure_xts/";
        if(url!=null){
            // A single client with 2-minute read and connect timeouts is shared by both services
            // below.
            OkHttpClient okHttpClient = new OkHttpClient();
            okHttpClient.setReadTimeout(2, TimeUnit.MINUTES);
            okHttpClient.setConnectTimeout(2, TimeUnit.MINUTES);
            service = (new RestAdapter.Builder())
                    .setClient(new OkClient(okHttpClient))
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setEndpoint(url)
                    .build().create(RestService.class);

            // testService is built the same way as service, with the same client and endpoint.
            testService = (new RestAdapter.Builder())
                    .setClient(new OkClient(okHttpClient))
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setEndpoint(url)
                    .build().create(RestService.class);
        }

    }

    private void setAdnetAdapter() {
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setReadTimeout(2, TimeUnit.MINUTES);
        okHttpClient.setConnectTimeout(2, TimeUnit.MINUTES);

        adNetService = (new RestAdapter.Builder())
                .setClient(new OkClient(okHttpClient))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setEndpoint("http://api.adservice.example")
                .build()
                .create(AdNetService.class);

    }

    public static RestService getRestService() {
        return service;
    }
    public static AdNetService getAdNetService() {
        return adNetService;
    }

    public static RestService getTestService() {
        return testService;
    }



    @Override
    public void onTerminate() {

        // Android does not call onTerminate on production devices, so this log appears only in
        // emulated processes.
        Log.e("ON TERMINATE "," WORKSSSSSS ");
        super.onTerminate();



    }





}
