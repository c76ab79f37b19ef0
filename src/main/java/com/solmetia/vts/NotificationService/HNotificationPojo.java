package com.solmetia.vts.NotificationService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing pending notifications: code, message and the notifications.
 */
public class HNotificationPojo {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private List<DNotificationPojo> data;

    public int getCode() {
        return code;
    }

    public List<DNotificationPojo> getData() {
        return data;
    }
}
