/*
 * Lists the account's drivers and lets the user add one. onResume calls getDriver, which asks the
 * REST service for the drivers of the account ID stored in SessionPraference. Both the success and
 * failure callbacks end in setView, which shows either a new AddedDriverAdapter or the noData
 * layout. The floating add button opens AddDriverProfileActivity, and returning from it runs
 * onResume again and so reloads the list.
 */
package fragments.assetinfo.driver.manage;

import AldeRia.PdViewDriver;
import AldeRia.PhviewDriver;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverListActivity extends AppCompatActivity {

    @BindView(R.id.recycle_viewJobList)
    RecyclerView recycleViewJobList;
    @BindView(R.id.btn_add_jobList)
    FloatingActionButton btnAddJobList;
    @BindView(R.id.noData)
    LinearLayout noData;
    private SessionPraference session;

    /**
     * Replaced only by a successful response with code 1001. Otherwise it keeps the previous
     * load's list, and it is null before the first such response.
     */
    private List<PdViewDriver> dataList;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    private AddedDriverAdapter adapter;
    private ProgressBar alert;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_getjoblist);
        ButterKnife.bind(this);
        activity = this;
        session = new SessionPraference(this);
        alert = new ProgressBar(activity);
        // The layout manager is set once here; setView only swaps adapters.
        recycleViewJobList.setLayoutManager(new LinearLayoutManager(activity));

        Ttitle.setText(P.Lng("MANAGE_DRIVER"));

    }

    private void getDriver() {
        GlobalApp.getRestService().getDriver(session.getStringData("accountID"), new Callback<PhviewDriver>() {
            @Override
            public void success(PhviewDriver data, Response response) {
                alert.hideProgress();
                // Any other code leaves dataList unchanged, so setView redisplays whatever was
                // last loaded, or noData if nothing was.
                if (data.getCode()==1001){
                    dataList=data.getData();
                }
                setView();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                // On failure the view is still refreshed from the old dataList before the error
                // message appears.
                setView();
                P.showError((AppCompatActivity) activity,P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Creates a new adapter over the current dataList on every call.
     */
    private void setView(){
        if(dataList != null && dataList.size()>0){
            recycleViewJobList.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            adapter = new AddedDriverAdapter(activity, dataList);
            recycleViewJobList.setAdapter(adapter);
        }else{
            recycleViewJobList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        getDriver();
        super.onResume();
    }

    /**
     * Reached through the debouncing listeners set by DriverListActivity_ViewBinding. The switch
     * goes by view id, so each newly bound id needs its own case.
     */
    @OnClick({R.id.Tback, R.id.btn_add_jobList})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
            case R.id.btn_add_jobList:
                Intent intent = new Intent(activity, AddDriverProfileActivity.class);
                startActivity(intent);
                break;
        }
    }
}
