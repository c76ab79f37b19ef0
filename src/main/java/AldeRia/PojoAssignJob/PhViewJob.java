package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing jobs: code, message and the jobs.
 */
public class PhViewJob {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private List<PdViewJob> data;

    public int getCode() {
        return code;
    }

    public List<PdViewJob> getData() {
        return data;
    }
}
