package com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import AldeRia.MonthlyReportD;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evrencoskun.tableview.TableView;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Columnheader;
import com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.Rowheader;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Monthly report of one vehicle (the report bundle from ReportsActivity): one row per day from
 * the first of the chosen date's month to that date, with the figures MonthlyReportD.printFields
 * gives, in a TableView.
 */
public class MonthlyReportActivity extends AppCompatActivity {

    /**
     * Headings in the order printFields makes the cells.
     */
    private static final String[] HEADINGS = {"DATE", "START_TIME", "END_TIME", "TXT_MAX_SPEED", "MAX_SPEED_TIME",
            "TXT_DISTANCE", "PARK_COUNT", "OVERSPEED_COUNT", "ODO_START", "ODO_END", "MOVED_TIME", "PARKED_TIME",
            "IDLE_COUNT", "IDLE_TIME", "TXT_START", "TXT_DEST", "MAX_SPEED_PLACE"};

    private Activity activity;
    private TableView table;
    private TView noData;
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_report);
        activity = this;
        table = findViewById(R.id.monthlyTable);
        noData = findViewById(R.id.noData);
        progress = findViewById(R.id.mProgress);
        findViewById(R.id.Tback).setOnClickListener(v -> finish());

        Bundle bundle = getIntent().getBundleExtra("data");
        VehicleTable vehicle = (VehicleTable) bundle.getSerializable("data");
        String to = bundle.getString("onlyStartDate");
        String from = to.substring(0, to.lastIndexOf('-') + 1) + "1";
        ((TView) findViewById(R.id.Ttitle)).setText(SessionPraference.getIns(activity).getStringData("PAGE_MONTHLYREPORT"));
        ((TView) findViewById(R.id.txtSubTitle)).setText(vehicle.assetName + "  " + from + " - " + to);
        getReport(vehicle.assetID, from, to);
    }

    private void getReport(String assetID, String from, String to) {
        progress.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().monthlyReport(assetID, from, to, SessionPraference.getIns(activity).get("accountID"), new Callback<HMonthlyReport>() {
            @Override
            public void success(HMonthlyReport h, Response response) {
                progress.setVisibility(View.GONE);
                if (h.getCode() == 1001 && h.getData() != null && h.getData().size() > 0) {
                    show(h.getData());
                } else {
                    noData.setVisibility(View.VISIBLE);
                    noData.setText(h.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progress.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
                noData.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void show(List<MonthlyReportD> days) {
        List<Columnheader> columns = new ArrayList<>();
        for (String key : HEADINGS) columns.add(new Columnheader(P.ttf(key)));
        List<Rowheader> rows = new ArrayList<>();
        List<List<CellModel>> cells = new ArrayList<>();
        for (MonthlyReportD day : days) {
            rows.add(new Rowheader(day.getReportDate()));
            cells.add(day.printFields(day));
        }
        MonthlyReportTableAdapter adapter = new MonthlyReportTableAdapter(activity);
        table.setAdapter(adapter);
        adapter.setAllItems(columns, rows, cells);
    }
}
