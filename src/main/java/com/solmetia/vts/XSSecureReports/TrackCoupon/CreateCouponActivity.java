/*
 * Runs a three-step screen that makes a coupon for one device. Step one takes a phone number. Step
 * two reads a start date and time from a shared date picker and time picker, and step three reads
 * an end moment from the same pickers. The current step lives in mpage, and the start values
 * captured in step two are kept in fields so step three can compare against them. Once the end is
 * later than the start, a confirmation dialog appears, and its positive button sends the coupon
 * request through the app's REST service, closing the screen when the server reports success.
 */
package com.solmetia.vts.XSSecureReports.TrackCoupon;

import MYView.EView;
import MYView.TView;

import AldeRia.CreateCouponResponse;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateCouponActivity extends AppCompatActivity {
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.tv1)
    TView tv1;
    @BindView(R.id.timerheading)
    TView timerheading;
    @BindView(R.id.next)
    TView next;
    @BindView(R.id.edtPhoneNumber)
    EView edtPhoneNumber;
    @BindView(R.id.numberCard)
    CardView numberCard;
    @BindView(R.id.datePickerstart)
    DatePicker datePickerstart;
    @BindView(R.id.timePickerstart)
    TimePicker timePickerstart;
    @BindView(R.id.timeCard)
    CardView timeCard;
    @BindView(R.id.reset)
    ImageView reset;

    /**
     * Step counter for the next button: 1 means phone entry, 2 means the pickers hold the start,
     * and 3 means they hold the end; reset puts it back to 1.
     */
    private int mpage = 1;
    /**
     * Hour the time picker showed when the screen opened; reset restores it.
     */
    private int currenthour;

    /**
     * Start moment built in step two as "year-month-day HH:mm:ss" and read again in step three.
     */
    private String startDateTime;
    /**
     * Device the coupon is made for, taken from the "DEVICEID" intent extra and sent unchanged
     * with the request.
     */
    private String deviceid;
    private String endDateTime;
    private String dateSTART;
    private String timeSTART;
    private SessionPraference session;
    private Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makecoupon);
        ButterKnife.bind(CreateCouponActivity.this);
        activity = CreateCouponActivity.this;
        session = SessionPraference.getIns(activity);
        deviceid           = this.getIntent().getStringExtra("DEVICEID");

        Ttitle.setText(P.Lng("CREATE_COUPON"));
        next.setText(P.Lng("TXT_NEXT"));

        // The earliest selectable date is ten seconds before the current moment.
        datePickerstart.setMinDate(new Date().getTime() - 10000);
        timePickerstart.setIs24HourView(true);
        timePickerstart.setCurrentHour(timePickerstart.getCurrentHour());
        // Saved after the picker is set up so that reset can return the time picker to this hour.
        currenthour=timePickerstart.getCurrentHour();
    }

    /**
     * Tback only closes the screen.
     */
    @OnClick({R.id.Tback, R.id.next, R.id.reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset:
                // Restores the pickers and cards to their step-one state; the captured start
                // fields are left as they are and are overwritten the next time step two runs.
                datePickerstart.setMinDate(new Date().getTime() - 10000);
                timePickerstart.setIs24HourView(true);
                timePickerstart.setCurrentHour(currenthour);
                mpage = 1;
                reset.setVisibility(View.GONE);
                numberCard.setVisibility(View.VISIBLE);
                timeCard.setVisibility(View.GONE);
                tv1.setText("");
                next.setText(P.Lng("TXT_NEXT"));
                break;
            case R.id.Tback:
                finish();
                break;
            case R.id.next:
                String phone=edtPhoneNumber.getText().toString();
                switch (mpage) {
                    case 1:
                        // Only a phone number accepted by P.isOk moves on; otherwise a dialog asks
                        // for a valid number and mpage stays 1.
                        if(P.isOk(phone)) {
                            numberCard.setVisibility(View.GONE);
                            timeCard.setVisibility(View.VISIBLE);
                            timerheading.setText(P.Lng("COUPON_START_DATE"));
                            next.setText(P.Lng("TXT_NEXT"));
                            tv1.setText( P.Lng("CREATE_COUPON_FOR")+" "+ phone);
                            mpage = 2;
                            reset.setVisibility(View.VISIBLE);
                        }else{
                            P.showDialog(activity,P.Lng("ENTER_VALID_NUMBER"));
                        }
                        break;
                    case 2:
                        timeSTART = P.correctNumber(timePickerstart.getCurrentHour()) + ":" + P.correctNumber(timePickerstart.getCurrentMinute()) + ":" + "00";

                        int dayStart = datePickerstart.getDayOfMonth();
                        // DatePicker months are zero-based, so index 0 becomes 1; parts are not
                        // padded, e.g. month index 2 with day 7 gives "-3-7".
                        int monthStart = datePickerstart.getMonth() + 1;
                        int yearStart = datePickerstart.getYear();
                        dateSTART = (yearStart + "-" + monthStart + "-" + dayStart);
                        startDateTime = dateSTART + " " + timeSTART;
                        tv1.setText( P.Lng("CREATE_COUPON_FOR")+" "+ phone +" "+P.Lng("STARTS_AT")+" "+ DateFormate.formateServerDate(startDateTime));
                        timerheading.setText(P.Lng("COUPON_END_DATE"));
                        next.setText(P.Lng("TXT_CREATE"));
                        // The same pickers are now reused for the end moment, and the time picker
                        // is pushed one hour past what it showed for the start.
                        datePickerstart.setMinDate(new Date().getTime() - 10000);
                        timePickerstart.setIs24HourView(true);
                        timePickerstart.setCurrentHour(timePickerstart.getCurrentHour() + 1);
                        mpage = 3;
                        break;
                    case 3:
                        String time = P.correctNumber(timePickerstart.getCurrentHour()) + ":" + P.correctNumber(timePickerstart.getCurrentMinute()) + ":" + "00";

                        int day = datePickerstart.getDayOfMonth();
                        int month = datePickerstart.getMonth() + 1;
                        int year = datePickerstart.getYear();
                        String date = year + "-" + month + "-" + day;
                        endDateTime = date + " " + time;
                        // The request is offered only when the end is strictly after the start, so
                        // an end equal to the start also shows the toast.
                        if (isEndAfterStart(startDateTime, endDateTime)) {
                            // The end moment is passed first and the start second, matching the
                            // parameter order of conformCreateCoupon.
                            conformCreateCoupon(date+" "+time,dateSTART+" "+timeSTART, phone);
                        } else {

                            Toast.makeText(activity, P.Lng("START_TIME_MUST_BE_LESS_THAN_EXPIRE_TIME"), Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
                break;
        }
    }


    /**
     * Parses both strings with the pattern "yyyy-M-d HH:mm:ss", which accepts the unpadded month
     * and day built in onClick. If either string fails to parse, the result is false, so the user
     * sees the ordering toast rather than an error.
     */
    private static boolean isEndAfterStart(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d HH:mm:ss", Locale.US);
        try {
            return format.parse(end).after(format.parse(start));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Asks the user to confirm, showing the phone and the end moment; only the positive button
     * leads to createCoupon, and cancel just dismisses.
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
        // The progress dialog is dismissed in both callbacks, so it is closed whether the request
        // succeeds or fails.
        final ProgressDialog dialog = P.getDialog(activity);
        // Sends, in order, the device, the end moment, the phone, the session user and account
        // ids, and the start moment.
        GlobalApp.getRestService().createCoupon(deviceid, dateTime, edtPhoneNumber,session.getStringData("UserID"),session.getStringData("accountID"),session.get("UserID"),startdatetime,new Callback<CreateCouponResponse>() {
            @Override
            public void success(CreateCouponResponse data, Response response) {
                dialog.dismiss();
                if (data != null) {
                    // Code 1001 means the coupon was made, and the screen closes; the server's
                    // message is shown for success and failure alike.
                    if(data.getSuccess() == 1001){
                        finish();
                    }
                    P.showDialog(activity, data.getMessage());
                } else {
                    // A null body is reported with the same no-internet text as a network failure.
                    P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dialog.dismiss();
                P.showDialog(activity, getResources().getString(R.string.there_is_no_internet));
            }
        });
    }
}
