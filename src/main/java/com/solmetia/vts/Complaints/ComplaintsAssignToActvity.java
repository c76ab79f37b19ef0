package com.solmetia.vts.Complaints;

import MYView.TView;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.Complaints.AssignToModels.AssigntoH;
import com.solmetia.vts.Complaints.ViewComplaintsModel.PdComplaints;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The jobs assigned for one complaint (extra "pojo", the complaint row), listed with
 * RecycleViewAssignComplaintList, which calls assignJob(jobId) again after a feedback is saved.
 */
public class ComplaintsAssignToActvity extends AppCompatActivity {

    /**
     * The complaint's ticket number, the key its assignments are asked for.
     */
    public String jobId;
    private Activity activity;
    private RecyclerView recycleDooc;
    private TView noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycledoc);
        activity = this;
        PdComplaints complaint = (PdComplaints) getIntent().getSerializableExtra("pojo");
        jobId = complaint.getTicketNo();

        recycleDooc = findViewById(R.id.recycleDooc);
        noData = findViewById(R.id.noData);
        recycleDooc.setLayoutManager(new LinearLayoutManager(activity));
        ((TView) findViewById(R.id.title)).setText(complaint.getAssetName() + " (" + jobId + ")");
        noData.setText(P.Lng("NO_DATA_FOUND"));
        findViewById(R.id.btnUpload).setVisibility(View.GONE);
        findViewById(R.id.imgBackDoc).setOnClickListener(v -> finish());

        assignJob(jobId);
    }

    public void assignJob(String jobId) {
        GlobalApp.getRestService().getComplaintAssignments(jobId, new Callback<AssigntoH>() {
            @Override
            public void success(AssigntoH h, Response response) {
                boolean any = h.getCode() == 1001 && h.getData() != null && h.getData().size() > 0;
                recycleDooc.setVisibility(any ? View.VISIBLE : View.GONE);
                noData.setVisibility(any ? View.GONE : View.VISIBLE);
                if (any)
                    recycleDooc.setAdapter(new RecycleViewAssignComplaintList(h.getData(), activity, ComplaintsAssignToActvity.this));
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
