package com.solmetia.vts.StartupLogin;

import MYView.TView;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.Adsplash.AdListData;
import com.solmetia.vts.Adsplash.GetAdService;
import com.solmetia.vts.BaseActivity;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.LoginActivity;
import com.solmetia.vts.MainActivity;
import com.solmetia.vts.R;
import com.solmetia.vts._HubTracking.TrackHubActivity;
import com.solmetia.vts.jobPlan.JobListActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Where login lands, and "Change profile" returns: the user picks the service mode the app runs
 * in, stored as "SR_VOUCHER_TYPE", and goes to that mode's home screen the way the splash screen's
 * checkVoucher does. The fleet-owner mode (MODEXSSECURE) needs the e-mail login. The driver,
 * mobile-tracker and job-plan modes are registered with the server for the phone, which returns
 * the voucher and the driver registration they run on. The slider ad shows above the choices, one
 * page at a time.
 */
public class ServiceSelectionActivity extends BaseActivity {

    public static final String MODEXSSECURE = "MODEXSSECURE";
    public static final String MODEDRIVER = "MODEDRIVER";
    public static final String MODEMOBILE = "MODEMOBILE";
    public static final String MODEJOBPLAN = "MODEJOBPLAN";

    private RecyclerView adSlider;

    private final BroadcastReceiver adReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ArrayList<AdListData> ads = intent.getParcelableArrayListExtra("data");
            if (ads != null && !ads.isEmpty() && !isFinishing()) {
                adSlider.setAdapter(new ViewPagerAdapter(ServiceSelectionActivity.this, ads));
                adSlider.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_selection);
        adSlider = findViewById(R.id.adSlider);
        adSlider.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(adSlider);
        ((TView) findViewById(R.id.txtSelectService)).setText(P.ttf("SELECT_SERVICE"));
        mode(R.id.modeXssecure, "FLEET_OWNER", MODEXSSECURE);
        mode(R.id.modeDriver, "BUS_DRIVER", MODEDRIVER);
        mode(R.id.modeMobile, "MOBILE_TRACKER", MODEMOBILE);
        mode(R.id.modeJobPlan, "JOB_PLAN", MODEJOBPLAN);

        IntentFilter filter = new IntentFilter(GetAdService.AD_INTENT);
        if (Build.VERSION.SDK_INT >= 33)
            registerReceiver(adReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(adReceiver, filter);
        Intent ad = new Intent(this, GetAdService.class);
        ad.putExtra(GetAdService.IS_SLIDER, true);
        startService(ad);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(adReceiver);
        super.onDestroy();
    }

    private void mode(int id, String label, String mode) {
        TView view = findViewById(id);
        view.setText(P.ttf(label));
        view.setOnClickListener(v -> onModeSelected(mode));
    }

    private void onModeSelected(String mode) {
        if (mode.equals(MODEXSSECURE)) {
            if (session.getBoolenData("IsLoggedIn")) {
                session.storeStringData("SR_VOUCHER_TYPE", MODEXSSECURE);
                openHome(MODEXSSECURE);
            } else {
                session.storeBoolenData("IsSkip", true);
                P.open(activity, LoginActivity.class, true);
            }
            return;
        }
        showP();
        GlobalApp.getTestService().selectService(session.getStringData("phoneN_um"), P.androidKey(activity), mode, new Callback<HServiceSelection>() {
            @Override
            public void success(HServiceSelection reply, Response response) {
                hideP();
                if (reply == null) {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                } else if (reply.getCode() == 1001) {
                    session.storeStringData("SR_VOUCHER_TYPE", mode);
                    session.storeBoolenData("SR_IS_VOUCHER", true);
                    session.storeStringData("VOUCHERCODE", reply.getData().getVoucherCode());
                    session.storeStringData("KEY_DRIVER_REGID", reply.getData().getDriverRegID());
                    openHome(mode);
                } else if (reply.getCode() == P.INVALIDUSER) {
                    P.logout(activity);
                } else {
                    toast(reply.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * The same routing as the splash screen's checkVoucher.
     */
    private void openHome(String mode) {
        switch (mode) {
            case MODEDRIVER:
            case MODEMOBILE:
                P.open(activity, TrackHubActivity.class, true);
                break;
            case MODEJOBPLAN:
                P.open(activity, JobListActivity.class, true);
                break;
            default:
                P.open(activity, MainActivity.class, true);
                break;
        }
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
    }
}
