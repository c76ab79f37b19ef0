package com.solmetia.vts.FuelAssessment.PojoExpense;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing expenses: code, message and the expenses.
 */
public class ViewExpenseH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private List<ViewExpenseD> data;

    public int getCode() {
        return code;
    }

    public List<ViewExpenseD> getData() {
        return data;
    }
}
