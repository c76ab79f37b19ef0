/*
 * Holds one student name string, stored as given with no trimming and null until set.
 */
package com.solmetia.vts.Attendance.ModelsStudenData;

public class StudentNamePojo {

    String studentName;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }


}
