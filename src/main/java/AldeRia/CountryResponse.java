package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One country with its dialling code, phone-number length and UTC offset.
 */
public class CountryResponse {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("sortname")
    private String sortname;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("smsCode")
    private String smsCode;
    @Expose
    @SerializedName("mobileNumberLength")
    private String mobileNumberLength;
    @Expose
    @SerializedName("utcTimeOffset")
    private String utcTimeOffset;

    public String getId() {
        return id;
    }

    public String getSortname() {
        return sortname;
    }

    public String getName() {
        return name;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getMobileNumberLength() {
        return mobileNumberLength;
    }

    public String getUtcTimeOffset() {
        return utcTimeOffset;
    }
}
