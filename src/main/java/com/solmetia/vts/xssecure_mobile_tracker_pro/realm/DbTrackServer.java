package com.solmetia.vts.xssecure_mobile_tracker_pro.realm;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A tracked position that could not be sent, kept in the "track" table for the offline uploader.
 */
@Entity(tableName = "track")
public class DbTrackServer {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String lat;
    public String lng;
    public String speed;
    public String time;
    public String battery;
    public double distance;
    public String status;

    public int getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getSpeed() {
        return speed;
    }

    public String getTime() {
        return time;
    }

    public String getBattery() {
        return battery;
    }

    public double getDistance() {
        return distance;
    }
}
