package com.solmetia.vts.xssecure_mobile_tracker_pro.realm;

import static org.junit.Assert.assertEquals;


import com.solmetia.vts.Reminders.AddReminder.AddRemindersDatabase.AlarmData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reminders synced from the server are kept locally so their alarms can be set again. */
@RunWith(RobolectricTestRunner.class)
public class RealmControllerTest {

    @Test
    public void remindersAreStoredFoundByIdAndDeleted() {
        RealmController store = RealmController.getInstance(RuntimeEnvironment.getApplication());
        store.deleteReminderTable(); // the singleton keeps what earlier tests' reminder lists stored
        store.insertAlarmData(alarm("7", "ONETIME"));
        store.insertAlarmData(alarm("8", ""));

        assertEquals(2, store.getAllAlarmData().size());
        assertEquals("ONETIME", store.alarm().getReminderByID("7").get(0).getRepeatType());

        store.deleteAlarmByID("7");
        assertEquals(0, store.alarm().getReminderByID("7").size());
        assertEquals("8", store.getAllAlarmData().get(0).getReminderID());

        store.deleteReminderTable(); // a fresh server list replaces the table
        assertEquals(0, store.getAllAlarmData().size());
    }

    private static AlarmData alarm(String id, String repeatType) {
        AlarmData alarm = new AlarmData();
        alarm.setReminderID(id);
        alarm.setRepeatType(repeatType);
        alarm.setReminderDate("2030-01-02");
        alarm.setReminderTime("08:30:00");
        return alarm;
    }
}
