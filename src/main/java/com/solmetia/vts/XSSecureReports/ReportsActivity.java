/*
 * Shows a three-column grid of report tiles for one vehicle taken from the launching intent, and
 * checks each tap against the stored app mode. An allowed tap opens a sliding date/time card, and
 * the card shows extra rows (time slot, overspeed limit, trip time, day count) depending on the
 * report chosen. The card and its dialogs fill in shared fields: selectedPosition, the filter date
 * and times, the slot values, mOverSpeedValue and mReportDays. Apply checks those fields, then
 * openActivityForReports packs them into a bundle for the report screen at the chosen position.
 * The tile index links getList, iconReports, appModeHandling, handleRepose, showCalender and
 * handleAppliedDate, so they must all change together.
 */
package com.solmetia.vts.XSSecureReports;

import MYView.TView;

import AldeRia.HDownloadCertificate;

import Utils.DateFormate;
import Utils.SessionPraference;
import Utils.SpacesItemDecoration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.FuelReportActivityNew;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.MainActMoreMenu;
import com.solmetia.vts.MyAccountPack.MyRecycleItemClick;
import com.solmetia.vts.R;
import com.solmetia.vts.SpeedViewActivity;
import com.solmetia.vts.XSSecureReports.AcReports.AcReportActivity;
import com.solmetia.vts.XSSecureReports.DailyReports.DailyReportsActivity;
import com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.MonthlyReportActivity;
import com.solmetia.vts.XSSecureReports.DistanceReports.DistanceReportsActivity;
import com.solmetia.vts.XSSecureReports.IdletimeReport.IdletimeActivity;
import com.solmetia.vts.XSSecureReports.Ignition.IgnitionActivity;
import com.solmetia.vts.XSSecureReports.MilageReports.MileageReportActivity;
import com.solmetia.vts.XSSecureReports.OverSpeedReport.OverSpeedReportActivity;
import com.solmetia.vts.XSSecureReports.RoutePlayback.RoutePlaybackActivity;
import com.solmetia.vts.XSSecureReports.SnapshootReports.SnapShootStep1Activity;
import com.solmetia.vts.XSSecureReports.SosReport.SosActivity;
import com.solmetia.vts.XSSecureReports.SpeedAnalysis.SpeedReportActivity;
import com.solmetia.vts.XSSecureReports.StoppageReport.StoppageReportActivity;
import com.solmetia.vts.XSSecureReports.SummaryReports.SummaryReportActivity;
import com.solmetia.vts.XSSecureReports.TripReports.TripReportActivity;
import com.solmetia.vts.XSSecureReports.checkinout.CheckInOutActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.HomeVehicle.Database.VehicleTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Must be started with a "data" bundle extra that itself holds a serializable VehicleTable under
 * "data"; handelBundleData reads it during onCreate and every report intent forwards it.
 */
public class ReportsActivity extends AppCompatActivity {

    //header
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;

    /**
     * Row with the from/to time pickers; showCalender hides it for reports that need only a date.
     */
    @BindView(R.id.llTimeSelection)
    LinearLayout llTimeSelection;

    //date
    @BindView(R.id.dateHint)
    TView dateHint;
    /**
     * Sliding card that holds the picker, the optional rows and Apply; isCalenderVisible tracks
     * whether it is showing.
     */
    @BindView(R.id.cardDateTimeSelection)
    CardView cardDateTimeSelection;
    @BindView(R.id.actionApplyDate)
    TView actionApplyDate;

    //datetime and overspeed
    @BindView(R.id.selectFromTime)
    LinearLayout selectFromTime;
    @BindView(R.id.selectToTime)
    LinearLayout selectToTime;
    @BindView(R.id.txtFromTime)
    TView txtFromTime;
    @BindView(R.id.txtToTime)
    TView txtToTime;

    /**
     * Time slot row; its label shows the minute slot for the summary report and the seconds slot
     * for the stoppage, speed and idle-time reports.
     */
    @BindView(R.id.timSlotRl)
    LinearLayout timSlotRl;

    @BindView(R.id.actionTimeSlot)
    TView actionTimeSlot;

    /**
     * One row reused for three different inputs (overspeed limit in km/h, trip time in minutes, or
     * a number of days); hintOverSpeed labels it and edtOverSpeedSlot shows the current value with
     * its unit.
     */
    @BindView(R.id.overSpeedSlotRl)
    LinearLayout overSpeedSlotRl;

    @BindView(R.id.hintOverSpeed)
    TView hintOverSpeed;

    @BindView(R.id.edtOverSpeedSlot)
    TView edtOverSpeedSlot;

    //main recycle
    @BindView(R.id.reportsRecycleView)
    RecyclerView reportsRecycleView;

    /**
     * Limited to today by onCreate; Apply reads only its day, month and year.
     */
    @BindView(R.id.datePicker)
    DatePicker datePicker;

    @BindView(R.id.reportName)
    TView reportName;

    private Activity activity;
    private SessionPraference session;

    /**
     * True from showCalender until hideCalender; back() and tile taps check it so the first action
     * closes the card instead of leaving or opening another report.
     */
    private boolean isCalenderVisible = false;

    /**
     * Tile index of the report whose card is open; handleAppliedDate dispatches on it, and its
     * default of 0 is what makes the direct route-playback launch open RoutePlaybackActivity.
     */
    private int selectedPosition;

    /**
     * Built on Apply as year-month-day without zero padding, e.g. March 7 gives a month part of
     * "3" and a day part of "7"; reset to empty on each tile tap.
     */
    private String filterDate;
    /**
     * The from and to times are kept as hour:minute:second strings and combined with filterDate
     * into the sDate and eDate extras.
     */
    private String filterFromTime;
    private String filterEndDate;
    private String filterToTime;

    /**
     * Summary-report slot in minutes, sent as "timeSlot"; the default "30" matches the default
     * title "30 mins".
     */
    private String mTimeSlotValue = "30";
    /**
     * Slot in seconds, sent as "timeSlotSec"; the default 300 seconds is the 5 minutes named in
     * the matching title.
     */
    private String mSecondsSlotValue = "300";
    private String mTimeSlotTitle = "30 mins";
    private String mSecondsSlotTitle = "5 mins";
    /**
     * Holds either the overspeed limit in km/h or the trip time in minutes, depending on the
     * report; showCalender resets it to 60 or 30, and it is always sent as "overSpeed".
     */
    private int mOverSpeedValue = 60;
    /**
     * Day count sent as "days"; set by showCalender, by the date listener for the check-in/out
     * report, or by the days dialog.
     */
    private int mReportDays = 1;
    /**
     * Set by the overspeed dialog and reset when the overspeed report opens. Apply refuses while
     * it is false and overspeed is selected.
     */
    private boolean isOverSpeedOK = true;
    /**
     * showCalender clears these flags for each report and sets only the one that matches. The
     * overspeed and trip flags decide which dialog the shared row opens, isDaysSelected turns on
     * the day recount in the date listener, and isDailySummary picks the minute or seconds slot
     * dialog.
     */
    private boolean isOverSpeedSelected = false;
    private boolean isTripReport = false;
    private boolean isDailySummary = false;
    private boolean isDaysSelected = false;

    /**
     * When true, back() finishes the activity outright, including the back() that follows opening
     * a report.
     */
    boolean isDirectRoutePlayback = false;   // if false open all reports if true then open routeplayback report directly

    //asset  detail getting from bundle
    private VehicleTable mAssetDetail;
    /**
     * Localized tile titles from getList; showCalender identifies reports by comparing these
     * titles ignoring case, so it relies on the titles being distinct.
     */
    private String[] nameReports = null;

    /**
     * Nineteen icons in the same order as the nineteen titles from getList; the adapter pairs them
     * by index.
     */
    int[] iconReports = {R.drawable.vc_routeplayback, R.drawable.vc_tripreports, R.drawable.vc_screenshot,
            R.drawable.vc_distancereports, R.drawable.vc_dailyreports, R.drawable.vc_stoppagerepprts,
            R.drawable.vc_speedreports, R.drawable.vc_ignitions, R.drawable.vc_milagereport, R.drawable.vc_acreports,
            R.drawable.vc_fuelreports, R.drawable.vc_summary_report, R.drawable.vc_overspeed,
            R.drawable.vc_areafance, R.drawable.vc_dashboard, R.drawable.vc_simple_time, R.drawable.vc_calender_black, R.drawable.sosimage,
            R.drawable.ic_download
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        ButterKnife.bind(this);
        activity = this;
        session = SessionPraference.getIns(this);

        // getList reads from session, so session must be assigned first.
        nameReports = getList().toArray(new String[0]);

        // Prevents picking a future date.
        datePicker.setMaxDate(new Date().getTime());

        actionApplyDate.setText(session.getStringData("APPLY"));
        dateHint.setText(session.getStringData("TXT_DATETIME"));

        // The default range runs from just after midnight to the current time, so a report applied
        // without touching the pickers covers today so far.
        filterFromTime = "00:00:01";
        edtOverSpeedSlot.setText(String.valueOf(mOverSpeedValue) + " km/h");
        txtFromTime.setText(DateFormate.formatTime(filterFromTime));
        filterToTime = DateFormate.currentTime();
        txtToTime.setText(DateFormate.formatTime(filterToTime));

        int spacing = getResources().getDimensionPixelSize(R.dimen._7ROR);

        // Each tile tap goes through appModeHandling, which decides whether the report may open.
        reportsRecycleView.setLayoutManager(new GridLayoutManager(activity, 3));
        reportsRecycleView.addItemDecoration(new SpacesItemDecoration(spacing));
        reportsRecycleView.setAdapter(new MainActMoreMenu(activity, nameReports, iconReports));
        reportsRecycleView.addOnItemTouchListener(new MyRecycleItemClick(this, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                appModeHandling(position);
            }
        }));

        // init keeps the picker's current date and only attaches the listener that recounts days
        // for the check-in/out report.
        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                if (isDaysSelected) {
                    Calendar c = Calendar.getInstance();
                    // Only year, month and day are set, so c keeps the current time of day, and
                    // the difference below includes that time.
                    c.set(year, monthOfYear, dayOfMonth);
                    P.rint(Calendar.getInstance().get(Calendar.MONTH));
                    P.rint(DateFormate.getLastDay((monthOfYear + 1) + "/" + dayOfMonth + "/" + year));
                    // If the selected month is the current month, count from the selected day to
                    // now. Otherwise count to the last day of the selected month. The difference in
                    // seconds is truncated to whole days by dividing by 86,400, and +1
                    // counts the selected day itself.
                    if (Calendar.getInstance().get(Calendar.YEAR) == year && (Calendar.getInstance().get(Calendar.MONTH) + 1) == (monthOfYear + 1)) {
                        long diffSec = DateFormate.getTwoDateDiffrenceSeconds(P.now(), DateFormate.dateToString(c.getTime()));
                        // Example: a difference of 216,000 seconds gives 216000 / 86400 = 2 whole
                        // days, plus 1, for 3.
                        mReportDays = (int) (diffSec / (24 * 60 * 60)) + 1;
                        P.rint("Match" + diffSec);
                    } else {
                        P.rint("Failed " + DateFormate.dateToString(c.getTime()));
                        long diffSec = DateFormate.getTwoDateDiffrenceSeconds(DateFormate.getLastDay((monthOfYear + 1) + "/" + dayOfMonth + "/" + year), DateFormate.dateToString(c.getTime()));
                        mReportDays = (int) (diffSec / (24 * 60 * 60)) + 1;
                    }
                    // The sign depends on the argument order given to
                    // DateFormate.getTwoDateDiffrenceSeconds, so only the magnitude is kept.
                    mReportDays = Math.abs(mReportDays);
                    edtOverSpeedSlot.setText(mReportDays + " days");
                }
            }
        });

        // Runs last because it may call showCalender, which needs the bound views and nameReports.
        handelBundleData();

    }


    @Override
    protected void onResume() {
        super.onResume();
        getResources().getDimensionPixelSize(R.dimen._5ROR);
        // Rebuilds the grid on every resume with the same titles and icons; the titles are not
        // reloaded from session here.
        reportsRecycleView.setLayoutManager(new GridLayoutManager(activity, 3));
        reportsRecycleView.setAdapter(new MainActMoreMenu(activity, nameReports, iconReports));
    }

    /**
     * Reads "app_mode" from session. Mode 1 allows positions 0, 3 and 4, and mode 2 adds 1, 11, 12
     * and 14. Any other value allows every tile. A blocked tap shows which mode the report needs,
     * e.g. position 5 in mode 2 asks for ADVANCE mode.
     */
    private void appModeHandling(int pos) {
        int v = session.getInt("app_mode");
        P.rint(v);
        P.rint(pos);
        switch (v) {
            case 1:
                switch (pos) {
                    case 0:
                    case 3:
                    case 4:
                        openReportDater(pos);
                        break;
                    case 1:
                    case 11:
                    case 12:
                    case 14:
                        P.showModeDialog(activity, nameReports[pos] + " can be used in INTERMEDIATE mode");
                        break;
                    default:
                        P.showModeDialog(activity, nameReports[pos] + " can be used in ADVANCE mode");
                        break;
                }
                break;
            case 2:
                switch (pos) {
                    case 0:
                    case 1:
                    case 3:
                    case 4:
                    case 11:
                    case 12:
                    case 14:
                        openReportDater(pos);
                        break;
                    default:
                        P.showModeDialog(activity, nameReports[pos] + " can be used in ADVANCE mode");
                        break;
                }
                break;
            default:
                openReportDater(pos);
                break;
        }
    }

    /**
     * If the card is already open, a tap only closes it, and a second tap is needed to open the
     * new report; filterDate is cleared in both cases.
     */
    private void openReportDater(int position) {
        filterDate = "";
        if (isCalenderVisible) {
            hideCalender();
        } else {
            selectedPosition = position;
            handleRepose(selectedPosition);
        }
    }

    /**
     * Displays the vehicle name; if "routePlayback" is set, opens the route playback card straight
     * away without a tile tap.
     */
    private void handelBundleData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mAssetDetail = (VehicleTable) bundle.getSerializable("data");
        Ttitle.setText(mAssetDetail.assetName);
        isDirectRoutePlayback = bundle.getBoolean("routePlayback");
        //directly open routePlayback
        if (isDirectRoutePlayback) {
            showCalender(nameReports[0]);
        }

    }

    /**
     * Maps a tile index to its card. Positions 14 and 18 start another screen or a download
     * instead of showing the card, so Apply is never reached for them.
     */
    private void handleRepose(int option) {
        switch (option) {
            case 0:
                showCalender(nameReports[0]);
                break;
            case 1:
                showCalender(nameReports[1]);
                break;
            case 2:
                showCalender(nameReports[2]);
                break;
            case 3:
                showCalender(nameReports[3]);
                break;
            case 4:
                Calendar c = Calendar.getInstance();
                // Moves the picker to the day before today, because handleAppliedDate opens the
                // daily report only for a date earlier than today.
                datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) - 1);
                showCalender(nameReports[4]);
                break;
            case 5:
                showCalender(nameReports[5]);
                break;
            case 6:
                showCalender(nameReports[6]);
                break;
            case 7:
                showCalender(nameReports[7]);
                break;
            case 8:
                showCalender(nameReports[8]);
                break;
            case 9:
                showCalender(nameReports[9]);
                break;
            case 10:
                showCalender(nameReports[10]);
                break;
            case 11:
                showCalender(nameReports[11]);
                break;
            case 12:
                showCalender(nameReports[12]);
                break;
            case 13:
                showCalender(nameReports[13]);
                break;
            case 14:
                openMeterView();
                break;
            case 15:
                showCalender(nameReports[15]);
                break;
            case 16:
                showCalender(nameReports[16]);
                break;
            case 17:
                showCalender(nameReports[17]);
                break;
            case 18:
                downloadCertificateDocument();
                break;
            default:
                break;
        }
    }

    //back button clicked
    @Override
    public void onBackPressed() {
        // Shares the close-card-first behavior of the on-screen back button.
        back();
    }

    @OnClick({R.id.back, R.id.selectFromTime, R.id.selectToTime, R.id.actionApplyDate, R.id.timSlotRl, R.id.overSpeedSlotRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                back();
                break;

            case R.id.selectFromTime:
                showTimePicker(true);
                break;

            case R.id.selectToTime:
                showTimePicker(false);
                break;

            // Apply runs in a fixed order: check the time range, build filterDate from the picker,
            // refuse an out-of-range overspeed, then dispatch. A bad time range stops before
            // filterDate is rebuilt.
            case R.id.actionApplyDate:
                // The range is checked even when the time row is hidden, in which case the
                // defaults from onCreate are checked.
                if (!DateFormate.isTimeRangeValid(filterFromTime, filterToTime)) {
                    Toast.makeText(activity, "Incorrect Selected Time", Toast.LENGTH_SHORT).show();
                    break;
                }
                int day = datePicker.getDayOfMonth();
                // DatePicker months start at 0, so 1 is added for the date string.
                int month = datePicker.getMonth() + 1;
                int year = datePicker.getYear();
                filterDate = year + "-" + month + "-" + day;
                if (isOverSpeedSelected) {
                    if (!isOverSpeedOK) {
                        P.showDialog(activity, "Enter correct Overspeed (20km/h to 120 km/h).");
                        return;
                    }
                }
                handleAppliedDate();
                break;

            case R.id.timSlotRl:
                // The summary report uses minute slots; every other report with this row visible
                // uses the seconds list.
                if (isDailySummary) {
                    showSlotDialog();
                } else {
                    showSecondsSlotDialog();
                }
                break;

            case R.id.overSpeedSlotRl:
                // The days dialog is reached only when neither flag is set; showCalender makes
                // this row visible in that case only for the check-in/out report.
                if (isOverSpeedSelected || isTripReport) {
                    showOverSpeedDialog();
                } else {
                    showDaysDialog();
                }
                break;

            default:
                break;

        }
    }

    /**
     * Sets up the card for the report whose title matches: time row visibility, the shared value
     * row and the slot row. It then shows the card and marks it visible.
     */
    private void showCalender(String title) {
        // These titles (positions 2, 3, 4, 6, 8, 11, 13, 15, 16, 17) take a date only, so the time
        // row is hidden for them.
        if (title.equalsIgnoreCase(nameReports[2]) || title.equalsIgnoreCase(nameReports[3]) || title.equalsIgnoreCase(nameReports[4]) || title.equalsIgnoreCase(nameReports[15]) || title.equalsIgnoreCase(nameReports[16]) || title.equalsIgnoreCase(nameReports[17]) || title.equalsIgnoreCase(nameReports[6]) || title.equalsIgnoreCase(nameReports[8]) || title.equalsIgnoreCase(nameReports[11]) || title.equalsIgnoreCase(nameReports[13])) {
            llTimeSelection.setVisibility(View.GONE);
        } else {
            llTimeSelection.setVisibility(View.VISIBLE);
        }
        isOverSpeedSelected = false;
        isTripReport = false;
        isDaysSelected = false;
        // Opening the overspeed report resets the limit to 60 km/h and marks it valid, so an
        // earlier bad entry does not block Apply.
        if (title.equalsIgnoreCase(nameReports[12])) {
            hintOverSpeed.setText("Overspeed Limit");
            isOverSpeedSelected = true;
            mOverSpeedValue = 60;
            isOverSpeedOK = true;
            edtOverSpeedSlot.setText(mOverSpeedValue + " km/h");
            overSpeedSlotRl.setVisibility(View.VISIBLE);
        } else if (title.equalsIgnoreCase(nameReports[1])) {
            hintOverSpeed.setText("Trip Report Time");
            isTripReport = true;
            // The trip report reuses mOverSpeedValue as minutes, starting at 30.
            mOverSpeedValue = 30;
            edtOverSpeedSlot.setText(mOverSpeedValue + " mins");
            overSpeedSlotRl.setVisibility(View.VISIBLE);
        } else if (title.equalsIgnoreCase(nameReports[13])) {
            isDaysSelected = true;
            Calendar c = Calendar.getInstance();
            // The check-in/out report starts the picker at the first of the current month. The day
            // count here is whole days with no +1, e.g. 9.3 days of difference gives 9.
            c.set(Calendar.DATE, 1);
            int year = c.get(Calendar.YEAR);
            int date = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            long diffSec = DateFormate.getTwoDateDiffrenceSeconds(P.now(), DateFormate.dateToString(c.getTime()));
            mReportDays = (int) (diffSec / (24 * 60 * 60));
            datePicker.updateDate(year, date, day);
            hintOverSpeed.setText("Choose number of days");
            edtOverSpeedSlot.setText(mReportDays + " days");
            overSpeedSlotRl.setVisibility(View.VISIBLE);
        } else {
            overSpeedSlotRl.setVisibility(View.GONE);

        }
        // The slot row label comes from the last title chosen, so a slot picked earlier stays
        // shown and in effect for later reports of the same kind.
        isDailySummary = false;
        if (title.equalsIgnoreCase(nameReports[11])) {
            actionTimeSlot.setText(mTimeSlotTitle);
            timSlotRl.setVisibility(View.VISIBLE);
            isDailySummary = true;
        } else if (title.equalsIgnoreCase(nameReports[5])) {
            actionTimeSlot.setText(mSecondsSlotTitle);
            timSlotRl.setVisibility(View.VISIBLE);
        } else if (title.equalsIgnoreCase(nameReports[15])) {
            actionTimeSlot.setText(mSecondsSlotTitle);
            timSlotRl.setVisibility(View.VISIBLE);
        } else if (title.equalsIgnoreCase(nameReports[6])) {
            actionTimeSlot.setText(mSecondsSlotTitle);
            timSlotRl.setVisibility(View.VISIBLE);
        } else {
            timSlotRl.setVisibility(View.GONE);
        }
        reportName.setText(title);
        cardDateTimeSelection.setVisibility(View.VISIBLE);
        P.upView(activity, cardDateTimeSelection);
        isCalenderVisible = true;
    }

    private void hideCalender() {
        // The flag is cleared before the card animates away so that taps during the animation
        // already see it closed.
        isCalenderVisible = false;
        P.downViewZero(activity, cardDateTimeSelection);
        cardDateTimeSelection.setVisibility(View.GONE);
    }


    /**
     * Preloads the picker from the current from or to value. OK stores hour:minute with seconds
     * fixed at 00 and updates the label; closing the dialog without OK keeps the old value.
     */
    private void showTimePicker(final boolean isFromTime) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = (LayoutInflater.from(activity)).inflate(R.layout.time_picker, null, false);
        builder.setTitle("-- ");
        builder.setView(view);
        final TimePicker picker = view.findViewById(R.id.timePickerID);
        if (isFromTime && P.isOk(filterFromTime)) {
            picker.setCurrentHour(DateFormate.getHours(filterFromTime));
            picker.setCurrentMinute(DateFormate.getMinutes(filterFromTime));
        } else if (P.isOk(filterToTime)) {
            picker.setCurrentHour(DateFormate.getHours(filterToTime));
            picker.setCurrentMinute(DateFormate.getMinutes(filterToTime));
        }


        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isFromTime) {
                    filterFromTime = P.correctNumber(picker.getCurrentHour()) + ":" + P.correctNumber(picker.getCurrentMinute()) + ":00";
                    txtFromTime.setText(DateFormate.formatTime(filterFromTime));
                } else {
                    filterToTime = P.correctNumber(picker.getCurrentHour()) + ":" + P.correctNumber(picker.getCurrentMinute()) + ":00";
                    txtToTime.setText(DateFormate.formatTime(filterToTime));
                }

            }
        });

        builder.show();

    }


    /**
     * Starts the report screen for selectedPosition; positions 14 and 18 have no case because they
     * never show the card.
     */
    private void handleAppliedDate() {
        switch (selectedPosition) {
            case 0:
                openActivityForReports(RoutePlaybackActivity.class);
                break;
            case 1:
                openActivityForReports(TripReportActivity.class);
                break;
            case 2:
                openActivityForReports(SnapShootStep1Activity.class);
                break;
            case 3:
                openActivityForReports(DistanceReportsActivity.class);
                break;
            case 4:
                String cureentDate = DateFormate.dateToStringyymmdd(new Date());
                // Compares today with filterDate and opens the daily report only when the result
                // is positive; otherwise it shows the message that the date must be earlier than
                // today.
                long timediff = DateFormate.getTwoDateDiffrenceSecondsyyyymmdd(cureentDate, filterDate);
                if (timediff > 0) {
                    openActivityForReports(DailyReportsActivity.class);
                } else {
                    P.showDialog(activity, "Date must be smaller than today's date");
                }

                break;
            case 5:
                openActivityForReports(StoppageReportActivity.class);
                break;
            case 6:
                openActivityForReports(SpeedReportActivity.class);
                break;
            case 7:
                openActivityForReports(IgnitionActivity.class);
                break;
            case 8:
                openActivityForReports(MileageReportActivity.class);
                break;
            case 9:
                openActivityForReports(AcReportActivity.class);
                break;
            case 10:
                openActivityForReports(FuelReportActivityNew.class);
                break;
            case 11:
                openActivityForReports(SummaryReportActivity.class);
                break;
            case 12:
                openActivityForReports(OverSpeedReportActivity.class);
                break;
            case 13:
                openActivityForReports(CheckInOutActivity.class);
                break;
            case 15:
                openActivityForReports(IdletimeActivity.class);
                break;
            case 16:
                openActivityForReports(MonthlyReportActivity.class);
                break;
            case 17:
                openActivityForReports(SosActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * Every setting is sent to every report, whether that report uses it or not.
     */
    private void openActivityForReports(Class className) {
        Intent intent = new Intent(activity, className);
        Bundle bundle = new Bundle();
        // Start and end use the same date with the from and to times, e.g. from "00:00:01" gives
        // sDate of the date followed by " 00:00:01", so each range stays within one day.
        bundle.putString("sDate", filterDate + " " + filterFromTime);
        bundle.putString("eDate", filterDate + " " + filterToTime);

        bundle.putString("onlyStartDate", filterDate);
        bundle.putString("onlyEndDate", filterDate);

        bundle.putString("timeSlot", mTimeSlotValue);
        bundle.putString("days", String.valueOf(mReportDays));
        bundle.putString("timeSlotSec", mSecondsSlotValue);
        bundle.putString("overSpeed", String.valueOf(mOverSpeedValue));
        bundle.putSerializable("data", mAssetDetail);
        intent.putExtra("data", bundle);
        intent.putExtra("assetid", mAssetDetail.assetID);
        intent.putExtra("assetname", mAssetDetail.assetName);

        startActivity(intent);

        // Closes the card, or finishes the activity in direct route-playback mode, so that
        // returning from the report shows the grid.
        back();
    }

    /**
     * In direct route-playback mode there is no grid to return to, so the activity always
     * finishes; otherwise an open card is closed first.
     */
    private void back() {
        if (isDirectRoutePlayback) {
            finish();
            return;
        }
        if (isCalenderVisible) {
            hideCalender();
        } else finish();
    }

    /**
     * The list order fixes each report's position. It holds nineteen titles, matching iconReports
     * and the switch cases in appModeHandling, handleRepose and handleAppliedDate.
     */
    private List<String> getList() {
        List<String> stringList = new ArrayList<>();
        stringList.add(session.getStringData("PAGE_TRACKINGROUTEPLAYBACK"));
        stringList.add(session.getStringData("PAGE_TRIPREPORT"));

        stringList.add(session.getStringData("PAGE_SCEERNSHOTS"));
        stringList.add(session.getStringData("PAGE_DISTANCEREPORTS"));
        stringList.add(session.getStringData("PAGE_DAILYREPORT"));
        stringList.add(session.getStringData("PAGE_STOPPAGEREPORT"));
        stringList.add(session.getStringData("PAGE_SPEEDREPORTS"));
        stringList.add(session.getStringData("PAGE_INGNITIONREPORT"));

        stringList.add(session.getStringData("PAGE_MILEAGEREPORT"));
        stringList.add(session.getStringData("PAGE_ACREPORT"));
        stringList.add(session.getStringData("PAGE_FUELREPORT"));
        stringList.add(session.getStringData("PAGE_SUMMARYREPORT"));
        stringList.add(session.getStringData("TXT_OVERSPEED"));
        stringList.add(P.ttf("CHECK_AREAFANCE_REPORT"));
        stringList.add(P.ttf("PAGE_DASHBOARD"));

        stringList.add(session.getStringData("PAGE_IDLETIMEREPORT"));
        stringList.add(session.getStringData("PAGE_MONTHLYREPORT"));
        stringList.add(session.getStringData("PAGE_SOSREPORT"));
        stringList.add(P.ttf("Certificate"));

        return stringList;
    }

    /**
     * Twelve minute labels; showSlotDialog converts each index to minutes.
     */
    private ArrayList<String> getSlots() {
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("1 min");
        stringList.add("2 mins");
        stringList.add("3 mins");
        stringList.add("5 mins");
        stringList.add("10 mins");
        stringList.add("15 mins");
        stringList.add("30 mins");
        stringList.add("45 mins");
        stringList.add("1 hour");
        stringList.add("2 hours");
        stringList.add("3 hours");
        stringList.add("5 hours");
        return stringList;
    }

    /**
     * Saves both the chosen label and its value in minutes, e.g. index 9, "2 hours", gives "120";
     * the label appears again the next time the summary card opens.
     */
    private void showSlotDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Choose time range");
        final String[] slot = getSlots().toArray(new String[0]);
        builder.setItems(slot, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                actionTimeSlot.setText(slot[which]);
                mTimeSlotTitle = slot[which];
                switch (which) {
                    case 0:
                        mTimeSlotValue = "1";
                        break;
                    case 1:
                        mTimeSlotValue = "2";
                        break;
                    case 2:
                        mTimeSlotValue = "3";
                        break;
                    case 3:
                        mTimeSlotValue = "5";
                        break;
                    case 4:
                        mTimeSlotValue = "10";
                        break;
                    case 5:
                        mTimeSlotValue = "15";
                        break;
                    case 6:
                        mTimeSlotValue = "30";
                        break;
                    case 7:
                        mTimeSlotValue = "45";
                        break;
                    case 8:
                        mTimeSlotValue = "60";
                        break;
                    case 9:
                        mTimeSlotValue = "120";
                        break;
                    case 10:
                        mTimeSlotValue = "180";
                        break;
                    case 11:
                        mTimeSlotValue = "300";
                        break;
                    case 12:
                        mTimeSlotValue = "300";
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Thirteen labels with no "10 mins" entry, so the indices do not line up with getSlots and
     * each list needs its own mapping.
     */
    private ArrayList<String> getSecondsSlots() {
        ArrayList<String> stringList = new ArrayList<>();
        stringList.add("30 Seconds");
        stringList.add("45 Seconds");
        stringList.add("1 min");
        stringList.add("2 mins");
        stringList.add("3 mins");
        stringList.add("5 mins");
        stringList.add("15 mins");
        stringList.add("30 mins");
        stringList.add("45 mins");
        stringList.add("1 hour");
        stringList.add("2 hours");
        stringList.add("3 hours");
        stringList.add("5 hours");
        return stringList;
    }

    /**
     * Converts the chosen index to seconds, e.g. index 6, "15 mins", gives 60 * 15 = 900.
     */
    private void showSecondsSlotDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Choose time range");
        final String[] slot = getSecondsSlots().toArray(new String[0]);
        builder.setItems(slot, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                actionTimeSlot.setText(slot[which]);
                mSecondsSlotTitle = slot[which];
                switch (which) {
                    case 0:
                        mSecondsSlotValue = "30";
                        break;
                    case 1:
                        mSecondsSlotValue = "45";
                        break;
                    case 2:
                        mSecondsSlotValue = String.valueOf(60);
                        break;
                    case 3:
                        mSecondsSlotValue = String.valueOf(60 * 2);
                        break;
                    case 4:
                        mSecondsSlotValue = String.valueOf(60 * 3);
                        break;
                    case 5:
                        mSecondsSlotValue = String.valueOf(60 * 5);
                        break;
                    case 6:
                        mSecondsSlotValue = String.valueOf(60 * 15);
                        break;
                    case 7:
                        mSecondsSlotValue = String.valueOf(60 * 30);
                        break;
                    case 8:
                        mSecondsSlotValue = String.valueOf(60 * 45);
                        break;
                    case 9:
                        mSecondsSlotValue = String.valueOf(60 * 60);
                        break;
                    case 10:
                        mSecondsSlotValue = String.valueOf(60 * 120);
                        break;
                    case 11:
                        mSecondsSlotValue = String.valueOf(60 * 180);
                        break;
                    case 12:
                        mSecondsSlotValue = String.valueOf(60 * 300);
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    private void showOverSpeedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (isTripReport) {
            builder.setTitle("Trip Report");
            builder.setMessage("Enter time for trip report (minutes)");
        } else {
            builder.setTitle("Overspeed");
            builder.setMessage("Enter Overspeed between 20 km/h to 120 km/h");
        }

        final EditText input = new EditText(activity);
        // At most three digits, numbers only, so the parsed value stays between 0 and 999.
        P.setEditTextMaxLength(input, 3);
        input.setGravity(Gravity.CENTER);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(25, 10, 25, 10);
        input.setLayoutParams(lp);
        builder.setView(input);
        // Set up the buttons
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (P.isOk(input.getText().toString())) {
                    int value = Integer.valueOf(input.getText().toString());
                    // A trip time must be above 0; a rejected value leaves mOverSpeedValue and its
                    // label unchanged.
                    if (isTripReport) {
                        if (value > 0) {
                            mOverSpeedValue = value;
                            edtOverSpeedSlot.setText(String.valueOf(mOverSpeedValue) + " mins");
                        } else {
                            P.showDialog(activity, " Enter correct time .");
                        }
                    } else {
                        // The overspeed value is stored even when out of range, but the label
                        // keeps its old text and isOverSpeedOK turns false, so Apply refuses until
                        // a value from 20 to 120 is entered.
                        mOverSpeedValue = value;
                        if (mOverSpeedValue >= 20 && mOverSpeedValue <= 120) {
                            edtOverSpeedSlot.setText(String.valueOf(mOverSpeedValue) + " km/h");
                            isOverSpeedOK = true;
                        } else {
                            isOverSpeedOK = false;
                            P.showDialog(activity, "Enter correct Overspeed (20km/h to 120 km/h).");
                        }
                    }
                } else {
                    if (!isTripReport) {
                        P.showDialog(activity, "Enter correct Overspeed (20km/h to 120 km/h).");
                    } else {
                        P.showDialog(activity, " Enter correct time .");
                    }

                }
            }
        });
        builder.setNegativeButton("CANCLE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    private void showDaysDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(P.Lng("CHECK_AREAFANCE_REPORT"));
        builder.setMessage("Enter number of day");
        final EditText input = new EditText(activity);
        // Two digits at most, so values from 0 to 99 reach the check below.
        P.setEditTextMaxLength(input, 2);
        input.setGravity(Gravity.CENTER);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(25, 10, 25, 10);
        input.setLayoutParams(lp);
        builder.setView(input);

        // Set up the buttons
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (P.isOk(input.getText().toString())) {
                    int days = Integer.valueOf(input.getText().toString());
                    // Values above 31 are rejected and leave mReportDays unchanged.
                    if (days > 31) {
                        P.showDialog(activity, "Enter correct day value (1 to 31)");
                    } else {
                        mReportDays = days;
                        edtOverSpeedSlot.setText(String.valueOf(mReportDays) + " days");
                    }
                } else {
                    P.showDialog(activity, " Enter correct day value.");
                }
            }
        });
        builder.setNegativeButton("CANCLE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Opens the live meter screen for the vehicle, with its own bundle keys ("assname", "devid"
     * and the relay fields) instead of the report keys.
     */
    private void openMeterView() {
        Intent intent = new Intent(activity, SpeedViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("assetid", mAssetDetail.assetID);
        bundle.putString("assname", mAssetDetail.assetName);
        bundle.putString("acRelay", mAssetDetail.acRelaySystem);
        bundle.putString("relay", mAssetDetail.relaySystem);
        bundle.putString("devid", mAssetDetail.deviceID);
        intent.putExtra("data", bundle);
        startActivity(intent);
    }


    private void downloadCertificateDocument() {
        // Asynchronous Retrofit request. Code 1001 opens the URL of the first entry in data with
        // an external viewer; any other code shows the server's message, and a failed request
        // shows a network error.
        GlobalApp.getRestService().checkCertificate(mAssetDetail.assetID, new Callback<HDownloadCertificate>() {
            @Override
            public void success(HDownloadCertificate documentCheck, Response response) {
                if (documentCheck.code == 1001) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(documentCheck.data.get(0).url));
                    startActivity(intent);
                } else {
                    P.showDialog(activity, documentCheck.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                P.showDialog(activity, "Network Error! Please try again");
            }
        });
    }

}
