/*
 * Shows the attendance events of one day. The day is named by intent extras: the date, the route
 * association id, the day name and the isFromMTracker flag. The date and day name become the
 * toolbar title and subtitle. The flag selects one of two REST calls: by phone number and date, or
 * by date and route id. Both calls handle their result the same way. They dismiss the progress
 * dialog, and on code 1001 they replace the list and build a fresh AdapterAttndMonthDetails over
 * it. Any other code clears the adapter and shows the no-data text. A network failure shows a
 * toast and the no-data text. The adapter reads the public flag when it binds rows.
 */
package com.solmetia.vts.Attendance;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AttenMonthDetails extends AppCompatActivity {

    private RecyclerView recycleView;
    private ImageView back;
    private ProgressDialog dialog;
    private List<MonthlyAttenDetailPojoD> list;
    private String date, routeid;
    private TextView tooltitle, toolSubtitle, nodata;
    /**
     * Public because AdapterAttndMonthDetails reads it on every bind. It is set in onCreate before
     * any adapter exists.
     */
    public boolean isFromMTracker;
    private SessionPraference sessionPraference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attn_month_detail);
        sessionPraference = new SessionPraference(this);
        list = new ArrayList<>();
        // Views must be looked up before the listener, the titles and the no-data handling below
        // use them.
        initViews();
        Intent intent = getIntent();
        date = intent.getStringExtra("date");
        routeid = intent.getStringExtra("routeAssociationId");
        // It defaults to false when the extra is absent, as it is when the screen is opened from
        // the monthly card list. That leads to getDetails.
        isFromMTracker = intent.getBooleanExtra("isFromMTracker", false);
        String day = intent.getStringExtra("day");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tooltitle.setText(DateFormate.format_Date(date));
        toolSubtitle.setText(day);

        if(isFromMTracker) {
            getAttendanceDetailsMTracker();
        } else {
            getDetails();
        }
    }

    private void initViews() {
        recycleView = findViewById(R.id.rv);
        back = findViewById(R.id.back);
        tooltitle = findViewById(R.id.tooltitle);
        toolSubtitle = findViewById(R.id.toolsubtitle);
        nodata=findViewById(R.id.txtNoData);
    }

    private void setAdapter() {

        // A new adapter and layout manager are created on each call over whatever list holds at
        // that moment. This is why the callbacks assign list first and only then call this.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        AdapterAttndMonthDetails adapter = new AdapterAttndMonthDetails(this, list);
        recycleView.setAdapter(adapter);

    }

    private void getDetails() {
        showdilog();
        GlobalApp.getRestService().getAttendanceMonthlyDetails(date, routeid, new Callback<MonthlyAttenDetailPojoH>() {
            @Override
            public void success(MonthlyAttenDetailPojoH monthlyAttenDetailH, Response response) {
                // The dialog is dismissed only once and then nulled, so a late callback after
                // another path has cleared it does nothing here.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                // Only code 1001 is treated as having data. Any other code empties the list view
                // by dropping the adapter instead of keeping rows from an earlier load.
                if (monthlyAttenDetailH.getCode() == 1001) {
                    nodata.setVisibility(View.GONE);
                    list = monthlyAttenDetailH.getData();
                    setAdapter();
                } else {
                    recycleView.setAdapter(null);
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                Toast.makeText(AttenMonthDetails.this, "Connection error", Toast.LENGTH_SHORT).show();
                // A failure keeps whatever adapter is already set and also shows the no-data text.
                nodata.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getAttendanceDetailsMTracker() {
        showdilog();
        // The tracker request is keyed by the phone number stored in the session under "phoneN_um"
        // and by the date. The route id is not used.
        GlobalApp.getRestService().getAttendanceDetailsMTracker(sessionPraference.get("phoneN_um"),
                date, new Callback<MonthlyAttenDetailPojoH>() {
            @Override
            public void success(MonthlyAttenDetailPojoH monthlyAttenDetailH, Response response) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                if (monthlyAttenDetailH.getCode() == 1001) {
                    nodata.setVisibility(View.GONE);
                    list = monthlyAttenDetailH.getData();
                    setAdapter();
                } else {
                    recycleView.setAdapter(null);
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                Toast.makeText(AttenMonthDetails.this, "Connection error", Toast.LENGTH_SHORT).show();
                nodata.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A new dialog replaces the field on each call. Because it cannot be cancelled, the screen
     * stays blocked until a callback dismisses it.
     */
    void showdilog() {
        dialog = new ProgressDialog(this);
        dialog.setMessage(P.Lng("WAIT"));
        dialog.setCancelable(false);
        dialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        dialog.show();
    }
}
