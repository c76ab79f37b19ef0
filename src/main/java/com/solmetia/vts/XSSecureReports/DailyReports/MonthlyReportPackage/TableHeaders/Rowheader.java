/*
 * Holds one String, given to the constructor and replaceable by setRowData; the value is stored as
 * passed, null included.
 */
package com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class Rowheader {
    private String RowData;

    public Rowheader(String rowData) {
        RowData = rowData;
    }

    public String getRowData() {
        return RowData;
    }

    public void setRowData(String rowData) {
        RowData = rowData;
    }
}
