package com.solmetia.vts.Complaints.PojoDocuments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document of a complaint.
 */
public class GetDocumentD {

}
