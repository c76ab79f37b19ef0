/*
 * Lists the units of one order, fetched from the server by the order ID passed in the launching
 * intent, and opens a bottom sheet of actions when a row is tapped. The sheet lets the user toggle
 * driver, mobile tracker and job plan modes, reset the device, reactivate the voucher with a new
 * name and mobile number, or share an invite text. The add-voucher card creates a new voucher for
 * the order. The tapped row is kept in unit and position, which the toggles, reset and
 * reactivation read. Reset, reactivation and voucher creation reload the whole list on code 1001,
 * while a mode toggle patches the cached row in place.
 */
package com.solmetia.vts.MyAccountPack.ManageOrder;

import AldeRia.DMyUnit;
import AldeRia.HAddVoucher;
import AldeRia.HMyUnit;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solmetia.vts.BaseActivity;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Screen for one order's units, opened with an "orderID" intent extra.
 */
public class MyUnitActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.addVoucherCard)
    CardView addVoucherCard;
    @BindView(R.id.txt_add_voucher)
    TextView txtAddVoucher;
    @BindView(R.id.driverModeImage)
    ImageView driverModeImage;
    @BindView(R.id.txt_driver_mode)
    TextView txtDriverMode;
    @BindView(R.id.mobileTrackerModeImage)
    ImageView mobileTrackerModeImage;
    @BindView(R.id.txt_mobile_tracker_mode)
    TextView txtMobileTrackerMode;
    @BindView(R.id.jobPlanImage)
    ImageView jobPlanImage;
    @BindView(R.id.txt_jobPlan)
    TextView txtJobPlan;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.errorText)
    TextView errorText;

    @BindView(R.id.text_reset_voucher)
    TextView textResetVoucher;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;
    @BindView(R.id.txt_reset_device)
    TextView txtResetDevice;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.bottomTitle)
    TextView bottomTitle;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;

    /**
     * Both hold the same "orderID" extra: orderID is sent when creating a voucher, id when
     * reloading the list.
     */
    private String orderID, id;
    /**
     * Rebuilt on every successful load and notified after a mode toggle so the row shows the new
     * state.
     */
    private MyUnitAadpter unitAadpter;
    /**
     * Controls the action sheet; its hidden state also decides whether back closes the sheet or
     * the screen.
     */
    private BottomSheetBehavior bsBehavior;
    /**
     * The row last tapped; the sheet title, the checkboxes and every voucher request read from it.
     */
    private DMyUnit unit;
    /**
     * Rows from the last successful load; the tap listener and the status update index into it by
     * position.
     */
    private List<DMyUnit> dataa;
    private Activity activity;
    /**
     * Index of the tapped row in dataa, so changeStatus writes the new flag into the same row that
     * unit points to.
     */
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_unit_activity);
        ButterKnife.bind(this);
        activity = this;
        // The add-order button stays hidden here; the add-voucher card is shown in its place.
        addOrder.setVisibility(View.GONE);
        addVoucherCard.setVisibility(View.VISIBLE);
        orderID = getIntent().getStringExtra("orderID");
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // The sheet view is made visible but the behaviour starts hidden, so it only appears after
        // a row tap.
        bsBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheet.setVisibility(View.VISIBLE);
        // Hideable must be set before STATE_HIDDEN is requested, or the hidden state is not
        // accepted.
        bsBehavior.setHideable(true);
        bsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        id = getIntent().getStringExtra("orderID");
        toolbar.setVisibility(View.VISIBLE);
        // Starts the first load as soon as the views are bound.
        getMyUnits(id);
        Ttitle.setText(P.Lng("TXT_UNITS"));
        txtAddVoucher.setText(P.Lng("TXT_ADD_VOUCHER_CODE"));
        txtDriverMode.setText(P.Lng("TXT_DRIVER_MODE"));
        txtMobileTrackerMode.setText(P.Lng("TXT_MOBILE_TRACKER_MODE"));
        txtShare.setText(P.Lng("TXT_SHARE"));
        txtResetDevice.setText(P.Lng("TXT_RESET_DEVICE"));
        textResetVoucher.setText(P.Lng("TXT_RESET_VOUCHER"));
        txtJobPlan.setText(P.Lng("TXT_JOBPLAN"));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
            }
        });
        // A row tap selects that unit and fills the sheet before expanding it.
        recycleView.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int clickedPosition) {
                // Saves the index before reading the row so later status changes update the same
                // entry.
                position = clickedPosition;
                unit = dataa.get(position);
                bottomTitle.setText(unit.getVoucherCode());
                bsBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                String driver = unit.getIsDriver();
                String isTracker = unit.getIsTracker();
                String isJobPlan=unit.getIsJobPlan();
                // Each flag is checked against "1" only; any other value, such as "0", shows an
                // empty checkbox.
                if (driver.equalsIgnoreCase("1")) {
                    driverModeImage.setImageResource(R.drawable.ic_checkbox);
                } else {
                    driverModeImage.setImageResource(R.drawable.ic_uncheckbox);
                }
                if (isTracker.equalsIgnoreCase("1")) {
                    mobileTrackerModeImage.setImageResource(R.drawable.ic_checkbox);
                } else {
                    mobileTrackerModeImage.setImageResource(R.drawable.ic_uncheckbox);
                }
                if(isJobPlan.equalsIgnoreCase("1")){
                    jobPlanImage.setImageResource(R.drawable.ic_checkbox);
                }else {
                    jobPlanImage.setImageResource(R.drawable.ic_uncheckbox);
                }

            }
        }));
    }

    /**
     * Requests the unit list for the given order; on code 1001 the rows replace dataa and a new
     * adapter, and any other code or an empty reply shows the error panel instead.
     */
    private void getMyUnits(String id) {
        start();
        // Hides an earlier error so a reload that succeeds leaves only the list on screen.
        errorLayout.setVisibility(View.GONE);
        String[] key = P.ids(SessionPraference.getIns(activity));
        GlobalApp.getTestService().getVouchers(key[0], key[1], id, new Callback<HMyUnit>() {
            @Override
            public void success(HMyUnit data, Response response) {
                try {
                    stop();
                    if (response != null && data != null) {
                        int code = data.getCode();
                        if (code == 1001) {
                            // dataa and the adapter get the same list, so an index taken from a
                            // tap matches the cached row.
                            dataa = data.getData();
                            unitAadpter = new MyUnitAadpter(data.getData());
                            recycleView.setAdapter(unitAadpter);

                        } else {
                            showError(data.getMessage());
                        }
                    } else {
                        showError(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {
                    showError(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    stop();
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Clears the list and shows the message in the error panel; dataa keeps its previous rows.
     */
    private void showError(String msg) {
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(msg);
    }

    /**
     * Routes every button on this screen; the three mode buttons pass the opposite of the current
     * flag, so for a unit with isDriver "1" the driver button asks to set "0".
     */
    @OnClick({R.id.backButton, R.id.unitShare, R.id.unitSeeting, R.id.unitReset, R.id.driverMode, R.id.jobplanMode, R.id.mobileTrackerMode, R.id.addVoucherCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                handelBack();
                break;
            case R.id.unitShare:
                share();
                break;
            case R.id.unitSeeting:
                // The unit settings button opens the name and number dialog in reactivation mode
                // for the tapped unit.
                resetDeviceVoucher(true);
                break;
            case R.id.unitReset:
                confirmDeviceReset();
                break;
            case R.id.addVoucherCard:
                // The add-voucher card opens the same dialog in new-device mode for the whole
                // order.
                resetDeviceVoucher(false);
                break;
            case R.id.driverMode:
                showSetting("driver", unit.getIsDriver().equalsIgnoreCase("1") ? "0" : "1",driverModeImage);
                break;
            case R.id.jobplanMode:
                showSetting("jobplan", unit.getIsJobPlan().equalsIgnoreCase("1") ? "0" : "1",jobPlanImage);
                break;
            case R.id.mobileTrackerMode:
                showSetting("mobile", unit.getIsTracker().equalsIgnoreCase("1") ? "0" : "1",mobileTrackerModeImage);
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        handelBack();
    }

    /**
     * Back first closes an open or collapsed sheet and only finishes the screen when the sheet is
     * already hidden.
     */
    private void handelBack() {
        if (bsBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            finish();
        } else {
            bsBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Shows a name and mobile number dialog; when ok is true it reactivates the tapped unit's
     * voucher, otherwise it creates a new voucher on the order.
     */
    private void resetDeviceVoucher(final boolean ok) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_input, null, false);
        final AppCompatEditText input = view.findViewById(R.id.dialog_editText);
        final AppCompatEditText inputName = view.findViewById(R.id.dialog_nameText);
        TextView view1 = (TextView) view.findViewById(R.id.dialog_description);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setHint(P.Lng("TXT_MOBILE"));
        inputName.setHint(P.Lng("TXT_NAME"));
        if (!ok) {
            view1.setText(P.Lng("TXT_ADD_NEW_DEVICE_NOTE"));
        } else {
            view1.setText(P.Lng("TXT_REACTIVATE_DEVICE_NOTE"));
        }
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        AppCompatButton positive = view.findViewById(R.id.positive);
        AppCompatButton negative = view.findViewById(R.id.negative);
        positive.setText(P.Lng("TXT_OK"));
        negative.setText(P.Lng("TXT_CANCEL"));
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = input.getText().toString();
                String name = inputName.getText().toString();
                // An empty name is rejected and the dialog stays open.
                if (name.length() <= 0) {
                    toast(P.Lng("TXT_ENTER_NAME"));
                    return;
                }
                // The number must have exactly the length saved in the session under
                // "numbrlength"; with "10" stored, "98765" is rejected and the dialog stays open.
                if (number.length() != Integer.parseInt(session.getStringData("numbrlength"))) {
                    toast(P.Lng("TXT_CHECK_PHONE_NUMBER"));
                    return;
                }
                if (ok) {
                    genrateOrder(number, name);
                } else {
                    createVoucher(number, name);
                }
                // The dialog closes only after both checks pass and a request has been sent.
                dialog.dismiss();
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Creates a voucher on this order for the given number and name, then reloads the list on code
     * 1001 and shows the server message whenever a reply body arrives.
     */
    private void createVoucher(String number, String name) {
        showP();
        GlobalApp.getTestService().createVouchers(key[0], key[1], orderID, "1", number, name, new Callback<HMyUnit>() {
            @Override
            public void success(HMyUnit data, Response response) {
                hideP();
                if (P.isOk(data) && P.isOk(response)) {
                    if (data.getCode() == 1001) {
                        getMyUnits(id);
                    }
                    toast(data.getMessage());
                } else {
                    toast("Internet connection error");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
            }
        });
    }

    /**
     * Sends the new number and name for the tapped unit's voucher and reloads the list on code
     * 1001.
     */
    private void genrateOrder(String number, String name) {
        // Checks the number length against the session value again before any request is made.
        if (number.length() != Integer.parseInt(session.getStringData("numbrlength"))) {
            toast(P.Lng("TXT_CHECK_PHONE_NUMBER"));
            return;
        }
        showP();
        GlobalApp.getTestService().resetVoucherCode(key[0], key[1], unit.getVoucherID(), number, name, new Callback<HMyUnit>() {
            @Override
            public void success(HMyUnit data, Response response) {
                hideP();
                if (P.isOk(data) && P.isOk(response)) {
                    if (data.getCode() == 1001) {
                        getMyUnits(id);
                    }
                    toast(data.getMessage());
                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Asks the user to confirm a mode change; isMobile picks the label and the flag name, and
     * status is the value to set, so "0" reads as deactivate and anything else as activate.
     */
    private void showSetting(final String isMobile, final String status, final ImageView imageView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(P.Lng("TXT_MESAGE"));
        // An unknown kind gets an empty label, and the confirm button then sends no request.
        String type = isMobile.equalsIgnoreCase("mobile") ? P.Lng("TXT_MOBILE_TRACKER") :
                isMobile.equalsIgnoreCase("driver") ? P.Lng("TXT_DRIVER_MODE") :
                        isMobile.equalsIgnoreCase("jobplan")?P.Lng("TXT_JOBPLAN"):"";
        String s = status.equalsIgnoreCase("0") ? P.ttf("Deactivate ") : P.ttf("Activate");
        builder.setMessage(P.Lng("TXT_DO_YOU_WANT_TO") + " " + s + " " + type + "?");
        builder.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isMobile.equalsIgnoreCase("mobile")) {
                    changeStatus("isTracker", status,imageView);
                } else if (isMobile.equalsIgnoreCase("driver")) {
                    changeStatus("isDriver", status,imageView);
                }
                else if(isMobile.equalsIgnoreCase("jobplan")){
                    changeStatus("isJobPlan", status,imageView);
                }
            }
        });
        builder.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sends the new value of one flag for the tapped unit's voucher; only on code 1001 does it
     * write status into the cached row at position, refresh the adapter and switch the checkbox,
     * so the sheet never shows a value the server refused.
     */
    private void changeStatus(final String type, final String status,final ImageView imageView) {
        showP();
        String[] key = P.ids(SessionPraference.getIns(activity));
        GlobalApp.getTestService().setServices(key[0], key[1], unit.getVoucherID(), type, status, new Callback<HAddVoucher>() {
            @Override
            public void success(HAddVoucher res, Response response) {
                hideP();
                if (P.isOk(res) && P.isOk(response)) {
                    if (res.getCode() == 1001) {
                        // type must match the flag names passed by showSetting, or no cached field
                        // is updated.
                        switch (type) {
                            case "isTracker":
                                dataa.get(position).isTracker = status;
                                break;
                            case "isDriver":
                                dataa.get(position).isDriver = status;
                                break;

                            case "isJobPlan":
                                dataa.get(position).isJobPlan=status;
                                break;
                        }
                        unitAadpter.notifyDataSetChanged();
                        // The checkbox is set from the value just sent, matching the "1" check
                        // used when the sheet is opened.
                        if(status.equalsIgnoreCase("0")){
                            imageView.setImageResource(R.drawable.ic_uncheckbox);
                        }else {
                            imageView.setImageResource(R.drawable.ic_checkbox);
                        }

                    } else {
                        toast(res.getMessage());
                    }
                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Opens the system share chooser with a plain-text invite that ends with the app's store
     * address.
     */
    private void share() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "I have created voucher with you number. Login on " + appLink());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share Text"));
    }

    /**
     * Builds the store listing address from this app's package name, so it follows whatever
     * package the app is installed under.
     */
    private String appLink() {
        return "https://play.google.com/store/apps/details?id=" + this.getPackageName();
    }

    /**
     * Asks for confirmation before the device of the tapped unit is reset; cancel only closes the
     * dialog.
     */
    private void confirmDeviceReset() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(P.Lng("TXT_MESAGE"));
        builder.setMessage(P.Lng("TXT_RESET_DEVICE_MESSAGE"));
        builder.setPositiveButton(P.Lng("TXT_RESET_DEVICE"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                resetDevice();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(P.Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Resets the device of the tapped unit's voucher, reloads the list on code 1001 and shows the
     * server message whenever a reply body arrives.
     */
    private void resetDevice() {
        showP();
        GlobalApp.getTestService().resetDevice(key[0], key[1], unit.getVoucherID(), new Callback<HMyUnit>() {
            @Override
            public void success(HMyUnit data, Response response) {
                hideP();
                if (P.isOk(data) && P.isOk(response)) {
                    if (data.getCode() == 1001) {
                        getMyUnits(id);
                    }
                    toast(data.getMessage());
                } else {
                    toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }
}
