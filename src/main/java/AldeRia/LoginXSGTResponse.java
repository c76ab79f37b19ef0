package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One logged-in user's account data.
 */
public class LoginXSGTResponse {

    @Expose
    @SerializedName("userID")
    private String userID;
    @Expose
    @SerializedName("accountID")
    private String accountID;
    @Expose
    @SerializedName("viewAdMob")
    private String viewAdMob;
    @Expose
    @SerializedName("regID")
    private String regID;
    @Expose
    @SerializedName("accountName")
    private String accountName;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("mobile")
    private String mobile;

    public String getUserID() {
        return userID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getViewAdMob() {
        return viewAdMob;
    }

    public String getRegID() {
        return regID;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }
}
