package com.solmetia.vts.Attendance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.solmetia.vts.Attendance.Models.Cell;
import com.solmetia.vts.Attendance.ModelsStudenData.StudentNamePojo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows the monthly attendance table: day numbers across, names down, "P" or a red "A" per day.
 * A double tap on a cell opens that person's details for the day (AttenMonthDetails).
 */
public class MyTableViewAdapter extends AbstractTableAdapter<Cell, StudentNamePojo, Cell> {

    public MyTableViewAdapter(Context context, TableViewModel model) {
        super(context);
    }

    @Override
    public View onCreateColumnHeaderView(ViewGroup parent, Cell item, int column) {
        TextView view = (TextView) super.onCreateColumnHeaderView(parent, item, column);
        view.setText(item.getCelldata().substring(8, 10));
        return view;
    }

    @Override
    public View onCreateRowHeaderView(ViewGroup parent, StudentNamePojo item, int row) {
        TextView view = (TextView) super.onCreateRowHeaderView(parent, item, row);
        view.setText(item.getStudentName());
        return view;
    }

    @Override
    public View onCreateCellView(ViewGroup parent, final Cell item, int column, int row) {
        TextView view = (TextView) super.onCreateCellView(parent, item, column, row);
        view.setText(item.getCellstatus());
        if ("A".equals(item.getCellstatus())) view.setTextColor(Color.RED);
        final GestureDetector detector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                openDetails(item);
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        return view;
    }

    private void openDetails(Cell cell) {
        Intent intent = new Intent(mContext, AttenMonthDetails.class);
        intent.putExtra("date", cell.getCelldata());
        intent.putExtra("routeAssociationId", cell.getCellrouteid());
        try {
            intent.putExtra("day", new SimpleDateFormat("EEEE", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(cell.getCelldata())));
        } catch (ParseException ignored) {
        }
        mContext.startActivity(intent);
    }
}
