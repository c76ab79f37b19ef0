package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document to upload.
 */
public class PduploadList {

    @Expose
    @SerializedName("shortCode")
    private String shortCode;
    @Expose
    @SerializedName("docID")
    private String docID;

    public String getShortCode() {
        return shortCode;
    }

    public String getDocID() {
        return docID;
    }
}
