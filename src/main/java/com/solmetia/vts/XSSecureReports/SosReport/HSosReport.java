package com.solmetia.vts.XSSecureReports.SosReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply with an SOS report: success code, message and the SOS periods.
 */
public class HSosReport {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<DSosReport> data;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DSosReport> getData() {
        return data;
    }
}
