/*
 * Holds one date string, unparsed, which stays null until set.
 */
package com.solmetia.vts.Attendance.ModelsStudenData;

public class DatePojo {

  String date;

  public String getDate() {return date;}

  public void setDate(String date) {this.date = date;}
}
