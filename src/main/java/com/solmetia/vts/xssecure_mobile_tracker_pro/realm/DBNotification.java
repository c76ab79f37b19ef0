package com.solmetia.vts.xssecure_mobile_tracker_pro.realm;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A pushed or fetched message, kept in the "notification" table for the inbox.
 */
@Entity(tableName = "notification")
public class DBNotification {
    @PrimaryKey(autoGenerate = true)
    public int notifyid;
    public String msg_id;
    public String title;
    public String msg_typeid;
    public String infotype;
    public String sendermobile;
    /** Who sent it: "ADMIN" or "SYSTEM", which the inbox filter picks by. */
    public String sendertype;
    public String sender_id;
    public String textmsg;
    public String imagemsg;
    public String url;
    public String videomsg;
    public String gifmsg;
    public String geopoints;
    public String sentat;
    public String receiver_id;
    public String categoryname;
    public String categoryid;
    public String catgoryType;
    public String sendeName;

    public int getNotifyid() {
        return notifyid;
    }

    public String getSender_id() {
        return sender_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getTextmsg() {
        return textmsg;
    }

    public String getSentat() {
        return sentat;
    }

    public String getGeopoints() {
        return geopoints;
    }

    public String getUrl() {
        return url;
    }

    public String getMsg_typeid() {
        return msg_typeid;
    }

    public String getImagemsg() {
        return imagemsg;
    }

    public String getVideomsg() {
        return videomsg;
    }

    public String getGifmsg() {
        return gifmsg;
    }

    /**
     * geopoints holds "latitude,longitude"; without both parts there is no position (null).
     */
    public String getLatitude() {
        String[] parts = geopoints == null ? new String[0] : geopoints.split(",");
        return parts.length == 2 ? parts[0].trim() : null;
    }

    public String getLongitude() {
        String[] parts = geopoints == null ? new String[0] : geopoints.split(",");
        return parts.length == 2 ? parts[1].trim() : null;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsg_typeid(String msg_typeid) {
        this.msg_typeid = msg_typeid;
    }

    public void setInfotype(String infotype) {
        this.infotype = infotype;
    }

    public void setSendermobile(String sendermobile) {
        this.sendermobile = sendermobile;
    }

    public void setSendertype(String sendertype) {
        this.sendertype = sendertype;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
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

    public void setSentat(String sentat) {
        this.sentat = sentat;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setCatgoryType(String catgoryType) {
        this.catgoryType = catgoryType;
    }

    public void setSendeName(String sendeName) {
        this.sendeName = sendeName;
    }
}
