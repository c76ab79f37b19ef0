package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing the documents to upload: code, message and the documents.
 */
public class Phuploadlist {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private List<PduploadList> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<PduploadList> getData() {
        return data;
    }
}
