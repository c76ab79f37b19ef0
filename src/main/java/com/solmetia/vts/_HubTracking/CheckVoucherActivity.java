/*
 * Checks the voucher for the phone number saved in the session and hands the result back to the
 * calling screen. onCreate binds the views, reads the phone under "phoneN_um" and calls
 * checkVoucher, which shows the loading panel and queries the test service. Depending on the
 * response code, the screen saves the voucher code and returns it with setResult, shows the error
 * panel, or first calls setVoucher on the rest service. The error panel's buttons either retry the
 * check or clear the task and open the service selection screen. Back presses are ignored, so the
 * user must pick one of those buttons.
 */
package com.solmetia.vts._HubTracking;

import MYView.TView;

import AldeRia.DAddVoucher;
import AldeRia.HAddVoucher;

import Utils.SessionPraference;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.StartupLogin.ServiceSelectionActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CheckVoucherActivity extends AppCompatActivity {

    @BindView(R.id.veImage)
    AppCompatImageView veImage;
    @BindView(R.id.veTitle)
    TView veTitle;
    @BindView(R.id.btnChangeProfile)
    TView btnChangeProfile;
    @BindView(R.id.heading_loadingconfig)
    TView headingloadingconfig;
    @BindView(R.id.btnRetry)
    TView btnRetry;
    @BindView(R.id.btnExit)
    TView btnExit;
    @BindView(R.id.veLayout)
    RelativeLayout veLayout;
    @BindView(R.id.txtTitle)
    TView txtTitle;
    @BindView(R.id.bottomConfigLayout)
    LinearLayout bottomConfigLayout;

    /**
     * Session store shared by onCreate, both network callbacks and the retry button; it is read
     * for the phone number and written with the voucher code.
     */
    private SessionPraference session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_voucher);

        ButterKnife.bind(this);
        // Makes the window background transparent, so only the layout's own views are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.session = SessionPraference.getIns(this);

        // The same "phoneN_um" key is read again on retry, so both reads get whatever phone number
        // was last saved under it.
        checkVoucher(session.getStringData("phoneN_um"));
        btnChangeProfile.setText(P.Lng("CHANGE_PROFILE"));
        btnExit.setText(P.Lng("TXT_EXIT"));
        btnRetry.setText(P.Lng("TXT_RETRY"));
        headingloadingconfig.setText(P.Lng("LOADING_CONFIG"));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    /**
     * Every call, including a retry, resets the panels: loading is shown and any earlier error
     * panel is hidden until a callback swaps them back.
     */
    private void checkVoucher(final String phone) {
        this.bottomConfigLayout.setVisibility(View.VISIBLE);
        this.veLayout.setVisibility(View.GONE);

        GlobalApp.getTestService().checkVoucherCode(phone, P.androidKey(this), new Callback<HAddVoucher>() {
            @Override
            public void success(HAddVoucher result, Response response) {

                if (result != null) {

                    final int code = result.getCode();
                    DAddVoucher data = result.getData();

                    // With code 1001 the voucher is stored under MVOUCHERCODE, so other screens
                    // can read it from the session, and it is then returned to the caller.
                    if (code == 1001) {

                        session.save(HubBaseActivity.MVOUCHERCODE, data.getVoucherCode());
                        goToBackResult(data);

                    } else if (code == 2003) {
                        showErrorLayout(result.getMessage());

                    } else if (code == 2004) {

                        setVoucher(phone, data);
                    } else {
                        showErrorLayout(result.getMessage());
                    }
                } else {
                    // A response with no body is reported with the same connection-error text as a
                    // network failure.
                    showErrorLayout(P.ttf("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorLayout(P.ttf("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }

    /**
     * Puts the voucher under the "data" extra (the same key as HubBaseActivity.DATA) with
     * RESULT_OK, then finishes, so the caller receives it in onActivityResult.
     */
    private void goToBackResult(DAddVoucher data) {

        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Sends the voucher code from the first response to the rest service, not the test service.
     * Only code 1001 is accepted, and the code saved then is the one in this second response.
     */
    private void setVoucher(final String phone, final DAddVoucher dAddVoucher) {

        GlobalApp.getRestService().setVoucherCode(phone, P.androidKey(this), dAddVoucher.voucherCode, new Callback<HAddVoucher>() {
            @Override
            public void success(HAddVoucher result, Response response) {

                if (result != null) {

                    final int code = result.getCode();

                    if (code == 1001) {
                        DAddVoucher data = result.getData();
                        session.save(HubBaseActivity.MVOUCHERCODE, data.getVoucherCode());
                        goToBackResult(data);
                    } else {
                        showErrorLayout(result.getMessage());
                    }
                } else {
                    showErrorLayout(P.ttf("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                showErrorLayout(P.ttf("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }

    /**
     * Reverses the panel toggle in checkVoucher; the message comes either from the server or from
     * the connection-error text.
     */
    private void showErrorLayout(final String message) {
        this.bottomConfigLayout.setVisibility(View.GONE);
        this.veLayout.setVisibility(View.VISIBLE);
        veTitle.setText(message);

    }

    /**
     * The change-profile and exit buttons run the same action, while retry repeats the whole check
     * from the start.
     */
    @OnClick({R.id.btnChangeProfile, R.id.btnExit, R.id.btnRetry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnChangeProfile:
            case R.id.btnExit:
                open();
                break;
            case R.id.btnRetry:
                checkVoucher(session.getStringData("phoneN_um"));
                break;
        }
    }

    /**
     * finishAffinity closes this activity and the ones below it in its task before the service
     * selection screen opens; ActivityCompat covers versions older than Lollipop.
     */
    private void open() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAffinity();
        } else {
            ActivityCompat.finishAffinity(this);
        }
        P.open(this, ServiceSelectionActivity.class, true);
    }

}
