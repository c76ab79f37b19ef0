/*
 * Holds one String, given to the constructor and replaceable by setColumnData; the value is kept
 * as passed, null included.
 */
package com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class Columnheader {
    private String ColumnData;

    public Columnheader(String columnData) {
        ColumnData = columnData;
    }

    public String getColumnData() {
        return ColumnData;
    }

    public void setColumnData(String columnData) {
        ColumnData = columnData;
    }
}
