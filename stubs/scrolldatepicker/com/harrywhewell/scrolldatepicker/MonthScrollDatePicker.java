// Stand-in for ScrollDatePicker's MonthScrollDatePicker (not served by any registry): a sideways-
// scrolling row of months from the start month to the end month (months 1..12); a tapped month is
// marked and reported, as its first day, to the listener given to getSelectedDate.
package com.harrywhewell.scrolldatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MonthScrollDatePicker extends HorizontalScrollView {
    private final LinearLayout row;
    private OnDateSelectedListener listener;
    private int startMonth = 1;
    private int startYear = Calendar.getInstance().get(Calendar.YEAR);
    private int endMonth = 12;
    private int endYear = startYear;
    private View selected;

    public MonthScrollDatePicker(Context context) {
        this(context, null);
    }

    public MonthScrollDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row);
        build();
    }

    /** {@code month} counts from 1 (January). */
    public void setStartDate(int month, int year) {
        startMonth = month;
        startYear = year;
        build();
    }

    /** {@code month} counts from 1 (January). */
    public void setEndDate(int month, int year) {
        endMonth = month;
        endYear = year;
        build();
    }

    /** Sets the listener told of each month picked from now on. */
    public void getSelectedDate(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void build() {
        row.removeAllViews();
        selected = null;
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        SimpleDateFormat name = new SimpleDateFormat("MMM\nyyyy", Locale.getDefault());
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear, startMonth - 1, 1);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(endYear, endMonth - 1, 1);
        while (!month.after(end)) {
            final Calendar first = (Calendar) month.clone();
            final TextView cell = new TextView(getContext());
            cell.setText(name.format(first.getTime()));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(pad, pad / 2, pad, pad / 2);
            cell.setTextColor(Color.DKGRAY);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mark(cell);
                    if (listener != null) listener.onDateSelected(first.getTime());
                }
            });
            row.addView(cell);
            month.add(Calendar.MONTH, 1);
        }
    }

    private void mark(TextView cell) {
        if (selected != null) {
            selected.setBackgroundColor(Color.TRANSPARENT);
            ((TextView) selected).setTextColor(Color.DKGRAY);
        }
        selected = cell;
        cell.setBackgroundColor(Color.DKGRAY);
        cell.setTextColor(Color.WHITE);
    }
}
