package com.solmetia.vts.NotificationService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One pending notification.
 */
public class DNotificationPojo {

    @Expose
    @SerializedName("infoType")
    private String infoType;
    @Expose
    @SerializedName("msgID")
    private String msgID;
    @Expose
    @SerializedName("msgTypeID")
    private String msgTypeID;
    @Expose
    @SerializedName("senderType")
    private String senderType;
    @Expose
    @SerializedName("senderID")
    private String senderID;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("video")
    private String video;
    @Expose
    @SerializedName("gif")
    private String gif;
    @Expose
    @SerializedName("geopoints")
    private String geopoints;
    @Expose
    @SerializedName("sentAT")
    private String sentAT;
    @Expose
    @SerializedName("catgoryName")
    private String catgoryName;
    @Expose
    @SerializedName("sendermobile")
    private String sendermobile;
    @Expose
    @SerializedName("catgoryType")
    private String catgoryType;
    @Expose
    @SerializedName("sendername")
    private String sendername;

    public String getInfoType() {
        return infoType;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getMsgTypeID() {
        return msgTypeID;
    }

    public String getSenderType() {
        return senderType;
    }

    public String getSenderID() {
        return senderID;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo() {
        return video;
    }

    public String getGif() {
        return gif;
    }

    public String getGeopoints() {
        return geopoints;
    }

    public String getSentAT() {
        return sentAT;
    }

    public String getCatgoryName() {
        return catgoryName;
    }

    public String getSendermobile() {
        return sendermobile;
    }

    public String getCatgoryType() {
        return catgoryType;
    }

    public String getSendername() {
        return sendername;
    }
}
