/*
 * Wraps a driver-list response: an int code, a message string and a list of PdViewDriver, which
 * Gson fills from the "code", "message" and "data" keys. As a Parcelable, it writes code, then
 * message, then the list, with each driver going through its own writeToParcel and coming back
 * through PdViewDriver.CREATOR.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhviewDriver implements Parcelable {

    @Expose
    @SerializedName("data")
    private List<PdViewDriver> data = null;
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Reads code, message and list in the same order writeToParcel writes them. A null list
     * written there comes back as null.
     */
    protected PhviewDriver(Parcel in) {
        code = in.readInt();
        message = in.readString();
        data = in.createTypedArrayList(PdViewDriver.CREATOR);
    }

    public static final Creator<PhviewDriver> CREATOR = new Creator<PhviewDriver>() {
        @Override
        public PhviewDriver createFromParcel(Parcel in) {
            return new PhviewDriver(in);
        }

        @Override
        public PhviewDriver[] newArray(int size) {
            return new PhviewDriver[size];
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

    public List<PdViewDriver> getData() {
        return data;
    }

    public void setData(List<PdViewDriver> data) {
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
        // Each element is written through PdViewDriver.writeToParcel, so that class's field order
        // decides the bytes here.
        dest.writeTypedList(data);
    }
}
