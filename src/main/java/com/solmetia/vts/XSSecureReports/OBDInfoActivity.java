/*
 * Shows a read-only screen of OBD readings carried in the launching intent. onCreate inflates the
 * layout and lets ButterKnife fill the annotated view fields. It then copies ten values from one
 * ELockData object into the value views and gives each hint view a label, with every label passed
 * through P.ttf. The back button's handler just finishes the activity.
 */
package com.solmetia.vts.XSSecureReports;

import MYView.TView;

import AldeRia.ELockData;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

public class OBDInfoActivity extends AppCompatActivity {


    /**
     * Value views, one per reading; each stays null until ButterKnife.bind runs and is filled once
     * in onCreate.
     */
    @BindView(R.id.txtOBD)
    TView txtOBD;
    @BindView(R.id.txtCalculateValueLoad)
    TView txtCalculateValueLoad;
    @BindView(R.id.txtControlModelVoltage)
    TView txtControlModelVoltage;
    @BindView(R.id.txtCoolentTemp)
    TView txtCoolentTemp;
    @BindView(R.id.txtEngineSpeed)
    TView txtEngineSpeed;
    @BindView(R.id.txtFuelPressure)
    TView txtFuelPressure;
    @BindView(R.id.txtInstantFuelCm)
    TView txtInstantFuelCm;
    @BindView(R.id.txtIntelTemp)
    TView txtIntelTemp;
    @BindView(R.id.txtThrottle)
    TView txtThrottle;
    @BindView(R.id.txtThrottleAP)
    TView txtThrottleAP;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;


    /**
     * Label views paired with the value views above; their text is set in onCreate after binding.
     */
    @BindView(R.id.hintOBDSpeed)
            TView hintOBDSpeed;

    @BindView(R.id.hintCalculateValueLoad)
            TView hintCalculateValueLoad;

    @BindView(R.id.hintControlModelVoltage)
            TView hintControlModelVoltage;

    @BindView(R.id.hintCoolentTemp)
            TView hintCoolentTemp;

    @BindView(R.id.hintEngineSpeed)
            TView hintEngineSpeed;

    @BindView(R.id.hintFuelPressure)
            TView hintFuelPressure;

    @BindView(R.id.hintInstantFuelCm)
            TView hintInstantFuelCm;

    @BindView(R.id.hintIntelTemp)
            TView hintIntelTemp;

    @BindView(R.id.hintThrottle)
            TView hintThrottle;

    @BindView(R.id.hintThrottleAP)
            TView hintThrottleAP;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before binding, because the binder looks up every annotated id in
        // the window's views and throws if one is missing.
        setContentView(R.layout.dilog_obd);

        ButterKnife.bind(this);
        Ttitle.setText(P.ttf("OBD Information"));

        // The caller must pass a Bundle extra under "data" whose own "data" entry is a serialized
        // ELockData; a missing bundle fails here with a NullPointerException, and another object
        // type fails the cast.
        Bundle bundles =  getIntent().getBundleExtra("data");
        final ELockData eLockData = (ELockData) bundles.getSerializable("data");

        txtIntelTemp.setText(eLockData.getIntelTemp());
        txtCalculateValueLoad.setText(eLockData.getCalculatedValueLoad());
        txtControlModelVoltage.setText(eLockData.getControlModuleVoltage());
        txtCoolentTemp.setText(eLockData.getCoolentTemp());
        txtEngineSpeed.setText(eLockData.getEngineSpeed());
        txtFuelPressure.setText(eLockData.getFuelPressure());
        txtInstantFuelCm.setText(eLockData.getInstantFueCunsup());
        txtThrottleAP.setText(eLockData.getThrottleAP());
        txtThrottle.setText(eLockData.getThrottle());
        txtOBD.setText(eLockData.getOBD_Speed());

        // Labels are written in code so that each goes through P.ttf, like the title.
        hintIntelTemp.setText(P.ttf("Intel Temperature"));
        hintCalculateValueLoad.setText(P.ttf("Calculated Value Load"));
        hintControlModelVoltage.setText(P.ttf("Control Module Voltage"));
        hintCoolentTemp.setText(P.ttf("Coolant Temperature"));
        hintEngineSpeed.setText(P.ttf("Engine Speed"));
        hintFuelPressure.setText(P.ttf("Fuel Pressure"));
        hintInstantFuelCm.setText(P.ttf("Instant Fuel Consumption"));
        hintThrottleAP.setText(P.ttf("Throttle AP"));
        hintThrottle.setText(P.ttf("Throttle"));
        hintOBDSpeed.setText(P.ttf("OBD Speed"));

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Closes this screen and returns to the activity beneath it on the back stack.
        finish();
    }
}
