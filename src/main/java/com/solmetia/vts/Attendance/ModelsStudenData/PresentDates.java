/*
 * Holds one string under the present-dates name, stored as given and null until set.
 */
package com.solmetia.vts.Attendance.ModelsStudenData;

public class PresentDates {


    String presentDates;

    public String getPresentDates() {
        return presentDates;
    }

    public void setPresentDates(String presentDates) {
        this.presentDates = presentDates;
    }
}
