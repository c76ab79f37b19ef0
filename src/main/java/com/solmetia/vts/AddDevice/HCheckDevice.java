package com.solmetia.vts.AddDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of checkDevice: code 1001 with the scanned device's SIM number, its network and whether
 * adding it needs a coupon; any other code carries a message.
 */
public class HCheckDevice {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private DCheckDevice data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DCheckDevice getData() {
        return data;
    }

    public static class DCheckDevice {
        @Expose
        @SerializedName("phoneNumber")
        private String phoneNumber;
        @Expose
        @SerializedName("networkName")
        private String networkName;
        @Expose
        @SerializedName("isPaid")
        private String isPaid;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getNetworkName() {
            return networkName;
        }

        public String getIsPaid() {
            return isPaid;
        }
    }
}
