package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to an immobilizer or lock command: success code, message and the SMS to send.
 */
public class ImmobilizerHeader {

    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("simPhoneNumber")
    private String simPhoneNumber;
    @Expose
    @SerializedName("messageText")
    private String messageText;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getSimPhoneNumber() {
        return simPhoneNumber;
    }

    public String getMessageText() {
        return messageText;
    }
}
