// Stand-in for ScrollDatePicker (not served by any registry): told of each picked month.
package com.harrywhewell.scrolldatepicker;

import java.util.Date;

public interface OnDateSelectedListener {
    /** {@code date} is the first day of the picked month. */
    void onDateSelected(Date date);
}
