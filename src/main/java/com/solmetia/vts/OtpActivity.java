package com.solmetia.vts;

import MYView.TView;

import AldeRia.HNextJob;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import com.solmetia.vts.StartupLogin.ServiceSelectionActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Second step of the phone login: the code sent by SMS to "phoneN_um" is checked with the server.
 * On 1001 the phone login is stored ("isphoneN_um" true, "ISOTP" false) and service selection
 * opens. The code is filled in from the "sms" broadcast of SmsReciever when the SMS arrives.
 */
public class OtpActivity extends BaseActivity {

    private EditText inputOtp;

    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("smsCode");
            if (code != null) inputOtp.setText(code.trim());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        inputOtp = findViewById(R.id.inputOtp);
        inputOtp.setHint(P.Lng("OTP"));
        ((TView) findViewById(R.id.otpTitle)).setText(P.ttf("ENTER_OTP"));
        ((TView) findViewById(R.id.otpPhone)).setText(session.getStringData("phoneN_um"));
        TView verify = findViewById(R.id.btnVerifyOtp);
        verify.setText(P.ttf("TXT_VERIFY").toUpperCase());
        verify.setOnClickListener(v -> verifyOtp());

        IntentFilter filter = new IntentFilter("sms");
        if (Build.VERSION.SDK_INT >= 33)
            registerReceiver(smsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(smsReceiver, filter);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 12);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    private void verifyOtp() {
        String otp = inputOtp.getText().toString().trim();
        if (otp.isEmpty()) {
            inputOtp.setError(P.ttf("PLEASE_ENTER_OTP"));
            return;
        }
        showP();
        GlobalApp.getTestService().verifyOtp(P.androidKey(activity), session.getStringData("PARENT_ID"),
                session.getStringData("phoneN_um"), otp, new Callback<HNextJob>() {
                    @Override
                    public void success(HNextJob reply, Response response) {
                        hideP();
                        if (reply == null) {
                            toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                        } else if (reply.getCode() == 1001) {
                            session.storeBoolenData("isphoneN_um", true);
                            session.storeBoolenData("ISOTP", false);
                            P.open(activity, ServiceSelectionActivity.class, true);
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
}
