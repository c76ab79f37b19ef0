package Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;
import java.util.Locale;

/** Texts the lists show: how long ago a vehicle reported, and how long a package stays valid. */
public class TimeTextTest {

    @Test
    public void deviceTimeReadsAsTimeAgo() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            assertEquals("5 minutes ago", new DTime().mformat(new Date(System.currentTimeMillis() - 5 * 60_000 - 1_000)));
            assertEquals("", new DTime().mformat(null)); // a device time that did not parse
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void unitsArePluralPastOne() {
        assertEquals("1 Day", WithUnitsKt.withUnits(1, "Day"));
        assertEquals("3 Months", WithUnitsKt.withUnits(3, "Month"));
    }
}
