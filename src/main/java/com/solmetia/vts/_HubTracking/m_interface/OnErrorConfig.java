/*
 * Callback that hands one error message string to its listener.
 */
package com.solmetia.vts._HubTracking.m_interface;

public interface OnErrorConfig {
    void errorOnGettingVehicleandRoute(String error);
}
