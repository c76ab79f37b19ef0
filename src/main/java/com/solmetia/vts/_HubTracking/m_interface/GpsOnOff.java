/*
 * Callback with one method and no arguments, onGpsChange, for listeners.
 */
package com.solmetia.vts._HubTracking.m_interface;

public interface GpsOnOff   {
    void onGpsChange();
}
