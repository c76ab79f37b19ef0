/*
 * Receives a looked-up Address together with the code given when it was requested.
 */
package com.solmetia.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import android.location.Address;

public interface GetAddress {
    void onAddressLoaded(int counter, Address address);
}
