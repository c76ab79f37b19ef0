package com.solmetia.vts.Attendance;

import android.content.Context;

import com.solmetia.vts.Attendance.Models.Cell;
import com.solmetia.vts.Attendance.ModelsStudenData.StudentNamePojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The monthly attendance table: one column per day of the month (the date cells), one row per
 * person, and in each cell "P" when the person's attendance days contain that day, else "A". A
 * cell keeps its date and the person's element ID for the day's details.
 */
public class TableViewModel {

    private final List<Cell> columns;
    private final List<StudentNamePojo> rows;
    private final List<List<Cell>> cells = new ArrayList<>();

    public TableViewModel(Context context, List<Cell> dates, List<StudentNamePojo> names, List<PojoMonthlyAttendanceD> data) {
        columns = dates;
        rows = names;
        for (PojoMonthlyAttendanceD person : data) {
            List<Cell> line = new ArrayList<>();
            for (Cell date : dates) {
                Cell cell = new Cell();
                cell.setCelldata(date.getCelldata());
                String day = date.getCelldata().substring(8, 10);
                boolean present = person.getAttendance() != null && person.getAttendance().contains(day);
                cell.setCellstatus(present ? "P" : date.getCellstatus());
                cell.setCellrouteid(person.getElementID());
                line.add(cell);
            }
            cells.add(line);
        }
    }

    public List<Cell> getColumnHeaderList() {
        return columns;
    }

    public List<StudentNamePojo> getRowHeaderList() {
        return rows;
    }

    public List<List<Cell>> getCellList() {
        return cells;
    }
}
