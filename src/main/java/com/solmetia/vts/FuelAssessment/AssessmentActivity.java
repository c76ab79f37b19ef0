package com.solmetia.vts.FuelAssessment;

import MYView.TView;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

/**
 * The expenses screen of the drawer: a title bar over ExpenseFragment, which lists the account's
 * expenses and opens AddExpenseActivity.
 */
public class AssessmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment);
        ((TView) findViewById(R.id.Ttitle)).setText(P.ttf("EXPENSES"));
        findViewById(R.id.Tback).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.assessmentFrame, new ExpenseFragment()).commit();
        }
    }
}
