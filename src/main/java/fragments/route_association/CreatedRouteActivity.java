/*
 * Lists an account's route plans in a pull-to-refresh RecyclerView and lets the user assign a
 * chosen route to a vehicle over a date and time window. getRouteList fetches the plans and either
 * fills the adapter or shows the error card, and openAssignment then stores the picked route and
 * slides in the assignment card. The vehicle comes back through onActivityResult and the four date
 * and time values through onDateSelected, and Apply runs validate before associateRouteAsset posts
 * everything. The isAssignCardShow flag, shared by openAssignment and back, decides whether back
 * closes the card or finishes the activity.
 */
package fragments.route_association;

import MYView.TView;

import AldeRia.DCreatedRoute;
import AldeRia.HCreatedRoute;

import Utils.DateFormate;
import Utils.MyDatePicker;
import Utils.OnMyDateSelected;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;
import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreatedRouteActivity extends AppCompatActivity implements OnMyDateSelected {


    /**
     * Request codes: the first four are handed to MyDatePicker and come back in onDateSelected to
     * say which value was picked, while ASSETCODE matches the vehicle search result in
     * onActivityResult; they must stay distinct or a picked value would land in the wrong field.
     */
    private static final int FROMDATE =100,TODATE =101,FROMTIME =102,TOTIME=103,ASSETCODE=104;

    /**
     * Static, so one value is shared across every instance of this activity.
     */
    private static int firstVisibleInListview;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipeView)
     SwipeRefreshLayout swipeView;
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
    @BindView(R.id.fabAddRoute)
    FloatingActionButton fabAddRoute;
    @BindView(R.id.txtHeader)
    TView txtHeader;
    @BindView(R.id.txtSelectAsset)
    TView txtSelectAsset;
    @BindView(R.id.txtSelectAssetHint)
    TView txtSelectAssetHint;
    // Not bound by ButterKnife; looked up in onCreate
    TView txtSelectFrom;
    @BindView(R.id.txtSelectTo)
    TView txtSelectTo;
    @BindView(R.id.txtApplyAssign)
    TView txtApplyAssign;
    @BindView(R.id.cardAssign)
    CardView cardAssign;

    @BindView(R.id.txtSelectFromHint)
    TView txtSelectFromHint;
    @BindView(R.id.txtSelectToHint)
    TView txtSelectToHint;
    @BindView(R.id.txtSelectFromTime)
    TView txtSelectFromTime;
    @BindView(R.id.txtSelectToTime)
    TView txtSelectToTime;
    @BindView(R.id.checkOverride)
    AppCompatCheckBox checkOverride;
    /**
     * Kept as the context for dialogs, pickers and view helpers, including inside the network
     * callbacks where this would be the anonymous callback.
     */
    private Activity activity;
    /**
     * True while the assignment card is up; back reads it to close the card instead of finishing.
     */
    private boolean isAssignCardShow=false;
    /**
     * Set when the add button opens ShowRouteActivity so that the next onResume reloads the list
     * once.
     */
    private boolean isNewRouteAdded=false;
    /**
     * Last list received from the server; openAssignment indexes into it by position.
     */
    private List<DCreatedRoute> routeList;
    /**
     * Route chosen in openAssignment; associateRouteAsset reads its id, so it must be set before
     * Apply is pressed.
     */
    private DCreatedRoute route;
    /**
     * Vehicle returned by SearchVehicleActivity; it stays null until one is picked, and validate
     * checks it first.
     */
    private VehicleTable vehicleData;

    /**
     * Raw strings as delivered by the picker; they are formatted only for display and sent
     * unchanged to the server.
     */
    private String fromDate,toDate,fromTime,toTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_created_route);
        // Binding must follow setContentView, since the generated binder looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);
        activity = this;

        // Must run after setContentView; the label setup below and onDateSelected both write to
        // this field.
        txtSelectFrom = findViewById(R.id.txtSelectFrom);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        firstVisibleInListview = new LinearLayoutManager(activity).findFirstVisibleItemPosition();

        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final int currentFirstVisible = firstVisibleInListview;

                // A positive dy hides the add button while the list scrolls down so it doesn't
                // cover rows; scrolling back or a zero delta shows it again.
                if (dy > 0)
                    fabAddRoute.setVisibility(View.GONE);
                else
                    fabAddRoute.setVisibility(View.VISIBLE);
                firstVisibleInListview = currentFirstVisible;
            }
        });

        // Loads the list right away; the refresh spinner is switched on inside getRouteList and
        // off in both of its callbacks.
        getRouteList();
        Ttitle.setText(P.ttf("TXT_ROUTES"));
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        }));

        txtSelectAsset.setText(P.ttf("TXT_SELECT_ASSET"));
        txtSelectAssetHint.setText(P.ttf("TXT_SELECT_ASSET"));
        txtSelectFrom.setText(P.ttf("FROM_DATE"));
        txtSelectTo.setText(P.ttf("TO_DATE"));
        txtSelectFromTime.setText(P.ttf("FROM_TIME"));
        txtSelectToTime.setText(P.ttf("TO_TIME"));
        txtSelectFromHint.setText(P.ttf("FROM_DATE"));
        txtSelectToHint.setText(P.ttf("TO_DATE"));
        txtApplyAssign.setText(P.ttf("APPLY"));
        checkOverride.setText(P.ttf("ENABLE_Override"));
        errorTryAgain.setText(P.ttf("TXT_TRY_AGAIN"));
        errorExit.setText(P.ttf("TXT_EXIT"));

        // Pull-to-refresh reuses the same request, which also hides any error card left from an
        // earlier failed load.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getRouteList();
            }
        });
    }


    /**
     * Position is an index into routeList as last loaded. The add button is hidden and the card
     * shown, then the route is stored and its name becomes the card header; back reverses these
     * view steps.
     */
    public void openAssignment(int position) {
    isAssignCardShow=true;
    P.downViewZero(activity,fabAddRoute);
    fabAddRoute.setVisibility(View.GONE);
    cardAssign.setVisibility(View.VISIBLE);
    P.upView(activity,cardAssign);
    route=routeList.get(position);
    txtHeader.setText(route.getRouteName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the reload so that later resumes don't refetch the list.
        if (isNewRouteAdded) {
            getRouteList();
            isNewRouteAdded=false;
        }
    }

    @Override
    public void onBackPressed() {
    // Routed through back so the system back key first closes an open assignment card.
    back();
    }

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> http part >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>


    private void getRouteList() {
        // Hides the error card first so a retry or refresh starts from a clean screen.
        errorLayout.setVisibility(View.GONE);
        swipeView.setRefreshing(true);
        // The account id comes from the session store; the result arrives later in one of the two
        // callbacks, and each turns the spinner off.
        GlobalApp.getRestService().getRoutePlans(GlobalApp.session.getStringData("accountID"), new Callback<HCreatedRoute>() {
            @Override
            public void success(HCreatedRoute routes, Response response) {
                swipeView.setRefreshing(false);
                if (routes != null) {
                    // 1001 is the only code that fills the list; any other code shows the server's
                    // message in the error card and detaches the adapter.
                    if (routes.getCode() == 1001) {
                        routeList = routes.getData();
                        recycleView.setAdapter(new CreatedRouteAdapter(activity, routeList, CreatedRouteActivity.this));
                    } else {
                        showErrorLayout("Message", routes.getMessage());
                        recycleView.setAdapter(null);
                    }
                } else {
                    // A null body is reported the same way as a transport failure.
                    showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                    recycleView.setAdapter(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                swipeView.setRefreshing(false);
                // Transport failures show the connection error and detach the adapter so stale
                // routes disappear.
                showErrorLayout(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                recycleView.setAdapter(null);

            }
        });
    }

    /**
     * Used for server errors and failures alike; its Try Again and Exit labels are handled by
     * onViewClicked.
     */
    private void showErrorLayout(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @Override
    public void onDateSelected(String date, int code) {

    // The code is the one passed to showPicker: picking a from-time, for example, arrives with
    // FROMTIME (102), stores the raw value in fromTime and shows it through
    // DateFormate.formatTime. Codes not listed are ignored.
    switch (code){
        case FROMDATE:
            fromDate=date;
            txtSelectFrom.setText(DateFormate.format_Date(date));
            break;

        case TODATE:
            toDate=date;
            txtSelectTo.setText(DateFormate.format_Date(date));
            break;
        case FROMTIME:
            fromTime=date;
            txtSelectFromTime.setText(DateFormate.formatTime(date));
            break;
        case TOTIME:
            toTime=date;
            txtSelectToTime.setText(DateFormate.formatTime(date));
            break;
    }
    }

    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Click listner >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    @OnClick({R.id.txtSelectAsset, R.id.txtSelectFrom, R.id.txtSelectTo, R.id.txtSelectToTime,R.id.txtSelectFromTime, R.id.txtApplyAssign, R.id.txtHeader, R.id.Tback, R.id.errorTryAgain, R.id.errorExit,R.id.fabAddRoute})
    public void onViewClicked(View view) {
        // One handler for every bound click. The header, Tback and errorExit all call back, so
        // with the card open they close it rather than finish.
        switch (view.getId()) {

            case R.id.Tback:
            case R.id.errorExit:
                back();
                break;

            case R.id.errorTryAgain:
                getRouteList();
                break;
            case R.id.txtHeader:
                back();
                break;


            case R.id.fabAddRoute:

                // The flag is set after starting ShowRouteActivity so onResume refreshes the list
                // when the user comes back.
                P.open(activity, ShowRouteActivity.class,false);
                isNewRouteAdded =true;
                break;

            case R.id.txtSelectAsset: {
                // The forResult extra is read by the search screen; its answer arrives in
                // onActivityResult under ASSETCODE.
                Intent intent = new Intent(activity, SearchVehicleActivity.class);
                intent.putExtra("forResult", true);
                startActivityForResult(intent, ASSETCODE);
                break;
            }
            case R.id.txtSelectFrom:
                // The boolean is true for the two date pickers and false for the two time pickers;
                // the chosen value returns through onDateSelected with the code given here.
                MyDatePicker.showPicker(activity, P.ttf("FROM_DATE"), FROMDATE, true, this);
                break;
            case R.id.txtSelectTo:
                MyDatePicker.showPicker(activity, P.ttf("TO_DATE"), TODATE, true, this);
                break;
            case R.id.txtSelectFromTime:
                MyDatePicker.showPicker(activity, P.ttf("FROM_TIME"), FROMTIME, false, this);
                break;
            case R.id.txtSelectToTime:
                MyDatePicker.showPicker(activity, P.ttf("TO_TIME"), TOTIME, false, this);
                break;
            case R.id.txtApplyAssign:

                // Only a form that passes validate reaches the server; otherwise one generic
                // dialog is shown whichever check failed.
                if(validate()){
                    associateRouteAsset();
                }
                else{
                    P.showDialog(activity,"Invalid Date/Time range");
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes are ignored, which keeps any earlier vehicle
        // choice.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ASSETCODE) {
                // The search screen is expected to put a VehicleTable under the data extra; its
                // assetName labels the asset field.
                vehicleData = (VehicleTable) data.getSerializableExtra("data");
                txtSelectAsset.setText(vehicleData.assetName);
            }
        }

    }

    /**
     * Two-stage back: with the card open it slides the card away, restores the add button and
     * clears the flag; only when no card is open does it finish the activity.
     */
    private void back() {
        if(isAssignCardShow){
            P.upView(activity,fabAddRoute);
            fabAddRoute.setVisibility(View.VISIBLE);
            cardAssign.setVisibility(View.GONE);
            P.downViewZero(activity,cardAssign);
            isAssignCardShow=false;
        }else{
            finish();
        }
    }

    /**
     * Returns false at the first failing check: vehicle chosen, then all four date and time values
     * present, then DateFormate must accept the date range and, separately, the time range.
     */
    private boolean validate() {
        if (!P.isOk(vehicleData))
            return false;
        else if (!P.isOk(fromDate) || !P.isOk(toDate) || !P.isOk(fromTime) || !P.isOk(toTime))
            return false;
        else {
            if(!DateFormate.isDateRangeValid(fromDate,toDate)){
                return false;
            }
            else if(!DateFormate.isTimeRangeValid(fromTime,toTime)){
                return false;
            }
            return true;
        }
    }
    // >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Associate route >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
    private void associateRouteAsset() {
        // The override checkbox is sent as the string 1 or 0.
        String ovrride=checkOverride.isChecked()?"1":"0";
        // Dismissed at the start of both callbacks.
        final ProgressDialog dialog = P.getDialog(activity);
        // Sends the route from openAssignment, the picked vehicle's assetID, the raw date and time
        // strings and a user id read from the session.
        GlobalApp.getRestService().associateRouteAsset(route.getRouteID(), vehicleData.assetID, fromDate, toDate, fromTime, toTime, GlobalApp.session.getStringData("xssecure_userid"),ovrride, new Callback<HCreatedRoute>() {
            @Override
            public void success(HCreatedRoute data, Response response) {
                dialog.dismiss();
                if(data!=null){
                    // On 1001, back closes the assignment card first; the server's message is then
                    // shown for every non-null reply, success or not.
                    if(data.getCode()==1001){
                        back();
                    }
                    P.showDialog(activity,data.getMessage());
                }
                else{
                    // A null body is treated like a lost connection.
                    P.showDialog(activity,getResources().getString(R.string.there_is_no_internet));
                }

            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                // Transport failures show the same no-connection message as a null body.
                P.showDialog(activity,getResources().getString(R.string.there_is_no_internet));
            }
        });

    }
}
