// Stand-in for HorizontalPicker (not served by any registry): a month-and-year line with an optional
// "Today" button above a sideways-scrolling strip of days (weekday over day number). init() builds
// the strip of setDays(n) days starting setOffset(m) days before today; a tap on a day, the Today
// button or setDate selects that day and tells the DatePickerListener.
package com.github.jhonnyx2012.horizontalpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

public class HorizontalPicker extends LinearLayout {
    private final TextView monthAndYear;
    private final TextView today;
    private final HorizontalScrollView scroll;
    private final LinearLayout strip;
    private final List<DateTime> days = new ArrayList<>();
    private DatePickerListener listener;
    private int dayCount = 120;
    private int offset = 7;
    private int dateSelectedColor = Color.DKGRAY;
    private int dateSelectedTextColor = Color.WHITE;
    private int monthAndYearTextColor = Color.DKGRAY;
    private int todayButtonTextColor = Color.DKGRAY;
    private int todayDateTextColor = Color.DKGRAY;
    private int todayDateBackgroundColor = Color.TRANSPARENT;
    private int unselectedDayTextColor = Color.DKGRAY;
    private int dayOfWeekTextColor = Color.DKGRAY;
    private int selected = -1;

    public HorizontalPicker(Context context) {
        this(context, null);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        monthAndYear = new TextView(context);
        today = new TextView(context);
        today.setText("Today");
        today.setVisibility(GONE);
        today.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(new DateTime());
            }
        });
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        monthAndYear.setPadding(pad, pad, pad, pad);
        today.setPadding(pad, pad, pad, pad);
        header.addView(monthAndYear, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(today);
        addView(header);
        scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        scroll.addView(strip);
        addView(scroll);
    }

    public HorizontalPicker setListener(DatePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public HorizontalPicker setDays(int days) {
        dayCount = days;
        return this;
    }

    public HorizontalPicker setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public HorizontalPicker setDateSelectedColor(int color) {
        dateSelectedColor = color;
        return this;
    }

    public HorizontalPicker setDateSelectedTextColor(int color) {
        dateSelectedTextColor = color;
        return this;
    }

    public HorizontalPicker setMonthAndYearTextColor(int color) {
        monthAndYearTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayButtonTextColor(int color) {
        todayButtonTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayDateTextColor(int color) {
        todayDateTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayDateBackgroundColor(int color) {
        todayDateBackgroundColor = color;
        return this;
    }

    public HorizontalPicker setUnselectedDayTextColor(int color) {
        unselectedDayTextColor = color;
        return this;
    }

    public HorizontalPicker setDayOfWeekTextColor(int color) {
        dayOfWeekTextColor = color;
        return this;
    }

    public HorizontalPicker showTodayButton(boolean show) {
        today.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    /** Builds the strip of days with the settings made so far. */
    public void init() {
        monthAndYear.setTextColor(monthAndYearTextColor);
        today.setTextColor(todayButtonTextColor);
        strip.removeAllViews();
        days.clear();
        selected = -1;
        DateTime first = new DateTime().withTimeAtStartOfDay().minusDays(offset);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < dayCount; i++) {
            final int index = i;
            DateTime day = first.plusDays(i);
            days.add(day);
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(pad, pad / 2, pad, pad / 2);
            TextView weekday = new TextView(getContext());
            weekday.setText(day.toString("EEE"));
            TextView number = new TextView(getContext());
            number.setText(String.valueOf(day.getDayOfMonth()));
            cell.addView(weekday);
            cell.addView(number);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
            strip.addView(cell);
            paint(i);
        }
    }

    /** Selects {@code date}'s day when the strip holds it. */
    public void setDate(DateTime date) {
        DateTime day = date.withTimeAtStartOfDay();
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).equals(day)) {
                select(i);
                return;
            }
        }
    }

    private void select(int index) {
        int old = selected;
        selected = index;
        if (old >= 0) paint(old);
        paint(index);
        final DateTime day = days.get(index);
        monthAndYear.setText(day.toString("MMMM yyyy"));
        final View cell = strip.getChildAt(index);
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.smoothScrollTo(cell.getLeft() + cell.getWidth() / 2 - scroll.getWidth() / 2, 0);
            }
        });
        if (listener != null) listener.onDateSelected(day);
    }

    private void paint(int index) {
        LinearLayout cell = (LinearLayout) strip.getChildAt(index);
        TextView weekday = (TextView) cell.getChildAt(0);
        TextView number = (TextView) cell.getChildAt(1);
        boolean isToday = days.get(index).equals(new DateTime().withTimeAtStartOfDay());
        if (index == selected) {
            cell.setBackgroundColor(dateSelectedColor);
            weekday.setTextColor(dateSelectedTextColor);
            number.setTextColor(dateSelectedTextColor);
        } else {
            cell.setBackgroundColor(isToday ? todayDateBackgroundColor : Color.TRANSPARENT);
            weekday.setTextColor(dayOfWeekTextColor);
            number.setTextColor(isToday ? todayDateTextColor : unselectedDayTextColor);
        }
    }
}
