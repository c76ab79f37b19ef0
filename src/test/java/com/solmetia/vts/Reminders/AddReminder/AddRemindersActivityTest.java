package com.solmetia.vts.Reminders.AddReminder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Utils.SessionPraference;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.solmetia.vts.Reminders.ViewReminders.ViewRemindersActivity;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Adding a reminder: the server saves it, the app stores the saved row and sets its alarm. */
@RunWith(RobolectricTestRunner.class)
public class AddRemindersActivityTest {

    /** Two reminders entered on the add screen, one-time then daily: each is stored and its alarm set as entered. */
    @Test
    public void eachSavedReminderIsStoredAndAlarmedAsEntered() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            GlobalApp.setRestAdapter("http://127.0.0.1:" + backend.port());
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            String day = add("Call the garage", tomorrow, 7, 45, false);
            assertSaved("Call the garage", "ONETIME", day + " 07:45:00", 0);
            day = add("Check the tyres", null, 18, 0, true);
            assertSaved("Check the tyres", "DAILY", day + " 18:00:00", 1440 * 60000L);
        } finally {
            backend.stop();
        }
    }

    /** Enters a reminder (on the given day, or the one shown) and saves it; returns the day sent. */
    private static String add(String text, Calendar day, int hour, int minute, boolean daily) throws Exception {
        AddRemindersActivity screen = Robolectric.buildActivity(AddRemindersActivity.class).setup().get();
        if (day != null) {
            screen.findViewById(R.id.tvRemDate).performClick();
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppDriver.idle();
        }
        screen.findViewById(R.id.tvRemTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        ((EditText) screen.findViewById(R.id.etReminder)).setText(text);
        ((CheckBox) screen.findViewById(R.id.cbDaily)).setChecked(daily);
        screen.findViewById(R.id.tvSaveReminder).performClick();
        AppDriver.waitFor("the reminder saved", screen::isFinishing);
        return ((TextView) screen.findViewById(R.id.tvRemDate)).getText().toString();
    }

    /** The last stored reminder and the alarm set for it carry what was entered. */
    private static void assertSaved(String text, String repeatType, String at, long interval) throws Exception {
        List<AlarmData> stored = RealmController.getInstance(RuntimeEnvironment.getApplication()).getAllAlarmData();
        AlarmData last = stored.get(stored.size() - 1);
        assertEquals(text + " " + repeatType + " " + at, last.getReminder() + " " + last.getRepeatType() + " "
                + last.getReminderDate() + " " + last.getReminderTime());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class))
                .getNextScheduledAlarm();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(at).getTime(), alarm.getTriggerAtMs());
        assertEquals(interval, alarm.getIntervalMs());
    }

    /** From the reminder list: a daily reminder is sent with its times, and the list the server then sends shows it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aDailyReminderIsSentWithItsSleepAfterTimeAndListed() throws Exception {
        File data = copy(new File("stubs/server/data/backend"), new File("target/daily-reminder-data"));
        Files.write(new File(data, "addReminder.json").toPath(), ("{\"code\":1001,\"message\":\"Reminder saved\",\"data\":[{"
                + "\"reminderID\":\"42\",\"reminder\":\"Water the plants\",\"repeatType\":\"DAILY\",\"reminderDate\":\"2030-01-15\","
                + "\"reminderTime\":\"09:30:00\",\"reminderInterval\":\"0\",\"reminderStartAfter\":\"09:30:00\",\"reminderSleepAfter\":\"09:30:00\","
                + "\"reminderTillDate\":\"\",\"repeatDays\":\"\",\"categoryName\":\"Reminder\",\"categoryImage\":\"\",\"userID\":\"7\"}]}").getBytes("UTF-8"));
        StandInServer backend = AppDriver.backend(data);
        try {
            SessionPraference session = SessionPraference.getIns(RuntimeEnvironment.getApplication());
            session.storeStringData("hostname", "http://127.0.0.1:" + backend.port());
            GlobalApp.setRestAdapter(session.getStringData("hostname"));
            session.storeStringData("xssecure_userid", "7");
            Activity list = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ViewRemindersActivity.class));
            list.findViewById(R.id.addreminders).performClick();
            Activity add = AppDriver.next(list);
            ((EditText) add.findViewById(R.id.etReminder)).setText("Water the plants");
            ((CheckBox) add.findViewById(R.id.cbDaily)).setChecked(true);
            String time = ((TextView) add.findViewById(R.id.tvRemTime)).getText().toString();
            add.findViewById(R.id.tvSaveReminder).performClick();
            AppDriver.waitFor("the reminder saved", add::isFinishing);

            Map<String, List<String>> sent = backend.calls().get(backend.calls().size() - 1).fields;
            assertEquals("[DAILY]", String.valueOf(sent.get("repeatType")));
            assertEquals("[" + time + "]", String.valueOf(sent.get("reminderSleepAfter")));
            // the server now lists the reminder as it was sent
            Files.write(new File(data, "getReminders.json").toPath(), ("{\"code\":1001,\"message\":\"OK\",\"data\":[{\"reminderID\":\"42\","
                    + "\"categoryName\":\"Reminder\",\"categoryImage\":\"\",\"createdAt\":\"\",\"reminderTillDate\":\"\",\"repeatDays\":\"\",\"userID\":\"7\""
                    + field(sent, "reminder") + field(sent, "repeatType") + field(sent, "reminderDate") + field(sent, "reminderTime")
                    + field(sent, "reminderInterval") + field(sent, "reminderStartAfter") + field(sent, "reminderSleepAfter") + "}]}").getBytes("UTF-8"));
            AppDriver.runService(ServiceViewReminders.class); // the list's refresh on its return
            RecyclerView rows = list.findViewById(R.id.rvreminders);
            AppDriver.waitFor("the reminder listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
            RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
            rows.getAdapter().bindViewHolder(row, 0);
            assertEquals("Water the plants", ((TextView) row.itemView.findViewById(R.id.remdesc)).getText().toString());
            assertEquals(Utils.DateFormate.format_TimeAddRem(time), ((TextView) row.itemView.findViewById(R.id.tvsleepAfter)).getText().toString());
            AppDriver.show(list, "reminders");
        } finally {
            backend.stop();
        }
    }

    private static String field(Map<String, List<String>> sent, String name) {
        return ",\"" + name + "\":\"" + sent.get(name).get(0) + "\"";
    }

    private static File copy(File from, File to) throws Exception {
        to.mkdirs();
        for (File f : from.listFiles()) Files.copy(f.toPath(), new File(to, f.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return to;
    }
}
