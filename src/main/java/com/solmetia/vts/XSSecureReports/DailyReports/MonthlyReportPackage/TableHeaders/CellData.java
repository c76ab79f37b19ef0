/*
 * Holds the sixteen text values that describe one vehicle's activity for a single report cell:
 * start and end location, time and odometer reading, the maximum speed with its time and place,
 * distance, and counts and durations for overspeed, parking, movement and idling. Every value is a
 * String, stored and returned exactly as set, with no parsing, checking or conversion. Each field
 * stays null until its setter runs, and the setters can be called in any order.
 */
package com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders;

public class CellData {
    private String startlocation;
    private String starttime;
    private String odostartreading;
    /**
     * maxspeed, maxspeeddatetime and maxspeedlocation describe one event but are set separately,
     * and nothing keeps them consistent with each other.
     */
    private String maxspeed;
    private String maxspeeddatetime;
    private String maxspeedlocation;
    private String overspeedcount;
    /**
     * distance is stored on its own and is never derived from or compared with the two odometer
     * readings.
     */
    private String distance;
    private String parkcount;
    private String parkedtime;
    private String movedtime;
    private String idlecount;
    private String idletime;
    private String odoendreading;
    private String endtime;
    private String endlocation;

    public String getStartlocation() {
        return startlocation;
    }

    public void setStartlocation(String startlocation) {
        this.startlocation = startlocation;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getOdostartreading() {
        return odostartreading;
    }

    public void setOdostartreading(String odostartreading) {
        this.odostartreading = odostartreading;
    }

    public String getMaxspeed() {
        return maxspeed;
    }

    public void setMaxspeed(String maxspeed) {
        this.maxspeed = maxspeed;
    }

    public String getMaxspeeddatetime() {
        return maxspeeddatetime;
    }

    public void setMaxspeeddatetime(String maxspeeddatetime) {
        this.maxspeeddatetime = maxspeeddatetime;
    }

    public String getMaxspeedlocation() {
        return maxspeedlocation;
    }

    public void setMaxspeedlocation(String maxspeedlocation) {
        this.maxspeedlocation = maxspeedlocation;
    }

    public String getOverspeedcount() {
        return overspeedcount;
    }

    public void setOverspeedcount(String overspeedcount) {
        this.overspeedcount = overspeedcount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getParkcount() {
        return parkcount;
    }

    public void setParkcount(String parkcount) {
        this.parkcount = parkcount;
    }

    public String getParkedtime() {
        return parkedtime;
    }

    public void setParkedtime(String parkedtime) {
        this.parkedtime = parkedtime;
    }

    public String getMovedtime() {
        return movedtime;
    }

    public void setMovedtime(String movedtime) {
        this.movedtime = movedtime;
    }

    public String getIdlecount() {
        return idlecount;
    }

    public void setIdlecount(String idlecount) {
        this.idlecount = idlecount;
    }

    public String getIdletime() {
        return idletime;
    }

    public void setIdletime(String idletime) {
        this.idletime = idletime;
    }

    public String getOdoendreading() {
        return odoendreading;
    }

    public void setOdoendreading(String odoendreading) {
        this.odoendreading = odoendreading;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndlocation() {
        return endlocation;
    }

    public void setEndlocation(String endlocation) {
        this.endlocation = endlocation;
    }
}
