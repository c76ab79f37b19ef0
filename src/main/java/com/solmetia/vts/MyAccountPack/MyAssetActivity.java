/*
 * Shows the assets attached to the service record passed in the intent, and lets the user attach
 * more. onResume loads the attached list by order ID into the recycler. The addAsset card fetches
 * unassociated assets for the account ID and lists them in a dialog. Tapping one asks for
 * confirmation, checks the asset limit and posts the addition, after which the attached list is
 * reloaded. The record read in onCreate feeds every request, so onCreate must run first. Response
 * code 1001 counts as success, other codes show the server message, and network failures show a
 * connection error.
 */
package com.solmetia.vts.MyAccountPack;

import AldeRia.DMyGpsOfferService;
import AldeRia.PdUnAsscAsset;
import AldeRia.PdgetAddedAsset;
import AldeRia.PhgetAddedAsset;
import AldeRia.PhunAsccAssest;
import AldeRia.PojoAddAssetGPs;

import Utils.ProgressBar;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyAssetActivity extends AppCompatActivity {
    @BindView(R.id.addAsset)
    CardView addAsset;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;
    private Activity activity;
    /**
     * Shared progress indicator, shown before each request and hidden first thing in both of its
     * callbacks.
     */
    private ProgressBar alert;
    /**
     * Service record from the intent extra "pojo", supplying the account ID, order ID, asset limit
     * and associated count used by every request; each request dereferences it, so the extra must
     * be present.
     */
    private DMyGpsOfferService data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycleasset);
        // Binding must follow setContentView, because the one-argument binder searches the
        // window's decor view for the ids.
        ButterKnife.bind(this);
        activity=this;
        alert=ProgressBar.getInsatnce(this);
        // The floating add button is hidden, so adding goes only through the addAsset card.
        addOrder.setVisibility(View.GONE);

        data=getIntent().getParcelableExtra("pojo");

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down only stops the spinner; the list is not refetched here but in
                // onResume.
                swipe.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return to the activity, so the attached list is
        // fetched anew every time.
        getAddedAsset();
    }

    /**
     * On code 1001 opens the picker dialog with the unassociated assets; every other outcome shows
     * a modal message via P.showDialog instead of the inline error layout.
     */
    private void getUnAsscAsset()
    {
        errorLayout.setVisibility(View.GONE);
        alert.showProgress();
        GlobalApp.getTestService().getunassociateAsset(data.getAccountID(), new Callback<PhunAsccAssest>() {
            @Override
            public void success(PhunAsccAssest data, Response response) {
                alert.hideProgress();
                 if(data!=null&&response!=null)
                 {
                     if(data.getCode()==1001)
                     {
                         dialogGetAsset(data.getData());
                     }else {
                         P.showDialog(activity, data.getMessage());
                     }
                 }else {
                     P.showDialog(activity,"Internet connection error");
                 }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showDialog(activity,"Internet connection error");
            }
        });
    }
    /**
     * Clears the list before showing the message, so old rows are not left visible beside an
     * error.
     */
    private void showError(String msg) {
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(msg);
    }

    private void setAdapter(List<PdgetAddedAsset> data) {
        recycleView.setAdapter(new AddedAssetAdapter(data,activity));
    }


    /**
     * Builds a dialog listing unassociated assets with a Dismiss button; tapping a row closes it
     * and opens the confirmation for that row's asset ID.
     */
    private void dialogGetAsset(final List<PdUnAsscAsset> dataList)
    {
        View v= LayoutInflater.from(activity).inflate(R.layout.rcycljobruning,null);
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setPositiveButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // The dialog is created before the touch listener is attached so the tap handler can close
        // it.
        final AlertDialog dialog=builder.create();
        dialog.setView(v);
        RecyclerView recycler=v.findViewById(R.id.rcyclJobRuning);
         recycler.setLayoutManager(new LinearLayoutManager(activity));
         recycler.setAdapter(new AssetCheckAdapter(dataList,activity));
        recycler.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes dataList directly, so AssetCheckAdapter must show this same
                // list in the same order.
                PdUnAsscAsset assetData=dataList.get(position);
                showDialog(assetData.getAssetID(),"Do you want to add asset? Once added it was never removed");
                dialog.cancel();
            }
        }));

        dialog.show();
    }

    /**
     * Confirmation for one asset; OK checks the limit and either calls addAsset or shows the limit
     * message, and Cancel only closes.
     */
    private void showDialog(final String assetID,String msg) {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setMessage(msg);

        builder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                 // Here data is the intent's service record; both strings are parsed to int, so
                 // with limit 5 and 4 associated 5>4 adds the asset, while with 5 associated the
                 // limit message shows. A non-numeric value throws NumberFormatException.
                 if(Integer.parseInt(data.getAssetLimit())>Integer.parseInt(data.getTotalAssociatedAssets()))
                 {
                   addAsset(assetID);
                 }else {
                     dialogNotAdded("Sorry! You exceed your asset limit.");
                 }
                 dialog.cancel();
            }
        });
        builder.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * OK-only message dialog, used here when the asset limit is reached.
     */
    private void dialogNotAdded(String msg) {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setMessage(msg);

        builder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Attaches one asset to the order; success shows a toast and reloads the attached list, while
     * failures use the inline error, which also empties the list.
     */
    private void addAsset(String assetID)
    {
        errorLayout.setVisibility(View.GONE);
        alert.showProgress();
        GlobalApp.getTestService().addAssetGPS(data.getOrderID(),assetID, new Callback<PojoAddAssetGPs>() {
            @Override
            public void success(PojoAddAssetGPs data, Response response) {
                alert.hideProgress();
                 if(data!=null&&response!=null)
                 {
                     if(data.getCode()==1001)
                     {
                         Toast.makeText(MyAssetActivity.this, "Added Successfully", Toast.LENGTH_SHORT).show();
                         getAddedAsset();
                     }else {
                         showError(data.getMessage());
                     }
                 }else {
                     showError("Internet connection error");
                 }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                showError("Internet connection error");
            }
        });
    }

    /**
     * Loads the assets attached to the order and shows them with AddedAssetAdapter, or the inline
     * error with an empty list.
     */
    private void getAddedAsset() {
        errorLayout.setVisibility(View.GONE);
        alert.showProgress();
        GlobalApp.getTestService().getaddedAsset(data.getOrderID(),"", new Callback<PhgetAddedAsset>() {
            @Override
            public void success(PhgetAddedAsset data, Response response) {
                 alert.hideProgress();
                 if(data!=null&&response!=null)
                 {
                     if(data.getCode()==1001)
                     {
                        setAdapter(data.getData());
                     }else {
                         showError(data.getMessage());
                     }
                 }else {
                     showError("Internet connection error");
                 }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                showError("Internet connection error");
            }
        });
    }

    /**
     * One handler for the three bound click targets, told apart by view id; the addOrder case does
     * nothing, and that button is hidden in onCreate.
     */
    @OnClick({R.id.Tback, R.id.addOrder, R.id.addAsset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
            case R.id.addOrder:
                break;
            case R.id.addAsset:
                getUnAsscAsset();
                break;
        }
    }
}
