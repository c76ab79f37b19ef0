/*
 * Holds the connection details for one recording-device channel: channel and asset ids, IP
 * address, user name, password, port and a camera device code. Gson fills it from JSON, setters
 * let callers change any value afterwards, and Parcelable lets it pass between Android components.
 * The Parcel constructor and writeToParcel have to match field for field, including reading portNo
 * as an int at the same position where it was written between the strings.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DdvrDetail implements Parcelable {
    @SerializedName("channelID")
    @Expose
    private String channelID;

    @SerializedName("assetID")
    @Expose
    private String assetID;

    /**
     * The JSON key is the capitalised "IP", the field is iP and the accessors are getIP and setIP;
     * the key match is case-sensitive.
     */
    @Expose
    @SerializedName("IP")
    private String iP;

    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("password")
    private String password;

    /**
     * A response that lacks portNo leaves it at 0.
     */
    @Expose
    @SerializedName("portNo")
    private int portNo;

    @Expose
    @SerializedName("cameraDeviceCode")
    private String cameraDeviceCode;

    /**
     * Because this is the only declared constructor and it is private, other classes can't create
     * an instance with new; a Parcel becomes an instance only through CREATOR.
     */
    private DdvrDetail(Parcel in) {
        channelID = in.readString();
        assetID = in.readString();
        iP = in.readString();
        userName = in.readString();
        password = in.readString();
        // This reads an int at the same position where writeToParcel wrote portNo with writeInt.
        // Reading a string at this point would misalign this value and every value after it.
        portNo = in.readInt();
        cameraDeviceCode = in.readString();
    }

    public static final Creator<DdvrDetail> CREATOR = new Creator<DdvrDetail>() {
        @Override
        public DdvrDetail createFromParcel(Parcel in) {
            return new DdvrDetail(in);
        }

        @Override
        public DdvrDetail[] newArray(int size) {
            return new DdvrDetail[size];
        }
    };

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public String getIP() {
        return iP;
    }

    public void setIP(String iP) {
        this.iP = iP;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPortNo() {
        return portNo;
    }

    public void setPortNo(int portNo) {
        this.portNo = portNo;
    }

    public String getCameraDeviceCode() {
        return cameraDeviceCode;
    }

    public void setCameraDeviceCode(String cameraDeviceCode) {
        this.cameraDeviceCode = cameraDeviceCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the values in the same order the private constructor reads them, with portNo as the
     * only int.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(channelID);
        parcel.writeString(assetID);
        parcel.writeString(iP);
        parcel.writeString(userName);
        parcel.writeString(password);
        parcel.writeInt(portNo);
        parcel.writeString(cameraDeviceCode);
    }
}
