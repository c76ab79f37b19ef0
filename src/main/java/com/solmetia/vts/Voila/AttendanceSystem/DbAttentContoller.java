/*
 * Keeps local job rows and a separate queue of offline records in one lazily created singleton
 * whose static DAO is shared by every caller. Server job lists enter through saveAttendanceLocal,
 * which inserts one row per tag key and route and skips pairs already stored.
 * updateAttendanceStatus then advances a stored row one status at a time. insertOfflineRecords
 * copies a row into the offline queue, which getOfflineRecords, deleteOfflineRecord and
 * deleteallOfflineRecord read and drain. The remaining methods pass their arguments straight to
 * the DAO.
 */
package com.solmetia.vts.Voila.AttendanceSystem;

import android.content.Context;

import com.solmetia.vts.Voila.JobRoomDatabase.JobInterface;
import com.solmetia.vts.Voila.JobRoomDatabase.JobRoomController;
import com.solmetia.vts.Voila.JobRoomDatabase.JobTable;
import com.solmetia.vts.Voila.JobRoomDatabase.JobTempRecords;
import com.solmetia.vts.Voila.Pojo.DMyJobInfo;
import com.solmetia.vts.Voila.Pojo.PDGetRoute;
import com.solmetia.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

public class DbAttentContoller {
    /**
     * Set by the private constructor and read by every method, so all callers share the DAO from
     * the first context passed to getInstance.
     */
    private static JobInterface jobTable;
    public static DbAttentContoller contoller;
    public static final String RUNNING = "RUNNING";
    public static final String COMPLETED = "COMPLETED";
    public static final String UPCOMING = "UPCOMING";
    /**
     * The isOverride value that lets a COMPLETED job be moved back to RUNNING in
     * updateAttendanceStatus.
     */
    public static final String ALLOW = "1";

    /**
     * Only the first call builds the instance from its context; later calls return that instance
     * and ignore their argument.
     */
    public static DbAttentContoller getInstance(Context context) {
        if (contoller == null) {
            contoller = new DbAttentContoller(context);
        }
        return contoller;
    }

    private DbAttentContoller(Context mContext) {
        jobTable = JobRoomController.database(mContext).jobTable();
    }

    /**
     * Route ids come from the route and every other field from the job info, so the same tag key
     * can have one row per route; callers must check for an existing row first, as the public
     * overload does.
     */
    private void saveAttendanceLocal(DMyJobInfo data, PDGetRoute jGetRoute) {
        JobTable jobTableData = new JobTable();
        jobTableData.routePlanID = (jGetRoute.getRoutePlanID());
        jobTableData.routeID = (jGetRoute.getRouteID());
        // My job Information Class all data
        jobTableData.action = data.getAction();
        jobTableData.isOverride = data.getIsOverride();
        jobTableData.actionType = data.getActionType();
        jobTableData.assocID = data.getAssocID();
        jobTableData.categoryID = data.getCategoryID();
        jobTableData.categoryName = data.getCategoryName();
        jobTableData.dob = data.getDob();
        jobTableData.elementID = data.getElementID();
        jobTableData.elementType = data.getElementType();
        jobTableData.gender = data.getGender();
        jobTableData.isAuthentication = data.getIsAuthentication();
        jobTableData.lastUpdatedAt = data.getLastUpdatedAt();
        jobTableData.name = data.getName();
        jobTableData.photo = data.getPhoto();
        jobTableData.tagID = data.getTagID();
        jobTableData.tagKey = data.getTagKey();
        jobTableData.type = data.getType();
        jobTableData.uniqueID = data.getUniqueID();
        jobTableData.stoppageID = data.getStoppageID();
        jobTableData.stoppageName = data.getStoppageName();
        jobTableData.status = data.getStatus();

        jobTable.insertJob(jobTableData);
    }

    /**
     * Each entry is inserted only if no row exists for its tag key on this route; e.g. three
     * entries with one tag already stored on the route give two inserts.
     */
    public void saveAttendanceLocal(List<DMyJobInfo> data, PDGetRoute jGetRoute) {
        for (DMyJobInfo singleData : data) {
            if (isDataValid(singleData.getTagKey(), jGetRoute.getRouteID())) {
                saveAttendanceLocal(singleData, jGetRoute);
            }
        }
    }

    /**
     * True when the DAO finds no row for the tag key and route, meaning the job is new for that
     * route.
     */
    private boolean isDataValid(String tagKey, String routeID) {
        JobTable jobTableData = jobTable.getUniqueJob(tagKey, routeID);
        return (jobTableData == null);
    }

    /**
     * Moves a job one step through UPCOMING, then RUNNING, then COMPLETED, recording the time and
     * position. A COMPLETED job goes back to RUNNING only when isOverride equals "1", ignoring
     * case. Returns the DAO result, or 0 when nothing changes, including for any other status.
     * Only the tag's job on the given route changes; its jobs on other routes stay as they are.
     */
    public int updateAttendanceStatus(String id, String routeID, double latitude, double longitude, long time) {
        int status = 0;
        JobTable jobTableData = jobTable.getUniqueJob(id, routeID);
        // A String switch compares with equals, so the stored status must match the constants
        // exactly, unlike the case-insensitive override check; a null status throws
        // NullPointerException.
        switch (jobTableData.getStatus()) {
            case UPCOMING: {
                P.rint("upComing");
                status = jobTable.changeJobStatus(id, routeID, RUNNING, P.timeStempToDate(time), latitude, longitude);
                break;
            }
            case RUNNING: {
                P.rint("Running");
                status = jobTable.changeJobStatus(id, routeID, COMPLETED, P.timeStempToDate(time), latitude, longitude);
                break;
            }
            case COMPLETED:
                if (jobTableData.isOverride.equalsIgnoreCase(ALLOW)) {
                    status = jobTable.changeJobStatus(id, routeID, RUNNING, P.timeStempToDate(time), latitude, longitude);
                } else {
                    status = 0;
                }
                break;
        }
        return status;
    }

    public JobTable getAttendance(String id) {
        return jobTable.getJob(id);
    }

    public JobTable getLastUpdated(String id, String RouteID) {
        return jobTable.getLastUpdated(id, RouteID);
    }

    public JobTable getLastUpdated(String RouteID) {
        return jobTable.getLastUpdated(RouteID);
    }

    public List<JobTable> getAllAttendance(String routeID) {
        return jobTable.getAllJobs(routeID);
    }

    public void deleteAttendence(String tagKey, String routeID) {
        jobTable.deleteSingleJobs(tagKey, routeID);
    }

    public void deleteJobsByRouteID(String routeID) {
        jobTable.deleteJobsByRouteID(routeID);
    }

    public void updateJobServerStatus(String tagKey, String routeID, String isServer) {
        jobTable.updateJobServerStatus(tagKey, routeID, isServer);
    }

    public List<JobTable> getJobNotUploadToServer(String isUpload) {
        return jobTable.getJobNotUploadToServer(isUpload);
    }

    public int getUncomletedJob(String RouteID) {
        // Passes UPCOMING as the status argument alongside the route.
        return jobTable.getUncompletedJobCount(RouteID, UPCOMING);
    }

    public void deleteOfflineRecord(JobTempRecords temp) {
        jobTable.deleteOfflineRecords(temp);
    }

    public void deleteallOfflineRecord() {
        jobTable.deleteOfflineRecords();
    }

    public List<JobTempRecords> getOfflineRecords() {
        return jobTable.getOfflineRecords();
    }

    /**
     * The queued record takes its time from lastUpdatedAt and keeps the raw status string; the
     * upload service later maps that status to the server's terms.
     */
    public void insertOfflineRecords(JobTable jobTable) {
        JobTempRecords jobTable1 = new JobTempRecords();
        jobTable1.setAssocID(jobTable.assocID);
        jobTable1.setDateTime(jobTable.getLastUpdatedAt());
        jobTable1.setElementID(jobTable.getElementID());
        jobTable1.setLatitude(jobTable.getLatitude());
        jobTable1.setLongitude(jobTable.getLongitude());
        jobTable1.setStatus(jobTable.getStatus());

        // Qualified with the class name because the parameter shadows the static DAO field.
        DbAttentContoller.jobTable.insertOfflineJob(jobTable1);

    }
}
