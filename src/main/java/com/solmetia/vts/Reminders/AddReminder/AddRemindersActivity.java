package com.solmetia.vts.Reminders.AddReminder;

import MYView.EView;
import MYView.TView;

import Utils.DateFormate;
import Utils.MyAlarms;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.solmetia.vts.Reminders.ViewReminders.PojoViewRemD;
import com.solmetia.vts.Reminders.ViewReminders.PojoViewRemH;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Adds a reminder: the text, a date and a time, once or every day. The server stores it and sends
 * back the saved row, which is kept in the local alarm table and scheduled with MyAlarms the same
 * way ServiceViewReminders schedules synced rows.
 */
public class AddRemindersActivity extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    private SessionPraference session;
    private EView etReminder;
    private TView tvRemDate, tvRemTime;
    private CheckBox cbDaily;
    private ProgressDialog dialog;
    /**
     * The chosen moment; it starts one hour from now.
     */
    private final Calendar when = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addreminders);
        activity = this;
        session = SessionPraference.getIns(this);

        etReminder = findViewById(R.id.etReminder);
        tvRemDate = findViewById(R.id.tvRemDate);
        tvRemTime = findViewById(R.id.tvRemTime);
        cbDaily = findViewById(R.id.cbDaily);
        ((TView) findViewById(R.id.Ttitle)).setText(P.Lng("REMINDERS"));
        cbDaily.setText(P.ttf("DAILY"));
        findViewById(R.id.Tback).setOnClickListener(this);
        findViewById(R.id.tvSaveReminder).setOnClickListener(this);
        tvRemDate.setOnClickListener(this);
        tvRemTime.setOnClickListener(this);

        when.add(Calendar.HOUR_OF_DAY, 1);
        when.set(Calendar.SECOND, 0);
        showWhen();
    }

    private void showWhen() {
        tvRemDate.setText(format("yyyy-MM-dd"));
        tvRemTime.setText(format("HH:mm:ss"));
    }

    private String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(when.getTime());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
            case R.id.tvRemDate:
                new DatePickerDialog(activity, (picker, y, m, d) -> {
                    when.set(y, m, d);
                    showWhen();
                }, when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tvRemTime:
                new TimePickerDialog(activity, (picker, h, min) -> {
                    when.set(Calendar.HOUR_OF_DAY, h);
                    when.set(Calendar.MINUTE, min);
                    showWhen();
                }, when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE), true).show();
                break;
            case R.id.tvSaveReminder:
                save();
                break;
        }
    }

    private void save() {
        String text = etReminder.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(activity, P.ttf("ENTER_REMINDER"), Toast.LENGTH_SHORT).show();
            return;
        }
        // A one-time reminder must lie ahead; a daily one repeats from its first time anyway.
        if (!cbDaily.isChecked() && !DateFormate.comparetwoDateTimes(format("yyyy-MM-dd HH:mm:ss"))) {
            Toast.makeText(activity, P.ttf("SELECT_TIME"), Toast.LENGTH_SHORT).show();
            return;
        }
        dialog = P.getDialog(activity);
        String repeatType = cbDaily.isChecked() ? "DAILY" : "ONETIME";
        // Interval "0" is the daily interval (1440 minutes) in ServiceViewReminders; its one time
        // a day is also the start-after and sleep-after time the reminder list shows.
        GlobalApp.getRestService().addReminder(session.get("xssecure_userid"), text, repeatType,
                format("yyyy-MM-dd"), format("HH:mm:ss"), "0", format("HH:mm:ss"), format("HH:mm:ss"), new Callback<PojoViewRemH>() {
                    @Override
                    public void success(PojoViewRemH remH, Response response) {
                        dialog.dismiss();
                        if (remH.getCode() == 1001 && remH.getData() != null && remH.getData().size() > 0) {
                            setAlarm(remH.getData().get(0));
                            finish();
                        } else {
                            Toast.makeText(activity, "" + remH.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dialog.dismiss();
                        Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Stores the saved reminder and schedules it under its reminder ID.
     */
    private void setAlarm(PojoViewRemD rem) {
        AlarmData alarm = new AlarmData();
        alarm.setReminderDate(rem.getReminderDate());
        alarm.setReminderTime(rem.getReminderTime());
        alarm.setReminderID(rem.getReminderID());
        alarm.setReminder(rem.getReminder());
        alarm.setCategoryImage(rem.getCategoryImage());
        alarm.setCategoryName(rem.getCategoryName());
        alarm.setCreatedAt(rem.getCreatedAt());
        alarm.setReminderInterval(rem.getReminderInterval());
        alarm.setReminderSleepAfter(rem.getReminderSleepAfter());
        alarm.setReminderStartAfter(rem.getReminderStartAfter());
        alarm.setReminderTillDate(rem.getReminderTillDate());
        alarm.setRepeatDays(rem.getRepeatDays());
        alarm.setRepeatType(rem.getRepeatType());
        alarm.setUserID(rem.getUserID());
        RealmController.getInstance(activity).insertAlarmData(alarm);

        int remId = Integer.parseInt(rem.getReminderID());
        if (rem.getRepeatType().equalsIgnoreCase("ONETIME")) {
            Date at = DateFormate.getDateFromString(rem.getReminderDate() + " " + rem.getReminderTime());
            MyAlarms.setOnetimeAlarm(activity, at, remId, alarm);
        } else {
            Date at = DateFormate.getDateFromString(rem.getReminderDate() + " " + rem.getReminderStartAfter());
            int interval = Integer.parseInt(rem.getReminderInterval());
            MyAlarms.setMultiAlarm(activity, at, remId, interval == 0 ? 1440 : interval, alarm);
        }
    }
}
