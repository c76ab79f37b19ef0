/*
 * Mutable holder for one package-private String, columnDates, which stays null until
 * setColumnDates runs.
 */
package com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class ColumnDatesList {
    String columnDates;

    public String getColumnDates() {
        return columnDates;
    }

    public void setColumnDates(String columnDates) {
        this.columnDates = columnDates;
    }
}
