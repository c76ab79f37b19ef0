package com.solmetia.vts.Complaints.ViewDocumentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document's URL.
 */
public class ViewDocD {

    @Expose
    @SerializedName("documentURL")
    private String documentURL;

    public String getDocumentURL() {
        return documentURL;
    }
}
