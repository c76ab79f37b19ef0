/*
 * Shows a paged list of the logged-in user's manual trips and lets the user start a trip (check
 * out) or finish one (check in) through a shared dialog. getManualTrip appends each page into
 * dataList. setView then either attaches a TripSummaryAdapter over that same list, refreshes it,
 * or shows the error card when the list is empty. assetID narrows the server query: picking a
 * vehicle from SearchVehicleActivity sets it, tapping the search card clears it, and each change
 * reloads from page 1. A check-in or check-out response with code 1001 also reloads page 1, so the
 * list shows the new trip state.
 */
package fragments.tripmanager.manual;

import MYView.EView;
import MYView.TView;

import AldeRia.PdPreferAddrss;
import AldeRia.PdTripDetail;
import AldeRia.PhPreferAdrss;
import AldeRia.PhtripDetail;
import AldeRia.PojoCheckOut;

import Utils.EndlessScroll;
import Utils.ProgressBar;
import Utils.SessionPraference;

import adapter.AddressAdapter;
import adapter.TripSummaryAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import fragments.HomeVehicle.VehicleDatabase;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * ButterKnife binds the view fields in onCreateView and releases them in onDestroyView, so they
 * are usable only while the fragment's view exists.
 */
public class ManualTripFragment extends Fragment {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    Unbinder unbinder;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.headingStartTrip)
    TView headingStartTrip;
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

    /**
     * TripSummaryAdapter is built over this same list instance, so adding rows here and then
     * calling notifyDataSetChanged is enough to show them.
     */
    private List<PdTripDetail> dataList = new ArrayList<>();
    private TripSummaryAdapter adapter;
    private SessionPraference session;
    /**
     * Trip type passed to getTripDetail on every page request.
     */
    private static final String MANUAL = "MANUAL";
    private ProgressBar alert;
    /**
     * The trip row last tapped, null until a row is tapped; startTrip also passes it to
     * dialogInOut, but the check-out branch never reads it.
     */
    private PdTripDetail pd;
    /**
     * assetID filters the trip list. selectedAssetID is set only by the asset chooser and is
     * cleared whenever a check-out form opens.
     */
    private String assetID, selectedAssetID;
    private Activity activity;
    /**
     * Filled together by getAllAssets: index i of assetName is a vehicle name whose id sits at
     * index i of list_deviceId.
     */
    private List<String> assetName;
    private List<String> list_deviceId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trip_manager, container, false);
        // The activity is cached here, and every later dialog, progress call and adapter uses this
        // reference.
        session = SessionPraference.getIns(activity = getActivity());
        alert = ProgressBar.getInsatnce(activity);
        unbinder = ButterKnife.bind(this, view);
        // The error card is used here only to show a message, so its retry and exit actions are
        // hidden.
        errorTryAgain.setVisibility(View.GONE);
        errorExit.setVisibility(View.GONE);
        headingStartTrip.setText(P.Lng("TXT_START_TRIP"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setNestedScrollingEnabled(false);
        // onLoadMore receives a page index from EndlessScroll and requests page + 1, so a value of
        // 1 asks the server for page "2".
        EndlessScroll scroll = new EndlessScroll(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                getManualTrip(String.valueOf(page + 1));
            }
        };
        recycleView.addOnScrollListener(scroll);
        // First page is loaded directly; EndlessScroll only drives the pages after it.
        getManualTrip("1");
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only stops the spinner here and sends no request.
                swipe.setRefreshing(false);
            }
        });

        // A tapped row is kept in pd; a trip with status "IN" is finished and only shows a
        // message, and any other status opens the check-in form.
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pd = dataList.get(position);
                if (pd.getTripStatus().equalsIgnoreCase("IN")) {
                    showMsg(P.Lng("TRIP_COMPLETED"));
                } else {
                    dialogInOut(false, pd);
                }


            }
        }));
        return view;
    }

    /**
     * Page "1" starts over: dropping the adapter and clearing dataList makes setView build a fresh
     * adapter. Higher pages append to the existing rows.
     */
    private void getManualTrip(String page) {
        if (page.equalsIgnoreCase("1")) {
            adapter = null;
            dataList.clear();
        }
        // The spinner shows during the request and is turned off in both callbacks.
        swipe.setRefreshing(true);

        GlobalApp.getRestService().
                getTripDetail(session.get("xssecure_userid"),
                        assetID, "", "",
                        MANUAL, page, new Callback<PhtripDetail>() {
                            @Override
                            public void success(PhtripDetail data, Response response) {
                                // unbind sets swipe to null in onDestroyView, so a null here means
                                // the view is gone and the response is dropped before any view is
                                // touched.
                                if (swipe == null)
                                    return;
                                swipe.setRefreshing(false);
                                if (data != null) {
                                    // Rows are added only for code 1001; any other code adds
                                    // nothing, and the server message is shown only if the list is
                                    // still empty.
                                    if (data.getSuccess() == 1001) {
                                        dataList.addAll(data.getData());
                                    }

                                    setView(data.getMessage());

                                } else {
                                    // A null body is treated the same as a network failure.
                                    setView(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                if (swipe == null)
                                    return;
                                swipe.setRefreshing(false);
                                setView(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                            }
                        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The choice between list and error card depends on how many rows dataList holds, not on this
     * response. For example, a failed page 3 after two good pages keeps the rows visible and never
     * shows the message.
     */
    private void setView(String message) {
        if (dataList != null && dataList.size() > 0) {
            errorLayout.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // adapter is null only after a page-1 reset or before the first load, so a new one is
            // attached; otherwise the list has grown in place and a notify is enough.
            if (adapter == null) {
                adapter = new TripSummaryAdapter(dataList, activity);
                recycleView.setAdapter(adapter);
            } else
                adapter.notifyDataSetChanged();
        } else {
            errorMessage.setText(message);
            recycleView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the vehicle search opened from fabAddDate. The chosen
        // VehicleTable arrives as the "data" extra, its id becomes the filter, and the search card
        // shows its name.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            cardSearch.setVisibility(View.VISIBLE);
            VehicleTable vehicleTable = (VehicleTable) data.getSerializableExtra("data");
            txtVehicleName.setText(vehicleTable.assetName);
            dataList.clear();
            assetID = vehicleTable.assetID;
            getManualTrip("1");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * fabAddDate opens the vehicle search, cardSearch removes the vehicle filter and hides itself,
     * and startTrip opens the check-out form.
     */
    @OnClick({R.id.cardSearch, R.id.fabAddDate, R.id.startTrip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabAddDate:
                Intent vehi = new Intent(activity, SearchVehicleActivity.class);
                vehi.putExtra("forResult", true);
                startActivityForResult(vehi, 100);
                break;
            case R.id.cardSearch:
                dataList.clear();
                // The filter is reset to an empty string before the page-1 reload below.
                assetID = "";
                getManualTrip("1");
                cardSearch.setVisibility(View.GONE);
                P.downViewZero(activity, cardSearch);
                break;
            case R.id.startTrip:
                dialogInOut(true, pd);
                break;
        }
    }

    /**
     * One dialog serves both actions. true shows the check-out form with the asset picker, trip
     * name and end button, and clears selectedAssetID so an asset must be picked again. false
     * shows the check-in form titled with pd's asset name. Each action button submits and
     * dismisses at once, without waiting for the request.
     */
    private void dialogInOut(boolean aBoolean, final PdTripDetail pd) {
        View parentView = LayoutInflater.from(activity).inflate(R.layout.dialogin_out, null);
        AlertDialog.Builder dialoBuilder = new AlertDialog.Builder(activity);
        dialoBuilder.setView(parentView);
        final AlertDialog dialog = dialoBuilder.show();
        final TView start = (TView) parentView.findViewById(R.id.txtStart);
        final TView end = (TView) parentView.findViewById(R.id.txtEnd);
        final EView reading = (EView) parentView.findViewById(R.id.strtMtrReadng);
        final TView adress = (TView) parentView.findViewById(R.id.adressvalue);
        final TView heading = (TView) parentView.findViewById(R.id.txtHead);
        final TView asset = (TView) parentView.findViewById(R.id.txtAsset);
        final EView place = (EView) parentView.findViewById(R.id.txtPlace);
        // The reading is capped at 10 characters and the trip name at 20.
        P.setEditTextMaxLength(reading, 10);
        P.setEditTextMaxLength(place, 20);
        start.setText(P.Lng("TXT_CHECK_IN"));
        end.setText(P.Lng("TXT_CHECK_OUT"));
        reading.setHint(P.Lng("TXT_ENTER_METER_READING") + " (in meters)");
        adress.setHint(P.Lng("TXT_SELECT_ADDRESS"));
        asset.setHint(P.Lng("TXT_SELECT_ASSET"));
        place.setHint(P.Lng("TXT_ENTER_TRIP_NAME"));
        if (aBoolean) {
            heading.setText(P.Lng("TXT_CHECK_OUT"));
            selectedAssetID = null;
            start.setVisibility(View.GONE);
            end.setVisibility(View.VISIBLE);
            asset.setVisibility(View.VISIBLE);
            place.setVisibility(View.VISIBLE);
        } else {
            // The check-in form needs a non-null pd; only a row tap sets it before this branch
            // runs.
            heading.setText(pd.getAssetName());
            end.setVisibility(View.GONE);
            start.setVisibility(View.VISIBLE);
            asset.setVisibility(View.GONE);
            place.setVisibility(View.GONE);
        }
        asset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vehicle names and ids are reread from the local database each time the picker
                // opens.
                assetName = getAllAssets();
                dialogAsset(assetName, asset);
            }
        });

        adress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPreferAddress(adress);
            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check-in sends the typed reading and chosen address with the process id and
                // asset id of the tapped trip.
                checkIn(adress.getText().toString(), reading.getText().toString(),
                        pd.getProcessID(), pd.getAssetID());
                dialog.dismiss();
            }
        });
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOut(adress.getText().toString(), place.getText().toString(), reading.getText().toString());
                dialog.dismiss();
            }
        });

    }

    /**
     * Progress is shown for the request. A non-null response shows its message, and code 1001 also
     * reloads page 1 first.
     */
    private void checkIn(String adress, String readng, String processID, String assetID) {
        alert.showProgress();
        GlobalApp.getRestService().
                checkIn(readng, processID, assetID, adress, "",
                        new Callback<PojoCheckOut>() {
                            @Override
                            public void success(PojoCheckOut pojoCheckOut, Response response) {
                                alert.hideProgress();
                                // If either the body or the response is null, the progress hides
                                // and no message appears.
                                if (pojoCheckOut != null && response != null) {
                                    if (pojoCheckOut.getCode() == 1001)
                                        getManualTrip("1");
                                    showMsg(pojoCheckOut.getMessage());
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                alert.hideProgress();
                                showMsg(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                            }
                        });
    }

    /**
     * The input is checked before sending: a trip name under 3 characters, e.g. "ab", or no asset
     * picked in this dialog shows a message and sends nothing. Otherwise the session user id,
     * selectedAssetID, the reading, the trip name and the address go to the server, and code 1001
     * reloads page 1.
     */
    private void checkOut(String adress, String place, String readng) {
        if (place.length() < 3) {
            P.showDialog(activity, P.Lng("ENTER_VALID_ADDRESS"));
            return;
        }
        if (selectedAssetID == null) {
            P.showDialog(activity, P.Lng("TXT_SELECT_ASSET"));
            return;
        }
        alert.showProgress();
        GlobalApp.getRestService().
                checkOut(session.get("xssecure_userid"),
                        selectedAssetID, readng,
                        place, adress,
                        "", "", "", new Callback<PojoCheckOut>() {
                            @Override
                            public void success(PojoCheckOut pojoCheckOut, Response response) {
                                alert.hideProgress();
                                if (pojoCheckOut != null && response != null) {
                                    if (pojoCheckOut.getCode() == 1001)
                                        getManualTrip("1");
                                    showMsg(pojoCheckOut.getMessage());
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                alert.hideProgress();
                                showMsg(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                            }
                        });
    }

    /**
     * Returns display names and fills list_deviceId with the matching ids at the same indices.
     * Returns an empty list when the database holds no vehicles.
     */
    private List<String> getAllAssets() {
        List<VehicleTable> vehicleTableList = VehicleDatabase.getInstance(activity).getVehiclesList();

        // list_deviceId is replaced only when vehicles exist; with none, it keeps whatever an
        // earlier call stored.
        if (vehicleTableList.size() > 0) {
            List<String> vehicle = new ArrayList<>();
            list_deviceId = new ArrayList<>();
            for (int i = 0; i < vehicleTableList.size(); i++) {
                VehicleTable vehicleTable = vehicleTableList.get(i);
                vehicle.add(vehicleTable.assetName);
                list_deviceId.add(vehicleTable.assetID);
            }
            return vehicle;
        }
        return new ArrayList<>();
    }

    /**
     * The adapter shows a fresh getAllAssets result, while a tap reads the name from assetName and
     * the id from list_deviceId at index i. The name goes into txt and the id into
     * selectedAssetID, which checkOut requires.
     */
    private void dialogAsset(final List<String> assetName, final TextView txt) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.listviewcategory, null);
        dialog.setView(view);
        dialog.setTitle(P.Lng("TXT_SELECT_ASSET"));
        ListView listView = (ListView) view.findViewById(R.id.listviewcategoryy);
        List<String> names = getAllAssets();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                R.layout.layout_text, R.id.spintext, names);
        final AlertDialog alertDialog = dialog.show();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With an empty asset list nothing is selected, but the dialog is still dismissed.
                if (assetName.size() > 0) {
                    txt.setText(assetName.get(i));
                    selectedAssetID = list_deviceId.get(i);
                }
                alertDialog.dismiss();

            }
        });

    }

    /**
     * Fetches the user's preferred addresses. Code 1001 opens the picker, other codes show the
     * server message, and a null body or a failure shows the connection error.
     */
    private void getPreferAddress(final TextView txt) {
        alert.showProgress();
        GlobalApp.getRestService().preferAddress(session.get("xssecure_userid"),
                new Callback<PhPreferAdrss>() {
                    @Override
                    public void success(PhPreferAdrss phPreferAdrss, Response response) {
                        alert.hideProgress();
                        if (phPreferAdrss != null && response != null) {
                            if (phPreferAdrss.getCode() == 1001) {
                                List<PdPreferAddrss> data = phPreferAdrss.getData();
                                dialogAddress(data, txt);
                            } else {
                                showMsg(phPreferAdrss.getMessage());
                            }
                        } else {
                            showMsg(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        alert.hideProgress();
                        showMsg(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    private void showMsg(String msg) {
        P.showDialog(activity, msg);
    }

    /**
     * Addresses are listed through AddressAdapter. Tapping row i copies that entry's address into
     * txt, and the check-in and check-out buttons later read it back as text.
     */
    private void dialogAddress(final List<PdPreferAddrss> data, final TextView txt) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.listviewcategory, null);
        dialog.setView(view);
        dialog.setTitle(P.Lng("TXT_SELECT_ADDRESS"));
        ListView listView = (ListView) view.findViewById(R.id.listviewcategoryy);
        listView.setAdapter(new AddressAdapter(activity, data));
        final AlertDialog alertDialog = dialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PdPreferAddrss pdPreferAddrss = data.get(i);
                txt.setText(pdPreferAddrss.getAddress());
                alertDialog.dismiss();
            }
        });

    }
}
