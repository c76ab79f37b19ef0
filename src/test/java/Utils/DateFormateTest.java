package Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dates and durations the report screens send to the server and show from its replies. */
@RunWith(RobolectricTestRunner.class)
public class DateFormateTest {

    @Test
    public void monthEndAndServerDates() {
        // the monthly report asks for the month up to its last day, leap years included
        assertEquals("2024-02-29 00:00:00", DateFormate.getLastDay("02/10/2024"));
        assertEquals("2023-02-28 00:00:00", DateFormate.getLastDay("02/10/2023"));
        assertEquals("05 Mar 2024 06:04 PM", DateFormate.formateServerDate("2024-03-05 18:04:00"));
        assertEquals("06:04 PM", DateFormate.getonlyTimeHHMM("2024-03-05 18:04:00"));
        assertEquals("", DateFormate.getonlyTimeHHMM("not a date"));
        assertTrue(DateFormate.comparetwoDateTimes("2999-01-01 00:00:00"));
        assertFalse(DateFormate.comparetwoDateTimes("2000-01-01 00:00:00"));
    }

    @Test
    public void durationsPickTheirUnits() {
        assertEquals("45 secs", DateFormate.formatMSeconds(45_000));
        assertEquals("02 mins 05 secs", DateFormate.formatMSeconds(125_000));
        assertEquals("01 hour 01 mins ", DateFormate.formatMSeconds(3_660_000));
        assertEquals("01 day 02 hour 00 mins", DateFormate.formatMSeconds(93_600_000));
    }
}
