package com.solmetia.vts.Complaints.ViewDocumentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing a complaint's documents: code, message and the documents.
 */
public class ViewDocH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private List<ViewDocD> data;

    public int getCode() {
        return code;
    }

    public List<ViewDocD> getData() {
        return data;
    }
}
