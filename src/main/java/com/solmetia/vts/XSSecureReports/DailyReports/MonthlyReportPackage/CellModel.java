package com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import com.google.android.gms.maps.model.LatLng;

/**
 * One cell of a monthly report row: its text and, for the place cells, the location.
 */
public class CellModel {

    public String value;
    public LatLng start;
}
