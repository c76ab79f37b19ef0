package com.solmetia.vts.Voila.JobRoomDatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A job (a person to pick up or drop) on a driver's route, with its status and the position and
 * time of the last punch; isServer tells whether that punch reached the server.
 */
@Entity
public class JobTable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String routePlanID;
    public String routeID;
    public String action;
    public String isOverride;
    public String actionType;
    public String assocID;
    public String categoryID;
    public String categoryName;
    public String dob;
    public String elementID;
    public String elementType;
    public String gender;
    public String isAuthentication;
    public String lastUpdatedAt;
    public String name;
    public String photo;
    public String tagID;
    public String tagKey;
    public String type;
    public String uniqueID;
    public String stoppageID;
    public String stoppageName;
    public String status;
    public double latitude;
    public double longitude;
    public String isServer;

    public String getStatus() {
        return status;
    }

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public String getElementID() {
        return elementID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getName() {
        return name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getStoppageName() {
        return stoppageName;
    }

    public String getPhoto() {
        return photo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
