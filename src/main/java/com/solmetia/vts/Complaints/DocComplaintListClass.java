/*
 * Shows the documents attached to one complaint and lets the user add another. onCreate reads the
 * complaint id from the launching intent, and every onResume fetches that complaint's documents
 * into dataList. setView then shows either the list or the no-data text. Tapping a row opens its
 * document URL full screen. The upload button fetches the allowed upload types and shows them in a
 * dialog; the choice starts either the signature screen or the upload screen with the same
 * complaint id, and returning from either triggers onResume and a fresh fetch.
 */
package com.solmetia.vts.Complaints;

import MYView.TView;

import AldeRia.PduploadList;
import AldeRia.Phuploadlist;

import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.Complaints.ViewDocumentsModel.ViewDocD;
import com.solmetia.vts.Complaints.ViewDocumentsModel.ViewDocH;
import com.solmetia.vts.FullFeedActivity;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.SignatureActivity;
import com.solmetia.vts.jobPlan.DcoListAdapter;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DocComplaintListClass extends AppCompatActivity {
    @BindView(R.id.recycleDooc)
    RecyclerView rcyclJobRuning;
    @BindView(R.id.btnUpload)
    TextView btnUpload;
    @BindView(R.id.imgBackDoc)
    ImageView imgBackDoc;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.title)
    TView title;

    private SessionPraference session;
    private Activity activity;
    /**
     * Last list the server returned; stays null until a response with code 1001 arrives, and
     * setView treats null and empty alike.
     */
    private List<ViewDocD> dataList;
    /**
     * Read once in onCreate; the document fetch and both upload screens receive it unchanged.
     */
    private String complaintid;
    /**
     * Overwritten on each row tap with the tapped entry.
     */
    private ViewDocD pojo;
    private ProgressBar alert;
    private String elementID;
    private String useFor;
    private String assignmentID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycledoc);

        ButterKnife.bind(this);
        activity=this;
        session=new SessionPraference(this);
        // Progress indicator used only around the document fetch; the upload-type fetch runs
        // without one.
        alert=ProgressBar.getInsatnce(activity);

        complaintid=getIntent().getStringExtra("complaintid");
        elementID=session.getStringData("ELEMENTID");

        //*************************** SET UP RECYCLE VIEW ****************************************//
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        rcyclJobRuning.setLayoutManager(mLayoutManager);
        // The tapped position indexes dataList, the same list setView gave the adapter, so rows
        // and entries stay aligned while no new fetch replaces it.
        rcyclJobRuning.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pojo = dataList.get(position);
                Intent in=new Intent(activity, FullFeedActivity.class);
                in.putExtra("imurl",pojo.getDocumentURL());
                in.putExtra("value",true);
                startActivity(in);
            }
        }));

        // Labels come from P.Lng lookups by key, not from fixed strings.
        noData.setText(P.Lng("NO_DATA_FOUND"));
        btnUpload.setText(P.Lng("TXT_UPLOAD"));
        title.setText(P.Lng("TXT_DOCUMENT"));
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate means the list also refreshes after coming back
        // from the signature or upload screen.
        getUploadedDoc();
    }

    //*************************** API CALL TO GET UPLOADED DOC LIST *******************************//
    private void getUploadedDoc() {
        alert.showProgress();
        GlobalApp.getRestService().getComplaintDocuments(complaintid,"","","",new Callback<ViewDocH>() {
            @Override
            public void success(ViewDocH pojo, Response response) {
                alert.hideProgress();
                // Only code 1001 replaces dataList; any other code keeps the previous list (or
                // null), and setView still runs so the screen matches what is held.
                if(pojo.getCode()==1001){
                    dataList=pojo.getData();
                }
                setView();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                // After a network failure the last held list is shown again before the toast
                // appears.
                setView();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }


    //*************************** SET VIEW FOR DOC LIST *******************************************//
    private void setView(){
        if(dataList!=null && dataList.size()>0){
            rcyclJobRuning.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            // A new adapter is built on every refresh instead of updating the old one.
            DocComplaintAdapter adapter=new DocComplaintAdapter(activity,dataList);
            rcyclJobRuning.setAdapter(adapter);

        }else{
            rcyclJobRuning.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.imgBackDoc, R.id.btnUpload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackDoc:
                finish();
                break;
            case R.id.btnUpload:
                getDocList();
                break;
        }
    }


    //*************************** API CALL TO GET UPLOAD DOC TYPE LIST *****************************************//
    public void getDocList() {
        // Fixed document type and stage sent to getuploadType to select which upload types are
        // offered.
        String docType = "COMPLAINT";
        String complaintStage = "CANCEL";
        GlobalApp.getRestService().getuploadType(docType,complaintStage,new Callback<Phuploadlist>() {
            @Override
            public void success(Phuploadlist pojo, Response response) {
                if (pojo.getCode() == 1001) {
                   List<PduploadList> dataList=pojo.getData();
                    showDocList(dataList);
                } else {
                    // Any code other than 1001 shows the server message; concatenating with ""
                    // makes a null message display as the text "null".
                    Toast.makeText(activity, ""+ pojo.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    //************************* SHOW DOC LIST DIALOG ********************************************//
    private void showDocList(final List<PduploadList> dataList){
        // Inflated with no parent because the dialog supplies the container.
        View view= LayoutInflater.from(activity).inflate(R.layout.rcycljobruning,null,false);
        final AlertDialog dialog=new AlertDialog.Builder(activity).create();
        dialog.setView(view);

        RecyclerView rcylView=view.findViewById(R.id.rcyclJobRuning);
        //*************************** SET RECYCLEVIEW ********************************************//
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        rcylView.setLayoutManager(mLayoutManager);
        DcoListAdapter adapter=new DcoListAdapter(activity,dataList);
        rcylView.setAdapter(adapter);
        //*************************** ADD CLICK LISTENER *****************************************//
        rcylView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PduploadList pojo=dataList.get(position);
                // Matches without regard to case, so "Signature" or "SIGNATURE" also opens the
                // signature screen; every other short code opens the generic upload screen.
                if(pojo.getShortCode().equalsIgnoreCase("signature")) {
                    Intent in=new Intent(activity, SignatureActivity.class);
                    in.putExtra("id", pojo.getDocID());
                    in.putExtra("assgn", assignmentID);
                    in.putExtra("complaintid", complaintid);
                    startActivity(in);
                    // The dialog is cancelled once the next screen is started, so going back lands
                    // on the document list, which onResume then refreshes.
                    dialog.cancel();
                }else{
                    Intent in=new Intent(activity, UploadComplaintDocActivity.class);
                    in.putExtra("docid", pojo.getDocID());
                    in.putExtra("complaintid", complaintid);
                    startActivity(in);
                    dialog.cancel();
                }
            }
        }));
        dialog.show();
    }
}
