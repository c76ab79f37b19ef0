package com.solmetia.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import AldeRia.MonthlyReportD;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of monthlyReport: code 1001 with one summary row per day.
 */
public class HMonthlyReport {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<MonthlyReportD> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MonthlyReportD> getData() {
        return data;
    }
}
