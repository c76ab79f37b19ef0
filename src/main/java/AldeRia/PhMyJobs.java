/*
 * Wraps a job-list response: an int code, a message string and a list of PdMyJobs, which Gson
 * fills from the "code", "message" and "data" keys. As a Parcelable, it writes code, then message,
 * then the list, with each job going through its own writeToParcel and coming back through
 * PdMyJobs.CREATOR.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhMyJobs implements Parcelable {

    @Expose
    @SerializedName("data")
    private List<PdMyJobs> data = null;
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Reads in the same order writeToParcel writes. A null list written there comes back as null,
     * so getData can return null after a parcel round trip too.
     */
    protected PhMyJobs(Parcel in) {
        code = in.readInt();
        message = in.readString();
        data = in.createTypedArrayList(PdMyJobs.CREATOR);
    }

    public static final Creator<PhMyJobs> CREATOR = new Creator<PhMyJobs>() {
        @Override
        public PhMyJobs createFromParcel(Parcel in) {
            return new PhMyJobs(in);
        }

        @Override
        public PhMyJobs[] newArray(int size) {
            return new PhMyJobs[size];
        }
    };

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<PdMyJobs> getData() {
        return data;
    }

    public void setData(List<PdMyJobs> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        // The list is written last, element by element, through PdMyJobs.writeToParcel.
        dest.writeTypedList(data);
    }
}
