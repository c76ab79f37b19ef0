package Utils;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Date;

/**
 * "Time ago" text for a device time, e.g. "5 minutes ago". An unparsed (null) time gives "".
 */
public class DTime {
    private final PrettyTime prettyTime = new PrettyTime();

    public String mformat(Date date) {
        if (date == null) return "";
        return prettyTime.format(date);
    }
}
