package com.solmetia.vts.Voila.JobRoomDatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * A job is named by its tag key (the card the person punches) on a route.
 */
@Dao
public interface JobInterface {

    @Insert
    void insertJob(JobTable job);

    @Query("SELECT * FROM JobTable WHERE tagKey = :tagKey AND routeID = :routeID LIMIT 1")
    JobTable getUniqueJob(String tagKey, String routeID);

    @Query("SELECT * FROM JobTable WHERE tagKey = :tagKey LIMIT 1")
    JobTable getJob(String tagKey);

    /** Returns the number of rows changed. */
    @Query("UPDATE JobTable SET status = :status, lastUpdatedAt = :time, latitude = :lat, longitude = :lng WHERE tagKey = :tagKey AND routeID = :routeID")
    int changeJobStatus(String tagKey, String routeID, String status, String time, double lat, double lng);

    @Query("SELECT * FROM JobTable WHERE tagKey = :tagKey AND routeID = :routeID ORDER BY lastUpdatedAt DESC LIMIT 1")
    JobTable getLastUpdated(String tagKey, String routeID);

    /** The job punched last on the route. */
    @Query("SELECT * FROM JobTable WHERE routeID = :routeID ORDER BY lastUpdatedAt DESC LIMIT 1")
    JobTable getLastUpdated(String routeID);

    @Query("SELECT * FROM JobTable WHERE routeID = :routeID")
    List<JobTable> getAllJobs(String routeID);

    @Query("DELETE FROM JobTable WHERE tagKey = :tagKey AND routeID = :routeID")
    void deleteSingleJobs(String tagKey, String routeID);

    @Query("DELETE FROM JobTable WHERE routeID = :routeID")
    void deleteJobsByRouteID(String routeID);

    @Query("UPDATE JobTable SET isServer = :isServer WHERE tagKey = :tagKey AND routeID = :routeID")
    void updateJobServerStatus(String tagKey, String routeID, String isServer);

    @Query("SELECT * FROM JobTable WHERE isServer = :isServer")
    List<JobTable> getJobNotUploadToServer(String isServer);

    @Query("SELECT COUNT(*) FROM JobTable WHERE routeID = :routeID AND status = :status")
    int getUncompletedJobCount(String routeID, String status);

    @Insert
    void insertOfflineJob(JobTempRecords record);

    @Query("SELECT * FROM JobTempRecords")
    List<JobTempRecords> getOfflineRecords();

    @Delete
    void deleteOfflineRecords(JobTempRecords record);

    @Query("DELETE FROM JobTempRecords")
    void deleteOfflineRecords();
}
