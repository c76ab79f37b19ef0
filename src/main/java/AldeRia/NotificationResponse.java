package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification as the old local database stored it.
 */
public class NotificationResponse {

    @Expose
    @SerializedName("notifyid")
    private int notifyid;
    @Expose
    @SerializedName("msgTypeId")
    private int msgTypeId;
    @Expose
    @SerializedName("infoType")
    private String infoType;
    @Expose
    @SerializedName("senderType")
    private String senderType;
    @Expose
    @SerializedName("senderId")
    private String senderId;
    @Expose
    @SerializedName("textmsg")
    private String textmsg;
    @Expose
    @SerializedName("imagemsg")
    private String imagemsg;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("videomsg")
    private String videomsg;
    @Expose
    @SerializedName("gifmsg")
    private String gifmsg;
    @Expose
    @SerializedName("geopoints")
    private String geopoints;
    @Expose
    @SerializedName("sentAt")
    private String sentAt;
    @Expose
    @SerializedName("receivedAt")
    private String receivedAt;
    @Expose
    @SerializedName("readstatus")
    private String readstatus;
    @Expose
    @SerializedName("catenName")
    private String catenName;

    public void setNotifyid(int notifyid) {
        this.notifyid = notifyid;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setTextmsg(String textmsg) {
        this.textmsg = textmsg;
    }

    public void setImagemsg(String imagemsg) {
        this.imagemsg = imagemsg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideomsg(String videomsg) {
        this.videomsg = videomsg;
    }

    public void setGifmsg(String gifmsg) {
        this.gifmsg = gifmsg;
    }

    public void setGeopoints(String geopoints) {
        this.geopoints = geopoints;
    }

    public void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    public void setReceivedAt(String receivedAt) {
        this.receivedAt = receivedAt;
    }

    public void setReadstatus(String readstatus) {
        this.readstatus = readstatus;
    }

    public void setCatenName(String catenName) {
        this.catenName = catenName;
    }
}
