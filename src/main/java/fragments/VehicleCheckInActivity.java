/*
 * Shows a list of trip records fetched from a REST service and lets the user check a trip in, or
 * start a check-out, through dialogs. onCreate binds the views, reads the session user id and
 * calls getTripDetail with an empty asset id; each successful response replaces dataList, and
 * setView then switches between the recycler and the empty panel. Tapping a row whose status is
 * not "IN" opens dialogInOut in check-in mode, while the start button opens it in check-out mode,
 * where an asset picked from the local vehicle database leaves its id in the assetID field that
 * checkOut later sends. The filter icon chains a group dialog into an asset dialog and reloads the
 * trips for the chosen asset, and a successful check-in or check-out reloads the unfiltered list.
 */
package fragments;

import MYView.EView;
import MYView.TView;

import AldeRia.PdPreferAddrss;
import AldeRia.PdTripDetail;
import AldeRia.PhPreferAdrss;
import AldeRia.PhtripDetail;
import AldeRia.PojoCheckOut;

import Utils.ProgressBar;
import Utils.SessionPraference;

import adapter.AdapterAssetFilter;
import adapter.AdapterVehicleFilter;
import adapter.AddressAdapter;
import adapter.TripSummaryAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.GroupTable;
import fragments.HomeVehicle.Database.VehicleTable;
import fragments.HomeVehicle.VehicleDatabase;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleCheckInActivity extends AppCompatActivity {
    @BindView(R.id.txtShow)
    TView txtShow;
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.rcyleTripSumary)
    RecyclerView rcyleTripSumary;
    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.imgFilterTrip)
    ImageView imgFilterTrip;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Last trip list from the server, set to null after a response whose code is not 1001; row
     * positions from the recycler index straight into it.
     */
    private List<PdTripDetail> dataList;
    @BindView(butterknife.R.id.title)
    TView title;
    private Activity activity;
    private SessionPraference session;
    private String userID;
    private ProgressBar alert;
    /**
     * Trip of the most recently tapped row; it stays null until a row has been tapped, and the
     * start button passes it to dialogInOut as it stands.
     */
    private PdTripDetail pd;
    /**
     * Asset names from getAllAssets, in the same order as list_deviceId.
     */
    private List<String> assetName;
    /**
     * Set only when a row is picked in dialogAsset, and read by checkOut; the parameter of
     * getTripDetail with the same name shadows it there.
     */
    private String assetID;
    /**
     * Vehicles of the group chosen in the filter, kept in a field so the item listener in
     * getAssetByGroup reads the same list the adapter shows.
     */
    List<VehicleTable> listAsset;
    /**
     * Runs parallel to the names from getAllAssets: index i holds the asset id of name i, so a
     * picker position maps to an id.
     */
    private List<String> list_deviceId;
    private VehicleDatabase database;
    /**
     * Groups shown by getAssetGroup; its item listener indexes this list by the tapped position.
     */
    List<GroupTable> list_groupdetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vehclecheckin);
        ButterKnife.bind(this);
        activity = this;
        session = new SessionPraference(activity);
        alert = ProgressBar.getInsatnce(activity);
        // User id saved in the session under "xssecure_userid", sent with the trip, address and
        // check-out requests.
        userID = session.getStringData("xssecure_userid");
        rcyleTripSumary.setLayoutManager(new LinearLayoutManager(activity));
        database = VehicleDatabase.getInstance(this);
        txtShow.setText(P.Lng("TXT_START_TRIP"));
        title.setText(P.Lng("TXT_TRIP_SUMMARY"));
        rcyleTripSumary.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                pd = dataList.get(position);
                // A status equal to "IN", ignoring case, marks a finished trip, which only shows a
                // toast; any other status opens the check-in dialog for that trip.
                if (pd.getTripStatus().equalsIgnoreCase("IN")) {
                    Toast.makeText(activity, "Trip Completed", Toast.LENGTH_SHORT).show();
                } else {
                    dialogInOut(false, pd);
                }
            }
        }));
        // Initial load with an empty asset id, the same call made after a successful check-in or
        // check-out to show the unfiltered list.
        getTripDetail("");
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only clears the spinner; it sends no new request.
                swipe.setRefreshing(false);
            }
        });
    }

    /**
     * First step of the trip filter: shows a dialog of vehicle groups from the local database,
     * then opens the asset list of the tapped group.
     */
    private void getAssetGroup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.listviewcategory, null);
        builder.setView(view);
        builder.setTitle("Select Group");
        ListView listView = view.findViewById(R.id.listviewcategoryy);
        // The dialog is shown before the list is filled, so with no groups it stays open and empty
        // while the toast appears.
        final AlertDialog alertDialog = builder.show();

        list_groupdetail = database.getVehicleGroups();
        if (list_groupdetail.size() > 0) {
            listView.setAdapter(new AdapterVehicleFilter(this, list_groupdetail));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opens the second dialog with the tapped group's id, then closes this one.
                    getAssetByGroup(list_groupdetail.get(position).assetGroupID);
                    alertDialog.dismiss();
                }
            });
        } else
            Toast.makeText(activity, "No Asset Found", Toast.LENGTH_SHORT).show();

    }

    /**
     * Second step of the filter: lists the vehicles stored for grpId and reloads the trips for the
     * one tapped.
     */
    private void getAssetByGroup(String grpId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.listviewcategory, null);
        builder.setView(view);
        builder.setTitle("Select Asset");
        ListView listView = view.findViewById(R.id.listviewcategoryy);
        final AlertDialog alertDialog = builder.show();
        listAsset = database.getVehiclesListByGroupID(grpId);
        if (listAsset.size() > 0) {
            listView.setAdapter(new AdapterAssetFilter(this, listAsset));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Reloads the trip list filtered by the chosen vehicle's asset id.
                    getTripDetail(listAsset.get(position).assetID);
                    alertDialog.dismiss();
                }
            });
        } else
            Toast.makeText(activity, "No Asset Found", Toast.LENGTH_SHORT).show();

    }

    /**
     * Requests the trips of userID, filtered by assetID, which is empty for all trips; the swipe
     * spinner runs until the callback returns.
     */
    private void getTripDetail(String assetID) {
        swipe.setRefreshing(true);
        GlobalApp.getRestService().tripDetail(userID, assetID,new Callback<PhtripDetail>() {
            @Override
            public void success(PhtripDetail data, Response response) {
                swipe.setRefreshing(false);
                // If either data or response is null, neither the list nor the view changes; the
                // spinner is still cleared.
                if (data != null && response != null) {
                    // 1001 is the success code; any other code clears the list, so setView shows
                    // the empty panel.
                    if (data.getSuccess()==1001) {
                        dataList = data.getData();
                    } else {
                        dataList = null;
                    }
                    setView();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                swipe.setRefreshing(false);
                // On failure dataList keeps its previous value, so the old list is drawn again.
                setView();
            }
        });

    }

    /**
     * Builds a new adapter on each call rather than updating the old one.
     */
    private void setView() {
        if (dataList != null && dataList.size() > 0) {
            noData.setVisibility(View.GONE);
            rcyleTripSumary.setVisibility(View.VISIBLE);
            TripSummaryAdapter adapter = new TripSummaryAdapter(dataList, activity);
            rcyleTripSumary.setAdapter(adapter);
        } else {
            rcyleTripSumary.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * b selects the mode: true shows the check-out button with the asset and trip-name fields,
     * false shows the check-in button and hides them; pd is only read by the check-in button.
     */
    private void dialogInOut(boolean b, final PdTripDetail pd) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialogin_out, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        final AlertDialog alertDialog = builder.show();
        TView txtStart = view.findViewById(R.id.txtStart);
        TView txtEnd = view.findViewById(R.id.txtEnd);
        EView reading = view.findViewById(R.id.strtMtrReadng);
        final TView adress = view.findViewById(R.id.adressvalue);
        TView txtHead = view.findViewById(R.id.txtHead);
        TView asset = view.findViewById(R.id.txtAsset);
        EView place = view.findViewById(R.id.txtPlace);
        P.setEditTextMaxLength(reading,10);
        P.setEditTextMaxLength(place,20);

        txtStart.setText(P.Lng("TXT_CHECK_IN"));
        txtEnd.setText(P.Lng("TXT_CHECK_OUT"));
        reading.setHint(P.Lng("TXT_ENTER_METER_READING"));
        adress.setHint(P.Lng("TXT_SELECT_ADDRESS"));
        asset.setHint(P.Lng("TXT_SELECT_ASSET"));
        place.setHint(P.Lng("TXT_ENTER_TRIP_NAME"));

        if (b) {
            txtHead.setText(P.Lng("TXT_CHECK_OUT"));
            txtStart.setVisibility(View.GONE);
            txtEnd.setVisibility(View.VISIBLE);
            asset.setVisibility(View.VISIBLE);
            place.setVisibility(View.VISIBLE);
        } else {
            txtHead.setText(P.Lng("TXT_CHECK_IN"));
            txtEnd.setVisibility(View.GONE);
            txtStart.setVisibility(View.VISIBLE);
            asset.setVisibility(View.GONE);
            place.setVisibility(View.GONE);
        }
        asset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads names and ids from the database before opening the picker, so the picker
                // matches the current vehicle table.
                assetName = getAllAssets();
                dialogAsset(assetName, asset);
            }
        });

        adress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the address view of this dialog with an address chosen from the user's
                // preferred addresses.
                getPreferAddress(adress);
            }
        });
        txtStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check-in sends the address and meter reading typed here with the process and
                // asset ids of the tapped trip; the dialog closes whatever the request returns.
                checkIn(adress.getText().toString(), reading.getText().toString(), pd.getProcessID(), pd.getAssetID());
                alertDialog.dismiss();
            }
        });
        txtEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check-out sends the address, trip name and reading typed here; the asset comes
                // from the assetID field set by the picker.
                checkOut(adress.getText().toString(), place.getText().toString(), reading.getText().toString());
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Loads the user's preferred addresses behind the progress overlay and, on code 1001, opens a
     * picker that writes the chosen address into txt; other codes show nothing.
     */
    private void getPreferAddress(final TextView txt) {
        alert.showProgress();
        GlobalApp.getRestService().preferAddress( userID,new Callback<PhPreferAdrss>() {
            @Override
            public void success(PhPreferAdrss data, Response response) {
                alert.hideProgress();
                if (data != null && response != null) {
                    if (data.getCode() == 1001) {
                        List<PdPreferAddrss> data1 = data.getData();
                        dialogAddress(data1, txt);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Lists data through AddressAdapter; the tapped address is written into txt and the dialog
     * closes.
     */
    private void dialogAddress(final List<PdPreferAddrss> data, final TextView txt) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.listviewcategory, null);
        builder.setView(view);
        builder.setTitle("Select Address");
        ListView listView = view.findViewById(R.id.listviewcategoryy);
        listView.setAdapter(new AddressAdapter(activity, data));
        final AlertDialog alertDialog = builder.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PdPreferAddrss ad = data.get(position);
                txt.setText(ad.getAddress());
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Sends the check-in with an empty fifth argument; on code 1001 it reloads all trips,
     * otherwise it shows the server's message.
     */
    private void checkIn(String address, String reading, String processID, String assetID) {
        alert.showProgress();
        GlobalApp.getRestService().checkIn( reading, processID,assetID,address,"", new Callback<PojoCheckOut>() {
            @Override
            public void success(PojoCheckOut data, Response response) {
                alert.hideProgress();
                if (data != null && response != null) {
                    if (data.getCode() == 1001) {
                        getTripDetail("");
                        Toast.makeText(activity, "CheckIn Successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        // The empty-string prefix turns a null message into the text "null"
                        // instead of passing null to Toast.
                        Toast.makeText(activity, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks the trip name before any request: "ab" stops with a dialog, while "abc" goes on to
     * send the check-out.
     */
    private void checkOut(String address, String place, String reading) {
        if (place.length() < 3) {
            P.showDialog(activity, "Enter valid address");
            return;
        }
        alert.showProgress();
        // Sends userID, the picked assetID, the reading, trip name and address, with the last
        // three arguments empty.
        GlobalApp.getRestService().checkOut( userID,assetID,reading,place,address,"","","", new Callback<PojoCheckOut>() {
            @Override
            public void success(PojoCheckOut data, Response response) {
                alert.hideProgress();
                if (data != null && response != null) {
                    if (data.getCode() == 1001) {
                        getTripDetail("");
                        Toast.makeText(activity, "Check out Successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "" + data.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Reads every vehicle from the local database and returns their names in database order,
     * rebuilding list_deviceId in parallel; with no vehicles it returns null and leaves
     * list_deviceId as it was.
     */
    private List<String> getAllAssets() {
        VehicleDatabase db = VehicleDatabase.getInstance(VehicleCheckInActivity.this);
        List<VehicleTable> list = db.getVehiclesList();
        if (list.size() > 0) {
            List<String> assetList = new ArrayList<>();
            list_deviceId = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                VehicleTable ds = list.get(i);
                assetList.add(ds.assetName);
                list_deviceId.add(ds.assetID);

            }
            return assetList;
        }
        return null;
    }

    /**
     * assetList gives the text written into txt, while the adapter shows a fresh getAllAssets
     * result, which also rebuilds list_deviceId, so a tapped position maps to the id of the name
     * shown.
     */
    private void dialogAsset(final List<String> assetList, final TextView txt) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.listviewcategory, null);
        builder.setView(view);
        builder.setTitle("Select Asset");
        ListView listView = view.findViewById(R.id.listviewcategoryy);
        List<String> list = getAllAssets();
        // Stops before show() when the table is empty, so no empty dialog appears.
        if (list == null) {
            Toast.makeText(activity, "No Asset Found", Toast.LENGTH_SHORT).show();
            return;
        }

        ArrayAdapter<String> arrayadapter = new ArrayAdapter<String>(activity, R.layout.layout_text, R.id.spintext, list);
        final AlertDialog alertDialog = builder.show();
        listView.setAdapter(arrayadapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (assetList.size() > 0) {
                    txt.setText(assetList.get(position));
                    // Stores the id at the same index as the tapped name for checkOut to send.
                    assetID = (list_deviceId.get(position));
                }
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Routes the three bound buttons by view id: start opens check-out mode, back closes the
     * screen, and the filter icon starts the group picker.
     */
    @OnClick({R.id.txtShow, R.id.imgBack, R.id.imgFilterTrip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtShow:
                dialogInOut(true, pd);
                break;
            case R.id.imgBack:
                activity.finish();
                break;
            case R.id.imgFilterTrip:
                getAssetGroup();
                break;
        }
    }
}
