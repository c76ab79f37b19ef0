package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification type.
 */
public class DNotificationType {

    @Expose
    @SerializedName("notificationTypeName")
    private String notificationTypeName;
    @Expose
    @SerializedName("notificationID")
    private String notificationID;

    public String getNotificationTypeName() {
        return notificationTypeName;
    }

    public String getNotificationID() {
        return notificationID;
    }
}
