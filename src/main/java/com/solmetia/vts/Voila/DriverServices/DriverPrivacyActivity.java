package com.solmetia.vts.Voila.DriverServices;

import MYView.EView;
import MYView.TView;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.Attendance.AttendanceFramelayout;
import com.solmetia.vts.BaseActivity;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

/**
 * Settings screen for the driver. The service check boxes only display values;
 * DriverSettingsService saves them into the session.
 */
public class DriverPrivacyActivity extends BaseActivity {
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.ck_reboot)
    AppCompatCheckBox ckReboot;
    @BindView(R.id.ck_wake)
    AppCompatCheckBox ckWake;
    @BindView(R.id.ck_wake_on_charging)
    AppCompatCheckBox ckWakeOnCharging;
    @BindView(R.id.ck_allowExit)
    AppCompatCheckBox ckAllowExit;
    @BindView(R.id.sosTitle)
    TView sosTitle;
    @BindView(R.id.sosValue)
    TView sosValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView, because the views are looked up in the
        // inflated layout.
        setContentView(R.layout.activity_drive_settings_layout);
        ButterKnife.bind(this);
        Ttitle.setText("Settings");
        setUpSetting();

        // With no saved SOS number, the value view keeps its layout text.
        if (P.isOk(session.get("sos_number"))) {
            sosValue.setText(session.getStringData("sos_number"));
        }
    }

    /**
     * A box is checked only when its stored flag is "1" (case ignored). Any other value leaves it
     * unchecked.
     */
    private void setUpSetting() {
        ckReboot.setChecked(session.get("DisRunOnStartup").equalsIgnoreCase("1"));
        ckWake.setChecked(session.get("DisNeverSleep").equalsIgnoreCase("1"));
        ckWakeOnCharging.setChecked(session.get("DisChargingWakeup").equalsIgnoreCase("1"));
        ckAllowExit.setChecked(session.get("DisAllowExit").equalsIgnoreCase("1"));
    }

    /**
     * Every id listed here must exist in the layout, because the binding class looks each one up
     * as required.
     */
    @OnClick({R.id.close, R.id.attendanceCard, R.id.layoutDisable, R.id.cardEditSOS})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.attendanceCard:
                Intent intent = new Intent(DriverPrivacyActivity.this, AttendanceFramelayout.class);
                intent.putExtra("isFromMTracker", true);
                startActivity(intent);
                break;
            case R.id.cardEditSOS:
                ShowEditSOSNumber();
                break;
            // The disabled area only shows a message, so the service flags cannot be changed from
            // this screen.
            case R.id.layoutDisable:
                Toast.makeText(activity, "You dont have access to change these services", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void ShowEditSOSNumber() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = View.inflate(activity, R.layout.dialog_box_edittext, null);
        builder.setView(v);
        EView edt = v.findViewById(R.id.edtSOS);

        // The dialog is created before the save listener so the lambda can dismiss it. An invalid
        // entry keeps the dialog open.
        final AlertDialog dialog = builder.create();

        v.findViewById(R.id.saveSOS).setOnClickListener(v1 -> {
            // The input is trimmed first, so surrounding spaces are never saved or shown.
            String sos_number = edt.getText().toString().trim();
            if (P.isOk(sos_number)) {
                session.save("sos_number", sos_number);
                sosValue.setText(sos_number);
                dialog.dismiss();
            } else {
                P.showDialog(activity, "Please enter valid number");
            }
        });
        dialog.show();
    }
}
