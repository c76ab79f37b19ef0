/*
 * Callback that gives a listener a list of DMyJobInfo objects.
 */
package com.solmetia.vts._HubTracking.m_interface;

import com.solmetia.vts.Voila.Pojo.DMyJobInfo;

import java.util.List;

public interface RouteJobs {
    void onRouteJobsAvailable(List<DMyJobInfo> myJobList);
}
