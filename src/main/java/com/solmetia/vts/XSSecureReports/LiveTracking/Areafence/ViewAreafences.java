/*
 * Lists the account's area fences and lets the user start a new one. Each onResume and each
 * swipe-to-refresh calls getAreafences, which turns on the refresh spinner, asks the REST service
 * for the fences and, in the callback, either installs an AdapterViewAreafence or clears the list
 * and shows a message in tvnoareafence. The add button opens SearchVehicleActivity for a result,
 * and the picked VehicleTable is passed on to AreafencePolyline. The floating add button is shown
 * or hidden from the scroll direction of the list.
 */
package com.solmetia.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewAreafences extends AppCompatActivity {


    @BindView(R.id.btnAddAreafence)
    FloatingActionButton btnAddAreafence;
    @BindView(R.id.areafencerv)
    RecyclerView rvareafence;
    @BindView(R.id.tvnoareafence)
    TView tvnoareafence;
    @BindView(R.id.swipeAreafence)
    SwipeRefreshLayout swipeView;
    /**
     * Request code for the vehicle picker; onActivityResult only acts when the returning request
     * carries this code.
     */
    private static final int VEHICLE_CODE = 0;
    /**
     * Read from the "data" extra in onCreate; it stays null when the launching intent has no such
     * extra.
     */
    public VehicleTable mAssetInfo;
    private Activity activity;
    private SessionPraference session;
    @BindView(R.id.Ttitle)
    TView Ttitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewarefence);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(this);
        mAssetInfo = (VehicleTable) getIntent().getSerializableExtra("data");

        rvareafence.setLayoutManager(new LinearLayoutManager(activity));
        firstVisibleInListview = new LinearLayoutManager(activity).findFirstVisibleItemPosition();

        // Hide the add button while scrolling down, show it again otherwise
        rvareafence.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentFirstVisible = firstVisibleInListview;
                // Only the sign of dy decides visibility: dy = 12 hides the button, while dy = 0
                // or dy = -8 shows it again.
                if (dy > 0) {
                    btnAddAreafence.setVisibility(View.GONE);
                } else {
                    btnAddAreafence.setVisibility(View.VISIBLE);
                }
                firstVisibleInListview = currentFirstVisible;
            }
        });
        setLang();

        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAreafences();
            }
        });
    }
    private void setLang() {
        Ttitle.setText(P.Lng("TXT_AREAFENCE"));
    }


    /**
     * Static, so the value is shared by every instance of this screen and outlives a single
     * activity.
     */
    private static int firstVisibleInListview;

    /**
     * Both ids arrive in one handler: R.id.Tback closes the screen, and the add button opens
     * vehicle search for a result.
     */
    @OnClick({R.id.Tback, R.id.btnAddAreafence})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddAreafence:
                Intent intent = new Intent(activity, SearchVehicleActivity.class);
                intent.putExtra("forResult", true);
                // The picker is told it was opened for a result, and its answer returns to
                // onActivityResult under VEHICLE_CODE.
                startActivityForResult(intent, VEHICLE_CODE);
                break;
            case R.id.Tback:
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns RESULT_CANCELED and is ignored, leaving the list as it was. A
        // confirmed pick is forwarded to the polyline editor under the same "data" key.
        if (requestCode == VEHICLE_CODE && resultCode == RESULT_OK) {
            VehicleTable vehicleTable = (VehicleTable) data.getSerializableExtra("data");
            Intent a = new Intent(activity, AreafencePolyline.class);
            a.putExtra("data", vehicleTable);
            activity.startActivity(a);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch runs on every resume, returning from AreafencePolyline reloads the
        // list, so a newly saved fence appears without a manual refresh; it also performs the
        // first load right after onCreate.
        getAreafences();
    }

    /**
     * Sends the account type "CLIENT", the accountID held in the session and two empty strings.
     * The spinner is switched on before the call and switched off in both callbacks, so it never
     * stays spinning once an answer arrives.
     */
    public void getAreafences() {
        swipeView.setRefreshing(true);
        GlobalApp.getRestService().
                getAreafence("CLIENT", session.get("accountID"), "", "", new Callback<PojoViewAreafH>() {
                    @Override
                    public void success(PojoViewAreafH pojoViewAreafH, Response response) {
                        swipeView.setRefreshing(false);
                        // 1001 marks a successful reply; any other code shows the server's message
                        // instead of a list.
                        if (pojoViewAreafH.getCode() == 1001) {
                            tvnoareafence.setVisibility(View.GONE);
                            List<PojoViewAreafD> list = pojoViewAreafH.getData();
                            // A successful reply with zero fences shows the server's own message
                            // text, and setAdapter(null) removes rows left from an earlier load.
                            if (list.size() > 0) {
                                tvnoareafence.setVisibility(View.GONE);
                                rvareafence.setAdapter(new AdapterViewAreafence(activity, list, ViewAreafences.this));
                            } else {
                                tvnoareafence.setVisibility(View.VISIBLE);
                                tvnoareafence.setText(pojoViewAreafH.getMessage());
                                rvareafence.setAdapter(null);
                            }
                        } else {
                            tvnoareafence.setVisibility(View.VISIBLE);
                            tvnoareafence.setText(pojoViewAreafH.getMessage());
                            rvareafence.setAdapter(null);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network and conversion errors land here, and the localized
                        // connection-error text replaces the list.
                        swipeView.setRefreshing(false);
                        tvnoareafence.setVisibility(View.VISIBLE);
                        tvnoareafence.setText(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                        rvareafence.setAdapter(null);

                    }
                });

    }

}
