/*
 * Shows a paged list of driver associations for the account stored in the session and lets the
 * user remove one. onResume clears the shared list and the adapter, then loads page 1. The
 * endless-scroll listener requests later pages, and each successful response is appended to the
 * list the adapter reads. Tapping a row opens a confirmation dialog whose REMOVE button calls the
 * remove endpoint and, on success, reloads from page 1. The floating button opens
 * AssociateNewDriverActivity, and coming back from it runs onResume, so the list is fetched again.
 */
package fragments.assetinfo.driver.associate;

import AldeRia.PdgetAssociatedDriver;
import AldeRia.PhgetAssociatedDriver;
import AldeRia.PojoRemoveAssociation;

import Utils.EndlessScroll;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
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
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssociatedDriverListActivity extends AppCompatActivity {


    private Activity activity;
    private SessionPraference session;
    @BindView(R.id.recycle_viewJobList)
    RecyclerView recycleViewJobList;
    /**
     * Null means no adapter is attached yet; the load callback uses this to choose between
     * building a new adapter and notifying the existing one.
     */
    AdapterGetAssocitedDriver adapter;
    /**
     * The adapter is built over this same list, so appending here and calling notifyDataSetChanged
     * is enough to show new rows.
     */
    List<PdgetAssociatedDriver> list = new ArrayList<>();
    /**
     * Shown at the start of each network call and hidden in both the success and failure
     * callbacks.
     */
    private ProgressBar alert;


    @BindView(R.id.noData)
    LinearLayout noData;


    @BindView(R.id.btn_add_jobList)
    FloatingActionButton btnAddJobList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_getjoblist);
        // Must come after setContentView, because binding looks up views in the inflated layout;
        // the Ttitle call below depends on it.
        ButterKnife.bind(this);

        activity = this;
        session = SessionPraference.getIns(activity);


        alert = new ProgressBar(activity);


        Ttitle.setText(P.Lng("ASSOCIATE_DRIVER"));


        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recycleViewJobList.setLayoutManager(mLayoutManager);


        recycleViewJobList.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Ignores taps while no rows have been loaded.
                if (list.size() > 0) {
                    showMyDialog(list.get(position));

                }


            }
        }));


        EndlessScroll scrollListener = new EndlessScroll(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Page 1 is loaded by onResume, so scroll requests ask for the page after the one
                // the helper reports.
                getAssociatedDriverList(page + 1);
            }
        };
        recycleViewJobList.addOnScrollListener(scrollListener);


    }

    /**
     * Confirms removal for the tapped row and passes its id to removeAssociation; DISMISS closes
     * the dialog without any request.
     */
    private void showMyDialog(final PdgetAssociatedDriver object) {

        AlertDialog.Builder builderSingle = new AlertDialog.Builder(activity);
        builderSingle.setTitle("Alert");
        builderSingle.setMessage("Do you want to remove association with " + object.getAssetName() + " ?");


        builderSingle.setPositiveButton(
                "REMOVE",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The dialog closes at once, and the list refresh comes later from the
                        // removal callback.
                        removeAssociation(object.getId());
                        dialog.dismiss();
                    }
                });
        builderSingle.setNegativeButton(
                "DISMISS",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();


                    }
                });

        builderSingle.show();


    }

    @BindView(R.id.Tback)
    AppCompatImageView Tback;

    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;

    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;

    /**
     * Fetches one page for the session's accountID and appends it to the list. Callers that want a
     * fresh list starting at page 1 clear the list and null the adapter first.
     */
    public void getAssociatedDriverList(int pageIndex) {

        alert.showProgress();
        // Hidden while loading, and shown again only if the load ends with no adapter attached.
        noData.setVisibility(View.GONE);

        GlobalApp.getRestService().getAssociatedDriverList(session.getStringData("accountID"),
                String.valueOf(pageIndex), new Callback<PhgetAssociatedDriver>() {
                    @Override
                    public void success(PhgetAssociatedDriver str, Response response) {
                        alert.hideProgress();
                        // Only a response code of 1001 adds rows. Any other code leaves existing
                        // rows in place and shows the empty view only when nothing has loaded yet.
                        if (str.getCode() == 1001) {

                            list.addAll(str.getData().getDetail());


                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter = new AdapterGetAssocitedDriver((AssociatedDriverListActivity) activity, list);
                                recycleViewJobList.setAdapter(adapter);
                            }


                        } else {

                            if (adapter == null) {
                                recycleViewJobList.setAdapter(null);
                                noData.setVisibility(View.VISIBLE);

                            }

                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        alert.hideProgress();
                        // Rows that are already loaded stay visible; the empty view appears only
                        // when no page has loaded.
                        if (adapter == null) {
                            noData.setVisibility(View.VISIBLE);

                        }

                        P.showError((AppCompatActivity) activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the list and nulling the adapter makes the first successful response build a
        // new adapter over fresh data. Without this, returning to the screen would append page 1
        // again after the old rows.
        list.clear();
        adapter = null;
        getAssociatedDriverList(1);


    }

    @OnClick({R.id.Tback, R.id.btn_add_jobList})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tback:


                finish();
                break;


            case R.id.btn_add_jobList:
                startActivity(new Intent(activity, AssociateNewDriverActivity.class));
                break;
        }
    }


    private void removeAssociation(String id) {

        alert.showProgress();

        GlobalApp.getRestService().removeDriverAssociation(id, session.getStringData("accountID"), new Callback<PojoRemoveAssociation>() {
            @Override
            public void success(PojoRemoveAssociation str, Response response) {
                alert.hideProgress();
                if (str.getCode() == 1001) {

                    // Uses the same reset as onResume, so the reload from page 1 rebuilds the list
                    // without the removed entry.
                    list.clear();
                    adapter=null;

                    getAssociatedDriverList(1);

                } else {

                    // For any other code the server's message is shown and the list is left as it
                    // was.
                    P.showError((AppCompatActivity) activity, str.getMessage());
                }


            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showError((AppCompatActivity) activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });


    }


}
