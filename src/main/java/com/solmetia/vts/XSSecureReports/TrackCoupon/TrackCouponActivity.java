/*
 * Lists the coupons of one vehicle and offers ways to make new ones. The vehicle comes from a
 * serialized VehicleTable in the launching intent; getBundle reads it, sets the header texts and
 * fetches all coupons for its device. Because onResume calls getBundle, the list is fetched again
 * each time the screen returns to the front, including after CreateCouponActivity closes. The
 * floating button opens CreateCouponActivity with the device id, while showCreateCouponDialog
 * collects phone, start and expiry in one dialog and goes through the same confirm-then-request
 * path, reloading the list when the server reports success.
 */
package com.solmetia.vts.XSSecureReports.TrackCoupon;

import MYView.EView;
import MYView.TView;

import AldeRia.CouponDetailResponse;
import AldeRia.CouponHeader;
import AldeRia.CreateCouponResponse;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackCouponActivity extends AppCompatActivity {

    /**
     * Vehicle read from the intent in getBundle; its deviceID is used for fetching, for creating
     * and for the create screen's extra.
     */
    private VehicleTable mAssetInfo;
    private AppCompatActivity activity;
    private SessionPraference session;
    /**
     * Read once from the session in onCreate and sent with every list and create request.
     */
    private String accountId, userId;
    /**
     * Last list returned with code 1001, handed to the adapter.
     */
    private List<CouponDetailResponse> data;

    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorLayout)
    CardView errorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_coupon);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(this);
        accountId = session.getStringData("accountID");
        userId = session.getStringData("UserID");


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate makes the list refresh whenever the activity
        // resumes.
        getBundle();
    }

    /**
     * Expects the launching intent to carry a bundle under "data" that holds the VehicleTable
     * under the key "data". It is called on resume, on retry and after a successful create, and
     * each call sets a fresh layout manager and starts a new request.
     */
    public void getBundle() {
        Bundle mBundle = getIntent().getBundleExtra("data");
        mAssetInfo = (VehicleTable) mBundle.getSerializable("data");
        txtAssetName.setText(P.Lng("PAGE_TRACKCOUPONS"));
        txtAssetTimeRange.setText(mAssetInfo.assetName);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);

        getCreatedCoupon(mAssetInfo.deviceID, "ALL");
    }


    private void getCreatedCoupon(String assetID, String status) {
        // Before each request, the progress card shows, any old error is hidden and retry is made
        // visible again, because a server error response hides it.
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        errorTryAgain.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getAllCoupons(assetID, userId, accountId, status, new Callback<CouponHeader>() {
            @Override
            public void success(CouponHeader coupon, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (coupon != null) {
                    // 1001 marks success. Otherwise the list is cleared and the server message
                    // shown with retry hidden. On a null body or a network failure, retry
                    // stays visible.
                    if (coupon.getSuccess() == 1001) {
                        data = coupon.getData();
                        recycleView.setAdapter(new TrackCouponAdapter(activity, data));
                    } else {
                        recycleView.setAdapter(null);
                        errorTryAgain.setVisibility(View.GONE);
                        showErrorLayout(coupon.getMessage());
                    }
                } else {
                    showErrorLayout(getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showErrorLayout(getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    private void showErrorLayout(String message) {
        errorLayout.setVisibility(View.VISIBLE);
        P.upView(activity, errorLayout);
        errorMessage.setText(message);
    }

    @OnClick({R.id.errorTryAgain, R.id.errorExit, R.id.backImage, R.id.fabCreateCoupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabCreateCoupon:
                // The create screen receives only the device id; it reads the user and account ids
                // from the session itself.
                Intent intent = new Intent(activity, CreateCouponActivity.class);
                intent.putExtra("DEVICEID",    mAssetInfo.deviceID);
                startActivity(intent);
                break;
            case R.id.errorTryAgain:
                // Retry reruns the whole load, reading the vehicle from the intent again.
                getBundle();
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.backImage:
                finish();
                break;
        }
    }

    /**
     * Creates a coupon within a single dialog that has separate pickers for start and expiry. The
     * expiry time picker opens one hour past the current hour and the start picker at the current
     * hour; both date pickers allow dates from ten seconds before now.
     */
    public void showCreateCouponDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_create_coupon, null, false);
        TView headingCreateCoupon = dialogView.findViewById(R.id.headingCreateCoupon);
        headingCreateCoupon.setText(P.Lng("CREATE_COUPON"));
        final EView edtPhoneNumber = dialogView.findViewById(R.id.edtPhoneNumber);
        edtPhoneNumber.setHint(P.Lng("PHONE_NUMBER"));


        TView headingStartDatetime = dialogView.findViewById(R.id.headingStartDatetime);
        headingStartDatetime.setText(P.Lng("TXT_STARTTIME"));

        TView headingExpireDateTime = dialogView.findViewById(R.id.headingExpireDateTime);
        headingExpireDateTime.setText(P.Lng("TXT_EXPIRED_ON"));
        final DatePicker datePicker = dialogView.findViewById(R.id.datePicker);
        datePicker.setMinDate(new Date().getTime() - 10000);
        final TimePicker timePicker = dialogView.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(timePicker.getCurrentHour() + 1);

        final DatePicker datePickerStart = dialogView.findViewById(R.id.datePickerstart);
        datePickerStart.setMinDate(new Date().getTime() - 10000);
        final TimePicker timePickerStart = dialogView.findViewById(R.id.timePickerstart);
        timePickerStart.setIs24HourView(true);
        timePickerStart.setCurrentHour(timePickerStart.getCurrentHour());

        dialog.setView(dialogView);
        TView btnCreateCoupon = dialogView.findViewById(R.id.btnCreateCoupon);
        btnCreateCoupon.setText(P.Lng("TXT_CREATE"));
        btnCreateCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNumber = edtPhoneNumber.getText().toString();
                // Any input of ten or more characters passes; shorter input shows a dialog and
                // nothing is sent.
                if (phoneNumber.length() < 10) {
                    P.showDialog(activity, "Please enter valid Phone Number");
                } else {
                    String time = P.correctNumber(timePicker.getCurrentHour()) + ":" + P.correctNumber(timePicker.getCurrentMinute()) + ":" + "00";

                    int day = datePicker.getDayOfMonth();
                    int month = datePicker.getMonth() + 1;
                    int year = datePicker.getYear();
                    String date = year + "-" + month + "-" + day;

                    String timeStart = P.correctNumber(timePickerStart.getCurrentHour()) + ":" + P.correctNumber(timePickerStart.getCurrentMinute()) + ":" + "00";

                    int dayStart = datePickerStart.getDayOfMonth();
                    int monthStart = datePickerStart.getMonth() + 1;
                    int yearStart = datePickerStart.getYear();
                    String dateStart = yearStart + "-" + monthStart + "-" + dayStart;


                    // Orders the two moments by comparing strings character by character: year,
                    // month and day, then the time text. This matches time order only when
                    // corresponding parts have equal width, which depends on P.correctNumber. A
                    // start equal to the expiry is rejected, as is a start after it.
                    if ((yearStart + P.correctNumber(monthStart) + P.correctNumber(dayStart) + timeStart).compareTo(year + P.correctNumber(month) + P.correctNumber(day) + time) < 0) {
                        // The end is passed first and the start second, as conformCreateCoupon
                        // expects; the create dialog stays open behind the confirmation.
                        conformCreateCoupon(date+" "+time,dateStart+" "+timeStart, phoneNumber);

                    } else {
                        Toast.makeText(activity, P.Lng("START_TIME_MUST_BE_LESS_THAN_EXPIRE_TIME"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        dialogView.findViewById(R.id.closeDialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the phone and the expiry in the confirmation message; only the positive button calls
     * createCoupon, and cancel just dismisses.
     */
    private void conformCreateCoupon(final String dateTime, final String startDatetime, final String edtPhoneNumber) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(P.Lng("DO_YOU_WANT_TO_CREATE_COUPON_FOR")+" "+edtPhoneNumber+"? "+P.Lng("COUPON")+P.Lng("VALID_TILL")+" "+ DateFormate.formatSimpleServerDate(dateTime));
        builder.setPositiveButton(P.Lng("CREATE_COUPON"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                createCoupon(dateTime,startDatetime, edtPhoneNumber);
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

    private void createCoupon(String dateTime, String startdatetime, String edtPhoneNumber) {
        final ProgressDialog dialog = P.getDialog(activity);
        // The device id comes from mAssetInfo, so getBundle must have run before this request.
        GlobalApp.getRestService().createCoupon(mAssetInfo.deviceID, dateTime, edtPhoneNumber, userId, accountId, session.get("UserID"),startdatetime, new Callback<CreateCouponResponse>() {
            @Override
            public void success(CreateCouponResponse data, Response response) {
                dialog.dismiss();
                if (data != null) {
                    // On code 1001 the list is reloaded instead of the screen closing; the server
                    // message is shown in both outcomes.
                    if(data.getSuccess() == 1001){
                        getBundle();
                    }
                    P.showDialog(activity, data.getMessage());
                } else {
                    P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                // A network failure and a null body share the no-internet message, and the
                // progress dialog is dismissed in either case.
                P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
            }
        });
    }
}
