package com.solmetia.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import Utils.SessionPraference;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * First step of adding a device: the IMEI is scanned from the device's barcode or typed, then the
 * server looks the device up (checkDevice) and AddDeviceActivity opens with its SIM number,
 * network and whether a coupon is needed (extras imeinum, phonenum, networkname, ispaid).
 */
public class ScanBarCodeActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private static final int CAMERA_CODE = 101;

    AppCompatTextView txtDistanceHeading;
    ZXingScannerView scanspace;
    TView or;
    EView enterImei;
    TView proceed;
    TView permheading;

    private Activity activity;
    private SessionPraference session;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_bar_code);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(this);

        txtDistanceHeading.setText(P.Lng("ADD_DEVICE"));
        or.setText(P.ttf("OR"));
        enterImei.setHint(P.ttf("ENTER_IMEI"));
        proceed.setText(P.ttf("PROCEED"));
        permheading.setText(P.ttf("ALLOW_CAMERA_TO_SCAN"));
    }

    private boolean hasCamera() {
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        permheading.setVisibility(hasCamera() ? View.GONE : View.VISIBLE);
        if (hasCamera()) {
            scanspace.setResultHandler(this);
            scanspace.startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanspace.stopCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // onResume follows the permission dialog and starts the camera once it is granted.
    }

    @Override
    public void handleResult(Result result) {
        enterImei.setText(result.getText());
        checkDevice(result.getText());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.permheading:
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_CODE);
                break;
            case R.id.proceed:
                String imei = enterImei.getText().toString().trim();
                if (P.isOk(imei))
                    checkDevice(imei);
                else
                    P.showDialog(activity, P.ttf("ENTER_IMEI"));
                break;
        }
    }

    private void checkDevice(final String imei) {
        dialog = P.getDialog(activity);
        GlobalApp.getRestService().checkDevice(imei, session.getStringData("PARENT_ID"), new Callback<HCheckDevice>() {
            @Override
            public void success(HCheckDevice h, Response response) {
                dialog.dismiss();
                if (h.getCode() == 1001) {
                    Intent intent = new Intent(activity, AddDeviceActivity.class);
                    intent.putExtra("imeinum", imei);
                    intent.putExtra("phonenum", h.getData().getPhoneNumber());
                    intent.putExtra("networkname", h.getData().getNetworkName());
                    intent.putExtra("ispaid", h.getData().getIsPaid());
                    startActivity(intent);
                    finish();
                } else {
                    P.showDialog(activity, h.getMessage());
                    scanspace.resumeCameraPreview(ScanBarCodeActivity.this);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                P.showDialog(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                scanspace.resumeCameraPreview(ScanBarCodeActivity.this);
            }
        });
    }
}
