package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document and its approval status.
 */
public class ApprovalDocsD {

    @Expose
    @SerializedName("documentType")
    private String documentType;
    @Expose
    @SerializedName("docStatus")
    private String docStatus;

    public String getDocumentType() {
        return documentType;
    }

    public String getDocStatus() {
        return docStatus;
    }
}
