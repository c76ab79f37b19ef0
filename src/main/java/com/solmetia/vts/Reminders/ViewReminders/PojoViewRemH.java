package com.solmetia.vts.Reminders.ViewReminders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing reminders: code, message and the reminders.
 */
public class PojoViewRemH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<PojoViewRemD> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PojoViewRemD> getData() {
        return data;
    }
}
