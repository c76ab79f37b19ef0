/*
 * Lists the account's complaints in a RecyclerView, reloading them from the REST service each time
 * the screen resumes, with a non-cancelable progress dialog shown during each load. A success code
 * fills a fresh adapter; any other code or a failure swaps in the no-data layout. The floating
 * button opens AddComplaintsActvt. activity and session are used here but not declared, so they
 * come from BaseActivity.
 */
package com.solmetia.vts.Complaints;

import MYView.TView;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.BaseActivity;
import com.solmetia.vts.Complaints.ViewComplaintsModel.PdComplaints;
import com.solmetia.vts.Complaints.ViewComplaintsModel.PhComplaints;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ViewComplaintsActivity extends BaseActivity {

    @BindView(R.id.appBackBtn)
    AppCompatImageView appBackBtn;
    @BindView(R.id.appTitle)
    TView appTitle;
    @BindView(R.id.appDltBtn)
    AppCompatImageView appDltBtn;
    @BindView(R.id.appSearchbtn)
    AppCompatImageView appSearchbtn;
    @BindView(R.id.toolbar_Complaint)
    Toolbar toolbarComplaint;
    @BindView(R.id.Fab_AddComplaint)
    FloatingActionButton FabAddComplaint;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.imgNoDatafound)
    AppCompatImageView imgNoDatafound;
    @BindView(R.id.textnoDatafound)
    AppCompatTextView textnoDatafound;
    @BindView(R.id.layoutNoDatafound)
    LinearLayout layoutNoDatafound;
    public String accountId;
    /**
     * While true, back restores the toolbar title and buttons instead of closing the screen;
     * goBack resets it to false.
     */
    private boolean isBack;
    private ProgressDialog pdialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewcomplaints);
        ButterKnife.bind(this);
        appTitle.setText("View Complaints");
        FabAddComplaint.setVisibility(View.VISIBLE);

        // setAdapter sets another layout manager on each load, replacing this one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);

    }

    /**
     * Fetches complaints for the accountID stored in the session. Both callbacks dismiss the
     * dialog and null the reference before changing visibility.
     */
    private void viewComplaints() {
        showDialog();
        GlobalApp.getRestService().viewComplaints(session.getStringData("accountID"), new Callback<PhComplaints>() {
            @Override
            public void success(PhComplaints phComplaints, Response response) {

                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                // A 1001 response with an empty list still shows the empty RecyclerView and hides
                // the no-data layout.
                if (phComplaints.getCode() == 1001) {
                    recycleView.setVisibility(View.VISIBLE);
                    layoutNoDatafound.setVisibility(View.GONE);

                    List<PdComplaints> list = phComplaints.getData();
                    setAdapter(list);

                } else {
                    // Any code other than 1001 hides the list and shows the no-data layout.
                    recycleView.setVisibility(View.GONE);
                    layoutNoDatafound.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (pdialog != null) {
                    pdialog.dismiss();
                    pdialog = null;
                }
                recycleView.setVisibility(View.GONE);
                layoutNoDatafound.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The dialog is not cancelable, so only the request callbacks close it, or the next call here,
     * which dismisses it before replacing the pdialog reference.
     */
    private void showDialog() {
        if (pdialog != null) {
            pdialog.dismiss();
        }
        pdialog = new ProgressDialog(activity);
        pdialog.setMessage(P.Lng("WAIT"));
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();
    }

    /**
     * A new adapter is built on each load, so the whole list is replaced rather than updated.
     */
    private void setAdapter(List<PdComplaints> list) {
        recycleView.setLayoutManager(new LinearLayoutManager(activity));

        ViewComplaintsAdapter viewComplaintsAdapter = new ViewComplaintsAdapter(activity, list

        );

        recycleView.setAdapter(viewComplaintsAdapter);

    }

    /**
     * Loading happens here rather than in onCreate, so the first display and every return from the
     * add screen refetch the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewComplaints();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    /**
     * Either leaves the reset state or finishes, depending on isBack.
     */
    private void goBack() {

        if (isBack) {
            appTitle.setText("View Complaints");
            appDltBtn.setVisibility(View.GONE);
            appBackBtn.setVisibility(View.VISIBLE);
            appSearchbtn.setVisibility(View.VISIBLE);
            isBack = false;
        } else {
            finish();
        }
    }


    @OnClick({R.id.appBackBtn, R.id.appDltBtn, R.id.Fab_AddComplaint,R.id.appSearchbtn})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.appBackBtn:
                goBack();
                break;
            case R.id.appDltBtn:
                goBack();
                break;
             case R.id.appSearchbtn:

                break;
            case R.id.Fab_AddComplaint:
                // The add screen opens on top; this screen reloads in onResume when it is closed.
                Intent intent = new Intent(activity, AddComplaintsActvt.class);
                startActivity(intent);

                break;
        }
    }
}
