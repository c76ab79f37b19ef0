package com.solmetia.vts.Voila.JobRoomDatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A punch waiting to be sent to the server.
 */
@Entity
public class JobTempRecords {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String assocID;
    public String elementID;
    public String dateTime;
    public String status;
    public double latitude;
    public double longitude;

    public String getDateTime() {
        return dateTime;
    }

    public void setAssocID(String assocID) {
        this.assocID = assocID;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
