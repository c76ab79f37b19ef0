package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply listing clients: code, message and the clients.
 */
public class PhSelectClient {

    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("data")
    private List<PdSelectClient> data;

    public int getCode() {
        return code;
    }

    public List<PdSelectClient> getData() {
        return data;
    }
}
