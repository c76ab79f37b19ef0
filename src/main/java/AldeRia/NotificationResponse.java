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

    public int getNotifyid() {
        return notifyid;
    }

    public void setNotifyid(int notifyid) {
        this.notifyid = notifyid;
    }

    public int getMsgTypeId() {
        return msgTypeId;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getTextmsg() {
        return textmsg;
    }

    public void setTextmsg(String textmsg) {
        this.textmsg = textmsg;
    }

    public String getImagemsg() {
        return imagemsg;
    }

    public void setImagemsg(String imagemsg) {
        this.imagemsg = imagemsg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideomsg() {
        return videomsg;
    }

    public void setVideomsg(String videomsg) {
        this.videomsg = videomsg;
    }

    public String getGifmsg() {
        return gifmsg;
    }

    public void setGifmsg(String gifmsg) {
        this.gifmsg = gifmsg;
    }

    public String getGeopoints() {
        return geopoints;
    }

    public void setGeopoints(String geopoints) {
        this.geopoints = geopoints;
    }

    public String getSentAt() {
        return sentAt;
    }

    public void setSentAt(String sentAt) {
        this.sentAt = sentAt;
    }

    public String getReceivedAt() {
        return receivedAt;
    }

    public void setReceivedAt(String receivedAt) {
        this.receivedAt = receivedAt;
    }

    public String getReadstatus() {
        return readstatus;
    }

    public void setReadstatus(String readstatus) {
        this.readstatus = readstatus;
    }

    public String getCatenName() {
        return catenName;
    }

    public void setCatenName(String catenName) {
        this.catenName = catenName;
    }
}
