/*
 * Shows date and time picker dialogs built from one shared layout, and hands the picked value back
 * as text through OnMyDateSelected. The caller's code is passed back too, so one listener can tell
 * requests apart. Dates come out as year-month-day joined by hyphens and times as hour:minute:00,
 * with each part passed through P.correctNumber. The dialog is dismissed before the callback runs,
 * and nothing is reported if the dialog is closed any other way.
 */
package Utils;

import MYView.TView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import com.solmetia.vts.R;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.Date;

public class MyDatePicker {

    /**
     * isDate decides which picker stays visible and which value is returned; the other picker is
     * hidden, not removed.
     */
    public static void showPicker(final Activity activity, String t, final int code, final boolean isDate, final OnMyDateSelected aa) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.card_date_time_picker, null, false);
        builder.setView(view);

        DatePicker datePiker = (DatePicker) view.findViewById(R.id.datePicker);
        TimePicker timePiker = (TimePicker) view.findViewById(R.id.timePickerID);
        if (!isDate) datePiker.setVisibility(View.GONE);
        else timePiker.setVisibility(View.GONE);

        TView title = view.findViewById(butterknife.R.id.title);
        title.setText(t);

        // With the 24-hour view, getCurrentHour gives 0 to 23, which matches the hour:minute:00
        // text.
        timePiker.setIs24HourView(true);
        final AlertDialog dialog = builder.create();
        view.findViewById(R.id.selectDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                String time = P.correctNumber(timePiker.getCurrentHour()) + ":" + P.correctNumber(timePiker.getCurrentMinute()) + ":00";
                // DatePicker months start at 0, so March reads as 2 and the +1 makes it 3.
                String date = P.correctNumber(datePiker.getYear()) + "-" + P.correctNumber(datePiker.getMonth() + 1) + "-" + P.correctNumber(datePiker.getDayOfMonth());

                // Both strings are built on every click, but only the one that matches isDate is
                // passed on.
                if (isDate) {
                    aa.onDateSelected(date, code);
                } else aa.onDateSelected(time, code);
            }
        });

        dialog.show();

    }

    /**
     * Date-only picker limited to one side of the current moment: cansetForword true allows today
     * and later, and false allows today and earlier.
     */
    public static void datePicker(final Activity activity, String t, final int code, final boolean cansetForword, final OnMyDateSelected aa) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.card_date_time_picker, null, false);
        builder.setView(view);

        DatePicker datePiker = (DatePicker) view.findViewById(R.id.datePicker);
        TimePicker timePiker = (TimePicker) view.findViewById(R.id.timePickerID);
        if (cansetForword) {
            // The limit is taken from the current time in milliseconds when the dialog is built.
            datePiker.setMinDate(new Date().getTime());
        } else datePiker.setMaxDate(new Date().getTime());

        timePiker.setVisibility(View.GONE);

        TView title = view.findViewById(butterknife.R.id.title);
        title.setText(t);

        timePiker.setIs24HourView(true);
        final AlertDialog dialog = builder.create();
        view.findViewById(R.id.selectDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                String date = P.correctNumber(datePiker.getYear()) + "-" + P.correctNumber(datePiker.getMonth() + 1) + "-" + P.correctNumber(datePiker.getDayOfMonth());

                aa.onDateSelected(date, code);

            }
        });

        dialog.show();

    }

    /**
     * Shows both pickers and returns the date and the time joined by a space, each in the format
     * above.
     */
    public static void showBothPicker(final Activity activity, String t, final int code, final OnMyDateSelected aa) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.card_date_time_picker, null, false);
        builder.setView(view);

        DatePicker datePiker = (DatePicker) view.findViewById(R.id.datePicker);
        TimePicker timePiker = (TimePicker) view.findViewById(R.id.timePickerID);


        TView title = view.findViewById(butterknife.R.id.title);
        title.setText(t);

        timePiker.setIs24HourView(true);
        final AlertDialog dialog = builder.create();
        view.findViewById(R.id.selectDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                String time = P.correctNumber(timePiker.getCurrentHour()) + ":" + P.correctNumber(timePiker.getCurrentMinute()) + ":00";
                String date = P.correctNumber(datePiker.getYear()) + "-" + P.correctNumber(datePiker.getMonth() + 1) + "-" + P.correctNumber(datePiker.getDayOfMonth());
                aa.onDateSelected(date + " " + time, code);

            }
        });

        dialog.show();

    }

}
