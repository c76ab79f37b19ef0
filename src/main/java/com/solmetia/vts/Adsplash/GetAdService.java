/*
 * Fetches either one splash ad or a list of slider ads from the ad network service and announces
 * the result by broadcasting an Intent with the action "ad_data". onStartCommand chooses which
 * request to make from the boolean IS_SLIDER extra. Each request completes asynchronously in a
 * Retrofit callback. When the reply code is 1001 the payload goes into the "data" extra; otherwise
 * "data" is set to null.
 */
package com.solmetia.vts.Adsplash;

import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GetAdService extends JobIntentService {

    public static final String AD_ID = "tranopro2022";

    public static final String AD_INTENT = "ad_data";

    public static final String IS_SLIDER = "isSliderAdflag";


    /**
     * This single Intent is reused for every broadcast from this instance. putExtra with the same
     * "data" key replaces the previous value, so each broadcast carries only the latest result.
     */
    Intent dialogIntent = new Intent(AD_INTENT);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        P.rint("SERVICE RUNING ************ ");
        // A missing extra defaults to false, so a start without IS_SLIDER fetches the splash ad.
        boolean isSlider = intent.getBooleanExtra(IS_SLIDER, false);

        if (!isSlider){
            getAd();
        }else {
            getSliderAd();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void getAd(){
        GlobalApp.getAdNetService().getAd(AD_ID, "SPLASH", "0", "SPLASH",new Callback<AdHeader>() {
            @Override
            public void success(AdHeader AdHeader, Response response) {
                // When the Response is null the callback returns without broadcasting, so a
                // receiver waiting for ad_data gets nothing in that case.
                if (response == null){
                    return;
                }
                try {
                    // 1001 is the only code accepted as success. Any other code, or a null body,
                    // is broadcast with a null "data" extra.
                    if (AdHeader != null && AdHeader.getCode() == 1001) {
                        AdData data = AdHeader.getData();
                        dialogIntent.putExtra("data", data);
                    }
                    else {
                        // The cast to Serializable selects one putExtra overload, because a bare
                        // null would match several of them.
                        dialogIntent.putExtra("data", (Serializable) null);
                    }

                    // If anything above throws, the empty catch ends the callback with no
                    // broadcast.
                    sendBroadcast(dialogIntent);

                }catch (Exception e){}
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogIntent.putExtra("data", (Serializable) null);
                    sendBroadcast(dialogIntent);
                }catch (Exception e){}
            }
        });
    }

    private void getSliderAd(){
        GlobalApp.getAdNetService().getSliderAd(AD_ID, "BANNERCOUPON", "0", "0", "0", "BANNERCOUPON", "1",new Callback<AdListHeader>() {
            @Override
            public void success(AdListHeader AdHeader, Response response) {
                if (response == null){
                    return;
                }
                try {
                    if (AdHeader != null && AdHeader.getCode() == 1001) {
                        List<AdListData> dataList = AdHeader.getDataList();
                        // The cast to ArrayList relies on Gson filling List fields with an
                        // ArrayList by default. AdListData being Parcelable lets the list travel
                        // inside the Intent.
                        dialogIntent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) dataList);

                    }
                    else {
                        dialogIntent.putExtra("data", (Serializable) null);
                    }

                    sendBroadcast(dialogIntent);

                }catch (Exception e){}
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    dialogIntent.putExtra("data", (Serializable) null);
                    sendBroadcast(dialogIntent);
                }catch (Exception e){}
            }
        });
    }



    /**
     * All work is started from onStartCommand, so this method does nothing.
     */
    @Override
    protected void onHandleWork(@NonNull Intent intent) {

    }
}
