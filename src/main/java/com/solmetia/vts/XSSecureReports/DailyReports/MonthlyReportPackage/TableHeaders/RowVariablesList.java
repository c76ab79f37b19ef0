/*
 * Mutable holder for one package-private String, variableNames, which stays null until it is set.
 */
package com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class RowVariablesList {
    String variableNames;

    public String getVariableNames() {
        return variableNames;
    }

    public void setVariableNames(String variableNames) {
        this.variableNames = variableNames;
    }
}
