/*
 * Callback that gives a listener a list of PDWayPoint objects.
 */
package com.solmetia.vts._HubTracking.m_interface;

import com.solmetia.vts.Voila.Pojo.PDWayPoint;

import java.util.List;

public interface OnWayPointFind {
    void onRouteWayPointFind(List<PDWayPoint> routwaypoint);
}
