package com.solmetia.vts.jobPlan;

import AldeRia.PduploadList;
import AldeRia.Phuploadlist;

import MYView.TView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.Complaints.DocComplaintAdapter;
import com.solmetia.vts.Complaints.UploadComplaintDocActivity;
import com.solmetia.vts.Complaints.ViewDocumentsModel.ViewDocD;
import com.solmetia.vts.Complaints.ViewDocumentsModel.ViewDocH;
import com.solmetia.vts.FullFeedActivity;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.SignatureActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Documents of one job assignment (extras "assgn" = assignment ID, "use" = the job's status, which
 * selects the document types offered for upload). Same screen as the complaint documents list:
 * a tap opens the document, upload offers the types, a signature type opens SignatureActivity.
 */
public class DocListClass extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    private RecyclerView recycleDooc;
    private TView noData;
    private List<ViewDocD> dataList;
    private String assignmentID, useFor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycledoc);
        activity = this;
        assignmentID = getIntent().getStringExtra("assgn");
        useFor = getIntent().getStringExtra("use");

        recycleDooc = findViewById(R.id.recycleDooc);
        noData = findViewById(R.id.noData);
        recycleDooc.setLayoutManager(new LinearLayoutManager(activity));
        recycleDooc.addOnItemTouchListener(new MyRecycleItemClick(activity, (view, position) -> {
            Intent in = new Intent(activity, FullFeedActivity.class);
            in.putExtra("imurl", dataList.get(position).getDocumentURL());
            in.putExtra("value", true);
            startActivity(in);
        }));
        noData.setText(P.Lng("NO_DATA_FOUND"));
        ((TView) findViewById(R.id.btnUpload)).setText(P.Lng("TXT_UPLOAD"));
        ((TView) findViewById(R.id.title)).setText(P.Lng("TXT_DOCUMENT"));
        findViewById(R.id.imgBackDoc).setOnClickListener(this);
        findViewById(R.id.btnUpload).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUploadedDoc();
    }

    private void getUploadedDoc() {
        GlobalApp.getRestService().getComplaintDocuments("", assignmentID, "", "", new Callback<ViewDocH>() {
            @Override
            public void success(ViewDocH pojo, Response response) {
                if (pojo.getCode() == 1001) dataList = pojo.getData();
                setView();
            }

            @Override
            public void failure(RetrofitError error) {
                setView();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setView() {
        boolean any = dataList != null && dataList.size() > 0;
        recycleDooc.setVisibility(any ? View.VISIBLE : View.GONE);
        noData.setVisibility(any ? View.GONE : View.VISIBLE);
        if (any) recycleDooc.setAdapter(new DocComplaintAdapter(activity, dataList));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imgBackDoc) {
            finish();
            return;
        }
        GlobalApp.getRestService().getuploadType("JOB", useFor, new Callback<Phuploadlist>() {
            @Override
            public void success(Phuploadlist pojo, Response response) {
                if (pojo.getCode() == 1001)
                    showDocList(pojo.getData());
                else
                    Toast.makeText(activity, "" + pojo.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDocList(final List<PduploadList> types) {
        View view = LayoutInflater.from(activity).inflate(R.layout.rcycljobruning, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        RecyclerView list = view.findViewById(R.id.rcyclJobRuning);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new DcoListAdapter(activity, types));
        list.addOnItemTouchListener(new MyRecycleItemClick(activity, (v, position) -> {
            PduploadList type = types.get(position);
            Intent in;
            if (type.getShortCode().equalsIgnoreCase("signature")) {
                in = new Intent(activity, SignatureActivity.class);
                in.putExtra("id", type.getDocID());
                in.putExtra("assgn", assignmentID);
            } else {
                in = new Intent(activity, UploadComplaintDocActivity.class);
                in.putExtra("docid", type.getDocID());
                in.putExtra("complaintid", assignmentID);
            }
            startActivity(in);
            dialog.cancel();
        }));
        dialog.show();
    }
}
