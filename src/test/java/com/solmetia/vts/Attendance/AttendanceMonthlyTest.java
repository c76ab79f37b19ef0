package com.solmetia.vts.Attendance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

import standin.StandInServer;

/** The monthly attendance, from the fleet owner's drawer: its year switch, and leaving it before its reply. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AttendanceMonthlyTest {

    private StandInServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theYearSwitchShowsThePreviousAndTheCurrentYear() throws Exception {
        backend = AppDriver.backend();
        AppDriver.loggedInFleetOwner(backend);
        Activity attendance = AppDriver.fromDrawer(R.id.item_attendance);
        assertTrue(attendance instanceof AttendanceFramelayout);
        RecyclerView day = attendance.findViewById(R.id.rv);
        AppDriver.waitFor("the day's attendance", () -> day.getAdapter() != null);
        attendance.findViewById(R.id.layoutmonthly).performClick();
        AppDriver.idle();

        int year = Calendar.getInstance().get(Calendar.YEAR);
        attendance.findViewById(R.id.tvpreviousyear).performClick();
        AppDriver.idle();
        String screen = AppDriver.show(attendance, "attendance-previous-year");
        assertTrue(screen, screen.contains("Jan\n" + (year - 1)) && screen.contains("Dec\n" + (year - 1)));

        attendance.findViewById(R.id.tvnextyear).performClick();
        AppDriver.idle();
        screen = AppDriver.show(attendance, "attendance-next-year");
        assertTrue(screen, screen.contains("Jan\n" + year) && screen.contains("Dec\n" + year));
    }

    @Test
    public void backToTheDayBeforeTheMonthIsAnsweredKeepsTheScreen() throws Exception {
        backend = AppDriver.backend();
        AppDriver.loggedInFleetOwner(backend);
        Activity attendance = AppDriver.fromDrawer(R.id.item_attendance);
        RecyclerView day = attendance.findViewById(R.id.rv);
        AppDriver.waitFor("the day's attendance", () -> day.getAdapter() != null);
        attendance.findViewById(R.id.layoutmonthly).performClick();
        AppDriver.idle();
        ViewGroup months = (ViewGroup) ((ViewGroup) attendance.findViewById(R.id.month_picker)).getChildAt(0);
        months.getChildAt(0).performClick(); // January's attendance is asked for
        attendance.findViewById(R.id.layoutdaily).performClick(); // and the month's view is gone before the answer
        AppDriver.firstCall(backend, "getAttendanceMonthly");
        Thread.sleep(500); // for its answer to reach the main looper
        AppDriver.idle();
        assertFalse(attendance.isFinishing());
    }
}
