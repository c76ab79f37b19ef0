/*
 * Mutable holder for one attendance status string, stored exactly as given and null until set.
 */
package com.solmetia.vts.Attendance.ModelsStudenData;

public class AttendanceStatusPojo {


  String attendanceStatus;

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }
}
