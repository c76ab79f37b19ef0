package com.solmetia.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One job element of a route.
 */
public class DMyJobInfo {

    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("isOverride")
    private String isOverride;
    @Expose
    @SerializedName("actionType")
    private String actionType;
    @Expose
    @SerializedName("assocID")
    private String assocID;
    @Expose
    @SerializedName("categoryID")
    private String categoryID;
    @Expose
    @SerializedName("categoryName")
    private String categoryName;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("elementID")
    private String elementID;
    @Expose
    @SerializedName("elementType")
    private String elementType;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("isAuthentication")
    private String isAuthentication;
    @Expose
    @SerializedName("lastUpdatedAt")
    private String lastUpdatedAt;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("photo")
    private String photo;
    @Expose
    @SerializedName("tagID")
    private String tagID;
    @Expose
    @SerializedName("tagKey")
    private String tagKey;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("uniqueID")
    private String uniqueID;
    @Expose
    @SerializedName("stoppageID")
    private String stoppageID;
    @Expose
    @SerializedName("stoppageName")
    private String stoppageName;
    @Expose
    @SerializedName("status")
    private String status;

    public String getAction() {
        return action;
    }

    public String getIsOverride() {
        return isOverride;
    }

    public String getActionType() {
        return actionType;
    }

    public String getAssocID() {
        return assocID;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDob() {
        return dob;
    }

    public String getElementID() {
        return elementID;
    }

    public String getElementType() {
        return elementType;
    }

    public String getGender() {
        return gender;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTagID() {
        return tagID;
    }

    public String getTagKey() {
        return tagKey;
    }

    public String getType() {
        return type;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getStoppageID() {
        return stoppageID;
    }

    public String getStoppageName() {
        return stoppageName;
    }

    public String getStatus() {
        return status;
    }
}
