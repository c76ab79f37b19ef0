package com.solmetia.vts.Reminders.AddReminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.widget.EditText;

import com.solmetia.vts.GlobalApp;
import com.solmetia.vts.R;
import com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;
import com.solmetia.vts.xssecure_mobile_tracker_pro.realm.RealmController;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/** Adding a reminder: the server saves it, the app stores the saved row and sets its alarm. */
@RunWith(RobolectricTestRunner.class)
public class AddRemindersActivityTest {

    @Test
    public void savingAReminderStoresItAndSetsItsAlarm() throws Exception {
        StandInServer backend = StandInServer.start(0, new File("stubs/server/data/backend"));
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
}
