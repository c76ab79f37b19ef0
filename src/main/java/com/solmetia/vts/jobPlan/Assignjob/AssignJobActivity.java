/*
 * Lets the user fill in and submit a job assignment. onCreate reads the job id and assignee from
 * the launching intent and pre-fills the date, the time and an estimated time of 30, and click
 * handling sends each field to a picker or a server lookup. Choosing a category stores categoryId,
 * which the client lookup then sends, and picking a client stores employeeId; addAssignJob sends
 * both with the rest of the form. The date picker and the time check share the year, month and day
 * fields, and dob carries the chosen date to the submit call.
 */
package com.solmetia.vts.jobPlan.Assignjob;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PdSelectClient;
import AldeRia.PojoAssignJob.PhCategoryType;
import AldeRia.PojoAssignJob.PhSelectClient;
import AldeRia.PojoAssignJob.pojoAssignJob;

import Utils.DateFormate;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.jobPlan.Assignjob.Adapter.CategoryAdapter;
import com.solmetia.vts.jobPlan.Assignjob.Adapter.ClientAdapter;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignJobActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.eployeeType_asignJob)
    AppCompatTextView eployeeTypeAsignJob;
    @BindView(R.id.lay_phone)
    LinearLayout layPhone;
    @BindView(R.id.category_asignJob)
    AppCompatTextView categoryAsignJob;
    @BindView(R.id.jobTime_asignJob)
    AppCompatEditText jobTimeAsignJob;
    @BindView(R.id.estimatedTime_asignJob)
    AppCompatEditText estimatedTimeAsignJob;
    @BindView(R.id.addDscrptn_asignJob)
    AppCompatEditText addDscrptnAsignJob;
    @BindView(R.id.btnAddAssignJob)
    AppCompatTextView btnAddAssignJob;
    @BindView(R.id.date_asignJob)
    AppCompatEditText dateAsignJob;
    /**
     * Job date sent on submit, built as year-month-day with the month made one-based and no zero
     * padding, so single-digit months and days appear as one digit.
     */
    String dob;
    private String jobId;
    private String employeeId, categoryId;
    private SessionPraference sessionPraference;
    private Activity activity;
    @BindView(R.id.backHome)
    ImageView backHome;
    /**
     * Selected job date, with a zero-based month as Calendar uses. It starts as today, is
     * overwritten by the date picker, and is read by the time check so that a picked time is
     * judged on the chosen day.
     */
    int year;
    int month;
    int day;
    private String assignTo;
    /**
     * Id passed to showDialog and answered by onCreateDialog with the date picker. The activity
     * keeps the dialog it created for this id and reuses it, so later openings start from the last
     * date picked rather than from today.
     */
    static final private int DATE_PICKER_ID = 1111;
    /**
     * Last time picked, formatted as a two-digit hour and minute followed by am or pm.
     */
    String SlctdTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assign_job);
        ButterKnife.bind(this);
        activity = this;

        // The launching intent must carry a bundle under "data"; without it the next line throws.
        // Its uid and assignto values become the job id and assignee sent on submit.
        Bundle bundle = getIntent().getBundleExtra("data");
        jobId = bundle.getString("uid");
        sessionPraference = new SessionPraference(activity);
        assignTo = bundle.getString("assignto");

        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        // default job date is today, in the same form the date picker produces
        dob = year + "-" + (month + 1) + "-" + day;

        // The current time string is split at a space: the first part is shown as the date and the
        // second as the time, so the string must hold the date, a space, then the time.
        String time = DateFormate.getCurrentTime();
        String[] splitDateTime = time.split(" ");


        jobTimeAsignJob.setText(DateFormate.formatTime(splitDateTime[1]));
        dateAsignJob.setText(DateFormate.format_Date(splitDateTime[0]));
        estimatedTimeAsignJob.setText("30");

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DATE_PICKER_ID:
                // open datepicker dialog.
                // set date picker for current date
                // add pickerListener listener to date picker
                return new DatePickerDialog(this, pickerListener, year, month, day);
        }
        // Any other id returns null, so no dialog is shown.
        return null;
    }

    private DatePickerDialog.OnDateSetListener pickerListener = new DatePickerDialog.OnDateSetListener() {
        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;


            // set selected date into textview
            dob = year + "-" + (month + 1) + "-" + day;
            try {
                dateAsignJob.setText(formatDate(dob));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Parses a year-month-day string and rewrites it as a two-digit day, short month name and
     * four-digit year. Numeric fields also parse from a single digit, so the unpadded form built
     * for dob reads correctly, while text in another shape throws ParseException.
     */
    private static String formatDate(String inputDate) throws ParseException {
        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(inputDate);

        return new SimpleDateFormat("dd-MMM-yyyy").format(date);

    }

    @OnClick({R.id.backHome, R.id.btnAddAssignJob, R.id.category_asignJob, R.id.date_asignJob, R.id.eployeeType_asignJob, R.id.estimatedTime_asignJob, R.id.jobTime_asignJob})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backHome:
                finish();
                break;
            case R.id.btnAddAssignJob:
                addAssignJob();
                break;
            case R.id.category_asignJob:
                selectClientType();
                break;
            case R.id.date_asignJob:
                showDialog(DATE_PICKER_ID);
                dateAsignJob.setText(dob);
                break;
            case R.id.eployeeType_asignJob:
                selectClient();
                break;
            case R.id.estimatedTime_asignJob:
                break;
            case R.id.jobTime_asignJob:
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                // The dialog opens at the current clock time in 12-hour mode, whatever date has
                // been chosen.
                TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {


                        Calendar cal = Calendar.getInstance();
                        Calendar pickedTime = Calendar.getInstance();
                        // The picked hour and minute are applied to the chosen job date. Any time earlier
                        // than now opens the alert and leaves the field unchanged.
                        cal.set(year, month, day);
                        cal.set(Calendar.HOUR_OF_DAY, selectedHour);
                        cal.set(Calendar.MINUTE, selectedMinute);
                        if (cal.getTimeInMillis() < pickedTime.getTimeInMillis()) {
                            dialogAvailableTill();
                        } else {
                            String am_pm = "";

                            // A separate calendar is used only to read the 12-hour hour and the
                            // am/pm marker for the picked hour.
                            Calendar datetime = Calendar.getInstance();
                            datetime.set(Calendar.HOUR_OF_DAY, selectedHour);
                            datetime.set(Calendar.MINUTE, selectedMinute);

                            if (datetime.get(Calendar.AM_PM) == Calendar.AM)
                                am_pm = "am";
                            else if (datetime.get(Calendar.AM_PM) == Calendar.PM)
                                am_pm = "pm";

                            String strHrsToShow;
                            // Calendar.HOUR is 0 at midnight and noon, so 0 is shown as 12. Hour
                            // 14, minute 5 gives 02:05 pm, and hour 0, minute 5 gives 12:05 am.
                            strHrsToShow = (datetime.get(Calendar.HOUR) == 0) ? "12" : datetime.get(Calendar.HOUR) + "";

                            SlctdTime = String.format("%02d:%02d %s", Integer.parseInt(strHrsToShow), selectedMinute, am_pm);
                            jobTimeAsignJob.setText(SlctdTime);
                        }

                    }
                }, hour, minute, false);
                timePickerDialog.setTitle(P.Lng("SELECT_TIME"));

                timePickerDialog.show();
                break;
        }
    }

    /**
     * Shows an alert whose OK button only dismisses it; it opens when the picked time is earlier
     * than now.
     */
    private void dialogAvailableTill() {
        View view = LayoutInflater.from(AssignJobActivity.this).inflate(R.layout.dialog_availabletill, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(AssignJobActivity.this);
        alert.setView(view);
        alert.setTitle(P.Lng("TXT_ALERT"));
        AppCompatTextView textTime = findViewById(R.id.txtTime);
        alert.setPositiveButton(P.Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Requests clients for the stored categoryId, so a category should be chosen first. With code
     * 1001, a non-empty list opens the picker and an empty one does nothing; any other code shows
     * a no-data toast, and a network failure shows a connection-error toast.
     */
    private void selectClient() {
        GlobalApp.getRestService().selectClient(categoryId, new Callback<PhSelectClient>() {
            @Override
            public void success(PhSelectClient phSelectClient, Response response) {
                if (phSelectClient.getCode() == 1001) {
                    List<PdSelectClient> selectTypes = phSelectClient.getData();
                    if (selectTypes.size() > 0)
                        showDialogClient(selectTypes);
                } else {
                    Toast.makeText(activity, P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Shows the clients in a list dialog. The listener is attached after show() so it can dismiss
     * the returned dialog; a tap puts the client name in the field and its element id in
     * employeeId.
     */
    private void showDialogClient(final List<PdSelectClient> selectClients) {

        AlertDialog.Builder alert = new AlertDialog.Builder(AssignJobActivity.this);
        View view = LayoutInflater.from(AssignJobActivity.this).inflate(R.layout.listviewcity, null);
        alert.setView(view);
        alert.setTitle(P.Lng("SELECT_CLIENT"));

        ListView listView = (ListView) view.findViewById(R.id.listviewcityy);
        ClientAdapter cityAdapter = new ClientAdapter(AssignJobActivity.this, selectClients);
        listView.setAdapter(cityAdapter);

        final AlertDialog alertDialog = alert.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PdSelectClient item = selectClients.get(i);
                eployeeTypeAsignJob.setText(item.getName());
                employeeId = item.getElementID();
                alertDialog.dismiss();
            }
        });


    }

    /**
     * Loads categories for the account id held in the session. With code 1001, a non-empty list
     * opens the picker and an empty one shows a no-data toast; any other code is ignored without a
     * message.
     */
    public void selectClientType() {
        String accountId = sessionPraference.getStringData("accountID");
        GlobalApp.getRestService().selectCategory(accountId, new Callback<PhCategoryType>() {
            @Override
            public void success(PhCategoryType phCategoryType, Response response) {
                if (phCategoryType.getCode() == 1001) {
                    List<PdCategoryType> selectTypes = phCategoryType.getData();
                    if (selectTypes.size() > 0)
                        showDialogCategory(selectTypes);
                    else
                        Toast.makeText(activity, P.Lng("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Works like showDialogClient but for categories: a tap shows the category name and stores its
     * id in categoryId, which the client lookup then sends.
     */
    private void showDialogCategory(final List<PdCategoryType> listcategory) {

        AlertDialog.Builder alert = new AlertDialog.Builder(AssignJobActivity.this);
        View view = LayoutInflater.from(AssignJobActivity.this).inflate(R.layout.listviewcategory, null);
        alert.setView(view);
        alert.setTitle(P.Lng("SELECT_CATEGORY"));

        ListView listView = (ListView) view.findViewById(R.id.listviewcategoryy);
        CategoryAdapter categoryTypeAdapter = new CategoryAdapter(AssignJobActivity.this, listcategory);
        listView.setAdapter(categoryTypeAdapter);

        final AlertDialog alertDialog = alert.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PdCategoryType item = listcategory.get(i);
                categoryAsignJob.setText(item.getCategoryName());
                categoryId = item.getCategoryID();
                alertDialog.dismiss();
            }
        });


    }

    /**
     * Submits the employee, job, estimated time as typed, the session ELEMENTID, the description,
     * the time-and-date string and the assignee in one call.
     */
    public void addAssignJob() {

        // Joins the displayed time and dob with a space, time first, for example 02:05 pm followed
        // by the year-month-day string.
        String Date = jobTimeAsignJob.getText().toString() + " " + dob;
        GlobalApp.getRestService().assignJob(employeeId, jobId, estimatedTimeAsignJob.getText().toString(), sessionPraference.getStringData("ELEMENTID"), addDscrptnAsignJob.getText().toString(), Date, assignTo,
                new Callback<pojoAssignJob>() {
                    @Override
                    public void success(pojoAssignJob pojoassignJob, Response response) {
                        if (pojoassignJob != null) {
                            if (!(pojoassignJob == null || response == null)) {
                                // Code 1001 closes the screen. For every code the server message
                                // is shown, and a null message shows as the text null.
                                if (pojoassignJob.getCode() == 1001) {
                                    finish();
                                }
                                Toast.makeText(activity, "" + pojoassignJob.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
