package com.solmetia.vts.jobPlan.Assignjob;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetia.vts.AppDriver;
import com.solmetia.vts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import standin.StandInServer;

/** Job plan → a job → Assign: the new assignment starts at the time of day it is now. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AssignJobTimeTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void anAfternoonAssignmentStartsThatAfternoon() throws Exception {
        // the phone's clock reads about 15:30: the zone whose local time it is now
        int utcMinutes = LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60;
        int offset = Math.floorMod(15 * 60 + 30 - utcMinutes + 12 * 60, 24 * 60) - 12 * 60;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset * 60)));

        StandInServer backend = AppDriver.backend();
        try {
            AppDriver.loggedInFleetOwner(backend);
            Activity job = firstJob();
            job.findViewById(R.id.btn_add_AssignjobList).performClick();
            Activity assign = AppDriver.next(job);
            assertTrue(assign instanceof AssignJobActivity);

            String time = ((TextView) assign.findViewById(R.id.jobTime_asignJob)).getText().toString();
            assertTrue(time, time.matches("03:[0-5]\\d PM"));
        } finally {
            backend.stop();
        }
    }

    /** Job plan, from the drawer → the first job, with its assignments. */
    static Activity firstJob() throws Exception {
        Activity jobs = AppDriver.fromDrawer(R.id.item_jobPlan);
        RecyclerView list = jobs.findViewById(R.id.recycle_viewJobList);
        AppDriver.waitFor("the job rows", () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.cardInfo).performClick();
        return AppDriver.next(jobs);
    }
}
