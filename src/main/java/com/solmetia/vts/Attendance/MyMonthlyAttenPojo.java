package com.solmetia.vts.Attendance;

/**
 * One day of a month's attendance: the date, the day's name, the status ("P" or "A") and the
 * route association the presence came from.
 */
public class MyMonthlyAttenPojo {

    private String daydate;
    private String dayname;
    private String statusAttn;
    private String parentRouteAssociationId;

    public String getDaydate() {
        return daydate;
    }

    public void setDaydate(String daydate) {
        this.daydate = daydate;
    }

    public String getDayname() {
        return dayname;
    }

    public void setDayname(String dayname) {
        this.dayname = dayname;
    }

    public String getStatusAttn() {
        return statusAttn;
    }

    public void setStatusAttn(String statusAttn) {
        this.statusAttn = statusAttn;
    }

    public String getParentRouteAssociationId() {
        return parentRouteAssociationId;
    }

    public void setParentRouteAssociationId(String parentRouteAssociationId) {
        this.parentRouteAssociationId = parentRouteAssociationId;
    }
}
