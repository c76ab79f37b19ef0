package com.solmetia.vts.FuelAssessment.PojoExpense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One expense.
 */
public class ViewExpenseD {

    @Expose
    @SerializedName("cost")
    private String cost;
    @Expose
    @SerializedName("dateTime")
    private String dateTime;
    @Expose
    @SerializedName("paymentMode")
    private String paymentMode;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("receiptNumber")
    private String receiptNumber;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("approvedAmount")
    private String approvedAmount;
    @Expose
    @SerializedName("approvedBy")
    private String approvedBy;
    @Expose
    @SerializedName("approvedStatus")
    private String approvedStatus;
    @Expose
    @SerializedName("deviceID")
    private String deviceID;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("accountID")
    private String accountID;

    public String getCost() {
        return cost;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getName() {
        return name;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getApprovedAmount() {
        return approvedAmount;
    }

    public String getApprovedBy() {
        return approvedBy;
    }

    public String getApprovedStatus() {
        return approvedStatus;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getId() {
        return id;
    }

    public String getAccountID() {
        return accountID;
    }
}
