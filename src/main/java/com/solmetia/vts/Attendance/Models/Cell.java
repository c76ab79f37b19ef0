/*
 * Mutable holder for three strings: cell data, status and route id. It has only plain getters and
 * setters with no checks, so each field stays null until it is set.
 */
package com.solmetia.vts.Attendance.Models;

public class Cell {
    private String celldata;
    private String cellstatus;
    private String cellrouteid;

    public String getCelldata() {
        return celldata;
    }

    public void setCelldata(String celldata) {
        this.celldata = celldata;
    }

    public String getCellstatus() {
        return cellstatus;
    }

    public void setCellstatus(String cellstatus) {
        this.cellstatus = cellstatus;
    }

    public String getCellrouteid() {
        return cellrouteid;
    }

    public void setCellrouteid(String cellrouteid) {
        this.cellrouteid = cellrouteid;
    }
}
