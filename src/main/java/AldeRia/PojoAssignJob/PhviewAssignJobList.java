/*
 * Wraps a whole response: a numeric code, a message and a list of job entries, which Gson fills
 * from the JSON keys code, message and data, and which can be passed between Android components as
 * a Parcelable. The Parcel constructor reads the int, the string and the typed list back in the
 * order writeToParcel writes them, and each list element is rebuilt through
 * PdviewassignJobList.CREATOR.
 */
package AldeRia.PojoAssignJob;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhviewAssignJobList implements Parcelable {
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message ;
    @Expose
    @SerializedName("data")
    private List<PdviewassignJobList> data = null;

    protected PhviewAssignJobList(Parcel in) {
        code = in.readInt();
        message = in.readString();
        // createTypedArrayList returns null when writeTypedList recorded a null list as length -1,
        // so a response without data stays null after a round trip, and an empty list comes back
        // empty.
        data = in.createTypedArrayList(PdviewassignJobList.CREATOR);
    }

    public static final Creator<PhviewAssignJobList> CREATOR = new Creator<PhviewAssignJobList>() {
        @Override
        public PhviewAssignJobList createFromParcel(Parcel in) {
            return new PhviewAssignJobList(in);
        }

        @Override
        public PhviewAssignJobList[] newArray(int size) {
            return new PhviewAssignJobList[size];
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

    public List<PdviewassignJobList> getData() {
        return data;
    }

    public void setData(List<PdviewassignJobList> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(code);
        parcel.writeString(message);
        parcel.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
