/*
 * Lists automatically recorded trips, loaded page by page from the rest service's trip detail call
 * with type "AUTO", optionally narrowed to one vehicle picked in SearchVehicleActivity. Page "1"
 * resets the list and adapter and bumps requestSeq, while later pages from EndlessScroll append to
 * dataList. Responses carrying an older sequence number are dropped. setView then shows either the
 * shared dataList through TripSummaryAdapter or the error card with the response message, and
 * tapping a trip opens SystemTripUpdate with that trip.
 */
package fragments.tripmanager.auto;

import MYView.TView;

import AldeRia.PdTripDetail;
import AldeRia.PhtripDetail;

import Utils.EndlessScroll;
import Utils.ProgressBar;
import Utils.SessionPraference;

import adapter.TripSummaryAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AutoTripFragment extends Fragment {
    Unbinder unbinder;
    private Activity activity;
    private SessionPraference session;
    private ProgressBar alert;
    /**
     * Sent as the trip type argument of every trip detail request.
     */
    private static final String AUTO = "AUTO";
    private List<String> list_deviceId;
    private List<String> assetName;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.fabAddDate)
    FloatingActionButton fabAddDate;
    @BindView(R.id.txtVehicleName)
    TView txtVehicleName;
    @BindView(R.id.cardSearch)
    CardView cardSearch;
    @BindView(R.id.startTrip)
    CardView startTrip;
    private String selectedAssetID;
    private String assetID;
    private TripSummaryAdapter adapter;
    /**
     * Passed to TripSummaryAdapter as is, so appends and clears made here are what the adapter
     * shows once it is notified.
     */
    private List<PdTripDetail> dataList = new ArrayList<>();
    private PdTripDetail pd;
    /**
     * Bumped on each page-1 load; every callback captures its value and is ignored if a newer
     * page-1 load has started since.
     */
    private int requestSeq;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_trip_manager, container, false);
        activity = getActivity();
        session = SessionPraference.getIns(activity);
        alert = ProgressBar.getInsatnce(activity);
        unbinder = ButterKnife.bind(this, view);
        // The error card's retry and exit buttons are hidden here, so the card only displays a
        // message.
        errorTryAgain.setVisibility(View.GONE);
        errorExit.setVisibility(View.GONE);

        startTrip.setVisibility(View.GONE);


        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        recycleView.setNestedScrollingEnabled(false);

        EndlessScroll endlessScroll = new EndlessScroll(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // page+1 is sent as the page string; any value other than "1" appends rather than
                // resets.
                getManualTrip(String.valueOf(page+1));
            }
        };
        recycleView.addOnScrollListener(endlessScroll);

        swipe.setOnRefreshListener(() -> {
            // Pull to refresh only stops the spinner and makes no request.
            swipe.setRefreshing(false);
        });

        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped trip is kept in pd and serialized under "data" for SystemTripUpdate.
                pd = dataList.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", pd);
                P.open(activity, SystemTripUpdate.class, bundle);
            }
        }));
        return view;
    }

    @Override
    public void onResume() {
        // Reloads page 1 every time the fragment resumes, including on return from
        // SystemTripUpdate or the vehicle search.
        dataList.clear();
        getManualTrip("1");
        super.onResume();
    }

    @OnClick(value = {R.id.fabAddDate, R.id.cardSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabAddDate:
                Intent intent = new Intent(activity, SearchVehicleActivity.class);
                intent.putExtra("forResult", true);
                startActivityForResult(intent, 100);
                break;
            case R.id.cardSearch:
                dataList.clear();
                // Clearing assetID and hiding the search card drops the chosen vehicle and reloads
                // the list from page 1.
                assetID = "";
                getManualTrip("1");
                cardSearch.setVisibility(View.GONE);
                P.downViewZero(activity,cardSearch);
                break;
        }
    }

    private void getManualTrip(String page) {
        if (page.equalsIgnoreCase("1")) {
            adapter = null;
            dataList.clear();
            requestSeq++;
        }
        // Example: a page-1 load sets requestSeq to 3, and a scroll load then also carries 3 and
        // appends. Picking a vehicle makes requestSeq 4, so any outstanding reply holding 3 is
        // ignored.
        final int seq = requestSeq;
        swipe.setRefreshing(true);
        GlobalApp.getRestService()
                .getTripDetail(session.get("xssecure_userid")
                        , assetID
                        , ""
                        , ""
                        , AUTO
                        , page
                        , new Callback<PhtripDetail>() {
                            @Override
                            public void success(PhtripDetail data, Response response) {
                                // swipe is null once onDestroyView has unbound the views, so late
                                // responses stop here instead of touching views.
                                if (swipe == null || seq != requestSeq) return;
                                swipe.setRefreshing(false);;
                                if (data == null) {
                                    setView(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                                } else {
                                    if (data.getSuccess() == 1001) {
                                        dataList.addAll(data.getData());
                                    }
                                    // setView runs even when getSuccess() is not 1001. With an
                                    // empty list the error card shows the server message, while
                                    // rows already loaded stay visible.
                                    setView(data.getMessage());
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The catch absorbs exceptions, such as those raised when the
                                // views were already cleared by unbind.
                                try {
                                    swipe.setRefreshing(false);
                                    setView(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                                } catch (Exception e) {
                                }
                            }
                        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void setView(String message) {
        // The adapter is created once per page-1 load and then only notified, because it holds the
        // same dataList that later pages append to.
        if (dataList != null && dataList.size() > 0) {
            errorLayout.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new TripSummaryAdapter(dataList, activity);
                recycleView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            errorMessage.setText(message);
            recycleView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 100 is the request code used when the add button opens SearchVehicleActivity; only a
        // confirmed selection is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            cardSearch.setVisibility(View.VISIBLE);
            // The selection arrives as a serialized VehicleTable under the "data" extra, and its
            // asset id becomes the filter for the reload.
            VehicleTable vehicle = (VehicleTable) data.getSerializableExtra("data");
            txtVehicleName.setText(vehicle.assetName);

            dataList.clear();
            assetID = vehicle.assetID;
            // onResume also runs after this result and starts a second page-1 load; requestSeq
            // makes only the newer response count.
            getManualTrip("1");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
