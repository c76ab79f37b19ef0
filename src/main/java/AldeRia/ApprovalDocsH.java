package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing documents for approval: code, message and the documents.
 */
public class ApprovalDocsH {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private List<ApprovalDocsD> data;

    public int getCode() {
        return code;
    }

    public List<ApprovalDocsD> getData() {
        return data;
    }
}
