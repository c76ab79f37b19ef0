package com.solmetia.vts.Reminders.AddReminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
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
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Adding a reminder: the server saves it, the app stores the saved row and sets its alarm. */
@RunWith(RobolectricTestRunner.class)
public class AddRemindersActivityTest {

    @Test
    public void savingAReminderStoresItAndSetsItsAlarm() throws Exception {
        StandInServer backend = AppDriver.backend();
        try {
            GlobalApp.setRestAdapter("http://127.0.0.1:" + backend.port());
            AddRemindersActivity screen = Robolectric.buildActivity(AddRemindersActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.etReminder)).setText("Renew the permit");
            screen.findViewById(R.id.tvSaveReminder).performClick();
            for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }

            assertTrue(screen.isFinishing());
            assertEquals("[Renew the permit]", String.valueOf(backend.calls().get(0).fields.get("reminder")));
            List<AlarmData> stored = RealmController.getInstance(screen).getAllAlarmData();
            assertEquals(1, stored.size());
            assertEquals("41", stored.get(0).getReminderID());
            ShadowAlarmManager alarms = shadowOf(screen.getSystemService(AlarmManager.class));
            assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2030-01-15 09:30:00").getTime(),
                    alarms.getNextScheduledAlarm().getTriggerAtMs());
        } finally {
            backend.stop();
        }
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
